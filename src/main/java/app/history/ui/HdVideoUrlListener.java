package app.history.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.drarorex.data.local.entity.History;

import h.p.d.w.DocumentSnapshot;

import app.history.ui.HistoryAdapter.HistoryViewHolder;

import timber.log.Timber;

public class HdVideoUrlListener implements OnCompleteListener<DocumentSnapshot> {
    public final HistoryViewHolder holder;
    public final DocumentSnapshot document;
    public final History history;

    public HdVideoUrlListener(HistoryViewHolder holder, DocumentSnapshot document, History history) {
        this.holder = holder;
        this.document = document;
        this.history = history;
    }

    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        if (task.r()) {
            final DocumentSnapshot document2 = task.n();
            if (document2.b()) {
                // The order document decides whether the HD stream is served
                if (this.document.c().get("hd").equals(true)) {
                    HistoryViewHolder.requestPlayback(this.holder, this.history, document2.f("hdvideo_url"));
                }
                else {
                    HistoryViewHolder.requestPlayback(this.holder, this.history, document2.f("video_url"));
                }
            }
            else {
                Timber.d("No such document", new Object[0]);
            }
        }
        else {
            Timber.d(task.m(), "get failed with ", new Object[0]);
        }
    }
}
