/*
 * Shows the user's watch history as a RecyclerView list and starts playback from it. Each bound
 * row gets a title, a poster, a click listener and an asynchronous resume lookup that fills its
 * progress bar. The inner HistoryViewHolder exposes this adapter through outer(), which the
 * separate listener and subscriber classes use to reach the shared context, preferences, Firestore
 * and repository. requestPlayback is the common last step of every play path before
 * PlayerStartSubscriber opens the player.
 */
package app.history.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.drarorex.R;
import com.drarorex.data.local.entity.History;

import app.common.ui.DimensionUtils;
import app.databinding.ResumeMovieBaseBinding;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;
import app.repository.MediaViewModel;

import androidx.databinding.DataBindingUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    /**
     * A null list is allowed and counts as empty.
     */
    public List<History> items;

    public UserSessionPrefs presenter;
    public TokenPrefs loadingDialog;
    public Context context;
    public SharedPreferences preferences;
    public FirebaseFirestore firestore;
    public MediaViewModel repository;

    /**
     * Only firestore is set here; items, presenter, loadingDialog, context, preferences and
     * repository must be assigned before rows are bound or clicked, since the listeners and
     * subscribers dereference them.
     */
    public HistoryAdapter() {
        this.firestore = FirebaseFirestore.getInstance();

    }

    @Override
    public int getItemCount() {
        final List<History> list = this.items;
        final int count = list != null ? list.size() : 0;
        return count;
    }

    @Override
    public void onBindViewHolder(final HistoryViewHolder holder, final int position) {
        final HistoryViewHolder viewHolder = holder;
        // Each bind creates a new click listener and a new resume subscription for the row's
        // current item; the lookup runs on the io scheduler and its result is delivered on the
        // main thread.
        History history = holder.outer().items.get(position);
        (viewHolder).binding.rootLayout.setOnClickListener(new HistoryItemClickListener(viewHolder, history));
        (viewHolder).binding.titleText.setText(history.getTitle());
        (viewHolder).outer().repository.getResume(history.getTmdbId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WatchProgressSubscriber(viewHolder));
        
        DimensionUtils.loadImage((viewHolder).binding.movieImage, history.getPosterPath());
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        final ResumeMovieBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_history, parent, false);

        return new HistoryViewHolder(binding);
    }

    /**
     * Fetches the stream for url through repository.getCasts and hands it to
     * PlayerStartSubscriber, which opens the player; url is the Firestore video link chosen by the
     * caller.
     */
    public static void requestPlayback(HistoryViewHolder holder, History history, String url) {
        final FirebaseAuth instance = FirebaseAuth.getInstance();
        final FirebaseUser firebaseUser = instance.getCurrentUser();
        // Throws NullPointerException when no user is signed in, before any request is made.
        Objects.requireNonNull(firebaseUser);
        // The signed-in user's phone number, not the account uid, is the argument sent to
        // getCasts.
        final String uid = firebaseUser.getPhoneNumber();


        holder.outer().repository.getCasts(uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayerStartSubscriber(holder, history, url));
    }

    /**
     * Non-static so each holder stays bound to the adapter that created it, which outer() returns.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final ResumeMovieBaseBinding binding;

        public HistoryViewHolder(final ResumeMovieBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        final HistoryAdapter outer() {
            return HistoryAdapter.this;
        }
    }
}
