/*
 * Copies the app settings delivered to the splash screen into preferences, one key per setting,
 * through the editor of the splash activity's AppConfigPrefs. Each put is committed on its own, so
 * every write goes to disk synchronously on the calling thread before the next one starts. A later
 * emission overwrites every key. Readers must use these exact key strings, including spellings
 * such as "autosubstitles", "wach_ads_to_unlock" and the double underscore in the rewarded unit
 * keys.
 */
package app.splash.listeners;

import app.data.model.settings.AppSettings;
import app.prefs.AppConfigPrefs;
import com.drarorex.ui.splash.SplashActivity;
import androidx.lifecycle.Observer;

public final class SplashConfigObserver implements Observer {

    public final SplashActivity activity;

    public SplashConfigObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onChanged(Object object) {
        SplashActivity splashActivity = this.activity;
        AppSettings settings = (AppSettings) object;
        AppConfigPrefs prefs = splashActivity.loaderBinding;
        // Switches are stored as ints and unit ids as strings. Readers must use the matching
        // getInt or getString, because a mismatched getter throws ClassCastException.
        prefs.editor.putString("app_name", settings.getAppName()).commit();
        prefs.editor.putInt("facebook_show_interstitial", settings.getFacebookShowInterstitial()).commit();
        prefs.editor.putInt("ad_show_interstitial", settings.getAdShowInterstitial()).commit();
        prefs.editor.putInt("ad_interstitial", settings.getAdInterstitial()).commit();
        prefs.editor.putString("ad_unit_id_interstitial", settings.getInterstitialAdUnitId()).commit();
        prefs.editor.putInt("ad_banner", settings.getAdBanner()).commit();
        prefs.editor.putString("ad_unit_id_banner", settings.getBannerAdUnitId()).commit();
        prefs.editor.putString("00000000-0000-0000-0000-000000000000", "00000000-0000-0000-0000-000000000000").commit();
        prefs.editor.putString("tmdb_api_key", settings.getTmdbApiKey()).commit();
        prefs.editor.putString("privacy_policy", settings.getPrivacyPolicy()).commit();
        prefs.editor.putInt("autosubstitles", settings.getAutosubtitles()).commit();
        prefs.editor.putInt("anime", settings.getAnime()).commit();
        prefs.editor.putString("latestVersion", settings.getLatestVersion()).commit();
        prefs.editor.putString("update_title", settings.getUpdateTitle()).commit();
        prefs.editor.putString("releaseNotes", settings.getReleaseNotes()).commit();
        // The value of getUrl() is saved under the key "data1", and readers must look it up by
        // that key.
        prefs.editor.putString("data1", settings.getUrl()).commit();
        prefs.editor.putString("clientid", settings.getPaypalClientId()).commit();
        prefs.editor.putString("paypal_amount", settings.getPaypalAmount()).commit();
        prefs.editor.putInt("featured_home_numbers", settings.getFeaturedHomeNumbers()).commit();
        prefs.editor.putString("app_url_android", settings.getAppUrlAndroid()).commit();
        prefs.editor.putString("imdb_cover_path", settings.getImdbCoverPath()).commit();
        prefs.editor.putInt("ads", settings.getAdsPlayer()).commit();
        prefs.editor.putInt("ad_face_audience_interstitial", settings.getFaceAudienceInterstitialAd()).commit();
        prefs.editor.putString("ad_unit_id_facebook_interstitial_audience", settings.getFacebookInterstitialAudienceAdUnitId()).commit();
        prefs.editor.putInt("ad_face_audience_banner", settings.getFaceAudienceBannerAd()).commit();
        prefs.editor.putString("ad_unit_id_facebook_banner_audience", settings.getFacebookBannerAudienceAdUnitId()).commit();
        // Passing a null string to putString has the same effect as removing the key, so a missing
        // value here clears any earlier one.
        prefs.editor.putString("default_network", settings.getDefaultNetwork()).commit();
        prefs.editor.putString("startapp_id", settings.getStartappId()).commit();
        prefs.editor.putString("ad_unit_id_rewarded", settings.getRewardedAdUnitId()).commit();
        prefs.editor.putString("ad_unit_id__facebook_rewarded", settings.getFacebookRewardedAdUnitId()).commit();
        prefs.editor.putString("unity_game_id", settings.getUnityGameId()).commit();
        prefs.editor.putInt("wach_ads_to_unlock", settings.getWachAdsToUnlock()).commit();
        prefs.editor.putString("custom_message", settings.getCustomMessage()).commit();
        prefs.editor.putInt("enable_custom_message", settings.getEnableCustomMessage()).commit();
        prefs.editor.putString("stripe_publishable_key", settings.getStripePublishableKey()).commit();
        prefs.editor.putString("stripe_secret_key", settings.getStripeSecretKey()).commit();
        prefs.editor.putString("ad_unit_id__appodeal_rewarded", settings.getAppodealRewardedAdUnitId()).commit();
    }
}
