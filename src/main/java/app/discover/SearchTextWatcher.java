/*
 * Keeps the search screen's clear button, result list and progress bar in step with the text
 * field, and emits each non-empty text on the subject passed in. Android calls onTextChanged
 * before afterTextChanged, so on each edit the clear button is set first and then the empty or
 * non-empty handling runs.
 */
package app.discover;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.drarorex.ui.search.DiscoverFragment;

/**
 * Helper watcher for search
 */
public class SearchTextWatcher implements TextWatcher {
    public final DiscoverFragment fragment;
    public final io.reactivex.rxjava3.subjects.PublishSubject<String> subject;

    public SearchTextWatcher(DiscoverFragment fragment, io.reactivex.rxjava3.subjects.PublishSubject<String> subject) {
        this.fragment = fragment;
        this.subject = subject;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is trimmed first, so a field holding only spaces hides the clear button but is
        // still sent on in afterTextChanged.
        if (s.toString().trim().length() == 0) {
            fragment.binding.btnClear.setVisibility(View.GONE);
        } else {
            fragment.binding.btnClear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        //hide delete bt when empty
        if (s.toString().equals("")) {
            // The empty-state views change only when a result list exists, so with no list they
            // stay as they were and the keyboard is still hidden below.
            if (this.fragment.mediaList != null) {
                this.fragment.mediaList.clear();
                this.fragment.binding.noResults.setVisibility(View.VISIBLE);
                this.fragment.binding.rvSearch.setVisibility(View.GONE);
                this.fragment.binding.btnClear.setVisibility(View.GONE);
            }
        }

        // The raw, untrimmed text is emitted, and the progress bar is shown before emitting, so a
        // search is assumed to be running for every non-empty edit.
        if (s.toString().isEmpty()) {
            this.fragment.hideKeyboard();
        } else {
            this.fragment.binding.progressBar.setVisibility(View.VISIBLE);
            subject.onNext(s.toString());
        }
    }
}
