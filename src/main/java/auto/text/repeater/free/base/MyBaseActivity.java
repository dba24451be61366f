/*
 * Base for the app's activities. onCreate builds a ViewBinding from the concrete subclass's class,
 * sets its root as the content view, styles the status bar, and then calls the subclass's
 * initViews. Two static helpers turn on dark status-bar icons through vendor window fields that
 * they find by reflection. One progress dialog at a time lives in progressHud, shown by
 * showLoading and dismissed by hideLoading. Subclasses may fill compositeDisposable, which is
 * disposed when the activity is destroyed.
 */
package auto.text.repeater.free.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import auto.text.repeater.free.R;

import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.yokeyword.fragmentation.SupportActivity;

import unnamed.StatusBarHelper;
import unnamed.ViewBindingFactory;

public abstract class MyBaseActivity<VB extends ViewBinding> extends SupportActivity {

    /**
     * Null until onCreate assigns it, so subclasses must not read it before that point.
     */
    public VB binding;
    public CompositeDisposable compositeDisposable;

    public static void setMiuiStatusBarDarkMode(@NonNull Activity activity, boolean darkmode) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The flag is passed as the mask in both cases; the value is the flag to turn it on or
            // 0 to turn it off. Any exception, such as the named class not existing, is swallowed,
            // and the window stays as it was.
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception ignore) {
        }
    }

    public static void setMeizuStatusBarDarkMode(@NonNull Activity activity, boolean darkmode) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Sets or clears only this bit and keeps the rest: with bit 0x4 and flags 0x1, dark
            // gives 0x5 and light gives 0x1.
            if (darkmode) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // The edited params must be written back, or the window never sees the new flag value.
            activity.getWindow().setAttributes(lp);
        } catch (Exception ignored) {
        }
    }

    public KProgressHUD progressHud;

    public void hideLoading() {
        if (progressHud != null && progressHud.isShowing()) progressHud.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keyed on the runtime class. This must come before initViews so that subclasses find
        // binding ready.
        binding = ViewBindingFactory.inflate(this.getClass(), getLayoutInflater());
        setContentView(binding.getRoot());

        initStatusBar();

        initViews();
    }

    public final void initStatusBar() {
        setMiuiStatusBarDarkMode(this, true);
        setMeizuStatusBarDarkMode(this, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Sets the visibility rather than OR-ing into it, so any other system UI flags on the
            // decor view are replaced. The constant exists only from API 23, hence the version
            // check.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    public abstract void initViews();

    public void showLoading() {
        // A second call while the dialog is showing does nothing, so only one HUD is kept.
        if (progressHud != null && progressHud.isShowing()) return;

        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .setCancellable(true)
                .show();
    }

    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            // Disposing before super cancels any subscriptions the subclass added, so their
            // callbacks cannot run against a destroyed activity.
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home button goes through onBackPressedSupport, and the item is then
            // still passed on to super.
            onBackPressedSupport();
        }
        return super.onOptionsItemSelected(item);
    }

}
