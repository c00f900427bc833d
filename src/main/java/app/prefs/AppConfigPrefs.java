/*
 * Maps a fixed set of SharedPreferences keys to an AppSettings object. load() reads every key,
 * with a default, into a new AppSettings. clear() removes a subset of the keys. The store and one
 * editor taken from it in the constructor are shared by all calls. getSettings and getConfig
 * return exactly what load returns, and no method here writes values.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.data.model.settings.AppSettings;

public class AppConfigPrefs {

    /**
     * One editor serves every clear call; each removal on it is committed separately.
     */
    public SharedPreferences.Editor editor;
    /**
     * Both fields are public. With the no-argument constructor they stay null until assigned.
     */
    public SharedPreferences prefs;


    public AppConfigPrefs(SharedPreferences sharedPreferences) {
        prefs = sharedPreferences;
        editor = sharedPreferences.edit();
    }


    /**
     * These are key names, not values, and several differ from their constant names: AUTOSUBTITLES
     * is "autosubstitles", URL is "data1" and NEXT_APP_NAME is "anime". Stored data has to use
     * these exact strings.
     */
    private static final String APP_NAME = "app_name";
    private static final String FACEBOOK_INTERSTITIAL = "facebook_show_interstitial";
    private static final String SHOW_INTERSTITIAL = "ad_show_interstitial";
    private static final String INTERSTITIAL = "ad_interstitial";
    private static final String INTERSTITIAL_ADD_UNIT_ID = "ad_unit_id_interstitial";
    private static final String AD_BANNER = "ad_banner";
    private static final String BANNER_ADD_UNIT_ID = "ad_unit_id_banner";
    /**
     * The same literal is used as this key and, in load, as its default, so a missing entry reads
     * back as the key string itself.
     */
    private static final String PURCHASE_KEY = "c035d2cc-f397-45e6-9d50-dbea463bdd3e";
    private static final String TMDB_API_KEY = "tmdb_api_key";
    private static final String PRIVACY_POLICY = "privacy_policy";
    private static final String AUTOSUBTITLES = "autosubstitles";
    /**
     * LATESTVERSION and LATEST_VERSION hold the same string, so both name one stored entry.
     */
    private static final String LATESTVERSION = "latestVersion";
    private static final String UPDATETITLE = "update_title";
    private static final String RELEASENOTES = "releaseNotes";
    private static final String URL = "data1";
    private static final String PAYPAL_CLIENT_ID = "clientid";
    private static final String PAYPAL_AMOUNT = "paypal_amount";
    private static final String APP_URL_ANDROID = "app_url_android";
    private static final String FEATURED_HOME_NUMBERS = "featured_home_numbers";
    private static final String IMDB_COVER_PATH = "imdb_cover_path";
    private static final String ADPLAYER = "ads";
    private static final String NEXT_APP_NAME = "anime";
    private static final String FACEBOOK_AUDIENCE_INTERSTITIAL = "ad_face_audience_interstitial";
    private static final String FACEBOOK_INTERSTITIAL_AUDIENCE_ADD_UNIT_ID = "ad_unit_id_facebook_interstitial_audience";
    private static final String FACEBOOK_AUDIENCE_BANNER = "ad_face_audience_banner";
    private static final String FACEBOOK_BANNER_AUDIENCE_ADD_UNIT_ID = "ad_unit_id_facebook_banner_audience";


    private static final String DEFAULT_NETWORK = "default_network";
    private static final String STARTAPP_ID = "startapp_id";
    private static final String REWARDED_AD_UNIT_ID = "ad_unit_id_rewarded";
    private static final String FACEBOOK_REWARDED_AD_UNIT_ID = "ad_unit_id__facebook_rewarded";
    private static final String UNITY_GAME_ID = "unity_game_id";
    private static final String WACH_ADS_TO_UNLOCK = "wach_ads_to_unlock";
    private static final String CUSTOM_MESSAGE = "custom_message";
    private static final String ENABLE_CUSTOM_MESSAGE = "enable_custom_message";
    private static final String STRIPE_PUBLISHABLE_KEY = "stripe_publishable_key";
    private static final String STRIPE_SECRET_KEY = "stripe_secret_key";
    private static final String APPODEAL_REWARDED_AD_UNIT_ID = "ad_unit_id__appodeal_rewarded";
    private static final String LATEST_VERSION = "latestVersion";


    /**
     * Removes 23 keys, committing each removal synchronously and ignoring the boolean result. It
     * does not remove facebook_show_interstitial, ad_show_interstitial or anime. It also leaves
     * every key from DEFAULT_NETWORK down, except latestVersion, which it reaches through
     * LATESTVERSION. After clear, load returns defaults for the removed keys and stored values for
     * the rest.
     */
    public void clear() {
        editor.remove(APP_NAME).commit();
        editor.remove(INTERSTITIAL).commit();
        editor.remove(INTERSTITIAL_ADD_UNIT_ID).commit();
        editor.remove(AD_BANNER).commit();
        editor.remove(BANNER_ADD_UNIT_ID).commit();
        editor.remove(PURCHASE_KEY).commit();
        editor.remove(TMDB_API_KEY).commit();
        editor.remove(PRIVACY_POLICY).commit();
        editor.remove(AUTOSUBTITLES).commit();
        editor.remove(LATESTVERSION).commit();
        editor.remove(UPDATETITLE).commit();
        editor.remove(RELEASENOTES).commit();
        editor.remove(URL).commit();
        editor.remove(PAYPAL_CLIENT_ID).commit();
        editor.remove(PAYPAL_AMOUNT).commit();
        editor.remove(FEATURED_HOME_NUMBERS).commit();
        editor.remove(APP_URL_ANDROID).commit();
        editor.remove(IMDB_COVER_PATH).commit();
        editor.remove(ADPLAYER).commit();
        editor.remove(FACEBOOK_AUDIENCE_INTERSTITIAL).commit();
        editor.remove(FACEBOOK_INTERSTITIAL_AUDIENCE_ADD_UNIT_ID).commit();
        editor.remove(FACEBOOK_AUDIENCE_BANNER).commit();
        editor.remove(FACEBOOK_BANNER_AUDIENCE_ADD_UNIT_ID).commit();
    }

    /**
     * Returns a new AppSettings on each call, so changes to the returned object are not written
     * back. Missing keys give null strings and, for most ints, 0.
     */
    public AppSettings load() {
        AppSettings app = new AppSettings();
        // Each key has to be stored with the type read here. SharedPreferences throws
        // ClassCastException if, for example, an int sits under a key read with getString.
        app.setAppName(prefs.getString(APP_NAME, null));
        app.setFacebookShowInterstitial(prefs.getInt(FACEBOOK_INTERSTITIAL, 0));
        app.setAdShowInterstitial(prefs.getInt(SHOW_INTERSTITIAL, 0));
        app.setAdInterstitial(prefs.getInt(INTERSTITIAL, 0));
        app.setInterstitialAdUnitId(prefs.getString(INTERSTITIAL_ADD_UNIT_ID, null));
        app.setAdBanner(prefs.getInt(AD_BANNER, 0));
        app.setBannerAdUnitId(prefs.getString(BANNER_ADD_UNIT_ID, null));
        app.setPurchaseKey(prefs.getString(PURCHASE_KEY, "c035d2cc-f397-45e6-9d50-dbea463bdd3e"));
        app.setTmdbApiKey(prefs.getString(TMDB_API_KEY, null));
        app.setPrivacyPolicy(prefs.getString(PRIVACY_POLICY, null));
        // autosubstitles defaults to 1; it is the only int setting here whose default is not 0.
        app.setAutosubtitles(prefs.getInt(AUTOSUBTITLES, 1));
        app.setUrl(prefs.getString(URL, null));
        app.setPaypalClientId(prefs.getString(PAYPAL_CLIENT_ID, null));
        app.setPaypalAmount(prefs.getString(PAYPAL_AMOUNT, null));
        app.setAppUrlAndroid(prefs.getString(APP_URL_ANDROID, null));
        app.setFeaturedHomeNumbers(prefs.getInt(FEATURED_HOME_NUMBERS, 0));
        app.setUpdateTitle(prefs.getString(UPDATETITLE, null));
        app.setReleaseNotes(prefs.getString(RELEASENOTES, null));
        app.setImdbCoverPath(prefs.getString(IMDB_COVER_PATH, null));
        app.setAdsPlayer(prefs.getInt(ADPLAYER, 0));
        app.setAnime(prefs.getInt(NEXT_APP_NAME, 0));
        app.setFaceAudienceInterstitialAd(prefs.getInt(FACEBOOK_AUDIENCE_INTERSTITIAL, 0));
        app.setFaceAudienceBannerAd(prefs.getInt(FACEBOOK_AUDIENCE_BANNER, 0));
        app.setFacebookBannerAudienceAdUnitId(prefs.getString(FACEBOOK_BANNER_AUDIENCE_ADD_UNIT_ID, null));
        app.setFacebookInterstitialAudienceAdUnitId(prefs.getString(FACEBOOK_INTERSTITIAL_AUDIENCE_ADD_UNIT_ID, null));


        app.setDefaultNetwork(prefs.getString(DEFAULT_NETWORK, null));
        app.setStartappId(prefs.getString(STARTAPP_ID, null));
        app.setRewardedAdUnitId(prefs.getString(REWARDED_AD_UNIT_ID, null));
        app.setFacebookRewardedAdUnitId(prefs.getString(FACEBOOK_REWARDED_AD_UNIT_ID, null));
        app.setUnityGameId(prefs.getString(UNITY_GAME_ID, null));
        app.setWachAdsToUnlock(prefs.getInt(WACH_ADS_TO_UNLOCK, 0));
        app.setCustomMessage(prefs.getString(CUSTOM_MESSAGE, null));
        app.setEnableCustomMessage(prefs.getInt(ENABLE_CUSTOM_MESSAGE, 0));
        app.setStripePublishableKey(prefs.getString(STRIPE_PUBLISHABLE_KEY, null));
        app.setStripeSecretKey(prefs.getString(STRIPE_SECRET_KEY, null));
        app.setAppodealRewardedAdUnitId(prefs.getString(APPODEAL_REWARDED_AD_UNIT_ID, null));
        // String.valueOf(1.0) is "1.0", the value returned when no latest version is stored.
        app.setLatestVersion(prefs.getString(LATEST_VERSION, String.valueOf(1.0)));

        return app;
    }

    /** The names the player screens use for load. */
    public AppSettings getSettings() {
        return load();
    }

    /**
     * Same result as load and getSettings: a fresh AppSettings from the store's current contents.
     */
    public AppSettings getConfig() {
        return load();
    }

    /**
     * load needs prefs and clear needs editor; called before those fields are assigned, each
     * throws NullPointerException.
     */
    public AppConfigPrefs() {}

}
