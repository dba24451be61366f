/*
 * Binds the item_new_home02 layout, a ConstraintLayout root that must contain two image views, a
 * LinearLayout and a text view. bind checks iv_icon, iv_new, ll_icon and tv_title in that order,
 * stopping at the first one absent with NullPointerException naming it. The constructor receives
 * all four children, while the instance exposes only rootView through getRoot. Both inflate
 * overloads reach bind, so every path validates the same ids.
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

public final class ItemNewHome02Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemNewHome02Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull ImageView newView, @NonNull LinearLayout iconLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHome02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHome02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root that parent's layout parameters without
    // attaching it; addView below attaches only when asked.
    View root = inflater.inflate(R.layout.item_new_home02, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHome02Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break carries the failing id out of the block;
      // the order of lookups decides which name is reported when several views are absent.
      id = R.id.iv_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView newView = ViewBindings.findChildViewById(rootView, id);
      if (newView == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      // ll_icon must be a LinearLayout; a view of another class there fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // A root of a class other than ConstraintLayout fails this cast with ClassCastException.
      return new ItemNewHome02Binding((ConstraintLayout) rootView, iconView, newView, iconLayout,
          titleView);
    }
    // E.g. iv_icon and iv_new found but ll_icon absent leaves id at ll_icon, so the message names
    // ll_icon even if tv_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
