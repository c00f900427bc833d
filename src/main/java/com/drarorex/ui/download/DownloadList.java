package com.drarorex.ui.download;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.drarorex.R;
import com.drarorex.ui.viewmodels.MoviesListViewModel;

import e.l.f_2;
import e.r.k0;
import e.r.n0;
import e.r.o0;
import e.r.r0;

import app.common.ui.DimensionUtils;
import app.download.DownloadAdapter;
import app.download.DownloadsChangedObserver;
import app.repository.MediaViewModel;
import app.movie.databinding.DownloadActivityBinding;
import h.t.a.x.a.h_2;

import javax.inject.Inject;

/**
 * Shows downloads from the MoviesListViewModel held in this activity's ViewModel store.
 */
public class DownloadList extends AppCompatActivity {

    public DownloadActivityBinding binding;
    @Inject
    public n0 viewModelFactory;
    public MediaViewModel dataSource;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        h_2.D(this);
        super.onCreate(savedInstanceState);
        binding = (DownloadActivityBinding) f_2.e(this, R.layout.download_activity);

        DimensionUtils.setupToolbar(this, binding.toolbar, null);
        DimensionUtils.applyStatusBarPadding(binding.contentLayout);
        DimensionUtils.adjustToolbarOffset(binding.appBar, binding.toolbar);
        DimensionUtils.hideSystemUi(this, true, 0);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // Reuse the stored MoviesListViewModel or create it through the factory
        r0 viewModelStore = getViewModelStore();
        String canonicalName = MoviesListViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, which cannot give a stable
        // key.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // For example, the key becomes
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.drarorex.ui.viewmodels.MoviesListViewModel".
        // This matches the default key format, so the lookup finds the same stored instance.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        k0 viewModel = viewModelStore.a.get(key);
        if (MoviesListViewModel.class.isInstance(viewModel)) {
            if (viewModelFactory instanceof e.r.q0) {
                ((e.r.q0) viewModelFactory).onRequery(viewModel);
            }
        } else {
            viewModel = viewModelFactory instanceof o0
                    ? ((o0) viewModelFactory).create(key, MoviesListViewModel.class)
                    : viewModelFactory.create(MoviesListViewModel.class);
            // Any instance replaced under the same key gets onCleared before it is dropped.
            k0 previous = viewModelStore.a.put(key, viewModel);
            if (previous != null) {
                previous.onCleared();
            }
        }
        MoviesListViewModel model = (MoviesListViewModel) viewModel;
        DownloadAdapter adapter = new DownloadAdapter();
        model.downloads.f(DownloadList.this, new DownloadsChangedObserver(DownloadList.this, adapter));
    }

}
