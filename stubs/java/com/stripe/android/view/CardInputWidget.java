// Stand-in for Stripe's Android SDK: the card entry view (number, expiry, CVC).
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

/**
 * A row of card fields. getPaymentMethodCreateParams() returns null while the fields do not hold a
 * complete card (number of 12 to 19 digits, month 1-12, a year, CVC of 3 or 4 digits).
 */
public class CardInputWidget extends LinearLayout {

    public final EditText cardNumberEditText;
    public final EditText expiryDateEditText;
    public final EditText cvcEditText;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        cardNumberEditText = field(context, "Card number");
        expiryDateEditText = field(context, "MM/YY");
        cvcEditText = field(context, "CVC");
    }

    private EditText field(Context context, String hint) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return editText;
    }

    public void setCardNumber(String number) {
        cardNumberEditText.setText(number);
    }

    public void setExpiryDate(int month, int year) {
        expiryDateEditText.setText(String.format("%02d/%02d", month, year % 100));
    }

    public void setCvcCode(String cvc) {
        cvcEditText.setText(cvc);
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String number = cardNumberEditText.getText().toString().replace(" ", "");
        String expiry = expiryDateEditText.getText().toString();
        String cvc = cvcEditText.getText().toString();
        // Only digit counts and the MM/YY form are checked here. Stripe's own widget also rejects
        // a card number that fails the Luhn check and an expiry date in the past, both of which
        // this stub accepts.
        if (!number.matches("[0-9]{12,19}") || !expiry.matches("(0[1-9]|1[0-2])/[0-9]{2}") || !cvc.matches("[0-9]{3,4}")) {
            return null;
        }
        return new PaymentMethodCreateParams(number, Integer.parseInt(expiry.substring(0, 2)),
                2000 + Integer.parseInt(expiry.substring(3)), cvc);
    }
}
