/*
 * Click handler that flips the wrapped radio button's checked state, then fires the
 * TubiRadioButton's own click listener, so that listener sees the new state.
 */
package app.player.controls;

import android.view.View;
import android.widget.RadioButton;

import com.drarorex.ui.player.views.TubiRadioButton;

public final class RadioToggleClickListener implements View.OnClickListener {
    public final TubiRadioButton view;

    public RadioToggleClickListener(TubiRadioButton radioButton) {
        view = radioButton;
    }

    @Override
    public final void onClick(View v) {
        RadioButton radioButton = view.binding.radioButton;
        radioButton.setChecked(!radioButton.isChecked());
        view.callOnClick();
    }
}
