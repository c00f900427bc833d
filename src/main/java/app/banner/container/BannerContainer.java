/*
 * Holds one banner's view, listener, demand source, height and width alongside an optional
 * `MRAIDView`. `cleanupTask` destroys that `MRAIDView` and clears both view references.
 */
package app.banner.container;

import com.appodealx.sdk.BannerListener;
import com.appodealx.sdk.BannerView;
import com.explorestack.iab.mraid.MRAIDView;

public class BannerContainer {

    public MRAIDView mraidView;
    public BannerView bannerView;
    public String demandSource;
    public BannerListener listener;


    public int height;


    public int width;

    public BannerContainer(BannerView bannerView, String demandSource, int height, int width, BannerListener listener) {
        this.bannerView = bannerView;
        this.demandSource = demandSource;
        this.height = height;
        this.width = width;
        this.listener = listener;
    }


    // Releases the MRAID view and drops the banner reference.
    public Runnable cleanupTask = new Runnable() {
        @Override
        public void run() {
            // Nulling the field after `destroy` means running the task twice destroys the view
            // only once.
            if (mraidView != null) {
                mraidView.destroy();
                mraidView = null;
            }

            bannerView = null;
        }
    };

}
