// Stand-in for AndroidAutoSize (me.jessyan.autosize): sets an activity's density so that the screen width (or
// height) measures the design size in dp.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSize {
    private AutoSize() {
    }

    public static void initCompatMultiProcess(Context context) {
        AutoSizeConfig.getInstance().init((Application) context.getApplicationContext());
    }

    /** Adapts to the activity's CustomAdapt size if it has one, otherwise to the design width. */
    static void autoConvertDensity(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        onAdaptListener listener = config.getOnAdaptListener();
        if (listener != null) {
            listener.onAdaptBefore(activity, activity);
        }
        boolean baseOnWidth = true;
        float sizeInDp = 0;
        if (activity instanceof CustomAdapt) {
            baseOnWidth = ((CustomAdapt) activity).isBaseOnWidth();
            sizeInDp = ((CustomAdapt) activity).getSizeInDp();
        }
        if (sizeInDp <= 0) {
            sizeInDp = baseOnWidth ? config.getDesignWidthInDp() : config.getDesignHeightInDp();
        }
        float density = (baseOnWidth ? config.getScreenWidth() : config.getScreenHeight()) / sizeInDp;
        float fontScale = activity.getResources().getConfiguration().fontScale;
        setDensity(activity.getResources().getDisplayMetrics(), density, fontScale);
        setDensity(activity.getApplication().getResources().getDisplayMetrics(), density, fontScale);
        if (listener != null) {
            listener.onAdaptAfter(activity, activity);
        }
    }

    /**
     * Only the DisplayMetrics change here; the library also updates the Configuration's densityDpi
     * and its screen size in dp.
     */
    private static void setDensity(DisplayMetrics metrics, float density, float fontScale) {
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
