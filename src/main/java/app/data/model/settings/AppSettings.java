/*
 * Gson fills this from the payload that ApiService.getSettings returns: ad IDs and on/off flags,
 * app and update text, payment values and paths. Fields bind by their @SerializedName keys, so the
 * JSON spelling decides what is read, not the field name. All fields except id, adAppId, createdAt
 * and updatedAt have a plain getter and setter. The block at the end adds alias getters that
 * forward to those getters, so several names read one stored value. No method here checks or
 * changes a value.
 */
package app.data.model.settings;

import com.google.gson.annotations.SerializedName;

public class AppSettings {

    /**
     * id, adAppId, createdAt and updatedAt have no getter or setter in this class, so code outside
     * can see them only by reading fields reflectively.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("ad_app_id")
    private String adAppId;
    @SerializedName("ad_unit_id_interstitial")
    private String interstitialAdUnitId;
    @SerializedName("ad_unit_id_banner")
    private String bannerAdUnitId;
    @SerializedName("ad_unit_id_rewarded")
    private String rewardedAdUnitId;
    /**
     * An Integer, so a missing or null key leaves it null, and unboxing getAnime() into an int
     * would then throw; the int fields below fall back to 0 instead.
     */
    @SerializedName("anime")
    private Integer anime;
    @SerializedName("app_url_android")
    private String appUrlAndroid;
    /**
     * This and the other int fields take a JSON whole number, and a missing key keeps 0. A value
     * that is not a whole number, such as 1.5 or "yes", makes Gson fail the parse of the whole
     * object.
     */
    @SerializedName("ads_player")
    private int adsPlayer;
    /**
     * The key is spelled "autosubstitles" while the field is autosubtitles; the binding follows
     * the key, so it must match the server exactly.
     */
    @SerializedName("autosubstitles")
    private int autosubtitles;
    /**
     * getWatchAdsToUnlock, getRewardMode and getAdMode at the end all return this one value.
     */
    @SerializedName("wach_ads_to_unlock")
    private int wachAdsToUnlock;
    @SerializedName("ad_show_interstitial")
    private int adShowInterstitial;
    @SerializedName("ad_interstitial")
    private int adInterstitial;
    @SerializedName("ad_banner")
    private int adBanner;
    @SerializedName("app_name")
    private String appName;
    /**
     * latestVersion and releaseNotes use camelCase keys, unlike the snake_case keys around them,
     * and must be kept that way to bind.
     */
    @SerializedName("latestVersion")
    private String latestVersion;
    @SerializedName("update_title")
    private String updateTitle;
    @SerializedName("releaseNotes")
    private String releaseNotes;
    @SerializedName("url")
    private String url;
    @SerializedName("default_network")
    private String defaultNetwork;
    /**
     * The double underscore in this key and in the one at the facebook rewarded field is part of
     * the key; dropping it leaves the field null.
     */
    @SerializedName("ad_unit_id__appodeal_rewarded")
    private String appodealRewardedAdUnitId;
    @SerializedName("startapp_id")
    private String startappId;
    @SerializedName("ad_face_audience_interstitial")
    private int faceAudienceInterstitialAd;
    @SerializedName("ad_face_audience_banner")
    private int faceAudienceBannerAd;
    @SerializedName("ad_unit_id_facebook_interstitial_audience")
    private String facebookInterstitialAudienceAdUnitId;
    @SerializedName("ad_unit_id_facebook_banner_audience")
    private String facebookBannerAudienceAdUnitId;
    @SerializedName("ad_unit_id__facebook_rewarded")
    private String facebookRewardedAdUnitId;
    @SerializedName("enable_custom_message")
    private int enableCustomMessage;
    @SerializedName("custom_message")
    private String customMessage;
    @SerializedName("facebook_show_interstitial")
    private int facebookShowInterstitial;
    @SerializedName("unity_game_id")
    private String unityGameId;
    @SerializedName("tmdb_api_key")
    private String tmdbApiKey;
    @SerializedName("imdb_cover_path")
    private String imdbCoverPath;
    @SerializedName("privacy_policy")
    private String privacyPolicy;
    @SerializedName("purchase_key")
    private String purchaseKey;
    @SerializedName("featured_home_numbers")
    private int featuredHomeNumbers;
    @SerializedName("stripe_publishable_key")
    private String stripePublishableKey;
    @SerializedName("stripe_secret_key")
    private String stripeSecretKey;
    @SerializedName("paypal_client_id")
    private String paypalClientId;
    /**
     * Kept as text; nothing here parses it as a number, so callers get the value exactly as sent.
     */
    @SerializedName("paypal_amount")
    private String paypalAmount;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Getters return the stored value unchanged; a String field is null when its key was missing
     * or null in the JSON.
     */
    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getPurchaseKey() {
        return purchaseKey;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    public String getStartappId() {
        return startappId;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public String getStripeSecretKey() {
        return stripeSecretKey;
    }

    public String getTmdbApiKey() {
        return tmdbApiKey;
    }

    public String getUnityGameId() {
        return unityGameId;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public String getUrl() {
        return url;
    }

    public int getWachAdsToUnlock() {
        return wachAdsToUnlock;
    }

    /**
     * Setters only write the field and persist nothing. Every alias getter at the end reads
     * through the normal getter, so it sees the new value at once: after setAdBanner(0),
     * getAdBanner, getBannerAdStatus and getPrimaryAdStatus all return 0.
     */
    public void setAdBanner(int adBanner) {
        this.adBanner = adBanner;
    }

    public void setFaceAudienceBannerAd(int faceAudienceBannerAd) {
        this.faceAudienceBannerAd = faceAudienceBannerAd;
    }

    public void setFaceAudienceInterstitialAd(int faceAudienceInterstitialAd) {
        this.faceAudienceInterstitialAd = faceAudienceInterstitialAd;
    }

    public void setAdInterstitial(int adInterstitial) {
        this.adInterstitial = adInterstitial;
    }

    public void setAdShowInterstitial(int adShowInterstitial) {
        this.adShowInterstitial = adShowInterstitial;
    }

    public void setAppodealRewardedAdUnitId(String appodealRewardedAdUnitId) {
        this.appodealRewardedAdUnitId = appodealRewardedAdUnitId;
    }

    public void setBannerAdUnitId(String bannerAdUnitId) {
        this.bannerAdUnitId = bannerAdUnitId;
    }

    public void setFacebookBannerAudienceAdUnitId(String facebookBannerAudienceAdUnitId) {
        this.facebookBannerAudienceAdUnitId = facebookBannerAudienceAdUnitId;
    }

    public void setFacebookInterstitialAudienceAdUnitId(String facebookInterstitialAudienceAdUnitId) {
        this.facebookInterstitialAudienceAdUnitId = facebookInterstitialAudienceAdUnitId;
    }

    public void setFacebookRewardedAdUnitId(String facebookRewardedAdUnitId) {
        this.facebookRewardedAdUnitId = facebookRewardedAdUnitId;
    }

    public void setInterstitialAdUnitId(String interstitialAdUnitId) {
        this.interstitialAdUnitId = interstitialAdUnitId;
    }

    public void setRewardedAdUnitId(String rewardedAdUnitId) {
        this.rewardedAdUnitId = rewardedAdUnitId;
    }

    public void setAdsPlayer(int adsPlayer) {
        this.adsPlayer = adsPlayer;
    }

    public void setAnime(Integer anime) {
        this.anime = anime;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getAdBanner() {
        return adBanner;
    }

    public void setAppUrlAndroid(String appUrlAndroid) {
        this.appUrlAndroid = appUrlAndroid;
    }

    public int getFaceAudienceBannerAd() {
        return faceAudienceBannerAd;
    }

    public void setAutosubtitles(int autosubtitles) {
        this.autosubtitles = autosubtitles;
    }

    public int getFaceAudienceInterstitialAd() {
        return faceAudienceInterstitialAd;
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }

    public int getAdInterstitial() {
        return adInterstitial;
    }

    public void setDefaultNetwork(String defaultNetwork) {
        this.defaultNetwork = defaultNetwork;
    }

    public int getAdShowInterstitial() {
        return adShowInterstitial;
    }

    public void setEnableCustomMessage(int enableCustomMessage) {
        this.enableCustomMessage = enableCustomMessage;
    }

    public String getAppodealRewardedAdUnitId() {
        return appodealRewardedAdUnitId;
    }

    public void setFacebookShowInterstitial(int facebookShowInterstitial) {
        this.facebookShowInterstitial = facebookShowInterstitial;
    }

    public String getBannerAdUnitId() {
        return bannerAdUnitId;
    }

    public void setFeaturedHomeNumbers(int featuredHomeNumbers) {
        this.featuredHomeNumbers = featuredHomeNumbers;
    }

    public String getFacebookBannerAudienceAdUnitId() {
        return facebookBannerAudienceAdUnitId;
    }

    public void setImdbCoverPath(String imdbCoverPath) {
        this.imdbCoverPath = imdbCoverPath;
    }

    public String getFacebookInterstitialAudienceAdUnitId() {
        return facebookInterstitialAudienceAdUnitId;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getFacebookRewardedAdUnitId() {
        return facebookRewardedAdUnitId;
    }

    public void setPaypalAmount(String paypalAmount) {
        this.paypalAmount = paypalAmount;
    }

    public String getInterstitialAdUnitId() {
        return interstitialAdUnitId;
    }

    public void setPaypalClientId(String paypalClientId) {
        this.paypalClientId = paypalClientId;
    }

    public String getRewardedAdUnitId() {
        return rewardedAdUnitId;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public int getAdsPlayer() {
        return adsPlayer;
    }

    public void setPurchaseKey(String purchaseKey) {
        this.purchaseKey = purchaseKey;
    }

    public Integer getAnime() {
        return anime;
    }

    public void setReleaseNotes(String releaseNotes) {
        this.releaseNotes = releaseNotes;
    }

    public String getAppName() {
        return appName;
    }

    public void setStartappId(String startappId) {
        this.startappId = startappId;
    }

    public String getAppUrlAndroid() {
        return appUrlAndroid;
    }

    public void setStripePublishableKey(String stripePublishableKey) {
        this.stripePublishableKey = stripePublishableKey;
    }

    public int getAutosubtitles() {
        return autosubtitles;
    }

    public void setStripeSecretKey(String stripeSecretKey) {
        this.stripeSecretKey = stripeSecretKey;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public void setTmdbApiKey(String tmdbApiKey) {
        this.tmdbApiKey = tmdbApiKey;
    }

    public String getDefaultNetwork() {
        return defaultNetwork;
    }

    public void setUnityGameId(String unityGameId) {
        this.unityGameId = unityGameId;
    }

    public int getEnableCustomMessage() {
        return enableCustomMessage;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public int getFacebookShowInterstitial() {
        return facebookShowInterstitial;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getFeaturedHomeNumbers() {
        return featuredHomeNumbers;
    }

    public void setWachAdsToUnlock(int wachAdsToUnlock) {
        this.wachAdsToUnlock = wachAdsToUnlock;
    }

    public String getImdbCoverPath() {
        return imdbCoverPath;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getPaypalAmount() {
        return paypalAmount;
    }

    public String getPaypalClientId() {
        return paypalClientId;
    }

    // Other names the callers use for the settings above.

    public String getRewardedAdNetwork() {
        // getRewardedAdNetwork, getAdNetwork and getRewardedNetwork all return defaultNetwork, so
        // these three names can never disagree.
        return getDefaultNetwork();
    }

    public String getAdNetwork() {
        return getDefaultNetwork();
    }

    public String getRewardedNetwork() {
        return getDefaultNetwork();
    }

    public String getAdmobRewardedUnitId() {
        // getAdmobRewardedUnitId, getAdMobRewardedUnitId, getRewardedUnitId and
        // getAdUnitIdRewarded are four names for the one rewarded unit ID.
        return getRewardedAdUnitId();
    }

    public String getAdMobRewardedUnitId() {
        return getRewardedAdUnitId();
    }

    public String getRewardedUnitId() {
        return getRewardedAdUnitId();
    }

    public String getAdUnitIdRewarded() {
        return getRewardedAdUnitId();
    }

    public String getFacebookRewardedUnitId() {
        // The four Facebook rewarded aliases (unit ID, ID, ad ID and placement ID) all read the
        // same field.
        return getFacebookRewardedAdUnitId();
    }

    public String getFacebookRewardedId() {
        return getFacebookRewardedAdUnitId();
    }

    public String getFacebookRewardedAdId() {
        return getFacebookRewardedAdUnitId();
    }

    public String getFacebookRewardedPlacementId() {
        return getFacebookRewardedAdUnitId();
    }

    public int getWatchAdsToUnlock() {
        // getAdMode reads wachAdsToUnlock, not either of the banner or interstitial flags.
        return getWachAdsToUnlock();
    }

    public int getRewardMode() {
        return getWachAdsToUnlock();
    }

    public int getAdMode() {
        return getWachAdsToUnlock();
    }

    public String getImageBaseUrl() {
        // Returns imdbCoverPath exactly as stored; no slash is added or trimmed when it is used as
        // a base.
        return getImdbCoverPath();
    }

    public String getGdprContent() {
        // The privacy policy text is also served under this name.
        return getPrivacyPolicy();
    }

    public int getBannerAdStatus() {
        // Banner flag; the "primary" names below pair with banner values throughout.
        return getAdBanner();
    }

    public int getPrimaryAdStatus() {
        return getAdBanner();
    }

    public int getInterstitialAdStatus() {
        // Interstitial flag; the "secondary" names pair with interstitial values throughout.
        return getAdInterstitial();
    }

    public int getSecondaryAdStatus() {
        return getAdInterstitial();
    }

    public String getBannerAdPlacementId() {
        return getFacebookBannerAudienceAdUnitId();
    }

    public String getFacebookBannerUnitId() {
        return getFacebookBannerAudienceAdUnitId();
    }

    /**
     * Unlike getPrimaryAdStatus, which is an int flag, this returns a String: the facebook banner
     * audience unit ID.
     */
    public String getPrimaryAdOption() {
        return getFacebookBannerAudienceAdUnitId();
    }

    public String getInterstitialAdPlacementId() {
        return getFacebookInterstitialAudienceAdUnitId();
    }

    /**
     * Returns the facebook interstitial audience unit ID as a String, not a flag.
     */
    public String getSecondaryAdOption() {
        return getFacebookInterstitialAudienceAdUnitId();
    }

    /**
     * Primary and secondary unit IDs are the banner and interstitial unit IDs, matching the split
     * used by the status getters.
     */
    public String getPrimaryAdUnitId() {
        return getBannerAdUnitId();
    }

    public String getSecondaryAdUnitId() {
        return getInterstitialAdUnitId();
    }

    /**
     * Returns the appodeal rewarded unit ID; no separate app key is stored.
     */
    public String getAppodealAppKey() {
        return getAppodealRewardedAdUnitId();
    }

    /**
     * getPaymentKey and getPaymentSecret return the stripe publishable and secret values
     * unchanged.
     */
    public String getPaymentKey() {
        return getStripePublishableKey();
    }

    public String getPaymentSecret() {
        return getStripeSecretKey();
    }

    /**
     * Returns purchaseKey, not tmdbApiKey, despite the general name.
     */
    public String getApiKey() {
        return getPurchaseKey();
    }

    /**
     * Returns the server-sent latestVersion, not the version of the installed app.
     */
    public String getVersion() {
        return getLatestVersion();
    }
}
