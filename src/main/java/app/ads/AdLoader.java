/*
 * Loads one placement's interstitial by walking its network list in order. setup or init reads the
 * (key, type) entries from the params, and loadAds starts at index 0. Each failure moves on to the
 * next index; when the list runs out, the static listener gets the placement and the last message.
 * Only the ad currently held in admobAd or facebookAd counts, and callbacks from earlier attempts
 * fail an identity check. showAds either shows the held ad or sets showWhenLoaded, so the next
 * successful load shows it.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.prefs.FlagStore;

/**
 * The interstitial of one placement: tries the placement's networks in order until one loads.
 */
class AdLoader {
    /**
     * Static, so every loader shares it; each constructor call and setListener replace it for all
     * loaders at once.
     */
    private static AdsListener listener;
    /**
     * Filled by readNetworks in the order of the params array; SavedDefaultsAndReadersTest reads
     * it directly.
     */
    final ArrayList<AdIdPair> networks = new ArrayList<>();
    private JSONObject params;
    private String placement;
    /**
     * At most one of admobAd and facebookAd is non-null: load clears both and sets only the one
     * for the current network.
     */
    private InterstitialAd admobAd;
    private com.facebook.ads.InterstitialAd facebookAd;
    /**
     * Set by showAds when nothing is loaded; cleared when a load succeeds, just before showing, or
     * when every network has failed.
     */
    private boolean showWhenLoaded;

    /**
     * Stores the params but reads no networks; setup or init must run before loadAds, or the list
     * stays empty and load returns at once.
     */
    AdLoader(JSONObject params, Activity activity, AdsListener adsListener) {
        this.params = params;
        listener = adsListener;
    }

    static void setListener(AdsListener adsListener) {
        listener = adsListener;
    }

    void setup(String placement) {
        this.placement = placement;
        readNetworks();
    }

    /**
     * Replaces the params and rereads the networks while keeping the placement set by setup.
     */
    void init(JSONObject params, Activity activity) {
        this.params = params;
        readNetworks();
    }

    String getPlacement() {
        return placement;
    }

    // The networks are the entries of the placement's ads array as (key, type), admob and facebook only.
    private void readNetworks() {
        // Cleared first, so rereading after new params does not append to the old entries.
        networks.clear();
        // Missing params or a missing ads array leave the list empty.
        JSONArray ads = params == null ? null : params.optJSONArray(ConfigKeys.decode(ConfigKeys.ADS));
        for (int index = 0; ads != null && index < ads.length(); index++) {
            JSONObject ad = ads.optJSONObject(index);
            if (ad == null) continue;
            String type = JsonParams.optString(ad, ConfigKeys.decode(ConfigKeys.TYPE), "");
            String key = JsonParams.optString(ad, ConfigKeys.decode(ConfigKeys.ID), "");
            // Entries with an empty key or any other type are dropped, and the type is compared
            // ignoring case. Duplicates are kept, so the same (key, type) can be tried twice.
            if (!TextUtils.isEmpty(key) && (type.equalsIgnoreCase(ConfigKeys.decode(ConfigKeys.ADMOB))
                    || type.equalsIgnoreCase(ConfigKeys.decode(ConfigKeys.FACEBOOK)))) {
                networks.add(new AdIdPair(key, type));
            }
        }
    }

    void loadAds(Activity activity) {
        load(activity, 0);
    }

    private void load(final Activity activity, final int index) {
        // Clearing both fields first makes isLoaded false during the attempt and makes callbacks
        // of the previous ad fail their identity check.
        admobAd = null;
        facebookAd = null;
        // Past the end it returns without calling the listener; only failed reports that every
        // network is used up.
        if (index >= networks.size()) return;
        AdIdPair network = networks.get(index);
        if (network.second().equalsIgnoreCase(ConfigKeys.decode(ConfigKeys.ADMOB))) {
            final InterstitialAd ad = new InterstitialAd(activity);
            ad.setAdUnitId(network.first());
            ad.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (ad == admobAd) loaded(activity);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    if (ad == admobAd) failed(activity, index, String.valueOf(errorCode));
                }
            });
            // The field is set before loadAd, so a callback that arrives during loadAd still
            // matches ad == admobAd.
            admobAd = ad;
            ad.loadAd(new AdRequest.Builder().build());
        } else {
            final com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(activity, network.first());
            ad.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                @Override
                public void onAdLoaded(com.facebook.ads.Ad loadedAd) {
                    if (ad == facebookAd) loaded(activity);
                }

                @Override
                public void onError(com.facebook.ads.Ad failedAd, com.facebook.ads.AdError adError) {
                    if (ad == facebookAd) failed(activity, index, adError.getErrorMessage());
                }
            });
            facebookAd = ad;
            ad.loadAd();
        }
    }

    // Keeps the load time, which loadAds(activity) reads to skip a reload, and shows the ad when asked to.
    private void loaded(Activity activity) {
        // Stores the time in whole seconds under a fixed prefix plus the placement, so each
        // placement keeps its own time; for example, 123456789 ms is stored as 123456.
        FlagStore.getPreferences(activity, AdConfig.decryptString(20005, 5617), Context.MODE_PRIVATE).edit()
                .putInt(AdConfig.decryptString(20007, 1981) + placement, (int) (System.currentTimeMillis() / 1000L)).apply();
        if (showWhenLoaded) {
            // The flag is cleared before showing, so a later reload does not show again on its
            // own.
            showWhenLoaded = false;
            show();
        }
    }

    private void failed(Activity activity, int index, String message) {
        AdLogger.log(message);
        // With two networks, a failure at index 0 loads index 1. A failure at index 1 finds 2 < 2
        // false, so the listener hears only the last network's message.
        if (index + 1 < networks.size()) {
            load(activity, index + 1);
            return;
        }
        showWhenLoaded = false;
        if (listener != null) {
            listener.onError(placement, message);
        }
    }

    boolean isLoaded() {
        // True only when the ad of the current attempt reports itself loaded.
        return admobAd != null && admobAd.isLoaded() || facebookAd != null && facebookAd.isAdLoaded();
    }

    // Shows the loaded ad, or loads one and shows it as soon as it is loaded.
    void showAds(Activity activity) {
        if (isLoaded()) {
            show();
        } else {
            showWhenLoaded = true;
            // Restarts from index 0, and load discards any attempt still in progress.
            loadAds(activity);
        }
    }

    private void show() {
        // Does nothing when neither ad is loaded; AdMob is checked first.
        if (admobAd != null && admobAd.isLoaded()) {
            admobAd.show();
        } else if (facebookAd != null && facebookAd.isAdLoaded()) {
            facebookAd.show();
        }
    }
}
