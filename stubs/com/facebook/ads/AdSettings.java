// Stand-in for the Facebook Audience Network SDK's AdSettings (the SDK is not served here): only what the
// project calls. It also stands for the ad network: a load is answered on the main looper.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

public final class AdSettings {
    private static final Set<String> testDevices = new HashSet<>();

    private AdSettings() {
    }

    public static void addTestDevice(String deviceIdHash) {
        testDevices.add(deviceIdHash);
    }

    // Answers a load of the placement id on the main looper: true when the network knows such a placement.
    static void answer(final String placementId, final Consumer<Boolean> result) {
        // Unlike the real network, whether an ad fills depends only on the id's form.
        final boolean accepted = placementId != null && placementId.matches("\\d+_\\d+");
        new Handler(Looper.getMainLooper()).post(() -> result.accept(accepted));
    }
}
