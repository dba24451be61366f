/*
 * Binds the fragment_guide01 layout, a ConstraintLayout root that must contain an image view, a
 * RecyclerView and a text view. bind checks iv_icon, rv_list and tv_text02 in that order and
 * throws NullPointerException naming the first one missing. The constructor receives all three
 * children, but the instance exposes only rootView, which getRoot returns. Both inflate overloads
 * reach bind, so the checks run on every path.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;

public final class FragmentGuide01Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentGuide01Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull RecyclerView listView, @NonNull TextView text02View) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuide01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that it supplies layout parameters without
    // the root being attached yet.
    View root = inflater.inflate(R.layout.fragment_guide01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide01Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so the error path knows which view failed; the order of these
      // lookups decides which name is reported when several are absent.
      id = R.id.iv_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The result is cast to RecyclerView, so a view of another class under rv_list throws
      // ClassCastException rather than the missing-view error.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_text02;
      TextView text02View = ViewBindings.findChildViewById(rootView, id);
      if (text02View == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new FragmentGuide01Binding((ConstraintLayout) rootView, iconView, listView,
          text02View);
    }
    // Reached only by a break; e.g. iv_icon and rv_list found but tv_text02 absent gives a message
    // naming tv_text02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
