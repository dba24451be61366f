/*
 * Gives typed access to the views of the activity_plus layout, whose root must be a LinearLayout.
 * inflate builds the tree from the layout and passes its root to bind, which looks up 17 child ids
 * in a fixed order and builds the binding only when all of them are found. The first absent id
 * stops the lookup and is reported by resource name in a NullPointerException, so callers get
 * either a fully filled binding or none.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class ActivityPlusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGoogleSub;

  @NonNull
  public final TextView tvPrice01;

  @NonNull
  public final TextView tvPrice02;

  @NonNull
  public final TextView tvPriceTip01;

  @NonNull
  public final TextView tvPriceTip02;

  @NonNull
  public final TextView tvPriceType01;

  @NonNull
  public final TextView tvPriceType02;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSubNof;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvType01;

  @NonNull
  public final TextView tvType02;

  /**
   * Receives views already resolved by bind, in the same order as the lookups; guide is a required
   * argument even though no field holds it, so removing it from the layout makes bind throw.
   */
  public ActivityPlusBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clPay,
      @NonNull Guideline guide, @NonNull LinearLayout ll01, @NonNull LinearLayout ll02,
      @NonNull Toolbar toolbar, @NonNull TextView tvGoogleSub, @NonNull TextView tvPrice01,
      @NonNull TextView tvPrice02, @NonNull TextView tvPriceTip01, @NonNull TextView tvPriceTip02,
      @NonNull TextView tvPriceType01, @NonNull TextView tvPriceType02, @NonNull TextView tvReset,
      @NonNull TextView tvSubNof, @NonNull TextView tvTerms, @NonNull TextView tvType01,
      @NonNull TextView tvType02) {
    this.rootView = rootView;
    this.clPay = clPay;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.toolbar = toolbar;
    this.tvGoogleSub = tvGoogleSub;
    this.tvPrice01 = tvPrice01;
    this.tvPrice02 = tvPrice02;
    this.tvPriceTip01 = tvPriceTip01;
    this.tvPriceTip02 = tvPriceTip02;
    this.tvPriceType01 = tvPriceType01;
    this.tvPriceType02 = tvPriceType02;
    this.tvReset = tvReset;
    this.tvSubNof = tvSubNof;
    this.tvTerms = tvTerms;
    this.tvType01 = tvType01;
    this.tvType02 = tvType02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps a single attach path; when attachToParent
    // is true, parent must not be null or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlusBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // In this labeled block each lookup assigns id before searching, so a break carries the id
    // that failed, while a full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.cl_pay;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id, and each null result ends the block.
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_google_sub;
      TextView tvGoogleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleSub == null) {
        break missingId;
      }

      id = R.id.tv_price01;
      TextView tvPrice01 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice01 == null) {
        break missingId;
      }

      id = R.id.tv_price02;
      TextView tvPrice02 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice02 == null) {
        break missingId;
      }

      id = R.id.tv_price_tip_01;
      TextView tvPriceTip01 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip01 == null) {
        break missingId;
      }

      id = R.id.tv_price_tip_02;
      TextView tvPriceTip02 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip02 == null) {
        break missingId;
      }

      id = R.id.tv_price_type_01;
      TextView tvPriceType01 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType01 == null) {
        break missingId;
      }

      id = R.id.tv_price_type_02;
      TextView tvPriceType02 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType02 == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sub_nof;
      TextView tvSubNof = ViewBindings.findChildViewById(rootView, id);
      if (tvSubNof == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_type01;
      TextView tvType01 = ViewBindings.findChildViewById(rootView, id);
      if (tvType01 == null) {
        break missingId;
      }

      id = R.id.tv_type02;
      TextView tvType02 = ViewBindings.findChildViewById(rootView, id);
      if (tvType02 == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityPlusBinding((LinearLayout) rootView, clPay, guide, ll01, ll02, toolbar,
          tvGoogleSub, tvPrice01, tvPrice02, tvPriceTip01, tvPriceTip02, tvPriceType01,
          tvPriceType02, tvReset, tvSubNof, tvTerms, tvType01, tvType02);
    }
    // Example: if tv_reset is missing, the lookups stop there and later ids such as tv_sub_nof are
    // not checked; getResourceName turns the saved id into its full package:id/tv_reset name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
