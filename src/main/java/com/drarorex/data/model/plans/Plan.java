package com.drarorex.data.model.plans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a subscription plan; the price is a decimal string.
 */
public class Plan implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private String price;
    @SerializedName("description")
    private String description;
    @SerializedName("pack_duration")
    private String packDuration;
    @SerializedName("stripe_plan_id")
    private String stripePlanId;

    public int getId() {
        return id;
    }

    /** The plan's id at Stripe, which addPlanToUser takes as stripe_plan_id. */
    public String getStripePlanId() {
        return stripePlanId;
    }

    public String getPackDuration() {
        return packDuration;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }
}
