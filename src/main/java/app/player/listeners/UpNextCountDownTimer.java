/*
 * Counts down to the next movie and starts it when time runs out, unless autoplay is off. Each
 * tick refreshes the up-next panel with the seconds left, stars, release year, poster, title and a
 * genre. On finish, premium media are checked against a "confirmorder" Firestore document and
 * handled by PaidContentListener. Other media read the "movies" document, fetch a stream key for
 * the user's phone number and play a movie built from that document's "video_url".
 */
package app.player.listeners;

import timber.log.Timber;

import android.os.CountDownTimer;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.auth.FirebaseAuth;
import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.data.model.genres.Genre;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.data.model.media.MediaKeyBuilder;
import app.data.model.stream.StreamResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

public class UpNextCountDownTimer extends CountDownTimer{
    public final UpNextObserver owner;
    public final Media media;

    public UpNextCountDownTimer(UpNextObserver owner, long val, long interval, Media media) {
        super(val, interval);
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onFinish() {
        // autoPlayDisabled is static on EasyPlexMainPlayer, so every player shares it; when it is
        // set, finishing does nothing.
        if (!EasyPlexMainPlayer.autoPlayDisabled) {
            if (media.getPremium() == 1){
                // A signed-in user is required, because getCurrentUser() is used without a check.
                // The document id is the phone number with the id appended as text, so a number P
                // and id 603 give "P603".
                Task<com.google.firebase.firestore.DocumentSnapshot> orderTask = owner.player.firestore.collection("confirmorder").document(com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber() + String.valueOf(media.getTmdbId())).get();
                PaidContentListener paidListener = new PaidContentListener(this, media);
                Task<com.google.firebase.firestore.DocumentSnapshot> orderTaskImpl = orderTask;
                Objects.requireNonNull(orderTaskImpl);
                // Both completion listeners run on TaskExecutors.MAIN_THREAD, so they can change
                // views directly.
                orderTaskImpl.addOnCompleteListener(TaskExecutors.MAIN_THREAD, paidListener);
            } else {
                Task<com.google.firebase.firestore.DocumentSnapshot> movieTask = owner.player.firestore.collection("movies").document(media.getTmdbId().toString()).get();
                OnCompleteListener<com.google.firebase.firestore.DocumentSnapshot> movieListener = new OnCompleteListener<com.google.firebase.firestore.DocumentSnapshot>() {
                    @Override
                    public void onComplete(Task<com.google.firebase.firestore.DocumentSnapshot> task) {
                        // A failed read is logged with its exception, and a successful read with
                        // no document is logged by title; neither path plays anything.
                        if (task.isSuccessful()){
                            com.google.firebase.firestore.DocumentSnapshot s = task.getResult();
                            if (s.exists()) {
                                // Throws if FirebaseAuth.getInstance().getCurrentUser() is null, which ends this
                                // callback without playback.
                                String userId = Objects.requireNonNull(FirebaseAuth.getInstance().getCurrentUser()).getPhoneNumber();
                                // The stream request runs on the io scheduler and delivers its
                                // result on the Android main thread, where the views are changed.
                                owner.player.repository.getStreamResponse(userId).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.rxjava3.core.Observer() {
                                    @Override
                                    public void onNext(Object o) {
                                        StreamResponse streamResponse = (StreamResponse) o;
                                        owner.player.controllerView.binding.loadingView.setVisibility(View.GONE);
                                        String streamKey = streamResponse.getStreamKey();
                                        // s is the movie document captured from the enclosing
                                        // callback; a missing "video_url" field gives null.
                                        String videoUrl = s.getString("video_url");
                                        // The server is read from the first video entry, so the
                                        // media's video list must not be empty.
                                        String server = media.getVideos().get(0).getServer();
                                        // Only the ids, server, "0", title, URL, poster and stream
                                        // key are set; the eleven arguments in between are null.
                                        owner.player.nextMedia = MediaKeyBuilder.createMovieMedia(
                                                String.valueOf(media.getId()), String.valueOf(media.getTmdbId()),
                                                server,
                                                "0", media.getTitle(), videoUrl, media.getPosterPath(),
                                                null, null, null, null, null, null, null, null, null, null, null,
                                                streamKey);
                                        owner.player.playMedia(owner.player.nextMedia);
                                    }

                                    @Override
                                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {}

                                    @Override
                                    public void onComplete() {}

                                    // Stream errors are logged and the loading view is hidden; nothing plays.
                                    @Override
                                    public void onError(Throwable e) {
                                        Timber.e(e, "stream response failed");
                                        owner.player.controllerView.binding.loadingView.setVisibility(View.GONE);
                                    }
                                });
                            } else {
                                Timber.d("No such movie" + media.getTitle() + " document found in movies coll");
                            }
                        } else {
                            Timber.e(task.getException(), "get failed with ");
                        }
                    }
                };
                Task<com.google.firebase.firestore.DocumentSnapshot> movieTaskImpl = movieTask;
                Objects.requireNonNull(movieTaskImpl);
                movieTaskImpl.addOnCompleteListener(TaskExecutors.MAIN_THREAD, movieListener);
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        owner.player.binding.textSeven.setText("Up Next in : " + millisUntilFinished / 1000 + " s");
        // The vote average is halved, so 7.6 shows as 3.8 stars.
        owner.player.binding.ratingBar.setRating(media.getVoteAverage() / 2.0F);
        if (media.getReleaseDate() != null) {
            // A date such as "2019-05-24" is printed as " - 2019". A date that fails to parse
            // leaves textTen unchanged and is only logged.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            try {
                Date temp = dateFormat.parse(media.getReleaseDate());
                String formattedDate = yearFormat.format(temp);
                owner.player.binding.textTen.setText(" - " +formattedDate);
            } catch (ParseException e) {
                Timber.d("%s", Arrays.toString(e.getStackTrace()));
            }
        } else {
            // A missing release date clears the year so that an earlier value does not stay on
            // screen.
            owner.player.binding.textTen.setText("");
        }
        Objects.requireNonNull(owner.player,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        Glide.with(owner.player)
                .load(media.getPosterPath())
                .centerCrop()
                .placeholder(R.drawable.placehoder_episodes)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(owner.player.binding.imageNine);
        owner.player.binding.textSix.setText(media.getTitle());

        // Each genre overwrites textEight, so only the last one stays visible; an empty list
        // leaves the earlier text.
        for (Genre s: media.getGenres()) {
            owner.player.binding.textEight.setText(s.getName());
        }

    }
}
