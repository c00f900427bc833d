package com.drarorex.ui.upcoming;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.android.tools.r8.GeneratedOutlineSupport;
import app.databinding.MovieDetailToolbarBinding;
import ui.upcoming.UpcomingDetailObserver;
import ui.viewmodels.UpcomingErrorHandler;
import app.common.ui.DimensionUtils;
import com.google.firebase.firestore.FirebaseFirestore;
import com.drarorex.R;
import com.drarorex.data.model.upcoming.Upcoming;
import com.drarorex.ui.viewmodels.UpcomingViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import h.t.a.x.a.h_2;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Shows details for one upcoming title passed in the launch intent.
 */
public class UpcomingTitlesActivity extends AppCompatActivity implements HasAndroidInjector {
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    public ViewModelProvider.Factory viewModelFactory;
    public static final int REQUEST_TITLE_TYPE = 0;
    /**
     * Created together with the activity, so the default Firebase app must already be initialized
     * or construction throws.
     */
    public FirebaseFirestore firestore = FirebaseFirestore.getInstance();

    public MovieDetailToolbarBinding binding;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        h_2.D(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview);
        // The intent must carry an Upcoming under "movie". If it is absent, movie is null and
        // getId below throws.
        Upcoming movie = (Upcoming) getIntent().getParcelableExtra("movie");
        DimensionUtils.setupStatusBar(this, true, Color.TRANSPARENT);
        Window window = getWindow();
        // Without this flag, the transparent status bar color set next has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        ViewModelProvider.Factory factory = viewModelFactory;
        ViewModelStore viewModelStore = getViewModelStore();
        String canonicalName = UpcomingViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<UpcomingViewModel> modelClass = UpcomingViewModel.class;
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // Reuse the stored view model, or create one and store it under the key.
        ViewModel model = viewModelStore.a.get(key);
        if (modelClass.isInstance(model)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(model);
            }
        } else {
            model = factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) factory).create(key, UpcomingViewModel.class)
                    : factory.create(UpcomingViewModel.class);
            ViewModel previous = viewModelStore.a.put(key, model);
            if (previous != null) {
                previous.onCleared();
            }
        }
        // Scoped to this activity, so the same instance is reused after a configuration change.
        final UpcomingViewModel viewModel = (UpcomingViewModel) model;
        // A new detail request starts on every onCreate, including after rotation, even if detail
        // already holds a value.
        int id = movie.getId();
        viewModel.disposables.b(GeneratedOutlineSupport.x0(viewModel.repository.remoteService
                .getUpcomingDetail(id)
                .g(Schedulers.b))
                .e(viewModel.detail::j, new UpcomingErrorHandler(viewModel)));
        // The activity is the owner, so updates stop once it is destroyed.
        viewModel.detail.observe(this, new UpcomingDetailObserver(this, movie));
    }

}
