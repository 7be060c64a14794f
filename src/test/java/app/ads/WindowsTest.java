/*
 * Checks the window-based ads. Without config showBanner adds nothing. With config, two calls
 * leave one bottom-centre banner window holding an AdMob view, and hideBanner removes it and
 * clears the field. showFloating adds the popup entry's Facebook view top right for position 2.
 */
package app.ads;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdView;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class WindowsTest extends AdsTestCase {

    /**
     * Reads the gravity from the LayoutParams the window was added with.
     */
    private static int gravity(View window) {
        return ((WindowManager.LayoutParams) window.getLayoutParams()).gravity;
    }

    @Test
    public void showBannerAddsOneWindowAtThePositionAndHideBannerRemovesIt() {
        AdConfig.showBanner(activity, 4);
        idle();
        assertEquals(List.of(), windows());

        store("config", CONFIG);
        AdConfig.showBanner(activity, 4);
        // The second call removes the first banner through BannerRemover, so only one window
        // remains.
        AdConfig.showBanner(activity, 4);
        idle();
        List<View> windows = windows();
        assertEquals(1, windows.size());
        assertSame(AdConfig.bannerLayout, windows.get(0));
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, gravity(windows.get(0)));
        assertTrue(AdConfig.bannerLayout.getChildAt(0) instanceof AdView);

        AdConfig.hideBanner(activity);
        idle();
        assertEquals(List.of(), windows());
        assertNull(AdConfig.bannerLayout);
    }

    @Test
    public void showFloatingAddsThePopupAdWindow() {
        AdConfig.showFloating(activity, 2);
        idle();
        assertEquals(List.of(), windows());

        store("config", CONFIG);
        AdConfig.showFloating(activity, 2);
        idle();
        List<View> windows = windows();
        assertEquals(1, windows.size());
        // The popup entry is Facebook '1_3', hence a Facebook AdView added directly as the window.
        assertTrue(windows.get(0) instanceof com.facebook.ads.AdView);
        assertEquals(Gravity.TOP | Gravity.RIGHT, gravity(windows.get(0)));
    }
}
