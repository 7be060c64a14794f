// Stand-in for the Facebook Audience Network SDK's InterstitialAdListener (the SDK is not served here).
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
}
