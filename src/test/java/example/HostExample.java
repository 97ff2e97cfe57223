package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.hn.union.ad.sdk.platform.InitListener;
import com.hn.union.miad.Entry;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host ad SDK's part for the plug-in: creates Entry, attaches the app's context with a config and an
 * InitListener, starts it, and prints every callback. Run: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Entry entry = new Entry();
        // the app id's key is the hidden constant Entry.ENCODED_NAME_A, which the stand-in decoder leaves empty
        JSONObject config = new JSONObject().put("", "example-app");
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
        passTime(0);
    }

    private static void passTime(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
