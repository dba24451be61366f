/*
 * Binds the activity_flip_text layout to typed view references. inflate builds the view tree and
 * passes its root to bind, which requires thirteen child views by id and hands them to the
 * constructor. Nine become public fields next to the root, among them the text input, the
 * but_clear and but_generate buttons, the copy and share image buttons and two text views. The
 * other four must exist but are not kept. Callers use getRoot as the content view.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;

import com.google.android.material.textfield.TextInputEditText;

public final class ActivityFlipTextBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final ImageButton btnActionCopy;

@NonNull
public final ImageButton btnActionShare;

@NonNull
public final Button butClear;

@NonNull
public final Button butGenerate;

@NonNull
public final FrameLayout flBannerAds;

@NonNull
public final Toolbar mToolbar;

/**
 * ted01 is a Material TextInputEditText; a layout that uses another class for ted_01 fails when
 * bind assigns it.
 */
@NonNull
public final TextInputEditText ted01;

@NonNull
public final TextView tvText;

@NonNull
public final TextView tvTextSize;

/**
 * Takes all thirteen children in bind's order; adNotify, llCard01, loadingView and rlBannerAds are
 * not stored, yet removing them from the layout still breaks bind even though no field depends on
 * them.
 */
public ActivityFlipTextBinding(@NonNull LinearLayout rootView, @NonNull TextView adNotify,
    @NonNull ImageButton btnActionCopy, @NonNull ImageButton btnActionShare,
    @NonNull Button butClear, @NonNull Button butGenerate, @NonNull FrameLayout flBannerAds,
    @NonNull LinearLayout llCard01, @NonNull TextView loadingView, @NonNull Toolbar mToolbar,
    @NonNull RelativeLayout rlBannerAds, @NonNull TextInputEditText ted01,
    @NonNull TextView tvText, @NonNull TextView tvTextSize) {
  this.rootView = rootView;
  this.btnActionCopy = btnActionCopy;
  this.btnActionShare = btnActionShare;
  this.butClear = butClear;
  this.butGenerate = butGenerate;
  this.flBannerAds = flBannerAds;
  this.mToolbar = mToolbar;
  this.ted01 = ted01;
  this.tvText = tvText;
  this.tvTextSize = tvTextSize;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityFlipTextBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityFlipTextBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating against parent without attaching gives the root layout params suited to that parent;
  // attaching, if asked for, happens only after inflation completes.
  View root = inflater.inflate(R.layout.activity_flip_text, parent, false);
  // With attachToParent true, parent must be non-null because addView is called on it.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Each lookup overwrites id before testing the result, so after a break id names the first view
 * that was not found. For instance, a layout that lacks both but_clear and tv_text reports
 * but_clear, because the later lookup is never reached.
 */
@NonNull
public static ActivityFlipTextBinding bind(@NonNull View rootView) {
  // Returns on success; the first missing child view breaks out with its id.
  int id;
  missingId: {
    id = R.id.ad_notify;
    TextView adNotify = ViewBindings.findChildViewById(rootView, id);
    if (adNotify == null) {
      break missingId;
    }

    id = R.id.btn_action_copy;
    ImageButton btnActionCopy = ViewBindings.findChildViewById(rootView, id);
    if (btnActionCopy == null) {
      break missingId;
    }

    id = R.id.btn_action_share;
    ImageButton btnActionShare = ViewBindings.findChildViewById(rootView, id);
    if (btnActionShare == null) {
      break missingId;
    }

    id = R.id.but_clear;
    Button butClear = ViewBindings.findChildViewById(rootView, id);
    if (butClear == null) {
      break missingId;
    }

    id = R.id.but_generate;
    Button butGenerate = ViewBindings.findChildViewById(rootView, id);
    if (butGenerate == null) {
      break missingId;
    }

    id = R.id.fl_banner_ads;
    FrameLayout flBannerAds = ViewBindings.findChildViewById(rootView, id);
    if (flBannerAds == null) {
      break missingId;
    }

    id = R.id.ll_card01;
    LinearLayout llCard01 = ViewBindings.findChildViewById(rootView, id);
    if (llCard01 == null) {
      break missingId;
    }

    id = R.id.loading_view;
    TextView loadingView = ViewBindings.findChildViewById(rootView, id);
    if (loadingView == null) {
      break missingId;
    }

    id = R.id.m_toolbar;
    Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
    if (mToolbar == null) {
      break missingId;
    }

    id = R.id.rl_banner_ads;
    RelativeLayout rlBannerAds = ViewBindings.findChildViewById(rootView, id);
    if (rlBannerAds == null) {
      break missingId;
    }

    id = R.id.ted_01;
    TextInputEditText ted01 = ViewBindings.findChildViewById(rootView, id);
    if (ted01 == null) {
      break missingId;
    }

    id = R.id.tv_text;
    TextView tvText = ViewBindings.findChildViewById(rootView, id);
    if (tvText == null) {
      break missingId;
    }

    id = R.id.tv_text_size;
    TextView tvTextSize = ViewBindings.findChildViewById(rootView, id);
    if (tvTextSize == null) {
      break missingId;
    }

    // The cast requires a LinearLayout root; otherwise ClassCastException is thrown.
    return new ActivityFlipTextBinding((LinearLayout) rootView, adNotify, btnActionCopy,
        btnActionShare, butClear, butGenerate, flBannerAds, llCard01, loadingView, mToolbar,
        rlBannerAds, ted01, tvText, tvTextSize);
  }
  // A missing child surfaces as a NullPointerException whose message carries the id's full
  // resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
