/*
 * A compound control that inflates a data-bound layout holding a radio button and a label, and
 * exposes setters for the label text and the checked state. Clicks on the radio button go to a
 * RadioToggleClickListener that receives this view.
 */
package com.drarorex.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.drarorex.R;

import app.databinding.ViewTubiRadioButtonBinding;

import app.player.controls.RadioToggleClickListener;

/**
 * Customized radio button
 */
public class TubiRadioButton extends LinearLayout {
    /**
     * Stays null in the layout editor, where the constructor returns before inflating, so the
     * setters need a normal runtime context.
     */
    public ViewTubiRadioButtonBinding mBinding;
    /** The same binding, under the name RadioToggleClickListener reads. */
    public ViewTubiRadioButtonBinding binding;

    public TubiRadioButton(Context context) {
        this(context, null);
    }

    public TubiRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TubiRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToParent true, so the bound layout becomes a child of this
        // LinearLayout.
        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.view_tubi_radio_button,
                this,
                true
        );
        binding = mBinding;

        // The listener gets the whole view rather than the button, and reads the binding through
        // the binding field.
        mBinding.radioButton.setOnClickListener(
                new RadioToggleClickListener(this)
        );
    }

    /**
     * Resolves the string resource and delegates to the String overload; an unknown id throws
     * Resources.NotFoundException.
     */
    public void setText(int resId) {
        setText(getResources().getString(resId));
    }

    public void setText(String text) {
        mBinding.label.setText(text);
    }

    public void setChecked(boolean isCheck) {
        mBinding.radioButton.setChecked(isCheck);
    }
}
