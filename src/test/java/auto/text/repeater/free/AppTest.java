/*
 * Base class for the Robolectric tests. setUpApp resets the static state a test would otherwise
 * inherit, and tearDownApp undoes what the run changed. The helpers read what a screen leaves on
 * the main looper, the clipboard, the latest toast and started activities.
 */
package auto.text.repeater.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;

/**
 * The setup every test class shares: a fresh blankj preference store, an unpaid user, RxJava's io work
 * run in place, no purchases, and no config/update server (the address is a closed local port, so a
 * request is refused at once; a test that needs the stand-in server points the property at it).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void setUpApp() throws Exception {
        // blankj keeps its Application in a static. On a device the manifest's UtilsFileProvider sets it,
        // but Robolectric installs no content providers by default, so blankj would keep the first test's
        // app (LangGuideTest's applied language then misses this test's app): point it at this one.
        Utils.init(RuntimeEnvironment.getApplication());
        // SPUtils keeps its store across tests in a static; each test starts from a fresh one.
        SPUtils.getInstance().clear(true);
        // A paid flag left over from another test would change what screens show, so every test
        // starts unpaid.
        AppConfig.isVip = false;
        // Work scheduled on io runs on the calling thread, so its results are in place when the
        // call returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Port 0 makes the system pick a free port; closing the socket at the end of the try
        // leaves nothing listening on it.
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("config.base.url", "http://127.0.0.1:" + free.getLocalPort() + "/");
        }
    }

    @After
    public void tearDownApp() {
        // Restores the default schedulers changed in setUpApp.
        RxJavaPlugins.reset();
        // Called with no purchases, so the next test sees none.
        BillingClient.setTestPurchases();
        AppConfig.isVip = false;
        // A property left set would send the next class's requests to this test's address.
        System.clearProperty("config.base.url");
    }

    /**
     * Runs every task already posted to the main looper, such as BillingManager's listener calls;
     * tests call it after an action and before asserting on the result.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(TextView v) {
        return v.getText().toString();
    }

    /** The text on the clipboard, or null if nothing was copied. */
    protected static String clip(Context c) {
        ClipData data = ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // Only the first clip item is read; an empty clipboard gives null instead of an exception.
        return data == null ? null : data.getItemAt(0).getText().toString();
    }

    /** The latest toast's text, or null if none: blankj ToastUtils shows it in its own view, in the message TextView. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The text a share chooser hands on, after checking that a chooser of a plain-text ACTION_SEND was started. */
    protected static String shared(Activity a) {
        // Consumes the next started activity, so a second call looks at the one after it.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
