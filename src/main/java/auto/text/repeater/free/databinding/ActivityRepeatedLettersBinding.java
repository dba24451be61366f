/*
 * Gives typed access to the views of the activity_repeated_letters layout: two text inputs, copy,
 * share, clear and generate buttons, a toolbar, two text views and a banner container. inflate
 * builds the tree and passes its root to bind, which resolves 14 child ids in a fixed order. bind
 * returns a binding only when all of them are present; otherwise it throws a NullPointerException
 * naming the first id not found.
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

/**
 * All references are final and set only by the constructor, so the binding reflects the tree it
 * was bound to and does not follow views that are later replaced.
 */
public final class ActivityRepeatedLettersBinding implements ViewBinding {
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

  @NonNull
  public final TextInputEditText ted01;

  @NonNull
  public final TextInputEditText ted02;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextSize;

  /**
   * Parameters are in lookup order; adNotify, llCard01, loadingView and rlBannerAds must be
   * supplied but are not assigned to fields, so callers can reach only the stored views.
   */
  public ActivityRepeatedLettersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adNotify, @NonNull ImageButton btnActionCopy,
      @NonNull ImageButton btnActionShare, @NonNull Button butClear, @NonNull Button butGenerate,
      @NonNull FrameLayout flBannerAds, @NonNull LinearLayout llCard01,
      @NonNull TextView loadingView, @NonNull Toolbar mToolbar,
      @NonNull RelativeLayout rlBannerAds, @NonNull TextInputEditText ted01,
      @NonNull TextInputEditText ted02, @NonNull TextView tvText, @NonNull TextView tvTextSize) {
    this.rootView = rootView;
    this.btnActionCopy = btnActionCopy;
    this.btnActionShare = btnActionShare;
    this.butClear = butClear;
    this.butGenerate = butGenerate;
    this.flBannerAds = flBannerAds;
    this.mToolbar = mToolbar;
    this.ted01 = ted01;
    this.ted02 = ted02;
    this.tvText = tvText;
    this.tvTextSize = tvTextSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepeatedLettersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepeatedLettersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below rather than by the inflater, and a true
    // flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_repeated_letters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepeatedLettersBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Each step sets id, searches and breaks on null; a complete pass returns from inside the
    // block, so the lines after it run only on a failure.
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

      // The two inputs are looked up as ted_01 and then ted_02; if only ted_02 is absent, ted01
      // has already been found but is dropped when the exception is thrown.
      id = R.id.ted_01;
      TextInputEditText ted01 = ViewBindings.findChildViewById(rootView, id);
      if (ted01 == null) {
        break missingId;
      }

      id = R.id.ted_02;
      TextInputEditText ted02 = ViewBindings.findChildViewById(rootView, id);
      if (ted02 == null) {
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

      // Reached only after all 14 lookups; the root cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityRepeatedLettersBinding((LinearLayout) rootView, adNotify, btnActionCopy,
          btnActionShare, butClear, butGenerate, flBannerAds, llCard01, loadingView, mToolbar,
          rlBannerAds, ted01, ted02, tvText, tvTextSize);
    }
    // Turns the id of the first absent view into its resource name; for example, a layout lacking
    // tv_text_size yields a message ending in id/tv_text_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
