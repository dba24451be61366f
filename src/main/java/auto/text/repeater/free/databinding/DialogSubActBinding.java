/*
 * Binds the dialog_sub_act layout, a LinearLayout root with a button, a close image and three text
 * views, and exposes each as a public final field. bind looks up five children in a fixed order
 * and stops at the first one it cannot find, throwing NullPointerException with that view's
 * resource name. An instance is built only when all five are found. The inflate overloads inflate
 * the layout and hand the root to bind, so every path goes through the same checks.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;

public final class DialogSubActBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button goNextButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final TextView price02View;

  @NonNull
  public final AppCompatTextView typeView;

  public DialogSubActBinding(@NonNull LinearLayout rootView, @NonNull Button goNextButton,
      @NonNull ImageView closeIcon, @NonNull AppCompatTextView priceView,
      @NonNull TextView price02View, @NonNull AppCompatTextView typeView) {
    this.rootView = rootView;
    this.goNextButton = goNextButton;
    this.closeIcon = closeIcon;
    this.priceView = priceView;
    this.price02View = price02View;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that adding the root to the parent happens only in the
    // explicit step below.
    View root = inflater.inflate(R.layout.dialog_sub_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubActBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump to the one shared throw after the block instead of
    // repeating it five times.
    missingId: {
      id = R.id.but_go_next;
      Button goNextButton = ViewBindings.findChildViewById(rootView, id);
      if (goNextButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // The generic result is cast to the declared type, so a view of another class at tv_price
      // fails with ClassCastException rather than the missing-view error.
      AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tv_price02;
      // tv_price02 is taken as a plain TextView, unlike tv_price and tv_type, which are taken as
      // AppCompatTextView.
      TextView price02View = ViewBindings.findChildViewById(rootView, id);
      if (price02View == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      return new DialogSubActBinding((LinearLayout) rootView, goNextButton, closeIcon, priceView,
          price02View, typeView);
    }
    // E.g. if but_go_next and iv_close are found but tv_price is absent, id still holds tv_price's
    // id, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
