// Stand-in for Paytm's All-in-One Android SDK (com.paytm.pgsdk): the transaction callback the app implements.
package com.paytm.pgsdk;

import android.os.Bundle;

/**
 * Outcome of a Paytm transaction started by TransactionManager.
 */
public interface PaytmPaymentTransactionCallback {
    void onTransactionResponse(Bundle inResponse);

    void networkNotAvailable();

    void onErrorProceed(String message);

    void onTransactionCancel(String message, Bundle inResponse);

    void someUIErrorOccurred(String message);
}
