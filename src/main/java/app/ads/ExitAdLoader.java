package app.ads;

import android.app.Activity;
import android.view.View;

// Loads the exit ad view of the stored "close" entry; it becomes AdConfig.exitAdView once loaded.
class ExitAdLoader implements Runnable {
    private final Activity activity;
    private View view;

    ExitAdLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdIdPair ids = AdConfig.fetchAdIds(activity);
        // The lambda reads view only when the load callback fires, after the assignment. A view
        // that never loads is never published.
        view = BannerRunnable.adView(activity, ids.second(), ids.first(), () -> AdConfig.exitAdView = view);
    }
}
