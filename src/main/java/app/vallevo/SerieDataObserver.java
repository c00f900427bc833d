/*
 * Fills the cast row of the detail screen when credits arrive. Each non-null CreditsResponse
 * creates a new CastAdapter, stores it on the host, gives it the cast list and attaches it to a
 * horizontal RecyclerView. It then marks the cast as loaded and asks the host to show its content.
 * A null value leaves everything unchanged.
 */
package app.vallevo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorex.ui.vallevo.ValleVoActivity;

import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;
import com.app.data.model.credits.CreditsResponse;
import app.ui.detailsitems.CastAdapter;

public final class SerieDataObserver implements androidx.lifecycle.Observer {
    public final ValleVoActivity activity;

    public SerieDataObserver(ValleVoActivity activity) {
        this.activity = activity;
    }


    public final void onChanged(Object obj) {
        ValleVoActivity host = this.activity;
        CreditsResponse credits = (CreditsResponse) obj;
        CastAdapter castAdapter;
        if (credits != null) {
            castAdapter = new CastAdapter(host.adSettings);
            // The adapter is stored on the host first, and the recycler is then given that same
            // field.
            host.dataHolder = castAdapter;
            castAdapter.casts = credits.getCast();
            castAdapter.notifyDataSetChanged();
            host.binding.castRecycler.setAdapter(host.dataHolder);
            host.binding.castRecycler.setHasFixedSize(true);
            host.binding.castRecycler.setNestedScrollingEnabled(false);
            host.binding.castRecycler.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
            host.binding.castRecycler.addItemDecoration(new GridSpacingItemDecoration(1, DimensionUtils.dpToPx(host, 0), true));
            // The flag is set before showContent() so that call already sees the cast as loaded.
            host.isCastLoaded = true;
            host.showContent();
        }
    }
}
