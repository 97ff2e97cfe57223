/*
 * Plays the library's caller and prints what happens instead of asserting it. It initializes the
 * ad SDK, runs the main looper, then calls each AdManager method through AdManager2.getInstance.
 * After each step it prints what the manager's ad containers hold and simulates the user's taps.
 * Each ad kind goes in the order AdManager2Test checks: banner and template closed with a tap,
 * splash left to time out, both interstitial slots loaded then shown one by one, a third show with
 * none loaded, and a reward video watched to its end.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.ads.mediation.wrapper.AdListener;
import com.ads.mediation.wrapper.AdManager;
import com.ads.mediation.wrapper.AdManager2;
import com.ads.mediation.wrapper.AdParams;
import com.xiaomi.ad.mediation.StandInService;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The library's caller: inits the ad SDK, then calls each of AdManager's seven methods once in an activity, and
 * prints every callback it gets and what the ad containers hold. Run: mvn -q test -Dtest=WrapperExample
 */
@RunWith(RobolectricTestRunner.class)
public class WrapperExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The SDK is initialized before any AdManager call, and passTime(0) below delivers its
        // result.
        MiMoNewSdk.init(activity, "example-app", "Example", new MIMOAdSdkConfig.Builder().build(),
                new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        System.out.println("sdk init: success");
                    }

                    @Override
                    public void onFailed(int code) {
                        System.out.println("sdk init: failed " + code);
                    }
                });
        passTime(0);
        AdManager manager = AdManager2.getInstance();
        // The cast works only because getInstance returns an AdManager2; it gives access to the
        // container fields for printing.
        AdManager2 views = (AdManager2) manager;

        manager.loadBanner(activity, new AdParams(), new Printer("banner"));
        // The banner is shown as soon as it loads, so the container holds its view after this
        // pass.
        passTime(0);
        print("banner container", views.bannerContainer);
        userTaps("banner", views.bannerContainer, 0);
        userTaps("banner", views.bannerContainer, 1);
        // After the Close tap, this pass lets the removal finish, so the next print reports no ad
        // view.
        passTime(0);
        print("banner container", views.bannerContainer);

        manager.loadTemplate(activity, new AdParams(), new Printer("template"));
        passTime(0);
        print("template container", views.templateContainer);
        // Only the Close button is tapped, so the template prints no "clicked".
        userTaps("template", views.templateContainer, 1);
        passTime(0);
        print("template container", views.templateContainer);

        manager.loadSplash(activity, new AdParams(), new Printer("splash"));
        passTime(0);
        print("splash container", views.splashContainer);
        // No tap: the splash closes after SHOW_MILLIS and its container is expected to leave the
        // content view.
        passTime(StandInService.SHOW_MILLIS);
        System.out.println("splash container on the content: " + (views.splashContainer.getParent() != null));

        // Each slot keeps its own params, and each show passes back the params used for its load.
        AdParams interstitial = new AdParams();
        manager.loadInterstitial(activity, interstitial, new Printer("interstitial"));
        AdParams interstitialTwo = new AdParams();
        manager.loadInterstitialTwo(activity, interstitialTwo, new Printer("interstitial two"));
        passTime(0);
        manager.showInterstitial(activity, interstitial, new Printer("interstitial"));
        // The first show takes the first slot's ad, which closes once SHOW_MILLIS has passed.
        passTime(StandInService.SHOW_MILLIS);
        manager.showInterstitial(activity, interstitialTwo, new Printer("interstitial two"));
        passTime(0);
        // The interstitial's view is the content view's last child, so the tap lands on its text
        // and prints "clicked".
        userTaps("interstitial two", activity.findViewById(android.R.id.content), 0);
        passTime(StandInService.SHOW_MILLIS);
        // Both slots are used up, so this listener prints the error "no interstitial ad loaded".
        manager.showInterstitial(activity, new AdParams(), new Printer("interstitial, none loaded"));

        manager.loadRewardVideo(activity, new AdParams(), new Printer("reward video"));
        // The load alone shows the video; the SHOW_MILLIS pass after it brings the reward and the
        // close.
        passTime(0);
        passTime(StandInService.SHOW_MILLIS);
    }

    private static void passTime(long millis) {
        // Moves the main looper's clock forward by millis and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void print(String name, ViewGroup container) {
        System.out.println(name + " holds " + container.getChildCount() + " ad view(s)");
    }

    /** The stand-in's ad is the container's last view: its text (0) reports a click, its Close button (1) closes. */
    private static void userTaps(String ad, ViewGroup container, int part) {
        // Part 0 is printed as a tap on the ad and part 1 as a tap on its Close button, matching
        // the views being clicked.
        System.out.println("user taps the " + ad + (part == 0 ? " ad" : " ad's Close button"));
        ((ViewGroup) container.getChildAt(container.getChildCount() - 1)).getChildAt(part).performClick();
    }

    private static class Printer implements AdListener {

        /**
         * A label printed ahead of each callback, so the output shows which ad each line is about.
         */
        private final String ad;

        Printer(String ad) {
            this.ad = ad;
        }

        @Override
        public void onAdLoaded() {
            System.out.println(ad + ": loaded");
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
        public void onAdClose() {
            System.out.println(ad + ": closed");
        }

        @Override
        public void onAdError(String msg) {
            System.out.println(ad + ": error " + msg);
        }

        @Override
        public void onAdReward() {
            System.out.println(ad + ": reward");
        }
    }
}
