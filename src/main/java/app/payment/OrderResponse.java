package app.payment;

/**
 * Holds one Order under the name "order"; nothing in this class sets it.
 */
public class OrderResponse {
    @h.p.f.d0.b_2("order")
    private Order order;

    public Order getOrder() {
        return order;
    }
}
