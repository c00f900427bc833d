/*
 * Pushes each new downloads list into the screen. A null or empty list shows the empty view and
 * clears the rows. A list with items hides that view, hands the list and the screen's view model
 * to the adapter, and attaches the adapter to the recycler with a vertical layout.
 */
package app.download;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorex.data.local.entity.Download;
import com.drarorex.ui.download.DownloadList;

import androidx.lifecycle.Observer;

import app.repository.MediaViewModel;
import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DownloadsChangedObserver implements Observer {
    public final DownloadList activity;
    public final DownloadAdapter adapter;

    public DownloadsChangedObserver(DownloadList downloadList, DownloadAdapter downloadAdapter) {
        this.activity = downloadList;
        this.adapter = downloadAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        DownloadList downloadList = this.activity;
        DownloadAdapter downloadAdapter = this.adapter;
        List<Download> list = (List) obj;
        Objects.requireNonNull(downloadList);
        // A null or empty list shows the empty view and clears the adapter's rows.
        if (list == null || list.isEmpty()) {
            // 0 is View.VISIBLE, and the 8 below is View.GONE.
            downloadList.binding.emptyView.setVisibility(0);
            downloadAdapter.downloads = new ArrayList<>();
            downloadAdapter.notifyDataSetChanged();
            return;
        }
        downloadList.binding.emptyView.setVisibility(8);
        MediaViewModel mediaViewModel = downloadList.mediaViewModel;
        downloadAdapter.downloads = list;
        // The repository must be set here before any delete can run, because the removal task
        // reads it from the adapter and throws on null.
        downloadAdapter.repository = mediaViewModel;
        downloadAdapter.notifyDataSetChanged();
        // The adapter is attached only on this branch, so an empty first update leaves the
        // recycler without an adapter.
        downloadList.binding.downloadsRecyclerView.setAdapter(downloadAdapter);
        downloadList.binding.downloadsRecyclerView.setLayoutManager(new LinearLayoutManager(downloadList));
        downloadList.binding.downloadsRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, DimensionUtils.dpToPx(downloadList, 0), true));
        downloadList.binding.downloadsRecyclerView.setHasFixedSize(true);
    }
}
