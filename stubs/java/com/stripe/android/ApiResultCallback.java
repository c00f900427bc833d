// Stand-in for Stripe's Android SDK (its served stripe-android jar holds no classes): the result callback.
package com.stripe.android;

/**
 * Receives the outcome of a Stripe call: onSuccess with the result, or onError.
 */
public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
