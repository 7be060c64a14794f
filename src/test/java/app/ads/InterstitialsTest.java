/*
 * Covers interstitial placements: falling through networks, listener reports, the per-placement
 * first and period settings, the interval between shows, and loadPopup.
 */
package app.ads;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class InterstitialsTest extends AdsTestCase {

    @Test
    public void loadAdsFallsThroughTheNetworksAndKeepsTheLoader() {
        store("config", CONFIG);
        // The AdMob key 'bad' fails and Facebook "1_2" loads. A second loadAds reuses the kept
        // loader, so loadedAds stays at one entry.
        AdConfig.loadAds(activity);
        idle();
        AdLoader loader = AdConfig.loadedAds.get(0).getLoader();
        assertTrue(loader.isLoaded());
        AdConfig.loadAds(activity);
        idle();
        assertEquals(1, AdConfig.loadedAds.size());
        assertTrue(loader.isLoaded());
        AdConfig.showAds(activity);
        assertEquals(List.of("1_2"), shown());
        assertEquals(List.of(), errors);
    }

    @Test
    public void loadAdsReportsThePlacementWhenEveryNetworkFails() {
        // Breaking the Facebook key too makes both networks fail, so the listener hears once,
        // prefixed with the placement.
        store("config", CONFIG.replace("'1_2'", "'1-2'"));
        AdConfig.loadAds(activity);
        idle();
        assertFalse(AdConfig.loadedAds.get(0).getLoader().isLoaded());
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).startsWith("interstitial|"));
    }

    @Test
    public void loadAdsOfPlacementFollowsFirstAndPeriod() {
        store("config", CONFIG);
        // With first 1 and period 2, the first call loads. The second call leaves the loaded ad
        // but reports a level error. The third call starts a reload, which is not loaded until
        // idle.
        AdConfig.loadAds("level", activity);
        idle();
        AdLoader loader = AdConfig.loadedAds.get(0).getLoader();
        assertTrue(loader.isLoaded());
        AdConfig.loadAds("level", activity);
        assertTrue(loader.isLoaded());
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).startsWith("level|"));
        AdConfig.loadAds("level", activity);
        assertFalse(loader.isLoaded());
        idle();
        assertTrue(loader.isLoaded());
        assertEquals(1, errors.size());
    }

    @Test
    public void showAdsOfPlacementShowsWhatLoadAdsLoaded() {
        store("config", CONFIG);
        AdConfig.loadAds("level", activity);
        idle();
        AdConfig.showAds("level", activity);
        assertEquals(List.of("ca-app-pub-1/2"), shown());
        // After showing, the loader reports not loaded, so the shown ad is not offered again.
        assertFalse(AdConfig.loadedAds.get(0).getLoader().isLoaded());
    }

    @Test
    public void loadAndShowAdsShowsOnceLoaded() {
        store("config", CONFIG);
        AdConfig.loadAndShowAds("level", activity);
        // Nothing shows before idle, because showing waits for the load through showWhenLoaded.
        assertEquals(List.of(), shown());
        idle();
        assertEquals(List.of("ca-app-pub-1/2"), shown());
    }

    @Test
    public void showAdsRefusesWithinItsInterval() {
        store("config", CONFIG);
        AdConfig.showAds(activity);
        idle();
        assertEquals(List.of("1_2"), shown());
        AdConfig.showAds(activity);
        idle();
        assertEquals(1, shown().size());
        assertEquals(1, errors.size());
        // Splits on '|' or ':' plus spaces; the first part is the placement and the last part is
        // the seconds left, for example "interstitial|...: 97" gives 97, within the period of 100.
        String[] error = errors.get(0).split("[|:] *");
        assertEquals("interstitial", error[0]);
        int secondsLeft = Integer.parseInt(error[error.length - 1]);
        assertTrue(secondsLeft > 95 && secondsLeft <= 100);
    }

    @Test
    public void loadPopupShowsAdmobAndFacebookOnceLoaded() {
        AdConfig.loadPopup("admob", "ca-app-pub-1/9", activity);
        AdConfig.loadPopup("facebook", "1_9", activity);
        // The startapp type, the empty Facebook key and the AdMob key 'bad' show nothing; only the
        // two valid popups show, in call order.
        AdConfig.loadPopup("startapp", "1_8", activity);
        AdConfig.loadPopup("facebook", "", activity);
        AdConfig.loadPopup("admob", "bad", activity);
        idle();
        assertEquals(List.of("ca-app-pub-1/9", "1_9"), shown());
    }

    @Test
    public void listenerHearsOfMissingPlacementsAndNetworks() {
        // Changes level's only network to startapp, which readNetworks drops. The missing
        // placement menu yields two errors and level yields one.
        store("config", CONFIG.replace("'level': {'first': 1, 'period': 2, 'ads': [{'type': 'admob'",
                "'level': {'first': 1, 'period': 2, 'ads': [{'type': 'startapp'"));
        AdConfig.loadAds("menu", activity);
        AdConfig.loadAds("level", activity);
        idle();
        assertEquals(3, errors.size());
        assertTrue(errors.get(0).startsWith("menu|"));
        assertTrue(errors.get(1).startsWith("menu|"));
        assertTrue(errors.get(2).startsWith("level|"));
        assertEquals(List.of(), shown());
    }
}
