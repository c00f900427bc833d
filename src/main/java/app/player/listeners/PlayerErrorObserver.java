/*
 * On a failed load it shows the error overlay frameEleven and wires buttonTwo, imageSix and
 * touches on the overlay to listeners built from this observer. It then toasts the error message.
 * onNext only casts the emitted value to MarketSale.
 */
package app.player.listeners;

import android.widget.Toast;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.data.model.market.MarketSale;

public class PlayerErrorObserver extends PlayerHolder implements io.reactivex.rxjava3.core.Observer {
    public final EasyPlexMainPlayer player;

    public PlayerErrorObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // 0 is VISIBLE. The overlay's handlers are attached only here, once an error has occurred.
        this.player.binding.frameEleven.setVisibility(0);
        this.player.binding.buttonTwo.setOnClickListener(new FinishAffinityOnClickListener(this));
        this.player.binding.imageSix.setOnClickListener(new FinishAffinityClickListener(this));
        this.player.binding.frameEleven.setOnTouchListener(new TouchFinishListener(this));
        // Appending to a builder turns a null message into the text "null" instead of throwing.
        Toast.makeText(this.player, new StringBuilder("").append(e.getMessage()).toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Object object) {
        MarketSale sale = (MarketSale) object;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
    }
}
