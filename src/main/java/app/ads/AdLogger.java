package app.ads;

import android.content.Context;
import android.util.Log;

public class AdLogger {
    // Set by the game; loadAds(activity) reads it.
    public static boolean loadAlways = false;

    /**
     * Logs at debug level, under the simple class name as the tag.
     */
    static void log(String message) {
        Log.d(AdLogger.class.getSimpleName(), message);
    }

    // The country of the context's locale.
    static String getCountryCode(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getCountry();
    }
}
