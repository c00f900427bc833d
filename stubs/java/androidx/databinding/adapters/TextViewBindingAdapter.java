// Stand-in for the androidx.databinding runtime (not served by Maven Central): TextViewBindingAdapter.
package androidx.databinding.adapters;

import android.widget.TextView;

/**
 * The text binding adapter the bindings call.
 */
public class TextViewBindingAdapter {

    /** Sets the text unless the view already shows the same characters. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && (oldText == null || oldText.length() == 0))) {
            return;
        }
        if (text != null && oldText != null && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }
}
