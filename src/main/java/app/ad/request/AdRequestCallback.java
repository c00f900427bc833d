/*
 * Carries the originating request so the HTTP task can call its `loadAd` or `notifyFailed`.
 */
package app.ad.request;

public final class AdRequestCallback implements HttpRequestTask.ResponseCallback {
    public AdNetworkRequest request;

    public AdRequestCallback(AdNetworkRequest request) {
        this.request = request;
    }
}
