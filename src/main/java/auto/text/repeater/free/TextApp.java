/*
 * Prepares process-wide state when the app starts. onCreate stores the instance for static context
 * access, rolls two random levels into AppConfig and registers an activity tracker. On a first run
 * with no language applied yet, it saves and applies the device locale. It then builds a shared
 * OkHttp client, initializes MMKV storage and configures AutoSize screen adaptation before handing
 * off to AppInitializer. Both static fields are set only inside onCreate, so code that reads them
 * must run after it.
 */
package auto.text.repeater.free;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tencent.mmkv.MMKV;

import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.AutoSizeLog;
import me.jessyan.autosize.utils.ScreenUtils;

import okhttp3.OkHttpClient;

import unnamed.ActivityTracker;
import unnamed.AppConfig;
import unnamed.FirstRunCheck;
import unnamed.AppInitializer;

public class TextApp extends Application {
    public static TextApp instance;
    public static OkHttpClient okHttpClient;

    /**
     * Valid only after onCreate has set instance, because earlier calls dereference null.
     */
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    // Rolls 1..100 and maps it to level 0, 1 or 2
    public final int rollRandomLevel() {
        try {
            // nextInt(100) gives 0 to 99, so roll runs from 1 to 100. Rolls 1 to 70 give 0 (70%),
            // 71 to 90 give 1 (20%) and 91 to 100 give 2 (10%).
            int roll = new Random().nextInt(100) + 1;
            if (roll <= 70) {
                return 0;
            }
            if (70 < roll && roll <= 90) {
                return 1;
            }
            if (90 < roll && roll <= 100) {
                return 2;
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public final void initOkHttp() {
        // Builds one shared client with 10-second connect, read and write timeouts, and the field
        // stays null until onCreate calls this.
        okHttpClient = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).build();
    }

    public final void initMmkv() {
        // MMKV must be initialized before any MMKV instance is opened, and the returned string is
        // its root storage directory.
        String dir = MMKV.initialize(this);
        System.out.println("mmkv root: " + dir);
    }

    public final void initAutoSize() {
        AutoSize.initCompatMultiProcess(this);
        AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {
                // Screen size is read again before each adaptation, so a rotation is picked up.
                // Index 0 is the width and index 1 is the height.
                AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
                AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);
                // The design size swaps from 375x850 to 850x375 in landscape so the design width
                // stays on the current long side.
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    AutoSizeConfig.getInstance().setDesignWidthInDp(850).setDesignHeightInDp(375);
                } else {
                    AutoSizeConfig.getInstance().setDesignWidthInDp(375).setDesignHeightInDp(850);
                }
                AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptBefore!", target.getClass().getName()));
            }

            @Override
            public void onAdaptAfter(Object target, Activity activity) {
                AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptAfter!", target.getClass().getName()));
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Each level is rolled independently on every process start, so the two levels can differ
        // from each other and from one launch to the next.
        AppConfig.firstRandomLevel = rollRandomLevel();
        AppConfig.secondRandomLevel = rollRandomLevel();
        registerActivityLifecycleCallbacks(new ActivityTracker());
        if (FirstRunCheck.isFirstRun()) {
            Locale locale = Locale.getDefault();
            if (LanguageUtils.getAppliedLanguage() == null) {
                // Only on first run, and only when no language was applied yet. Stores language and
                // country joined by '$', for example "en$US".
                SPUtils.getInstance("Utils").put("KEY_LOCALE", locale.getLanguage() + '$' + locale.getCountry(), true);
                LanguageUtils.updateAppContextLanguage(locale, null);
                LanguageUtils.applyLanguage(locale);
                LanguageUtils.applyLanguage(locale);
            }
        }
        initOkHttp();
        initMmkv();
        initAutoSize();
        // Runs last, after the HTTP client, MMKV and AutoSize have been set up.
        AppInitializer.getInstance().init(this);
    }
}
