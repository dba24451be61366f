/*
 * Binds the dialog_updata_app layout, a LinearLayout root with an update button, a CardView under
 * iv_start_icon and a version text view. bind requires all three children in the order bur_updata,
 * iv_start_icon, tv_version and throws on the first one missing. Instances expose the root, the
 * button and the version view as final fields. Both inflate overloads inflate the layout and then
 * go through bind.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;

public final class DialogUpdataAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final TextView versionView;

  public DialogUpdataAppBinding(@NonNull LinearLayout rootView, @NonNull Button updateButton,
      @NonNull CardView startIconView, @NonNull TextView versionView) {
    this.rootView = rootView;
    this.updateButton = updateButton;
    this.versionView = versionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdataAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdataAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root that parent's layout parameters, and attaching
    // stays a separate, optional step.
    View root = inflater.inflate(R.layout.dialog_updata_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdataAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup sets id; each later lookup overwrites it, so the error path reports
      // whichever lookup failed last.
      id = R.id.bur_updata;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.iv_start_icon;
      // The result is cast to CardView, so a view of another class under iv_start_icon fails with
      // ClassCastException, while an absent one takes the normal missing-view path.
      CardView startIconView = ViewBindings.findChildViewById(rootView, id);
      if (startIconView == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView versionView = ViewBindings.findChildViewById(rootView, id);
      if (versionView == null) {
        break missingId;
      }

      // The LinearLayout cast is done only after every required child has been found.
      return new DialogUpdataAppBinding((LinearLayout) rootView, updateButton, startIconView,
          versionView);
    }
    // E.g. bur_updata present but iv_start_icon absent leaves id at iv_start_icon, and that name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
