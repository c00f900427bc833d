/*
 * Gson wrapper whose "order" key holds the Order; getOrder returns null when that key is absent.
 */
package app.payment;

import com.google.gson.annotations.SerializedName;

public class OrderResponse {
    @SerializedName("order")
    private Order order;

    public Order getOrder() {
        return order;
    }
}
