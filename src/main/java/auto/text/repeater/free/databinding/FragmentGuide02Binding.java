/*
 * Binds the fragment_guide02 layout, a ConstraintLayout root that must contain an image view, a
 * LinearLayout under ll_01 and a text view. bind checks iv_icon, ll_01 and tv_text02 in that order
 * and throws NullPointerException naming the first one missing. The constructor receives all three
 * children, while the instance exposes only rootView through getRoot. Both inflate overloads reach
 * bind.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;

public final class FragmentGuide02Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentGuide02Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull LinearLayout layout01, @NonNull TextView text02View) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuide02Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached root and must add it to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root joins the parent only through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_guide02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide02Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.ll_01;
      // ll_01 must be a LinearLayout; a view of another class there fails with ClassCastException,
      // not with the missing-view error.
      LinearLayout layout01 = ViewBindings.findChildViewById(rootView, id);
      if (layout01 == null) {
        break missingId;
      }

      id = R.id.tv_text02;
      TextView text02View = ViewBindings.findChildViewById(rootView, id);
      if (text02View == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all three children are found.
      return new FragmentGuide02Binding((ConstraintLayout) rootView, iconView, layout01, text02View);
    }
    // getResourceName gives the full name of the id left in id, e.g. ll_01 when iv_icon was found
    // but ll_01 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
