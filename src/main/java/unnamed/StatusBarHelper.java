/*
 * Status-bar setups built on blankj BarUtils and the Window API: a drawer root that paints its own
 * bar background, a solid darkened colour, a dimmed transparent bar over content, and dark icons.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;

import auto.text.repeater.free.R;

import com.blankj.utilcode.util.BarUtils;

/**
 * Status-bar setup for the screens (after Jaeger's StatusBarUtil).
 */
public class StatusBarHelper {

    /**
     * Drawer screens: the content goes under a transparent status bar and the DrawerLayout root
     * paints colorPrimary behind it.
     */
    public static void setUpForDrawer(Activity activity) {
        BarUtils.transparentStatusBar(activity);
        // The content frame's first child is the activity's layout root; for any root other than a
        // DrawerLayout, only the transparent bar is applied.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (root instanceof DrawerLayout) {
            // fitsSystemWindows lets the drawer take the status-bar inset and draw its background
            // colour there.
            root.setFitsSystemWindows(true);
            ((DrawerLayout) root).setStatusBarBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        }
    }

    /**
     * Colours the status bar, darkened by statusBarAlpha (0 to 255).
     */
    public static void setStatusBarColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // statusBarAlpha / 255 is the share of black: 0 keeps the colour, 255 gives pure black,
        // and 128 mixes them about half and half.
        window.setStatusBarColor(ColorUtils.blendARGB(color, Color.BLACK, statusBarAlpha / 255f));
    }

    /**
     * Lays the content (an image header) under a transparent status bar, dimmed by statusBarAlpha;
     * needOffsetView, if any, moves down by the bar's height.
     */
    public static void setTransparentStatusBar(Activity activity, int statusBarAlpha, View needOffsetView) {
        BarUtils.transparentStatusBar(activity);
        // A black overlay of that alpha: 0 leaves the bar fully transparent over the content.
        activity.getWindow().setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
        if (needOffsetView != null) BarUtils.addMarginTopEqualStatusBarHeight(needOffsetView);
    }

    /**
     * Dark status-bar icons for light backgrounds.
     */
    public static void setLightStatusBarMode(Activity activity) {
        BarUtils.setStatusBarLightMode(activity, true);
    }
}
