/*
 * Shows related movies (backdrop, title, overview, genre names) in the player and starts playback
 * of the one tapped. The related list is set in `movies`. It reaches `mediaList` only in
 * onAttachedToRecyclerView, and getItemCount and onBindViewHolder read `mediaList`. Each row's
 * click goes to a PlayClickListener built from the holder and its item. The holder's fetchAndPlay
 * asks genreRepo for a stream token keyed by the signed-in user's phone number. The response
 * arrives on the main thread, where a MediaKeyBuilder is built with that token and the player's
 * current media tag, stored in playbackItem and handed to player.playMedia.
 */
package app.player.purchase;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.data.model.genres.Genre;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.player.bindings.PlayerController;

import app.data.model.media.MediaKeyBuilder;
import app.data.model.stream.StreamResponse;
import app.databinding.MovieDetailBindingBase;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;
import app.repository.MediaViewModel;
import app.report.ReportUtils;

import java.util.List;
import java.util.Objects;

public class EndedMovieAdapter extends RecyclerView.Adapter {

    public Context context;
    public TokenPrefs configHolder;
    public MediaViewModel genreRepo;
    public List<Media> mediaList;
    /** The list as RelatedMoviesObserver hands it in; shown once the adapter is attached. */
    public List<Media> movies;
    public EasyPlexMainPlayer player;
    /**
     * Final and set once by the constructor; nothing in this class reads it, but it is public for
     * code that holds the adapter.
     */
    public final SharedPreferences prefs;
    /**
     * Holds the item built by the most recent successful token response; each success overwrites
     * it, and a failed request leaves the old value in place.
     */
    public MediaKeyBuilder playbackItem;

    /**
     * Stores only context, player, dataSource (as configHolder), genreRepo and prefs. mediaList
     * stays null until the adapter is attached with `movies` set, so no rows show before then.
     */
    public EndedMovieAdapter(Context context, ListenerHandler callback, EasyPlexMainPlayer player,
                             UserSessionPrefs userSession, AppConfigPrefs config,
                             CountDownTimer nextMovieTimer, TokenPrefs dataSource,
                             MediaViewModel genreRepo, SharedPreferences prefs) {
        this.context = context;
        this.player = player;
        this.configHolder = dataSource;
        this.genreRepo = genreRepo;
        this.prefs = prefs;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // `mediaList` is replaced only when `movies` is non-null, so an attach with no pending
        // list keeps whatever `mediaList` already held. A list set into `movies` after attachment
        // is not shown until the next attach.
        if (movies != null) {
            mediaList = movies;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView binds nothing before data arrives.
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        EndedMovieViewHolder holder = (EndedMovieViewHolder) viewHolder;
        // Reads through the holder's adapter reference, which is this same adapter.
        Media item = holder.endedMovieAdapter.mediaList.get(position);
        Glide.with(holder.endedMovieAdapter.context)
                .load(item.getBackdropPath())
                .centerCrop()
                .placeholder(R.drawable.placehoder_episodes)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .override(1280, 720)
                .into(holder.binding.imageNine);
        holder.binding.nameText.setText(item.getTitle());
        holder.binding.overviewText.setText(item.getOverview());

        StringBuilder genres = new StringBuilder();
        // Each name gets " - " in front of it, so the text starts with the separator. For example,
        // genres Action and Drama give " - Action - Drama", and an empty genre list gives an empty
        // string.
        for (Genre genre : item.getGenres()) {
            genres.append(ReportUtils.newBuilderFromString(" - ").append(genre.getName()).toString());
        }
        holder.binding.genreText.setText(genres.toString());
        // A new listener is made on every bind so it captures the item this recycled row now
        // shows.
        holder.binding.episodeLayout.setOnClickListener(new PlayClickListener(holder, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MovieDetailBindingBase binding = (MovieDetailBindingBase) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_player_movies_ended, parent, false, null);
        return new EndedMovieViewHolder(binding);
    }

    /**
     * Extends MovieServerAdapter.PlayerScreenHolder so that code written against that holder type
     * can reach this adapter through the inherited fields.
     */
    public class EndedMovieViewHolder extends MovieServerAdapter.PlayerScreenHolder {
        public final MovieDetailBindingBase binding;
        final EndedMovieAdapter endedMovieAdapter = EndedMovieAdapter.this;

        public EndedMovieViewHolder(MovieDetailBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The chained assignment points both inherited fields, outer and adapter, at this
            // adapter.
            outer = adapter = EndedMovieAdapter.this;
        }

        /** fetchAndPlay as the movie-lookup listeners call it. */
        @Override
        public void playMovie(String mediaId, String url, String imageUrl, String resolution,
                              String lang, String server) {
            fetchAndPlay(mediaId, url, imageUrl, resolution, lang, server);
        }

        /**
         * Runs asynchronously. The method returns at once, and playback starts only when the token
         * response arrives.
         */
        public final void fetchAndPlay(String mediaId, String url,
                                       String imageUrl, String resolution, String lang, String server) {
            FirebaseAuth auth = FirebaseAuth.getInstance();
            FirebaseUser currentUser = auth.getCurrentUser();
            // Throws NullPointerException when no user is signed in, before any request is made.
            Objects.requireNonNull(currentUser);
            String userId = currentUser.getPhoneNumber();
            // The request runs on the io scheduler. Results are observed on the main thread
            // because the Toast and playMedia touch UI.
            genreRepo.fetchUserToken(userId)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.rxjava3.core.Observer() {
                               @Override
                               public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
                               }

                               @Override
                               public void onNext(Object response) {
                                   // The response is cast to StreamResponse, and its token becomes
                                   // the last argument of buildWithToken. The player controller's
                                   // media tag goes just before it.
                                   String token = ((StreamResponse) response).getToken();
                                   playbackItem = MediaKeyBuilder.buildWithToken(mediaId, null,
                                           url, imageUrl, resolution, lang,
                                           server, null, null, null,
                                           null, null, null,
                                           null, null, null,
                                           null,
                                           ((PlayerController) player.getPlayerController()).getMediaTag(), token);
                                   player.playMedia(playbackItem);
                               }

                               @Override
                               public void onError(Throwable throwable) {
                                   // Only a toast is shown. Playback is not attempted and
                                   // playbackItem keeps its previous value.
                                   Toast.makeText(player, "Unable to load stream", Toast.LENGTH_SHORT).show();
                               }

                               @Override
                               public void onComplete() {
                               }
                           }
                    );

        }
    }


}
