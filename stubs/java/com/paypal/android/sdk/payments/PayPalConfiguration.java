// Stand-in for the PayPal Android SDK (paypal-android-sdk): the configuration the payment screen receives.
package com.paypal.android.sdk.payments;

import java.io.Serializable;

/**
 * The PayPal environment ("live", "sandbox" ...) and the merchant's client id.
 */
public class PayPalConfiguration implements Serializable {
    private String environment;
    private String clientId;

    public PayPalConfiguration environment(String environment) {
        this.environment = environment;
        return this;
    }

    public PayPalConfiguration clientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getClientId() {
        return clientId;
    }
}
