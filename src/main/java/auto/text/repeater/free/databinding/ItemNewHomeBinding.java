/*
 * Wraps an inflated item_new_home layout whose root is a ConstraintLayout. Both inflate methods
 * build the view tree and pass its root to bind. bind looks up iv_icon, iv_new and tv_title in
 * that order and constructs the binding only when all three are found. Otherwise it throws, naming
 * the first ID that was missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;

/**
 * A view binding class for the layout "{@code item_new_home.xml}".
 */
public final class ItemNewHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only bind calls this, and only after every child lookup has succeeded, so each argument is
   * non-null there.
   */
  public ItemNewHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivNew, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the call returns the item root rather than the parent, so bind
    // always receives the layout's own root; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_new_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be named in the exception.
    int id = R.id.iv_icon;
    // Each ID is written to id before its lookup. For example, if iv_icon is found but iv_new is
    // not, id still equals R.id.iv_new when control falls through to the throw.
    ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
    if (ivIcon != null) {
      id = R.id.iv_new;
      ImageView ivNew = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_new);
      if (ivNew != null) {
        id = R.id.tv_title;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (tvTitle != null) {
          // The cast requires the layout root to be a ConstraintLayout; any other root type throws
          // ClassCastException here.
          return new ItemNewHomeBinding((ConstraintLayout) rootView, ivIcon, ivNew, tvTitle);
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric ID into its full
    // resource name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
