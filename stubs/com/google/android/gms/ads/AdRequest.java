// Stand-in for the AdMob SDK's AdRequest (the SDK is not served here): only what the project calls.
// It stands for the ad network: a load is answered on the main looper, a well-formed unit id loads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    // Answers a load of the unit id on the main looper: true when the network knows such a unit.
    void answer(final String adUnitId, final Consumer<Boolean> result) {
        // Unlike a real request, whether an ad fills depends only on the unit id's form.
        final boolean accepted = adUnitId != null && adUnitId.matches("ca-app-pub-\\d+/\\d+");
        new Handler(Looper.getMainLooper()).post(() -> result.accept(accepted));
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
