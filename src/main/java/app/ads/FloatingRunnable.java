package app.ads;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

// Shows the floating window: the ad view of the network and key at the given window params.
class FloatingRunnable implements Runnable {
    private final Context context;
    private final WindowManager manager;
    private final String type;
    private final String id;
    private final WindowManager.LayoutParams params;

    FloatingRunnable(Context context, WindowManager manager, String type, String id, WindowManager.LayoutParams params) {
        this.context = context;
        this.manager = manager;
        this.type = type;
        this.id = id;
        this.params = params;
    }

    @Override
    public void run() {
        // There is no load callback. The view is added at once and fills in when its ad loads.
        View adView = BannerRunnable.adView(context, type, id, null);
        // Unlike the banner, an earlier floating window is not removed, so each call adds another.
        if (adView != null) {
            manager.addView(adView, params);
        }
    }
}
