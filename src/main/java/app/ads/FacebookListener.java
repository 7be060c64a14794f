package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

// Shows the Facebook popup of loadPopup as soon as it is loaded; a failure is logged.
class FacebookListener implements InterstitialAdListener {
    private final InterstitialAd interstitial;

    FacebookListener(InterstitialAd interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows at once on load; nothing waits for a later call.
        interstitial.show();
    }

    /**
     * Only the message is logged. The listener is not told, and nothing is retried.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        AdLogger.log(adError.getErrorMessage());
    }
}
