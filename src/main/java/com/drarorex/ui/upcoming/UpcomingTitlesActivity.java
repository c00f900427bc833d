/*
 * Shows details for one upcoming title passed in the launching intent. It makes the status bar
 * transparent and asks the activity-scoped UpcomingViewModel's remote service for the show by the
 * title's id. The reply is stored in the detail LiveData, which an UpcomingDetailObserver receives
 * together with the original title.
 */
package com.drarorex.ui.upcoming;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.report.ReportUtils;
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

import dagger.android.AndroidInjection;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class UpcomingTitlesActivity extends AppCompatActivity implements HasAndroidInjector {
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    public ViewModelProvider.Factory viewModelFactory;
    public static final int REQUEST_TITLE_TYPE = 0;
    public FirebaseFirestore firestore = FirebaseFirestore.getInstance();

    public MovieDetailToolbarBinding binding;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, which is the order dagger.android requires for activities.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview);
        // The intent must carry an Upcoming under the key "movie". If it does not, movie is null
        // and movie.getId() below throws a NullPointerException.
        Upcoming movie = (Upcoming) getIntent().getParcelableExtra("movie");
        DimensionUtils.setupStatusBar(this, true, Color.TRANSPARENT);
        Window window = getWindow();
        // The window draws a status bar colour only while this flag is set, so setStatusBarColor
        // below depends on it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        final UpcomingViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel.class);
        int id = movie.getId();
        viewModel.disposables.add(ReportUtils.buildRequest(viewModel.repository.remoteService
                .getUpcomingShow(id)
                .subscribeOn(Schedulers.io()))
                .subscribe(viewModel.detail::setValue, new UpcomingErrorHandler(viewModel)));
        // Observed with the activity as owner, so the observer stops when the activity is
        // destroyed. The request stays in disposables until the ViewModel is cleared.
        viewModel.detail.observe(this, new UpcomingDetailObserver(this, movie));
    }

}
