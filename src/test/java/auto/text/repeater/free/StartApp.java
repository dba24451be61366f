/*
 * Launches the app through the launcher activity named in the manifest, then follows every
 * activity that activity starts, the way the platform would, and prints the chain. The
 * config.base.url property is set to the local ConfigServer before any activity is built, and the
 * server is stopped in finally. Each run resolves the launcher and drives it with a Robolectric
 * ActivityController. The main looper is pumped until that activity finishes. The intents it
 * queued are then drained and replayed in start order. All runs share one Application, so
 * preferences written by the first start are still there for the second.
 */
package auto.text.repeater.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import auto.text.repeater.free.server.ConfigServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start command (not a *Test, so surefire runs it only when named):
 * mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the config/update server stand-in, points config.base.url at it, launches the manifest's
 * launcher activity through the real TextApp, runs the main looper until the splash hands over,
 * and prints which activities were started and which is in front. -Dstarts=2 starts it twice.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ConfigServer server = ConfigServer.start();
        // The property is set before the first activity is built so that the launch reads this
        // server's port. Nothing here clears it afterwards.
        System.setProperty("config.base.url", server.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // -Dstarts=2 starts the app a second time in the same install (first launch then over).
            for (int run = 1; run <= Integer.getInteger("starts", 1); run++) {
                // The package manager picks the launcher from the manifest, so this follows
                // whichever activity declares MAIN/LAUNCHER. If none does, resolveActivity gives
                // null and the next line throws a NullPointerException.
                Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
                ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
                // Naming the class makes the intent explicit, so the activity gets the same
                // component in its intent as it would from the launcher.
                launch.setClassName(app, launcher.activityInfo.name);
                List<String> started = new ArrayList<>();
                started.add(launcher.activityInfo.name);

                // setup() drives create, start, postCreate, resume and visible, so the splash's
                // timers are posted before the loop below runs.
                ActivityController<? extends Activity> front = Robolectric.buildActivity(
                        Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup();
                // The splash runs its bar (5 s), waits for the app-open ad (10 s) and finishes the bar:
                // at most 60 s of looper time, in 100 ms steps.
                for (int i = 0; i < 600 && !front.get().isFinishing(); i++) {
                    // idleFor moves the fake clock on and runs the tasks that fall due. The short
                    // real sleep gives threads outside the looper wall-clock time to finish and
                    // post back.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(5);
                }
                // A splash that never finishes is only reported: the run still goes on and reports
                // whatever it had started.
                if (!front.get().isFinishing()) {
                    System.out.println("The splash did not hand over.");
                }

                // Each activity the splash started is brought up in order (Robolectric hands back the
                // latest first); the last one is in front.
                List<Intent> intents = new ArrayList<>();
                Intent next;
                // Each call removes the intent it returns, so the loop empties the queue.
                // Inserting at 0 turns the latest-first order into start order.
                while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                    intents.add(0, next);
                }
                for (Intent intent : intents) {
                    String name = intent.getComponent().getClassName();
                    started.add(name);
                    // The old front is paused and stopped but not destroyed, as when a new
                    // activity covers it.
                    front.pause().stop();
                    front = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
                    // idle() runs only the tasks already due and does not move the clock, so timed
                    // work in the new activity is not waited for.
                    shadowOf(Looper.getMainLooper()).idle();
                }
                // Full class names are cut to simple names, so a.b.C is printed as C.
                System.out.println("Start " + run + ": started " + String.join(", ", simpleNames(started)));
                System.out.println("Start " + run + ": in front " + front.get().getClass().getSimpleName());
            }
        } finally {
            // The server is stopped even when a launch throws, which frees its port for the next
            // run.
            server.stop();
        }
    }

    /**
     * Each name keeps the text after its last dot. A name without a dot gives lastIndexOf -1, so
     * substring(0) keeps the whole name.
     */
    private static List<String> simpleNames(List<String> names) {
        List<String> simple = new ArrayList<>();
        for (String name : names) {
            simple.add(name.substring(name.lastIndexOf('.') + 1));
        }
        return simple;
    }
}
