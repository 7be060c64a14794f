package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class FlagStore {
    // Opens the shared preferences of the given name for reading and editing.
    public static SharedPreferences getPreferences(Context context, String name, int mode) {
        // The same name within one app gives the same preferences instance.
        return context.getSharedPreferences(name, mode);
    }
}
