// Stand-in for the Facebook Audience Network SDK's AdListener (the SDK is not served here): only what the
// project calls.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
