/*
 * Holds typed references to the views of the dialog_reset_sub layout: a ConstraintLayout root with
 * a cancel text view and a reset text view. Both inflate overloads inflate the layout and end in
 * bind, and a view inflated elsewhere can go to bind directly. bind looks up both children and
 * only then builds the instance, so all three final fields are set once, in the constructor.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;

public final class DialogResetSubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView resetView;

  public DialogResetSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelView, @NonNull TextView resetView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.resetView = resetView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout parameters for the root, while attachToRoot false
    // leaves the attach step to the check below.
    View root = inflater.inflate(R.layout.dialog_reset_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it holding the id that was not
      // found; e.g. tv_cancel found but tv_reset absent leaves id at tv_reset, and the message
      // names tv_reset.
      id = R.id.tv_cancel;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView resetView = ViewBindings.findChildViewById(rootView, id);
      if (resetView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; that error is
      // separate from the missing-view path.
      return new DialogResetSubBinding((ConstraintLayout) rootView, cancelView, resetView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
