/*
 * FrameLayout that inflates admob_native_ads_layout06 and fills its NativeAdView with a NativeAd's
 * headline, body, call-to-action and icon. The native_ad_type attribute sets the mode. In
 * full-screen mode media_container stays INVISIBLE until an ad arrives, after which the MediaView
 * is shown and registered. In half-screen mode the container stays GONE and no media view is
 * registered. Binding never changes this view's own visibility or size.
 */
package auto.text.repeater.free.myAdmob.myCustomAdView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import auto.text.repeater.free.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class MyAdmobNativeAdView06 extends FrameLayout {


    /**
     * Values of the native_ad_type attribute; 0 is used when the attribute is not given.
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
     * Last non-null ad bound by setAdmobNativeAd; null before that.
     */
    public NativeAd nativeAd;
    public int adType;

    public MyAdmobNativeAdView06(Context context) {
        this(context, null);
    }

    public MyAdmobNativeAdView06(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyAdmobNativeAdView06(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextNativeAdView, defStyleAttr, 0);
        // Read before setAdmobNativeAdType below, which applies the mode to the inflated media
        // container.
        adType = a.getInt(R.styleable.TextNativeAdView_native_ad_type, TYPE_FULL_SCREEN_MEDIA);
        initView(context);
        setAdmobNativeAdType(adType);
        a.recycle();

        // A background from XML is kept, and the rounded shape is used only if none was set.
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.text_shape_native_ads_round);
        }

    }

    /**
     * Inflates the layout into this view and caches the child views that both setters dereference,
     * so it must come first.
     */
    @SuppressLint("WrongConstant")
    public final void initView(Context context) {
        inflate(context, R.layout.admob_native_ads_layout06, this);
        nativeAdView = findViewById(R.id.native_ad_container);
        mediaView = findViewById(R.id.media_view);
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        adIcon = findViewById(R.id.ad_icon);
        adTitle = findViewById(R.id.ad_title);
        adDesc = findViewById(R.id.ad_desc);
        creativeBtn = findViewById(R.id.creative_btn);
        loadingView = findViewById(R.id.loading_view);

        ConstraintLayout adContainer = findViewById(R.id.ad_container);
        mediaContainer = findViewById(R.id.media_container);
        adInfoGroup = findViewById(R.id.ad_info_group);

    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    /**
     * A null ad is ignored. Otherwise the texts and icon are copied in, the asset views are
     * registered, and the ad is bound.
     */
    @SuppressLint("WrongConstant")
    public void setAdmobNativeAd(NativeAd nativeAd) {
        if (nativeAd == null) {
            return;
        }

        this.nativeAd = nativeAd;
        String headline = nativeAd.getHeadline();
        String desc = nativeAd.getBody();
        String creativeText = nativeAd.getCallToAction();
        NativeAd.Image icon = nativeAd.getIcon();

        adTitle.setText(headline);
        adDesc.setText(desc);
        creativeBtn.setText(creativeText);
        // Without an icon, adIcon keeps its current image.
        if (icon != null) {
            adIcon.setImageDrawable(icon.getDrawable());
        }

        nativeAdView.setHeadlineView(adTitle);
        nativeAdView.setBodyView(adDesc);
        nativeAdView.setCallToActionView(creativeBtn);

        // In full-screen mode the media view and its container become VISIBLE and are registered
        // so the SDK can draw the ad's main image or video there; adType 1 skips this and the
        // container stays GONE.
        if (adType == TYPE_FULL_SCREEN_MEDIA) {
            mediaView.setVisibility(View.VISIBLE);
            nativeAdView.setMediaView(mediaView);
            mediaContainer.setVisibility(View.VISIBLE);
        }
        // Binding follows asset registration, and the loading label is then swapped for the ad
        // info group.
        nativeAdView.setNativeAd(nativeAd);
        loadingView.setVisibility(GONE);
        adInfoGroup.setVisibility(View.VISIBLE);
    }

    /**
     * For full-screen, INVISIBLE keeps the media area's space reserved before an ad loads, while
     * GONE for half-screen takes it out of the layout; other values change nothing.
     */
    public void setAdmobNativeAdType(int adType) {
        this.adType = adType;
        switch (adType) {
            case TYPE_FULL_SCREEN_MEDIA:
                mediaContainer.setVisibility(View.INVISIBLE);
                break;
            case TYPE_HALF_SCREEN_MEDIA:
                mediaContainer.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
