/*
 * Binds the act_set settings layout: a LinearLayout root with three SwitchButton toggles, a banner
 * frame, eleven LinearLayout rows and a toolbar. inflate builds the tree, then bind looks up all
 * sixteen children by id in a fixed order. It constructs the binding only when every one is
 * present; otherwise it throws, naming the first missing id. Fields therefore never hold null once
 * an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;

import com.suke.widget.SwitchButton;

public final class ActSetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the cb_text_new_line id. The three switch fields come from cb_ ids, while the rows
   * beside them in the field list come from ll_ ids.
   */
  @NonNull
  public final SwitchButton switchTextNewLine;

  @NonNull
  public final SwitchButton switchTextSpace;

  @NonNull
  public final SwitchButton switchTextVerticalSpace;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llNoAd;

  @NonNull
  public final LinearLayout llPp;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final LinearLayout llTextNewLine;

  @NonNull
  public final LinearLayout llTextSpace;

  @NonNull
  public final LinearLayout llTextVerticalSpace;

  @NonNull
  public final Toolbar toolbar;

  public ActSetBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton switchTextNewLine, @NonNull SwitchButton switchTextSpace,
      @NonNull SwitchButton switchTextVerticalSpace, @NonNull FrameLayout flBanner,
      @NonNull LinearLayout ll01, @NonNull LinearLayout ll02, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llNoAd, @NonNull LinearLayout llPp, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llSupport, @NonNull LinearLayout llTerms,
      @NonNull LinearLayout llTextNewLine, @NonNull LinearLayout llTextSpace,
      @NonNull LinearLayout llTextVerticalSpace, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.switchTextNewLine = switchTextNewLine;
    this.switchTextSpace = switchTextSpace;
    this.switchTextVerticalSpace = switchTextVerticalSpace;
    this.flBanner = flBanner;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.llAboutUs = llAboutUs;
    this.llNoAd = llNoAd;
    this.llPp = llPp;
    this.llShare = llShare;
    this.llSupport = llSupport;
    this.llTerms = llTerms;
    this.llTextNewLine = llTextNewLine;
    this.llTextSpace = llTextSpace;
    this.llTextVerticalSpace = llTextVerticalSpace;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is added afterwards when
    // attachToParent is true, which then needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.act_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null the break leaves
    // id naming that view. For example, a missing ll_pp is reported after the first eight lookups
    // succeed, and nothing after it is searched.
    missingId: {
      id = R.id.cb_text_new_line;
      SwitchButton switchTextNewLine = ViewBindings.findChildViewById(rootView, id);
      if (switchTextNewLine == null) {
        break missingId;
      }

      id = R.id.cb_text_space;
      SwitchButton switchTextSpace = ViewBindings.findChildViewById(rootView, id);
      if (switchTextSpace == null) {
        break missingId;
      }

      id = R.id.cb_text_vertical_space;
      SwitchButton switchTextVerticalSpace = ViewBindings.findChildViewById(rootView, id);
      if (switchTextVerticalSpace == null) {
        break missingId;
      }

      // The banner frame is required like every other child; its absence fails the whole bind.
      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.ll_01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll_02;
      LinearLayout ll02 = ViewBindings.findChildViewById(rootView, id);
      if (ll02 == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_no_ad;
      LinearLayout llNoAd = ViewBindings.findChildViewById(rootView, id);
      if (llNoAd == null) {
        break missingId;
      }

      id = R.id.ll_pp;
      LinearLayout llPp = ViewBindings.findChildViewById(rootView, id);
      if (llPp == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_support;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.ll_terms;
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.ll_text_new_line;
      LinearLayout llTextNewLine = ViewBindings.findChildViewById(rootView, id);
      if (llTextNewLine == null) {
        break missingId;
      }

      id = R.id.ll_text_space;
      LinearLayout llTextSpace = ViewBindings.findChildViewById(rootView, id);
      if (llTextSpace == null) {
        break missingId;
      }

      id = R.id.ll_text_vertical_space;
      LinearLayout llTextVerticalSpace = ViewBindings.findChildViewById(rootView, id);
      if (llTextVerticalSpace == null) {
        break missingId;
      }

      // The toolbar comes from the m_toolbar id and is the last lookup.
      id = R.id.m_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ActSetBinding((LinearLayout) rootView, switchTextNewLine, switchTextSpace,
          switchTextVerticalSpace, flBanner, ll01, ll02, llAboutUs, llNoAd, llPp, llShare,
          llSupport, llTerms, llTextNewLine, llTextSpace, llTextVerticalSpace, toolbar);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with some views absent, so callers never see a partly
    // filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
