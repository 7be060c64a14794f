// Stand-in for the Facebook Audience Network SDK's InterstitialAd (the SDK is not served here): only what the
// project calls. Showing a loaded ad logs it under this class's name; it is then no longer loaded.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.answer(placementId, accepted -> {
            loaded = accepted;
            if (listener == null) return;
            if (accepted) listener.onAdLoaded(this);
            else listener.onError(this, AdError.NO_FILL);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        // Only logs; the SDK would open a full-screen ad instead.
        Log.i(InterstitialAd.class.getSimpleName(), "shown: " + placementId);
        return true;
    }
}
