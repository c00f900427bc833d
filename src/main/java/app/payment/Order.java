package app.payment;

/**
 * Every field, amounts and counts included, is a String under the name in its annotation; only id
 * can be read from outside.
 */
public class Order {
    @h.p.f.d0.b_2("id")
    private String id;

    @h.p.f.d0.b_2("entity")
    private String entity;

    @h.p.f.d0.b_2("amount")
    private String amount;

    @h.p.f.d0.b_2("amount_paid")
    private String amountPaid;

    @h.p.f.d0.b_2("amount_due")
    private String amountDue;

    @h.p.f.d0.b_2("currency")
    private String currency;

    @h.p.f.d0.b_2("receipt")
    private String receipt;

    @h.p.f.d0.b_2("offer_id")
    private String offerId;

    @h.p.f.d0.b_2("status")
    private String status;

    @h.p.f.d0.b_2("attempts")
    private String attempts;

    @h.p.f.d0.b_2("notes")
    private String notes;

    @h.p.f.d0.b_2("created_at")
    private String createdAt;

    public String getId() {
        return id;
    }
}
