package app.ui.featured.adapter;

import android.content.Intent;
import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.vallevo.ValleVoActivity;

/**
 * Opens series details from the featured row's open button under the same "movie" key. It behaves
 * like ValleVoOpenClick, which sits on the details button.
 */
public final class ValleVoClickListener implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedViewHolder parent;
    public final Media media;

    @Override
    public final void onClick(View view) {
        FeaturedAdapter.FeaturedViewHolder holder = parent;
        Media item = media;
        Intent intent = new Intent(holder.adapter.context, ValleVoActivity.class);
        intent.putExtra("movie", item);
        holder.adapter.context.startActivity(intent);
    }

    public ValleVoClickListener(FeaturedAdapter.FeaturedViewHolder parent, Media media) {
        this.parent = parent;
        this.media = media;
    }
}
