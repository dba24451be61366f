/*
 * FrameLayout that inflates admob_native_ads_layout05 and copies a NativeAd's headline, body,
 * call-to-action and icon into the NativeAdView inside it. The mode comes from the native_ad_type
 * XML attribute, which is read in the constructor before inflation. In half-screen mode the ad
 * container is collapsed to zero height at start, and when an ad arrives while this view is GONE
 * it animates open to 60dp over 500 ms. A non-null ad passed to setAdmobNativeAd swaps
 * loading_view for ad_info_group. For both defined types the media container is left GONE.
 */
package auto.text.repeater.free.myAdmob.myCustomAdView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import auto.text.repeater.free.R;

import com.blankj.utilcode.util.SizeUtils;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class MyAdmobNativeAdView05 extends FrameLayout {


    /**
     * Values of the native_ad_type attribute; full-screen (0) is the default when the attribute is
     * missing.
     */
    public static final int TYPE_FULL_SCREEN_MEDIA = 0;
    public static final int TYPE_HALF_SCREEN_MEDIA = 1;


    public NativeAdView nativeAdView;
    public ImageView adIcon;
    public TextView adTitle;
    public TextView adDesc;
    public TextView creativeBtn;
    public CardView mediaContainer;
    public MediaView mediaView;
    public Group adInfoGroup;
    public TextView loadingView;

    /**
     * Most recent non-null ad given to setAdmobNativeAd and returned by getNativeAd; null before
     * the first one.
     */
    public NativeAd nativeAd;
    /**
     * Written by the constructor or setAdmobNativeAdType and read by initView and
     * setAdmobNativeAd, so it has to be set before either runs.
     */
    public int adType;

    public MyAdmobNativeAdView05(Context context) {
        this(context, null);
    }

    public MyAdmobNativeAdView05(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyAdmobNativeAdView05(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The mode is read ahead of initView so its half-screen branch sees the XML value; for
        // example native_ad_type=1 schedules the collapse to zero height.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextNativeAdView, defStyleAttr, 0);
        adType = a.getInt(R.styleable.TextNativeAdView_native_ad_type, TYPE_FULL_SCREEN_MEDIA);
        initView(context);
        // Applied after inflation because it touches media_container, which initView has just
        // looked up.
        setAdmobNativeAdType(adType);
        a.recycle();

        // Any background from XML is kept, and the rounded shape is only a fallback.
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.text_shape_native_ads_round);
        }

    }

    /**
     * Inflates the layout into this view and stores references to its children; setAdmobNativeAd
     * and setAdmobNativeAdType use these fields and need this call to have run.
     */
    @SuppressLint("WrongConstant")
    public final void initView(Context context) {
        inflate(context, R.layout.admob_native_ads_layout05, this);
        nativeAdView = findViewById(R.id.native_ad_container);
        mediaView = findViewById(R.id.media_view);
        // CENTER_CROP scales the media uniformly until it fills its bounds, cutting off whatever
        // overflows.
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adIcon = findViewById(R.id.ad_icon);
        adTitle = findViewById(R.id.ad_title);
        adDesc = findViewById(R.id.ad_desc);
        creativeBtn = findViewById(R.id.creative_btn);
        loadingView = findViewById(R.id.loading_view);

        ConstraintLayout adContainer = findViewById(R.id.ad_container);
        mediaContainer = findViewById(R.id.media_container);
        adInfoGroup = findViewById(R.id.ad_info_group);

        if (adType == TYPE_HALF_SCREEN_MEDIA) {
            // Deferred with post so it runs on the UI thread once construction is done; a zero
            // height hides the ad container until the reveal animation grows it.
            post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = nativeAdView.getLayoutParams();
                    layoutParams.height = 0;
                    nativeAdView.setLayoutParams(layoutParams);
                }
            });
        }
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    /**
     * Returns at once on null, keeping whatever ad and loading state were there. Otherwise the
     * reveal runs first, then the ad's texts and icon are set and the ad is registered with the
     * NativeAdView.
     */
    @SuppressLint("WrongConstant")
    public void setAdmobNativeAd(NativeAd nativeAd) {
        if (nativeAd == null) {
            return;
        }

        // Only a GONE-to-VISIBLE change triggers the reveal; if the view is already VISIBLE or
        // INVISIBLE, only the contents change.
        if (this.getVisibility() == View.GONE) {
            this.setVisibility(View.VISIBLE);
            if (adType == TYPE_HALF_SCREEN_MEDIA) {
                // animator stays non-null from creation until onAnimationEnd, which keeps a second
                // reveal from being built while one runs.
                if (animator == null) {
                    this.post(new Runnable() {
                        @Override
                        public void run() {
                            // Animates the nativeAdView height from 0 up to 60dp converted to
                            // pixels (for example 180 px at 3x density), applying each frame's
                            // value to its layout params.
                            animator = ValueAnimator.ofInt(0,
                                    SizeUtils.dp2px(60.0F));
                            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                    int value = (int) valueAnimator.getAnimatedValue();
                                    ViewGroup.LayoutParams layoutParams = nativeAdView.getLayoutParams();
                                    layoutParams.height = value;
                                    nativeAdView.setLayoutParams(layoutParams);
                                }
                            });
                            animator.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                }

                                // Setting animator to null at the end lets a later GONE-to-VISIBLE
                                // change create a new one.
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    animator.cancel();
                                    clearAnimation();
                                    animator = null;
                                }
                            });
                            animator.setDuration(500);
                            animator.start();
                        }
                    });
                }
            }
        }
        this.nativeAd = nativeAd;
        String headline = nativeAd.getHeadline();
        String desc = nativeAd.getBody();
        String creativeText = nativeAd.getCallToAction();
        NativeAd.Image icon = nativeAd.getIcon();

        adTitle.setText(headline);
        adDesc.setText(desc);
        creativeBtn.setText(creativeText);
        // When the ad has no icon, adIcon keeps its earlier image or the layout default.
        if (icon != null) {
            adIcon.setImageDrawable(icon.getDrawable());
        }

        // These asset views are registered so the SDK can attribute clicks to them; they have to
        // be set before setNativeAd runs below.
        nativeAdView.setHeadlineView(adTitle);
        nativeAdView.setBodyView(adDesc);
        nativeAdView.setCallToActionView(creativeBtn);

        // A media view is registered only in full-screen mode, where the view and its container
        // are also hidden; half-screen mode registers none.
        if (adType == TYPE_FULL_SCREEN_MEDIA) {
            mediaView.setVisibility(View.GONE);
            nativeAdView.setMediaView(mediaView);
            mediaContainer.setVisibility(View.GONE);
        }
        // The ad is bound after every asset view is registered, and then the loading label gives
        // way to the ad info group.
        nativeAdView.setNativeAd(nativeAd);
        loadingView.setVisibility(GONE);
        adInfoGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Saves the mode and hides media_container for 0 and 1; any other value is saved without
     * changing visibility. Requires initView to have run first.
     */
    public void setAdmobNativeAdType(int adType) {
        this.adType = adType;
        switch (adType) {
            case TYPE_FULL_SCREEN_MEDIA:
                mediaContainer.setVisibility(View.GONE);
                break;
            case TYPE_HALF_SCREEN_MEDIA:
                mediaContainer.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }



    /**
     * Animator for the half-screen reveal; created and cleared inside setAdmobNativeAd.
     */
    public ValueAnimator animator;
}
