/*
 * Binds the fragment_guide03 layout, a ConstraintLayout root that must contain an image view, a
 * RecyclerView and a text view. bind checks iv_icon, rv_list and tv_text02 in that order and
 * throws NullPointerException naming the first one missing. The constructor receives all three
 * children, but the instance exposes only rootView, which getRoot returns. Each inflate overload
 * ends in bind.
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

public final class FragmentGuide03Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentGuide03Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull RecyclerView listView, @NonNull TextView text02View) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuide03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root that parent's layout parameters; attaching is
    // left to the flag below.
    View root = inflater.inflate(R.layout.fragment_guide03, parent, false);
    if (attachToParent) {
      // parent is dereferenced only when attachToParent is true, so a null parent works when the
      // flag is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide03Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so the shared throw after the block can name the view
      // that failed.
      id = R.id.iv_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The cast to RecyclerView throws ClassCastException if the view under rv_list is of another
      // class.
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
      return new FragmentGuide03Binding((ConstraintLayout) rootView, iconView, listView,
          text02View);
    }
    // E.g. iv_icon present but rv_list absent leaves id at rv_list, and the message names rv_list
    // even if tv_text02 is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
