/*
 * Gson model for the result of a payment-initiation call, including retry hints. Only resultStatus
 * has a getter.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public class ResultInfo {

    @SerializedName("resultStatus")
    private String resultStatus;

    @SerializedName("resultCode")
    private String resultCode;

    @SerializedName("resultMsg")
    private String resultMsg;

    /**
     * Both retry flags are kept as strings, not booleans.
     */
    @SerializedName("bankRetry")
    private String bankRetry;

    @SerializedName("retry")
    private String retry;

    public String getResultStatus() {
        return resultStatus;
    }

}
