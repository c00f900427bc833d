/*
 * Gson model for the body of a payment-initiation reply: it maps the JSON keys to fields, but
 * callers can read only the result info and the transaction token.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public class PaymentInitBody {
    @SerializedName("resultInfo")
    private ResultInfo resultInfo;

    @SerializedName("txnToken")
    private String txnToken;

    @SerializedName("isPromoCodeValid")
    private String promoCodeValid;

    @SerializedName("authenticated")
    private String authenticated;

    /**
     * The JSON key is extraParamsMap, but it is read into a plain String field.
     */
    @SerializedName("extraParamsMap")
    private String extraParams;

    public ResultInfo getResultInfo() {
        return resultInfo;
    }

    public String getTxnToken() {
        return txnToken;
    }
}
