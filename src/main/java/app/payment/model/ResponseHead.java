/*
 * Gson model for the reply metadata shared by the payment-initiation and transaction-status
 * replies; it has no getters.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is parsed but kept private.
 */
public class ResponseHead {

    @SerializedName("responseTimestamp")
    private String responseTimestamp;

    @SerializedName("version")
    private String version;

    @SerializedName("clientId")
    private String clientId;

    @SerializedName("signature")
    private String signature;

}
