/*
 * Binds the dialog_star_app layout, a ConstraintLayout root holding one MyRatingBar, into typed
 * final fields. Both inflate overloads inflate the layout and pass the root to bind. bind finds
 * the rating bar under rb_star, or throws NullPointerException naming that id if it is absent.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.MyView.MyRatingBar;
import auto.text.repeater.free.R;

public final class DialogStarAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyRatingBar ratingBar;

  public DialogStarAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRatingBar ratingBar) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStarAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes that need a parent are not applied, and the caller must
    // add the returned root to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStarAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_star_app, parent, false);
    if (attachToParent) {
      // parent is used only here and in the inflate call, so a null parent is accepted when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStarAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so rb_star is the only id the error message can name.
      id = R.id.rb_star;
      MyRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another class fails with
      // ClassCastException instead of the missing-view error.
      return new DialogStarAppBinding((ConstraintLayout) rootView, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
