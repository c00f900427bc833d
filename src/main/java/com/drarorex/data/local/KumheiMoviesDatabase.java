package com.drarorex.data.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.LiveData;

import app.core.data.local.dao.DownloadDao;
import app.core.data.local.dao.FavoritesDao;
import app.core.data.local.dao.HistoryDao;
import app.core.data.local.dao.MediaDao;
import app.core.data.local.dao.StreamDao;

import com.drarorex.data.local.entity.Media;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.processors.FlowableProcessor;
import io.reactivex.rxjava3.processors.PublishProcessor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's local database: my list (media), watch history, downloads and live streams, one table
 * each. A row keeps the entity's id and tmdb id as columns and the entity itself as JSON. Lists are
 * offered as Flowables that emit again after every write to their table.
 */
public class KumheiMoviesDatabase extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "kumhei_movies.db";

    public static final String MEDIA = "media";
    public static final String HISTORY = "history";
    public static final String DOWNLOAD = "download";
    public static final String STREAM = "stream";

    /** Names of the tables written, one event per write. */
    public final FlowableProcessor<String> changes = PublishProcessor.<String>create().toSerialized();

    private final StreamDao streamDao = new StreamDao(this);
    private final DownloadDao downloadDao = new DownloadDao(this);
    private final HistoryDao historyDao = new HistoryDao(this);
    private final FavoritesDao favoritesDao = new FavoritesDao(this);
    private final MediaDao mediaDao = new MediaDao(this);

    public KumheiMoviesDatabase(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : new String[] {MEDIA, HISTORY, DOWNLOAD, STREAM}) {
            db.execSQL("CREATE TABLE " + table + " (id TEXT PRIMARY KEY NOT NULL, tmdb_id TEXT,"
                    + " added INTEGER NOT NULL, json TEXT NOT NULL)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public StreamDao streamDao() {
        return streamDao;
    }

    public DownloadDao downloadDao() {
        return downloadDao;
    }

    public HistoryDao historyDao() {
        return historyDao;
    }

    public FavoritesDao favoritesDao() {
        return favoritesDao;
    }

    public MediaDao mediaDao() {
        return mediaDao;
    }

    /**
     * Inserts or replaces the row of this item (key: its id, or its tmdb id when it has no id).
     */
    public void put(String table, Media item) {
        String key = item.getId() != null ? item.getId() : item.getTmdbId();
        ContentValues values = new ContentValues();
        values.put("id", String.valueOf(key));
        values.put("tmdb_id", item.getTmdbId());
        values.put("added", System.currentTimeMillis());
        values.put("json", gsonFor(item.getClass()).toJson(item));
        getWritableDatabase().insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        changes.onNext(table);
    }

    /** Deletes the row of this item, matched by its id or, failing that, its tmdb id. */
    public void remove(String table, Media item) {
        String key = item.getId() != null ? item.getId() : item.getTmdbId();
        getWritableDatabase().delete(table, "id = ? OR (id IS NULL AND tmdb_id = ?)",
                new String[] {String.valueOf(key), String.valueOf(item.getTmdbId())});
        changes.onNext(table);
    }

    public void removeAll(String table) {
        getWritableDatabase().delete(table, null, null);
        changes.onNext(table);
    }

    /** All rows of the table, newest first. */
    public <T> List<T> all(String table, Class<T> type) {
        List<T> items = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(table, new String[] {"json"}, null, null,
                null, null, "added DESC")) {
            while (cursor.moveToNext()) {
                items.add(gsonFor(type).fromJson(cursor.getString(0), type));
            }
        }
        return items;
    }

    /** The newest row with this tmdb id, or null. */
    public <T> T findByTmdbId(String table, String tmdbId, Class<T> type) {
        try (Cursor cursor = getReadableDatabase().query(table, new String[] {"json"}, "tmdb_id = ?",
                new String[] {String.valueOf(tmdbId)}, null, null, "added DESC", "1")) {
            return cursor.moveToFirst() ? gsonFor(type).fromJson(cursor.getString(0), type) : null;
        }
    }

    /** All rows of the table, again after each write to it; a failed read is skipped and the next write retries. */
    public <T> Flowable<List<T>> observeAll(String table, Class<T> type) {
        return changes.filter(table::equals).onBackpressureLatest().startWithItem(table)
                .concatMapMaybe(name -> Maybe.fromCallable(() -> all(name, type)).onErrorComplete());
    }

    /** The row with this tmdb id (null when absent), again after each write to the table. */
    public <T> LiveData<T> observeByTmdbId(String table, String tmdbId, Class<T> type) {
        return new TableLiveData<>(this, table, () -> findByTmdbId(table, tmdbId, type));
    }

    /**
     * Gson for one entity class. Download, History and Stream re-declare some Media fields under
     * the same JSON names; the hidden Media copies are left out so each name is written once.
     */
    static Gson gsonFor(Class<?> type) {
        Set<String> own = new HashSet<>();
        if (type != Media.class) {
            for (Field field : type.getDeclaredFields()) {
                own.add(field.getName());
            }
        }
        return new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return f.getDeclaringClass() == Media.class && own.contains(f.getName());
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        }).create();
    }
}
