package app.player.purchase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Names the ended-movies list (EndedMovieAdapter) under which the play, pay and movie-lookup
 * listeners hold its rows.
 */
public abstract class MovieServerAdapter extends RecyclerView.Adapter {

    /**
     * A row of the ended-movies list: it reaches its adapter as outer (or adapter) and plays a
     * movie from the six strings the listeners pass on.
     */
    public abstract static class PlayerScreenHolder extends RecyclerView.ViewHolder {
        public EndedMovieAdapter outer;
        public EndedMovieAdapter adapter;

        public PlayerScreenHolder(View itemView) {
            super(itemView);
        }

        public abstract void playMovie(String mediaId, String url, String imageUrl, String resolution,
                                       String lang, String server);
    }
}
