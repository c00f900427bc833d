/*
 * Gson envelope for a payment-initiation reply: a head with reply metadata and a body that only
 * getBody exposes.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public class PaymentInitResponse {

    @SerializedName("head")
    private ResponseHead head;

    @SerializedName("body")
    private PaymentInitBody body;


    public PaymentInitBody getBody() {
        return body;
    }

}
