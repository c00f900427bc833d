package com.drarorex.data.local;

import e.z.h_2;

import app.core.data.local.dao.FavoritesDao;
import app.core.data.local.dao.HistoryDao;
import app.core.data.local.dao.MediaDao;
import app.core.data.local.dao.StreamDao;

/**
 * Abstract DAO accessors. A concrete subclass must supply an instance for each one.
 */
public abstract class KumheiMoviesDatabase extends h_2 {
   
    public abstract StreamDao streamDao();

    public abstract HistoryDao downloadDao();

    public abstract FavoritesDao historyDao();

    public abstract MediaDao mediaDao();
}
