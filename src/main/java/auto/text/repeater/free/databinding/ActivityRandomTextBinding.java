/*
 * Gives typed access to the views of the activity_random_text layout: a toolbar, copy, share,
 * clear and generate buttons, six radio buttons, a text input, two text views and a banner
 * container. inflate creates the tree, and bind resolves 19 child ids in a fixed order and returns
 * a binding only when every one is present. A missing id aborts the lookup at the first gap with a
 * NullPointerException naming that id, so a binding never holds a null view.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
 * Holds final references fixed at construction, so code using it reads the fields directly instead
 * of searching the tree again.
 */
public final class ActivityRandomTextBinding implements ViewBinding {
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
   * The six radio buttons are exposed as separate fields, not as a collection, so callers address
   * each one by name.
   */
  @NonNull
  public final RadioButton rb01;

  @NonNull
  public final RadioButton rb02;

  @NonNull
  public final RadioButton rb03;

  @NonNull
  public final RadioButton rb04;

  @NonNull
  public final RadioButton rb05;

  @NonNull
  public final RadioButton rb06;

  @NonNull
  public final TextInputEditText ted01;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextSize;

  /**
   * Arguments follow the lookup order in bind; adNotify, llCard01, loadingView and rlBannerAds are
   * required parameters with no matching field, so the layout must still provide them.
   */
  public ActivityRandomTextBinding(@NonNull LinearLayout rootView, @NonNull TextView adNotify,
      @NonNull ImageButton btnActionCopy, @NonNull ImageButton btnActionShare,
      @NonNull Button butClear, @NonNull Button butGenerate, @NonNull FrameLayout flBannerAds,
      @NonNull LinearLayout llCard01, @NonNull TextView loadingView, @NonNull Toolbar mToolbar,
      @NonNull RadioButton rb01, @NonNull RadioButton rb02, @NonNull RadioButton rb03,
      @NonNull RadioButton rb04, @NonNull RadioButton rb05, @NonNull RadioButton rb06,
      @NonNull RelativeLayout rlBannerAds, @NonNull TextInputEditText ted01,
      @NonNull TextView tvText, @NonNull TextView tvTextSize) {
    this.rootView = rootView;
    this.btnActionCopy = btnActionCopy;
    this.btnActionShare = btnActionShare;
    this.butClear = butClear;
    this.butGenerate = butGenerate;
    this.flBannerAds = flBannerAds;
    this.mToolbar = mToolbar;
    this.rb01 = rb01;
    this.rb02 = rb02;
    this.rb03 = rb03;
    this.rb04 = rb04;
    this.rb05 = rb05;
    this.rb06 = rb06;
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
  public static ActivityRandomTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always created detached, and a non-null parent only contributes layout params
    // until the addView below; calling with attachToParent true and a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_random_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomTextBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // Every lookup writes id first and then breaks on null, so leaving the block early means id
    // names the absent view, while success returns inside the block.
    missingId: {
      // ad_notify is checked first, so a layout missing it along with several later views reports
      // only ad_notify.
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

      // The radio buttons are checked in numeric order; with rb03 absent, id stops at rb03 and
      // rb04 to rb06 are never searched.
      id = R.id.rb01;
      RadioButton rb01 = ViewBindings.findChildViewById(rootView, id);
      if (rb01 == null) {
        break missingId;
      }

      id = R.id.rb02;
      RadioButton rb02 = ViewBindings.findChildViewById(rootView, id);
      if (rb02 == null) {
        break missingId;
      }

      id = R.id.rb03;
      RadioButton rb03 = ViewBindings.findChildViewById(rootView, id);
      if (rb03 == null) {
        break missingId;
      }

      id = R.id.rb04;
      RadioButton rb04 = ViewBindings.findChildViewById(rootView, id);
      if (rb04 == null) {
        break missingId;
      }

      id = R.id.rb05;
      RadioButton rb05 = ViewBindings.findChildViewById(rootView, id);
      if (rb05 == null) {
        break missingId;
      }

      id = R.id.rb06;
      RadioButton rb06 = ViewBindings.findChildViewById(rootView, id);
      if (rb06 == null) {
        break missingId;
      }

      id = R.id.rl_banner_ads;
      RelativeLayout rlBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (rlBannerAds == null) {
        break missingId;
      }

      id = R.id.ted_01;
      // findChildViewById is generic and takes its target type from the variable, so a view of
      // another class under ted_01 fails with ClassCastException rather than returning null.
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

      // All 19 views exist at this point; casting rootView to LinearLayout throws if the layout
      // root is another type.
      return new ActivityRandomTextBinding((LinearLayout) rootView, adNotify, btnActionCopy,
          btnActionShare, butClear, butGenerate, flBannerAds, llCard01, loadingView, mToolbar,
          rb01, rb02, rb03, rb04, rb05, rb06, rlBannerAds, ted01, tvText, tvTextSize);
    }
    // getResourceName maps the saved int id to its full resource name, which gives a readable
    // message instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
