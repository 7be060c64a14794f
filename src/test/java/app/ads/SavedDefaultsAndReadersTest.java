/*
 * Checks the defaults set in code, which loadAds uses when no config is stored, and the readers of
 * the stored JSON. It also covers the toast helper and the hide_ads flag that stops every job.
 */
package app.ads;

import android.content.Context;
import android.widget.Toast;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SavedDefaultsAndReadersTest extends AdsTestCase {

    /**
     * Lists the networks as "key:type" in order, for example "1_2:facebook".
     */
    private static List<String> networks(AdLoader loader) {
        List<String> keys = new ArrayList<>();
        for (AdIdPair network : loader.networks) keys.add(network.first() + ":" + network.second());
        return keys;
    }

    @Test
    public void globalDefaultsFeedLoadAdsWithoutConfig() {
        // A single global default gives the same network twice, since duplicates are kept, and the
        // loader still loads.
        AdConfig.setDefaultAds(activity, "1_2", "facebook", 1, 1);
        AdConfig.loadAds(activity);
        idle();
        AdLoader loader = AdConfig.loadedAds.get(0).getLoader();
        assertEquals(List.of("1_2:facebook", "1_2:facebook"), networks(loader));
        assertTrue(loader.isLoaded());

        // The longer overload with four zeros behaves the same. loadedAds is cleared first, so
        // loadAds builds a new loader instead of reusing the old one.
        AdConfig.setDefaultAds(activity, "ca-app-pub-1/2", "admob", 1, 1, 0, 0, 0, 0);
        AdConfig.loadedAds.clear();
        AdConfig.loadAds(activity);
        assertEquals(List.of("ca-app-pub-1/2:admob", "ca-app-pub-1/2:admob"), networks(AdConfig.loadedAds.get(0).getLoader()));
    }

    @Test
    public void placementDefaultsComeFirstWithTheGlobalOneNext() {
        AdConfig.setDefaultAds(activity, "ca-app-pub-1/2", "admob", 1, 1);
        // The placement's own default comes first and the global one is its fallback. Facebook
        // 'bad' fails, AdMob loads, and no error is reported.
        AdConfig.setDefaultAds(activity, "interstitial", "bad", "facebook", 1, 1);
        AdConfig.setDefaultAds(activity, "level", "1_5", "facebook", 1, 1, 0, 0, 0, 0);
        AdConfig.loadAds(activity);
        AdConfig.loadAds("level", activity);
        idle();
        AdLoader interstitial = AdConfig.loadedAds.get(0).getLoader();
        assertEquals(List.of("bad:facebook", "ca-app-pub-1/2:admob"), networks(interstitial));
        assertTrue(interstitial.isLoaded());
        assertEquals(List.of("1_5:facebook", "ca-app-pub-1/2:admob"), networks(AdConfig.loadedAds.get(1).getLoader()));
        assertEquals(List.of(), errors);
    }

    @Test
    public void hasAdsConfigNeedsAnInterstitialObject() {
        assertFalse(AdConfig.hasAdsConfig(activity));
        // A config holding only a banner gives false, because an interstitial object is required.
        store("config", "{'ads': {'banner': {'type': 'admob', 'key': 'ca-app-pub-1/3'}}}");
        assertFalse(AdConfig.hasAdsConfig(activity));
        store("config", CONFIG);
        assertTrue(AdConfig.hasAdsConfig(activity));
    }

    @Test
    public void ratingDialogFollowsTheCountryRatio() {
        // Without config the result is empty. With config the country's ratio decides: US has
        // ratio 100 and gives "r1". Renaming US to FR leaves only the default ratio 0, so the
        // result is empty again; this assumes the test locale's country is US.
        assertEquals("", AdConfig.getRatingDialog(activity));
        store("config", CONFIG);
        assertEquals("r1", AdConfig.getRatingDialog(activity));
        store("config", CONFIG.replace("'US'", "'FR'"));
        assertEquals("", AdConfig.getRatingDialog(activity));
    }

    @Test
    public void adsArrayAndMoreAppsComeFromTheStoredJson() {
        // With no config the result is "[]"; otherwise the keys array is written compactly.
        assertEquals("[]", AdConfig.getAdsArray(activity));
        store("config", CONFIG);
        assertEquals("[\"a\",\"b\"]", AdConfig.getAdsArray(activity));

        store("more_apps", "[{\"app\":\"x\"}]");
        assertEquals("[{\"app\":\"x\"}]", AdConfig.getMoreApp(activity));
        // Text that is not JSON gives "[]".
        store("more_apps", "not json");
        assertEquals("[]", AdConfig.getMoreApp(activity));
    }

    @Test
    public void runOnUiThreadShowsTheTextAsToast() {
        AdConfig.runOnUiThread(activity, "level done");
        assertEquals("level done", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void addTestAndCheckAppConfigRun() {
        // Only checks that these calls run without throwing, with and without a stored config.
        AdConfig.addTest("device-1");
        AdConfig.checkAppConfig(activity);
        store("config", CONFIG);
        AdConfig.checkAppConfig(activity);
    }

    @Test
    public void hideAdsFlagStopsEveryJob() {
        store("config", CONFIG);
        // With hide_ads true in the same preferences, none of the calls below leaves a loader,
        // window, exit view, dialog, shown ad or error.
        activity.getSharedPreferences("ads", Context.MODE_PRIVATE).edit().putBoolean("hide_ads", true).apply();
        AdConfig.loadAds(activity);
        AdConfig.loadAds("level", activity);
        AdConfig.showAds(activity);
        AdConfig.showAds("level", activity);
        AdConfig.loadAndShowAds("level", activity);
        AdConfig.showBanner(activity, 4);
        AdConfig.showFloating(activity, 4);
        AdConfig.loadExitAds(activity);
        AdConfig.showExitAds(activity);
        idle();
        assertTrue(AdConfig.loadedAds.isEmpty());
        assertNull(AdConfig.bannerLayout);
        assertEquals(List.of(), windows());
        assertFalse(AdConfig.isExitAdLoaded());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertEquals(List.of(), shown());
        assertEquals(List.of(), errors);
    }
}
