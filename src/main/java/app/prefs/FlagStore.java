package app.prefs;

import android.content.Context;

public class FlagStore {
    // Opens the shared preferences of the given name for reading and editing.
    public static SharedPrefsReader getPreferences(Context context, String name, int mode) {
        return new SharedPrefsReader(context.getSharedPreferences(name, mode));
    }
}
