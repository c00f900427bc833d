package app.player.listeners;

import android.widget.Toast;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.data.model.market.MarketSale;

public class PlayerErrorObserver implements n.d.n.b.h_2 {
    public final EasyPlexMainPlayer player;

    public PlayerErrorObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onComplete() {
    }

    /**
     * On failure the error view is shown, its finish and close buttons and its touches all get
     * handlers, and the message pops up briefly.
     */
    @Override
    public void onError(Throwable e) {
        this.player.binding.errorView.setVisibility(0);
        this.player.binding.finishButton.setOnClickListener(new FinishAffinityOnClickListener(this));
        this.player.binding.closeButton.setOnClickListener(new FinishAffinityClickListener(this));
        this.player.binding.errorView.setOnTouchListener(new TouchFinishListener(this));
        // A null message appears as "null".
        Toast.makeText(this.player, new StringBuilder("").append(e.getMessage()).toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Object object) {
        MarketSale sale = (MarketSale) object;
    }

    @Override
    public void a(n.d.n.c.b_2 disposable) {
    }
}
