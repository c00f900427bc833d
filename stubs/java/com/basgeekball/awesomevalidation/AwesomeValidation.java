// Stand-in for the AwesomeValidation library (com.basgeekball:awesome-validation), which Maven Central
// does not serve. It keeps the calls the app makes: rules added per view id with a regex or a Pattern,
// and validate() that checks each rule and shows its message as the TextInputLayout's error.
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Validates text fields against patterns. For a TextInputLayout the text of its EditText is matched
 * in full; a failing field gets the rule's message as its error, a passing one has its error cleared.
 */
public class AwesomeValidation {

    private final ValidationStyle style;
    private final List<Rule> rules = new ArrayList<>();
    private int errorTextAppearance;

    public AwesomeValidation(ValidationStyle style) {
        this.style = style;
    }

    public void setTextInputLayoutErrorTextAppearance(int styleId) {
        this.errorTextAppearance = styleId;
    }

    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        addValidation(activity, viewId, Pattern.compile(regex), errMsgId);
    }

    public void addValidation(Activity activity, int viewId, Pattern pattern, int errMsgId) {
        rules.add(new Rule(activity, viewId, pattern, activity.getString(errMsgId)));
    }

    /**
     * Checks every rule (not stopping at the first failure) and returns true only when all pass.
     */
    public boolean validate() {
        boolean valid = true;
        for (Rule rule : rules) {
            View view = rule.activity.findViewById(rule.viewId);
            if (view == null) {
                continue;
            }
            String text;
            if (view instanceof TextInputLayout) {
                EditText editText = ((TextInputLayout) view).getEditText();
                text = editText == null ? "" : editText.getText().toString();
            } else if (view instanceof TextView) {
                text = ((TextView) view).getText().toString();
            } else {
                continue;
            }
            boolean ok = rule.pattern.matcher(text).matches();
            if (view instanceof TextInputLayout && style == ValidationStyle.TEXT_INPUT_LAYOUT) {
                TextInputLayout layout = (TextInputLayout) view;
                if (ok) {
                    layout.setError(null);
                } else {
                    if (errorTextAppearance != 0) {
                        layout.setErrorTextAppearance(errorTextAppearance);
                    }
                    layout.setErrorEnabled(true);
                    layout.setError(rule.message);
                }
            } else if (view instanceof TextView) {
                ((TextView) view).setError(ok ? null : rule.message);
            }
            valid &= ok;
        }
        return valid;
    }

    private static final class Rule {
        final Activity activity;
        final int viewId;
        final Pattern pattern;
        final String message;

        Rule(Activity activity, int viewId, Pattern pattern, String message) {
            this.activity = activity;
            this.viewId = viewId;
            this.pattern = pattern;
            this.message = message;
        }
    }
}
