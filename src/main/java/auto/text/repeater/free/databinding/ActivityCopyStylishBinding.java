/*
 * Binds the activity_copy_stylish layout to typed view references. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up the banner frame, the toolbar and
 * the list by id and wraps them in an instance, and it throws if any of them is absent. Callers
 * keep the instance, use getRoot as the content view and reach children through the public fields.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;

/**
 * Holds each child view that bind found; all fields are final and set once in the constructor.
 */
public final class ActivityCopyStylishBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final FrameLayout flBannerAd;

@NonNull
public final Toolbar mToolbar;

@NonNull
public final RecyclerView rvStylishList;

public ActivityCopyStylishBinding(@NonNull LinearLayout rootView,
    @NonNull FrameLayout flBannerAd, @NonNull Toolbar mToolbar,
    @NonNull RecyclerView rvStylishList) {
  this.rootView = rootView;
  this.flBannerAd = flBannerAd;
  this.mToolbar = mToolbar;
  this.rvStylishList = rvStylishList;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityCopyStylishBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityCopyStylishBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed only so the layout's root gets matching layout params; attaching is done
  // separately below, so a true attachToParent needs a non-null parent.
  View root = inflater.inflate(R.layout.activity_copy_stylish, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityCopyStylishBinding bind(@NonNull View rootView) {
  // Returns on success; the first missing child view breaks out with its id.
  int id;
  missingId: {
    id = R.id.fl_banner_ad;
    FrameLayout flBannerAd = ViewBindings.findChildViewById(rootView, id);
    if (flBannerAd == null) {
      break missingId;
    }

    id = R.id.m_toolbar;
    Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
    if (mToolbar == null) {
      break missingId;
    }

    id = R.id.rv_stylish_list;
    RecyclerView rvStylishList = ViewBindings.findChildViewById(rootView, id);
    if (rvStylishList == null) {
      break missingId;
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivityCopyStylishBinding((LinearLayout) rootView, flBannerAd, mToolbar,
        rvStylishList);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
