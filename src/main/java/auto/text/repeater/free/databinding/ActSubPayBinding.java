/*
 * Typed holder for the act_sub_pay layout. It looks up the same five ids as ActSubPay02Binding
 * (pay button, close icon, next, price and tips text views) but inflates a different layout file.
 * inflate loads the layout and always finishes in bind, which throws a NullPointerException naming
 * the first id it cannot resolve.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;

public final class ActSubPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button payButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView payPriceText;

  @NonNull
  public final TextView subTipsText;

  public ActSubPayBinding(@NonNull LinearLayout rootView, @NonNull Button payButton,
      @NonNull ImageView closeIcon, @NonNull TextView nextText, @NonNull TextView payPriceText,
      @NonNull TextView subTipsText) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.closeIcon = closeIcon;
    this.nextText = nextText;
    this.payPriceText = payPriceText;
    this.subTipsText = subTipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSubPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; addView runs only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_sub_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubPayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the fixed order pay button, close icon, next, price, tips. A break leaves id
    // set to the failing one; for example, a missing tv_sub_tips is reported only after the other
    // four are found.
    missingId: {
      id = R.id.but_pay_sub;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.iv_pay_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_go_next;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView payPriceText = ViewBindings.findChildViewById(rootView, id);
      if (payPriceText == null) {
        break missingId;
      }

      id = R.id.tv_sub_tips;
      TextView subTipsText = ViewBindings.findChildViewById(rootView, id);
      if (subTipsText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new ActSubPayBinding((LinearLayout) rootView, payButton, closeIcon, nextText,
          payPriceText, subTipsText);
    }
    // The message carries the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
