package app.moviedetails.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;
import app.report.ReportUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

import java.util.Objects;

public final class PurchaseCheckListener implements OnCompleteListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final DocumentSnapshot order;

    public PurchaseCheckListener(MovieDetailsActivity movieDetailsActivity, DocumentSnapshot documentSnapshot, Media media2) {
        this.activity = movieDetailsActivity;
        this.order = documentSnapshot;
        this.media = media2;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        MovieDetailsActivity activity2 = this.activity;
        DocumentSnapshot documentSnapshot = this.order;
        Media media2 = this.media;
        Objects.requireNonNull(activity2);
        if (task.r()) {
            DocumentSnapshot documentSnapshot2 = (DocumentSnapshot) task.n();
            if (documentSnapshot2.b()) {
                FirebaseUser user = FirebaseAuth.getInstance().f;
                Objects.requireNonNull(user);
                String userId = user.s0();
                activity2.apiService.getStreamUrl(userId).g(Schedulers.b).d(AndroidSchedulers.mainThread()).b(new StreamUrlObserver(activity2, documentSnapshot, documentSnapshot2, media2));
                return;
            }
            Timber.a(ReportUtils.appendMediaTitle(media2, ReportUtils.newBuilderFromString("No such movie"), " document found in movies coll"));
            return;
        }
        Timber.b(task.m(), "get failed with ");
    }
}
