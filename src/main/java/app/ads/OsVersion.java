package app.ads;

import android.os.Build;

class OsVersion {
    // The device runs Android 8 (O) or newer.
    static final boolean isNewer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
}
