/*
 * Plays the host ad SDK around the plug-in and prints what it sees instead of asserting it. It
 * builds an Entry, attaches the application context with a config holding an app id and a printing
 * InitListener, calls onApplicationCreate, then runs the main looper so the init result prints
 * first. Next it loads a banner into a slot on the content view, shows it, and prints what the
 * slot holds as the banner is hidden and shown again. Last it shows an interstitial before any
 * load, which fails, then loads it, shows it and lets its time run out.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.platform.InitListener;
import com.hn.union.miad.Banner;
import com.hn.union.miad.Entry;
import com.hn.union.miad.Interstitial;
import com.xiaomi.ad.mediation.StandInService;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host ad SDK's part for the plug-in: creates Entry, attaches the app's context with a config and an
 * InitListener, starts it, loads and shows a banner and an
 * interstitial, and prints every callback. Run: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Entry entry = new Entry();
        // the app id's key is the hidden constant Entry.APP_ID_KEY, which the stand-in decoder leaves empty
        JSONObject config = new JSONObject().put("", "example-app");
        // The application context is attached before onApplicationCreate, in the same order
        // EntryTest follows.
        entry.attachBaseContext(activity.getApplication(), config, new InitListener() {
            @Override
            public void onSuccess() {
                System.out.println("init: success");
            }

            @Override
            public void onFail(String msg) {
                System.out.println("init: failed " + msg);
            }
        });
        entry.onApplicationCreate();
        // Runs the posted init callback so "init: success" or the failure prints before the banner
        // starts.
        passTime(0);

        FrameLayout bannerSlot = new FrameLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(bannerSlot);
        Banner banner = new Banner();
        // Each call gets its own Printer; the label only tags the printed lines.
        banner.load(activity, bannerSlot, "banner", new JSONObject(), new Printer("banner"));
        passTime(0);
        // Shown only after passTime(0) has let the load finish; BannerTest shows a show with
        // nothing loaded failing with "banner not ready".
        banner.show(activity, bannerSlot, "banner", new JSONObject(), new Printer("banner"));
        printSlot(bannerSlot);
        // Hiding makes printSlot report the banner as held but not visible, as it sets GONE on the
        // banner container.
        banner.setVisibility(false);
        printSlot(bannerSlot);
        banner.setVisibility(true);
        printSlot(bannerSlot);

        Interstitial interstitial = new Interstitial();
        System.out.println("showing an interstitial before any load");
        // Expected to print "failed interstitial not ready", as nothing has been loaded yet.
        interstitial.show(activity, null, "interstitial", new JSONObject(), new Printer("interstitial"));
        interstitial.load(activity, null, "interstitial", new JSONObject(), new Printer("interstitial"));
        passTime(0);
        interstitial.show(activity, null, "interstitial", new JSONObject(), new Printer("interstitial"));
        // Delivers the show callback; the SHOW_MILLIS pass after it lets the ad close and print
        // dismissed.
        passTime(0);
        passTime(StandInService.SHOW_MILLIS);
    }

    private static void printSlot(ViewGroup slot) {
        // True only when the slot holds exactly one banner container and that container holds
        // exactly one ad view.
        boolean holds = slot.getChildCount() == 1 && ((ViewGroup) slot.getChildAt(0)).getChildCount() == 1;
        // Checks the banner container's visibility, which setVisibility changes, and counts only
        // when the banner is held.
        boolean visible = holds && slot.getChildAt(0).getVisibility() == View.VISIBLE;
        System.out.println("host container holds the banner: " + holds + ", visible: " + visible);
    }

    private static void passTime(long millis) {
        // Moves the main looper's clock forward by millis and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static class Printer implements IHNAdListener {

        /**
         * A label printed ahead of each callback, so the output shows which ad each line is about.
         */
        private final String ad;

        Printer(String ad) {
            this.ad = ad;
        }

        @Override
        public void onAdReady() {
            System.out.println(ad + ": ready");
        }

        @Override
        public void onAdShow() {
            System.out.println(ad + ": shown");
        }

        @Override
        public void onAdClick() {
            System.out.println(ad + ": clicked");
        }

        @Override
        public void onAdDismissed() {
            System.out.println(ad + ": dismissed");
        }

        @Override
        public void onAdFailed(String msg) {
            System.out.println(ad + ": failed " + msg);
        }
    }
}
