/*
 * Wraps the act_sub_pay02 layout, a LinearLayout holding a pay button, a close icon and three text
 * views, in a typed holder. The inflate overloads load the layout and delegate to bind. bind
 * resolves the five children by id in a fixed order and throws a NullPointerException naming the
 * first one missing.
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

public final class ActSubPay02Binding implements ViewBinding {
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

  public ActSubPay02Binding(@NonNull LinearLayout rootView, @NonNull Button payButton,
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
  public static ActSubPay02Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so root layout parameters from the XML are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubPay02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that adding to the parent happens only when asked, in the next
    // line. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_sub_pay02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubPay02Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in the shared variable before checking, so a break from any step
    // reports exactly that id. For example, a layout lacking tv_pay_price passes the first three
    // lookups and fails on the fourth.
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

      // The cast assumes a LinearLayout root; if the layout's root type changes, this throws a
      // ClassCastException.
      return new ActSubPay02Binding((LinearLayout) rootView, payButton, closeIcon, nextText,
          payPriceText, subTipsText);
    }
    // The numeric id is turned into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
