package app.prefs;

import android.content.SharedPreferences;

public class SharedPrefsReader {
    private final SharedPreferences preferences;

    SharedPrefsReader(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }
}
