/*
 * Detaches AdConfig.bannerLayout from the window manager only while it still has a parent, then
 * always clears the field; when no layout is recorded it returns at once.
 */
package app.ads;

import android.view.WindowManager;

// Removes the banner window that BannerRunnable added.
class BannerRemover implements Runnable {
    private final WindowManager manager;

    BannerRemover(WindowManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (AdConfig.bannerLayout == null) return;
        if (AdConfig.bannerLayout.getParent() != null) {
            manager.removeView(AdConfig.bannerLayout);
        }
        AdConfig.bannerLayout = null;
    }
}
