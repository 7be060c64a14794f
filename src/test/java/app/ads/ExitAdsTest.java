/*
 * Checks the exit-ad path. loadExitAds loads only from a stored close entry whose key loads, and
 * only once the looper runs. showExitAds then puts that view in a dialog, or falls back to a popup
 * of the close key.
 */
package app.ads;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExitAdsTest extends AdsTestCase {

    @Test
    public void loadExitAdsLoadsOnlyAnAcceptedCloseAd() {
        AdConfig.loadExitAds(activity);
        idle();
        assertFalse(AdConfig.isExitAdLoaded());

        // Shortening the close key to 'ca-app-pub-1' makes its load fail, so isExitAdLoaded stays
        // false.
        store("config", CONFIG.replace("'ca-app-pub-1/4'", "'ca-app-pub-1'"));
        AdConfig.loadExitAds(activity);
        idle();
        assertFalse(AdConfig.isExitAdLoaded());

        store("config", CONFIG);
        AdConfig.loadExitAds(activity);
        // Still false before idle, because exitAdView is set only in the view's onLoaded callback.
        assertFalse(AdConfig.isExitAdLoaded());
        idle();
        assertTrue(AdConfig.isExitAdLoaded());
    }

    @Test
    public void showExitAdsShowsTheLoadedAdInADialog() {
        store("config", CONFIG);
        AdConfig.loadExitAds(activity);
        idle();
        AdConfig.showExitAds(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertSame(AdConfig.exitAdView, shadowOf(dialog).getView());
        // Cancel only dismisses. The second dialog can reuse the same view because ExitAdShower
        // first detaches it from its old parent.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        AdConfig.showExitAds(activity);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again.isShowing());
        assertSame(AdConfig.exitAdView, shadowOf(again).getView());
        // OK finishes the activity through the positive button's listener.
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showExitAdsWithoutLoadedAdShowsTheCloseAdAsPopup() {
        store("config", CONFIG);
        AdConfig.showExitAds(activity);
        idle();
        // With no loaded view no dialog appears, and the close key is shown as an interstitial
        // instead.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(List.of("ca-app-pub-1/4"), shown());
    }
}
