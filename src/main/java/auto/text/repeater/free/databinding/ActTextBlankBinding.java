/*
 * Typed holder for the act_text_blank layout: a LinearLayout root with two checkboxes, a
 * ClearEditText, a banner container, a toolbar, and copy and share text views. inflate loads the
 * layout and defers to bind. bind requires all seven ids to be present and otherwise throws a
 * NullPointerException naming the first absent one. The views it finds go to the constructor,
 * which keeps them as final fields.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.MyView.ClearEditText;
import auto.text.repeater.free.R;

public final class ActTextBlankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ClearEditText textEdit;

  @NonNull
  public final FrameLayout bannerAdLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView shareText;

  public ActTextBlankBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull CheckBox checkboxWhatsapp, @NonNull ClearEditText textEdit,
      @NonNull FrameLayout bannerAdLayout, @NonNull Toolbar toolbar, @NonNull TextView copyText,
      @NonNull TextView shareText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.textEdit = textEdit;
    this.bannerAdLayout = bannerAdLayout;
    this.toolbar = toolbar;
    this.copyText = copyText;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTextBlankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout parameters in the XML are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTextBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the add is done explicitly below; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.act_text_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTextBlankBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still naming it. For example, if cb_text_checkbox
    // exists but cb_text_checkbox_whatsapp does not, the second check breaks and the message names
    // the second checkbox.
    missingId: {
      id = R.id.cb_text_checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // This checkbox is required too; bind fails if it is absent.
      id = R.id.cb_text_checkbox_whatsapp;
      CheckBox checkboxWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWhatsapp == null) {
        break missingId;
      }

      id = R.id.et_text_edit;
      ClearEditText textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.fl_banner_ad;
      FrameLayout bannerAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdLayout == null) {
        break missingId;
      }

      id = R.id.m_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_text_copy;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.tv_text_share;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws a ClassCastException before
      // any binding is returned.
      return new ActTextBlankBinding((LinearLayout) rootView, checkbox, checkboxWhatsapp, textEdit,
          bannerAdLayout, toolbar, copyText, shareText);
    }
    // The id left in place by the failed step is resolved to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
