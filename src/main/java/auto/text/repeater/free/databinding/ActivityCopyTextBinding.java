/*
 * Binds the activity_copy_text layout to typed view references. inflate builds the view tree and
 * passes its root to bind, which requires seventeen child views by id and hands them to the
 * constructor. Twelve of them become public fields next to the root; the other five must exist but
 * are not kept. Callers use getRoot as the content view and reach children through the fields.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.MyView.ClearEditText;
import auto.text.repeater.free.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * When an instance is built by bind, every field refers to a view that was found, so none is null.
 */
public final class ActivityCopyTextBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final ImageButton btnActionCopy;

@NonNull
public final ImageButton btnActionShare;

@NonNull
public final FloatingActionButton btnFabSettings;

@NonNull
public final CardView cvSt;

@NonNull
public final EditText etNumberView;

/**
 * ClearEditText is the app's own view class; bind matches it by id and the assignment expects that
 * type, so a layout that uses a plain EditText for this id fails with ClassCastException.
 */
@NonNull
public final ClearEditText etTypeMessageView;

@NonNull
public final FrameLayout flBannerAds;

@NonNull
public final ImageView ivReset;

@NonNull
public final FrameLayout llCard02;

@NonNull
public final Toolbar mToolbar;

@NonNull
public final TextView tvRepeatAsBtnView;

@NonNull
public final TextView tvRepeatedText;

/**
 * Receives all seventeen children in bind's lookup order; adNotify, contentMainView, llCard01,
 * loadingView and rlBannerAds are accepted but not stored, so callers cannot reach them through
 * this binding.
 */
public ActivityCopyTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adNotify,
    @NonNull ImageButton btnActionCopy, @NonNull ImageButton btnActionShare,
    @NonNull FloatingActionButton btnFabSettings, @NonNull ConstraintLayout contentMainView,
    @NonNull CardView cvSt, @NonNull EditText etNumberView,
    @NonNull ClearEditText etTypeMessageView, @NonNull FrameLayout flBannerAds,
    @NonNull ImageView ivReset, @NonNull LinearLayout llCard01, @NonNull FrameLayout llCard02,
    @NonNull TextView loadingView, @NonNull Toolbar mToolbar,
    @NonNull RelativeLayout rlBannerAds, @NonNull TextView tvRepeatAsBtnView,
    @NonNull TextView tvRepeatedText) {
  this.rootView = rootView;
  this.btnActionCopy = btnActionCopy;
  this.btnActionShare = btnActionShare;
  this.btnFabSettings = btnFabSettings;
  this.cvSt = cvSt;
  this.etNumberView = etNumberView;
  this.etTypeMessageView = etTypeMessageView;
  this.flBannerAds = flBannerAds;
  this.ivReset = ivReset;
  this.llCard02 = llCard02;
  this.mToolbar = mToolbar;
  this.tvRepeatAsBtnView = tvRepeatAsBtnView;
  this.tvRepeatedText = tvRepeatedText;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityCopyTextBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityCopyTextBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with attachToRoot false lets the inflater create layout params that fit that
  // parent, while the check below decides whether to attach.
  View root = inflater.inflate(R.layout.activity_copy_text, parent, false);
  // A true attachToParent requires a non-null parent, since addView is called on it directly.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Checks children in a fixed order from ad_notify to tv_repeated_text; id always holds the last id
 * tried, so the exception names the first missing view. For example, if et_number_view is absent,
 * the checks for ad_notify through cv_st pass, the break leaves id at R.id.et_number_view, and the
 * message ends with its resource name.
 */
@NonNull
public static ActivityCopyTextBinding bind(@NonNull View rootView) {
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

    id = R.id.btn_fab_settings;
    FloatingActionButton btnFabSettings = ViewBindings.findChildViewById(rootView, id);
    if (btnFabSettings == null) {
      break missingId;
    }

    id = R.id.content_main_view;
    ConstraintLayout contentMainView = ViewBindings.findChildViewById(rootView, id);
    if (contentMainView == null) {
      break missingId;
    }

    id = R.id.cv_st;
    CardView cvSt = ViewBindings.findChildViewById(rootView, id);
    if (cvSt == null) {
      break missingId;
    }

    id = R.id.et_number_view;
    EditText etNumberView = ViewBindings.findChildViewById(rootView, id);
    if (etNumberView == null) {
      break missingId;
    }

    id = R.id.et_type_message_view;
    ClearEditText etTypeMessageView = ViewBindings.findChildViewById(rootView, id);
    if (etTypeMessageView == null) {
      break missingId;
    }

    id = R.id.fl_banner_ads;
    FrameLayout flBannerAds = ViewBindings.findChildViewById(rootView, id);
    if (flBannerAds == null) {
      break missingId;
    }

    id = R.id.iv_reset;
    ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
    if (ivReset == null) {
      break missingId;
    }

    id = R.id.ll_card01;
    LinearLayout llCard01 = ViewBindings.findChildViewById(rootView, id);
    if (llCard01 == null) {
      break missingId;
    }

    id = R.id.ll_card02;
    FrameLayout llCard02 = ViewBindings.findChildViewById(rootView, id);
    if (llCard02 == null) {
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

    id = R.id.tv_repeat_as_btn_view;
    TextView tvRepeatAsBtnView = ViewBindings.findChildViewById(rootView, id);
    if (tvRepeatAsBtnView == null) {
      break missingId;
    }

    id = R.id.tv_repeated_text;
    TextView tvRepeatedText = ViewBindings.findChildViewById(rootView, id);
    if (tvRepeatedText == null) {
      break missingId;
    }

    // The root must be a ConstraintLayout; any other root type makes this cast throw
    // ClassCastException.
    return new ActivityCopyTextBinding((ConstraintLayout) rootView, adNotify, btnActionCopy,
        btnActionShare, btnFabSettings, contentMainView, cvSt, etNumberView, etTypeMessageView,
        flBannerAds, ivReset, llCard01, llCard02, loadingView, mToolbar, rlBannerAds,
        tvRepeatAsBtnView, tvRepeatedText);
  }
  // getResourceName gives the full package:type/entry name of the missing id, which the message
  // appends; the exception is a NullPointerException even though no null is dereferenced.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
