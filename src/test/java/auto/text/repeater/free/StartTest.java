/*
 * Tests the splash screen end to end: what it starts, how its progress bar moves, and what it
 * writes to AppConfig and AppPreferences. Before each test the static config fields of AppConfig
 * are reset and a fresh ConfigServer is started on its own port. Static fields outlive a single
 * test, so a loaded config from one test could otherwise show up in the next. runSplash pumps the
 * main looper until the splash finishes, then turns the queue of started intents into a list of
 * class names in start order. The tests compare that list with HOME_AND_LANG or HOME_AND_OFFER.
 */
package auto.text.repeater.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;

import auto.text.repeater.free.act.LangActivity;
import auto.text.repeater.free.act.NewHomeActivity;
import auto.text.repeater.free.act.PaySubActivity02;
import auto.text.repeater.free.act.StartActivity;
import auto.text.repeater.free.server.ConfigServer;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppConfig;
import unnamed.AppPreferences;

public class StartTest extends AppTest {
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms. The final long factor makes the product a long.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    /**
     * Both lists are in start order, as runSplash returns them: home first, then the screen
     * started on top of it.
     */
    private static final List<String> HOME_AND_LANG = Arrays.asList(NewHomeActivity.class.getName(), LangActivity.class.getName());
    private static final List<String> HOME_AND_OFFER = Arrays.asList(NewHomeActivity.class.getName(), PaySubActivity02.class.getName());

    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        AppConfig.configTime = 0;
        AppConfig.configIndex = AppConfig.configClearance = AppConfig.configExit = false;
        // A new server each time means a new free port, so the property is set again after it
        // starts.
        server = ConfigServer.start();
        System.setProperty("config.base.url", server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstStartShowsTheSplashThenHomeWithTheLanguageListInFrontAndLoadsTheConfig() throws Exception {
        // setup() runs onCreate and onResume at once, so the bar can be looked up straight away.
        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class).setup();
        ProgressBar bar = splash.get().findViewById(R.id.my_start_progress);
        // The bar stops at 80 while the app-open ad is awaited (the stand-in never has one) ...
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Six seconds of looper time is past the bar's first phase (the existing note puts it at 5
        // s), so the bar should now be holding at 80.
        assertEquals(80, bar.getProgress());
        assertFalse(splash.get().isFinishing());
        // ... for 10 s, then runs on to 100 and hands over.
        assertEquals(HOME_AND_LANG, runSplash(splash));
        // The bar reaches 100 only once the splash has handed over.
        assertEquals(100, bar.getProgress());
        // The config arrives over real HTTP outside the looper, so this polls wall-clock time: up
        // to 200 × 50 ms = 10 s. configTime stays 0 until the answer is applied. The expected
        // values are the ones ConfigServer serves from server/config.json.
        for (int i = 0; i < 200 && AppConfig.configTime == 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(5, AppConfig.configTime);
        assertTrue(AppConfig.configIndex);
        assertFalse(AppConfig.configClearance);
        assertTrue(AppConfig.configExit);
    }

    @Test
    public void backOnTheSplashLeavesForGood() {
        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class).setup();
        // Back while the splash waits at 80 for the app-open ad: neither the retry nor the bar goes home afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // Twenty seconds covers everything still queued: the ad wait of at most 10 s and the rest
        // of the bar. A null intent means none of it started anything after back was pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void withTheServerDownTheSplashStillHandsOver() throws Exception {
        server.stop();
        // Port 0 gives a free port. The socket closes when the try block ends, so nothing is
        // listening at that URL and the fetch fails.
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("config.base.url", "http://127.0.0.1:" + free.getLocalPort() + "/");
        }
        assertEquals(HOME_AND_LANG, runSplash(Robolectric.buildActivity(StartActivity.class).setup()));
        // configTime is still 0, which shows that the failed fetch left the static config as setUp
        // reset it.
        assertEquals(0, AppConfig.configTime);
    }

    @Test
    public void laterStartsOfferTheSubscriptionUnlessPaid() {
        // In a fresh install the first start shows the language list on top of home.
        assertEquals(HOME_AND_LANG, runSplash(Robolectric.buildActivity(StartActivity.class).setup()));
        // Home, once shown, ends the first launch.
        Robolectric.buildActivity(NewHomeActivity.class).setup();
        assertEquals(HOME_AND_OFFER, runSplash(Robolectric.buildActivity(StartActivity.class).setup()));

        // A paid user gets home alone, with no subscription offer on top.
        AppConfig.isVip = true;
        assertEquals(Arrays.asList(NewHomeActivity.class.getName()), runSplash(Robolectric.buildActivity(StartActivity.class).setup()));
    }

    @Test
    public void threeDaysAwayMakesTheNextStartAFirstLaunchAgain() {
        // Marking the install as past its first launch, with a last visit 2 days ago, makes this
        // start an ordinary later start.
        AppPreferences.getInstance().putBoolean(AppConfig.FIRST_LAUNCH_KEY, false);
        AppPreferences.getInstance().putLong(AppConfig.LAST_TIMESTAMP_KEY, System.currentTimeMillis() - 2 * DAY);
        assertEquals(HOME_AND_OFFER, runSplash(Robolectric.buildActivity(StartActivity.class).setup()));

        // A last visit 4 days ago makes the start count as a first launch again. The cut-off lies
        // somewhere between these two gaps.
        AppPreferences.getInstance().putLong(AppConfig.LAST_TIMESTAMP_KEY, System.currentTimeMillis() - 4 * DAY);
        assertEquals(HOME_AND_LANG, runSplash(Robolectric.buildActivity(StartActivity.class).setup()));
    }

    @Test
    public void everyStartCountsALaunchAndTheFirstOfEachDayADayUsed() {
        // KEY_REPORT_COUNT_1 goes up on every start. KEY_REPORT_COUNT_4 goes up only on the first
        // start of a day, so after two starts the counts are 2 and 1.
        Robolectric.buildActivity(StartActivity.class).setup();
        assertEquals(1, AppPreferences.getInstance().getInt(AppConfig.KEY_REPORT_COUNT_1));
        assertEquals(1, AppPreferences.getInstance().getInt(AppConfig.KEY_REPORT_COUNT_4));

        Robolectric.buildActivity(StartActivity.class).setup();
        assertEquals(2, AppPreferences.getInstance().getInt(AppConfig.KEY_REPORT_COUNT_1));
        assertEquals(1, AppPreferences.getInstance().getInt(AppConfig.KEY_REPORT_COUNT_4));

        // Moving "dayTime" back one day makes the next start a new day, so the counts become 3 and
        // 2.
        AppPreferences.getInstance().putLong("dayTime", System.currentTimeMillis() - DAY);
        Robolectric.buildActivity(StartActivity.class).setup();
        assertEquals(3, AppPreferences.getInstance().getInt(AppConfig.KEY_REPORT_COUNT_1));
        assertEquals(2, AppPreferences.getInstance().getInt(AppConfig.KEY_REPORT_COUNT_4));
    }

    /** Runs the looper until the splash finishes (bounded) and returns the activities it started. */
    private static List<String> runSplash(ActivityController<StartActivity> splash) {
        // The loop allows up to 300 × 100 ms = 30 s of looper time, which is enough for the bar
        // plus the ad wait.
        for (int i = 0; i < 300 && !splash.get().isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // A splash that has not finished fails the test here, rather than the test comparing a
        // partial list.
        assertTrue(splash.get().isFinishing());
        List<String> started = new ArrayList<>();
        Intent next;
        // Robolectric hands back the latest first.
        while ((next = shadowOf(splash.get()).getNextStartedActivity()) != null) {
            // The started intents carry explicit components, so the class name is always present.
            started.add(0, next.getComponent().getClassName());
        }
        return started;
    }
}
