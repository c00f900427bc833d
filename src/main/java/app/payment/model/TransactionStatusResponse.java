/*
 * Gson envelope for a transaction-status reply, the type PaymentViewModel.requestPayment delivers.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public class TransactionStatusResponse {

    @SerializedName("head")
    private ResponseHead head;

    /**
     * getBody returns this as parsed; it is null when the JSON has no body key.
     */
    @SerializedName("body")
    private TransactionStatusBody body;

    public TransactionStatusBody getBody() {
        return body;
    }
}
