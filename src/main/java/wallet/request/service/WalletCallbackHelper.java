/*
 * Declares an empty final class with no fields or methods.
 */
package wallet.request.service;

public final class WalletCallbackHelper {

}
