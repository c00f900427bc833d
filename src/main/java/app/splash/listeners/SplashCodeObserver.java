/*
 * Saves the code carried by each MarketSale emission under the "code" preference key, through the
 * editor held by the splash activity. Each later emission overwrites the stored code.
 */
package app.splash.listeners;

import app.data.model.market.MarketSale;
import app.prefs.PrefsEditorHolder;
import com.drarorex.ui.splash.SplashActivity;
import androidx.lifecycle.Observer;

public final class SplashCodeObserver implements Observer {

    public final SplashActivity activity;

    public SplashCodeObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object object) {
        SplashActivity splashActivity = this.activity;
        MarketSale sale = (MarketSale) object;
        PrefsEditorHolder prefs = splashActivity.headerBinding;
        prefs.editor.putString("code", sale.getCode()).commit();
        prefs.editor.apply();
    }
}
