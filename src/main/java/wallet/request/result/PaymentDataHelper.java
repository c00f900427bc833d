/*
 * Declares an empty final class with no members or behaviour.
 */
package wallet.request.result;

public final class PaymentDataHelper {

}
