// Stand-in for the AdMob SDK's InterstitialAd (the SDK is not served here): only what the project calls.
// Showing a loaded ad logs it under this class's name; it is then no longer loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        request.answer(adUnitId, accepted -> {
            loaded = accepted;
            if (listener == null) return;
            if (accepted) listener.onAdLoaded();
            else listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        // Only logs; the SDK would open a full-screen ad instead.
        Log.i(InterstitialAd.class.getSimpleName(), "shown: " + adUnitId);
    }
}
