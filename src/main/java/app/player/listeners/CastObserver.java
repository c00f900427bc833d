/*
 * Fills the player's fifth list with the stream sources of an episode once they load, so a server
 * can be picked. Each emission builds a new ServerAdapter, stores it on the player as
 * choiceAdapter and attaches it to rvFifth. A load error only shows a short toast and leaves the
 * list as it was.
 */
package app.player.listeners;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.data.model.episode.StreamSource;
import app.player.purchase.ChoiceAdapter;
import app.player.purchase.ServerAdapter;

public class CastObserver implements io.reactivex.rxjava3.core.Observer {
    public final EasyPlexMainPlayer player;

    public CastObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(this.player.getApplicationContext(), "Unable to load streams", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Object object) {
        List<StreamSource> list = ((StreamSource) object).getEpisodeStream();
        this.player.binding.rvFifth.setLayoutManager(new LinearLayoutManager(this.player.getApplicationContext()));
        this.player.binding.rvFifth.setHasFixedSize(true);
        // A new adapter per emission drops any earlier sources. The items are assigned before
        // setAdapter, so the first layout already has them.
        this.player.choiceAdapter = new ServerAdapter(this.player);
        ChoiceAdapter choiceAdapter = this.player.choiceAdapter;
        choiceAdapter.items = list;
        choiceAdapter.notifyDataSetChanged();
        // playerView is set after notifyDataSetChanged, but rows are bound only after the adapter
        // is attached below, so they still see it.
        choiceAdapter.playerView = this.player.playbackOption;
        this.player.binding.rvFifth.setAdapter(this.player.choiceAdapter);
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
    }
}
