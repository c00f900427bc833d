package app.player.purchase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

/**
 * The source list of the player's quality panel (rvFifth) as CastObserver builds it: ChoiceAdapter's
 * server rows, under the name PlaybackStartClickListener holds them by.
 */
public class ServerAdapter extends ChoiceAdapter {
    /** The player whose loading view a chosen source hides. */
    public EasyPlexMainPlayer selectedItem;

    public ServerAdapter(EasyPlexMainPlayer player) {
        super(player);
        this.selectedItem = player;
    }

    /** A row: it reaches the list as outer. */
    public abstract class ServerPlayerHolder extends RecyclerView.ViewHolder {
        public final ServerAdapter outer = ServerAdapter.this;

        public ServerPlayerHolder(View itemView) {
            super(itemView);
        }
    }
}
