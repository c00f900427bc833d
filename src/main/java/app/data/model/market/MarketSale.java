/*
 * Gson model for one sale record: buyer, dates, licence, amounts and a nested MarketItem, with
 * code as its only getter.
 */
package app.data.model.market;

import com.google.gson.annotations.SerializedName;

public class MarketSale {

    @SerializedName("buyer")
    private String buyer;
    @SerializedName("sold_at")
    private String soldAt;
    @SerializedName("item")
    private MarketItem item;
    @SerializedName("code")
    private String code;
    @SerializedName("license")
    private String license;
    @SerializedName("amount")
    private String amount;
    @SerializedName("support_amount")
    private String supportAmount;
    /**
     * Typed Object, so Gson stores whatever arrives: a String, a Double for numbers, a map for
     * objects, or null.
     */
    @SerializedName("supported_until")
    private Object supportedUntil;

    public String getCode() {
        return code;
    }
}
