// Stand-in for com.chivorn.smartmaterialspinner.SmartMaterialSpinner (SmartMaterialSpinner library, not
// served by Maven Central): a plain spinner with the members the app calls.
package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.List;

/**
 * A spinner that shows the given items by their toString(). Like the widget, it shows a hint
 * after new items are set: no item counts as chosen, and the listener hears nothing, until an
 * item is picked (from the drop-down or by setSelection).
 */
public class SmartMaterialSpinner<T> extends AppCompatSpinner {

    /** False while the hint shows. */
    private boolean picked;
    /** The position the spinner last reported as selected since the items were set, or -1. */
    private int reported = -1;
    private OnItemSelectedListener listener;

    public SmartMaterialSpinner(Context context) {
        super(context);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows {@code items} as the spinner's choices, with the hint in front. */
    public void setItem(List<T> items) {
        picked = false;
        reported = -1;
        ArrayAdapter<T> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }

    @Override
    public void setSelection(int position) {
        boolean fromHint = !picked;
        picked = true;
        if (fromHint && position == reported && listener != null) {
            // The spinner already sits on this item behind the hint, so no change would be reported.
            listener.onItemSelected(this, getSelectedView(), position, getItemIdAtPosition(position));
        } else {
            super.setSelection(position);
        }
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener l) {
        listener = l;
        super.setOnItemSelectedListener(l == null ? null : new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                reported = position;
                if (picked) {
                    l.onItemSelected(parent, view, position, id);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                reported = -1;
                if (picked) {
                    l.onNothingSelected(parent);
                }
            }
        });
    }
}
