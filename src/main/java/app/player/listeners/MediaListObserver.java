/*
 * Fills the player's rvSixth list from an RxJava emission: each Media value received has its
 * subtitle links put into a new StreamHost adapter, which is wired to the player's playbackOption
 * and attached to the list. The other Observer callbacks do nothing.
 */
package app.player.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.model.stream.StreamLink;
import app.core.ui.player.purchase.StreamHost;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class MediaListObserver implements Observer {

    public final EasyPlexMainPlayer player;

    public MediaListObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object value) {
        // Each emitted value must be a Media. The raw Observer type lets any value through, and
        // any other type makes this cast throw ClassCastException.
        List<StreamLink> subtitles = ((Media) value).getSubtitles();

        player.binding.rvSixth.setLayoutManager(new LinearLayoutManager(player.getApplicationContext()));
        player.binding.rvSixth.setHasFixedSize(true);
        player.adapter = new StreamHost(player);
        StreamHost adapter = player.adapter;
        adapter.items = subtitles;
        adapter.notifyDataSetChanged();
        adapter.player = player.playbackOption;
        player.binding.rvSixth.setAdapter(player.adapter);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
