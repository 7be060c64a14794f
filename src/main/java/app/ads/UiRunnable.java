package app.ads;

import android.app.Activity;
import android.widget.Toast;

// Shows a text as a Toast; the game posts it to the UI thread from its own.
class UiRunnable implements Runnable {
    private final Activity activity;
    private final String text;

    UiRunnable(Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // A Toast needs a thread with a Looper, which is why this is posted to the UI thread.
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
