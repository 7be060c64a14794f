package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

// Shows the AdMob popup of loadPopup as soon as it is loaded; a failure is logged.
class AdMobListener extends AdListener {
    private final InterstitialAd interstitial;

    AdMobListener(InterstitialAd interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onAdLoaded() {
        interstitial.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Only the error code is logged. Nothing is retried, and the listener is not told.
        AdLogger.log(String.valueOf(errorCode));
    }
}
