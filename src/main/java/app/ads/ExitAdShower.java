package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

// Shows the loaded exit ad in a dialog whose OK finishes the activity; without one, the exit ad as a popup.
class ExitAdShower implements Runnable {
    private final Activity activity;
    private final String type;
    private final String id;

    ExitAdShower(Activity activity, String type, String id) {
        this.activity = activity;
        this.type = type;
        this.id = id;
    }

    @Override
    public void run() {
        View view = AdConfig.exitAdView;
        // Without a loaded exit ad there is no dialog. The popup is loaded and shown as soon as it
        // loads.
        if (view == null) {
            AdConfig.loadPopup(type, id, activity);
            return;
        }
        // A view shown before still sits in the old dialog's layout. Adding a view that has a
        // parent throws, so it is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Cancel only closes the dialog, and the exit ad stays loaded for the next call.
        new AlertDialog.Builder(activity)
                .setView(view)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finish())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
