/*
 * Maps the picked spinner position to one of four observers and a sort order of position plus one.
 * It loads that sorted list from the genres view model's remote service on an io thread and hands
 * the result to the observer on the main thread. The subscription joins the fragment's
 * disposables, so it is disposed when they are cleared.
 */
package app.ui.genres;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Observer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Sort picker of a genre tab: positions 0 to 3 load the tab's titles in sort order 1 to 4 and
 * show them through ItemSelectedObserver1 to 4.
 */
public final class HomeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment homeFragment;

    public HomeSpinnerListener(GenresFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Observer observer;
        switch (position) {
            case 0:
                observer = new ItemSelectedObserver1(this);
                break;
            case 1:
                observer = new ItemSelectedObserver2(this);
                break;
            case 2:
                observer = new ItemSelectedObserver3(this);
                break;
            default:
                // Position 3 and any higher position land here, though the sort order passed below
                // still grows with the position.
                observer = new ItemSelectedObserver4(this);
                break;
        }
        final Observer shown = observer;
        // Example: position 2 picks ItemSelectedObserver3 and asks for sort order 3.
        homeFragment.disposables.add(homeFragment.loadSorted(homeFragment.genresViewModel.repository.remoteService, position + 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    shown.onChanged(response);
                    // Runs only after the observer has taken the response; a failed load is logged
                    // by Timber and skips this call.
                    GenresFragment.onDataLoaded(homeFragment);
                }, Timber::e));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
