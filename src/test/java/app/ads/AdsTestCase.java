/*
 * Base class for Robolectric tests of the ads code. Before each test it clears AdConfig's static
 * state, builds a fresh Activity and installs an error listener. store writes Base64 text into the
 * "ads" preferences. idle runs work posted to the main looper. windows and shown read back what
 * reached the screen.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

// A game's Activity with a listener that keeps each onError as "placement|message".
@RunWith(RobolectricTestRunner.class)
public abstract class AdsTestCase {
    /**
     * org.json accepts the single quotes. interstitial lists an AdMob key the tests expect to
     * fail, followed by Facebook "1_2"; rate gives US a ratio of 100 and every other country 0.
     */
    static final String CONFIG = "{'ads': {"
            + "'interstitial': {'first': 1, 'period': 100, 'ads': [{'type': 'admob', 'key': 'bad'}, {'type': 'facebook', 'key': '1_2'}]},"
            + "'level': {'first': 1, 'period': 2, 'ads': [{'type': 'admob', 'key': 'ca-app-pub-1/2'}]},"
            + "'banner': {'type': 'admob', 'key': 'ca-app-pub-1/3'}, 'popup': {'type': 'facebook', 'key': '1_3'},"
            + "'close': {'type': 'admob', 'key': 'ca-app-pub-1/4'},"
            + "'rate': {'key': 'r1', 'countries': {'US': {'ratio': 100}, 'default': {'ratio': 0}}}},"
            + "'keys': ['a', 'b'], 'app': {'key': 'x'}}";

    Activity activity;
    final List<String> errors = new ArrayList<>();

    @Before
    public void startGame() {
        // The static fields outlive each test, so without this reset loaders, banners and exit
        // views would leak between tests.
        AdConfig.loadedAds.clear();
        AdConfig.bannerLayout = null;
        AdConfig.exitAdView = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfig.setAdListener((placement, message) -> errors.add(placement + "|" + message));
    }

    void store(String key, String text) {
        // NO_WRAP keeps the encoded text on one line with no trailing newline.
        activity.getSharedPreferences("ads", Context.MODE_PRIVATE).edit()
                .putString(key, Base64.encodeToString(text.getBytes(), Base64.NO_WRAP)).apply();
    }

    static void idle() {
        // Posted runnables and queued callbacks run only here, so assertions made before idle see
        // the state before loading.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The windows that the game added beside its activity's own.
    List<View> windows() {
        List<View> views = new ArrayList<>(((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews());
        // Removing the activity's decor view leaves only the windows that the ads code added.
        views.remove(activity.getWindow().getDecorView());
        return views;
    }

    // The ad keys of the interstitials that the SDKs showed.
    static List<String> shown() {
        List<String> keys = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
            // Each message is cut after its first space, so "x 1_2" yields "1_2"; a message with
            // no space is kept whole, because indexOf returns -1.
            keys.add(item.msg.substring(item.msg.indexOf(' ') + 1));
        }
        return keys;
    }
}
