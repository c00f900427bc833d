/*
 * Gson model of an order object, with each field bound to its JSON key by @SerializedName. Every
 * value is held as a String, and only the id has an accessor.
 */
package app.payment;

import com.google.gson.annotations.SerializedName;

public class Order {
    @SerializedName("id")
    private String id;

    @SerializedName("entity")
    private String entity;

    @SerializedName("amount")
    private String amount;

    @SerializedName("amount_paid")
    private String amountPaid;

    @SerializedName("amount_due")
    private String amountDue;

    @SerializedName("currency")
    private String currency;

    @SerializedName("receipt")
    private String receipt;

    @SerializedName("offer_id")
    private String offerId;

    @SerializedName("status")
    private String status;

    @SerializedName("attempts")
    private String attempts;

    @SerializedName("notes")
    private String notes;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Returns the order id as it was received, or null when the JSON had no "id" key.
     */
    public String getId() {
        return id;
    }
}
