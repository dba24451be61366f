package unnamed;

import auto.text.repeater.free.R;

/**
 * Attribute arrays of the app's custom views.
 */
public class NativeAdStyleables {
    public static final int[] TextNativeAdView = R.styleable.TextNativeAdView;
    public static final int[] RatingBar = R.styleable.RatingBar;
}
