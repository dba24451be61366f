/*
 * Binds the activity_guide layout to typed view references, including a ViewPager, a
 * MyAdmobNativeAdView05 and a toolbar. inflate builds the tree and passes its root to bind, which
 * requires ten child views by id. Seven are stored as public fields next to the root; the three
 * iv_point image views must exist but are not kept.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import auto.text.repeater.free.R;
import auto.text.repeater.free.myAdmob.myCustomAdView.MyAdmobNativeAdView05;

public final class ActivityGuideBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

/**
 * bomNative is typed as the app's MyAdmobNativeAdView05, so the view at bom_native must be that
 * class for bind's assignment to succeed.
 */
@NonNull
public final MyAdmobNativeAdView05 bomNative;

@NonNull
public final ImageView butNext;

@NonNull
public final RelativeLayout rlTop;

@NonNull
public final Toolbar toolbar;

@NonNull
public final TextView tvNum;

@NonNull
public final TextView tvSpin;

@NonNull
public final ViewPager viewpage;

/**
 * The ivPoint01 to ivPoint03 arguments are accepted only so that bind can demand those views; they
 * are not assigned to fields.
 */
public ActivityGuideBinding(@NonNull ConstraintLayout rootView,
    @NonNull MyAdmobNativeAdView05 bomNative, @NonNull ImageView butNext,
    @NonNull ImageView ivPoint01, @NonNull ImageView ivPoint02, @NonNull ImageView ivPoint03,
    @NonNull RelativeLayout rlTop, @NonNull Toolbar toolbar, @NonNull TextView tvNum,
    @NonNull TextView tvSpin, @NonNull ViewPager viewpage) {
  this.rootView = rootView;
  this.bomNative = bomNative;
  this.butNext = butNext;
  this.rlTop = rlTop;
  this.toolbar = toolbar;
  this.tvNum = tvNum;
  this.tvSpin = tvSpin;
  this.viewpage = viewpage;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflation is given parent only for layout params; attaching is a separate step, so bind always
  // runs on the inflated root rather than on the parent.
  View root = inflater.inflate(R.layout.activity_guide, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

/**
 * Lookups run from bom_native to viewpage and stop at the first absent view. Because id is
 * overwritten before each lookup, a missing iv_point02 yields a message that names iv_point02,
 * while bom_native, but_next and iv_point01 have already been found.
 */
@NonNull
public static ActivityGuideBinding bind(@NonNull View rootView) {
  // Returns on success; the first missing child view breaks out with its id.
  int id;
  missingId: {
    id = R.id.bom_native;
    MyAdmobNativeAdView05 bomNative = ViewBindings.findChildViewById(rootView, id);
    if (bomNative == null) {
      break missingId;
    }

    id = R.id.but_next;
    ImageView butNext = ViewBindings.findChildViewById(rootView, id);
    if (butNext == null) {
      break missingId;
    }

    id = R.id.iv_point01;
    ImageView ivPoint01 = ViewBindings.findChildViewById(rootView, id);
    if (ivPoint01 == null) {
      break missingId;
    }

    id = R.id.iv_point02;
    ImageView ivPoint02 = ViewBindings.findChildViewById(rootView, id);
    if (ivPoint02 == null) {
      break missingId;
    }

    id = R.id.iv_point03;
    ImageView ivPoint03 = ViewBindings.findChildViewById(rootView, id);
    if (ivPoint03 == null) {
      break missingId;
    }

    id = R.id.rl_top;
    RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
    if (rlTop == null) {
      break missingId;
    }

    id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    id = R.id.tv_num;
    TextView tvNum = ViewBindings.findChildViewById(rootView, id);
    if (tvNum == null) {
      break missingId;
    }

    id = R.id.tv_spin;
    TextView tvSpin = ViewBindings.findChildViewById(rootView, id);
    if (tvSpin == null) {
      break missingId;
    }

    id = R.id.viewpage;
    ViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
    if (viewpage == null) {
      break missingId;
    }

    // The root must be a ConstraintLayout, or this cast throws.
    return new ActivityGuideBinding((ConstraintLayout) rootView, bomNative, butNext, ivPoint01,
        ivPoint02, ivPoint03, rlTop, toolbar, tvNum, tvSpin, viewpage);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
