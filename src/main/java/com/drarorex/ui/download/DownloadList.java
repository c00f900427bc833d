/*
 * Shows the downloads screen: after Dagger injection it binds its layout, lays out the toolbar
 * with a transparent status bar, then gets MoviesListViewModel from the injected factory and hands
 * each change of its downloads LiveData to an observer built with this activity and a fresh
 * adapter.
 */
package com.drarorex.ui.download;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.drarorex.R;
import com.drarorex.ui.viewmodels.MoviesListViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.common.ui.DimensionUtils;
import app.download.DownloadAdapter;
import app.download.DownloadsChangedObserver;
import app.repository.MediaViewModel;
import app.movie.databinding.DownloadActivityBinding;
import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class DownloadList extends AppCompatActivity {

    public DownloadActivityBinding binding;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public MediaViewModel mediaViewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate sets viewModelFactory before the ViewModel lookup
        // further down.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.download_activity);

        DimensionUtils.setupToolbar(this, binding.toolbar, null);
        DimensionUtils.applyStatusBarPadding(binding.contentLayout);
        DimensionUtils.adjustToolbarOffset(binding.appBar, binding.toolbar);
        DimensionUtils.setupStatusBar(this, true, 0);

        // The system-bar flag is what lets the transparent status bar color take effect.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // Reuse the stored MoviesListViewModel or create it through the factory
        MoviesListViewModel model = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(MoviesListViewModel.class);
        DownloadAdapter adapter = new DownloadAdapter();
        // With the activity as owner, updates arrive only while it is started, and the observer is
        // dropped when it is destroyed.
        model.downloads.observe(DownloadList.this, new DownloadsChangedObserver(DownloadList.this, adapter));
    }

}
