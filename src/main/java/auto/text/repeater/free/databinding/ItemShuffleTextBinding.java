/*
 * Wraps an inflated item_shuffle_text layout whose root is a LinearLayout. Both inflate methods
 * build the views and delegate to bind. bind checks for four required children in a fixed order:
 * btn_action_copy, btn_action_share, tv_shuffle and tv_title. It returns a binding only when every
 * one is present, and otherwise throws a NullPointerException that names the first missing ID.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;

/**
 * A view binding class for the layout "{@code item_shuffle_text.xml}".
 */
public final class ItemShuffleTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only bind calls this, and only after all four lookups returned non-null views.
   */
  public ItemShuffleTextBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnActionCopy,
      @NonNull ImageButton btnActionShare, @NonNull TextView tvShuffle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShuffleTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShuffleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root itself; a true value would
    // return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.item_shuffle_text, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true is not allowed here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShuffleTextBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be named in the exception.
    int id = R.id.btn_action_copy;
    // id tracks the lookup in progress. If btn_action_copy and btn_action_share exist but
    // tv_shuffle does not, id holds R.id.tv_shuffle when the code reaches the throw.
    ImageButton btnActionCopy = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btn_action_copy);
    if (btnActionCopy != null) {
      id = R.id.btn_action_share;
      ImageButton btnActionShare = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btn_action_share);
      if (btnActionShare != null) {
        id = R.id.tv_shuffle;
        TextView tvShuffle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_shuffle);
        if (tvShuffle != null) {
          id = R.id.tv_title;
          TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
          if (tvTitle != null) {
            // Casting rootView assumes the layout's root element is a LinearLayout.
            return new ItemShuffleTextBinding((LinearLayout) rootView, btnActionCopy, btnActionShare,
                tvShuffle, tvTitle);
          }
        }
      }
    }
    // Only reached after a failed lookup; the resource name makes the error message readable
    // instead of a bare integer.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
