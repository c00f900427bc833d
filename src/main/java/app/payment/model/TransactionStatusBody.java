/*
 * Gson model for the body of a transaction-status reply. It carries the result, the ids, amounts,
 * gateway, bank and mode fields, but only getResultInfo exposes anything.
 */
package app.payment.model;

import com.google.gson.annotations.SerializedName;

public class TransactionStatusBody {

    @SerializedName("resultInfo")
    private ResultStatusInfo resultInfo;

    @SerializedName("txnId")
    private String txnId;

    @SerializedName("bankTxnId")
    private String bankTxnId;

    @SerializedName("orderId")
    private String orderId;

    /**
     * Amounts and dates stay as raw strings, so any numeric or date handling falls to the caller.
     */
    @SerializedName("txnAmount")
    private String txnAmount;

    @SerializedName("txnType")
    private String txnType;

    @SerializedName("gatewayName")
    private String gatewayName;

    @SerializedName("bankName")
    private String bankName;

    @SerializedName("mid")
    private String mid;

    @SerializedName("paymentMode")
    private String paymentMode;

    /**
     * The Java name refundAmount differs from the JSON key refundAmt; the annotation does the
     * mapping.
     */
    @SerializedName("refundAmt")
    private String refundAmount;

    @SerializedName("txnDate")
    private String txnDate;

    public ResultStatusInfo getResultInfo() {
        return resultInfo;
    }

}
