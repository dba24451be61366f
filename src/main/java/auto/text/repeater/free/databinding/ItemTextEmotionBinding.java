/*
 * Wraps an inflated item_text_emotion layout whose root is a LinearLayout. The inflate overloads
 * create the view tree and hand it to bind. bind requires iv_text_copy, iv_text_share and
 * tv_text_emotion, looked up in that order. When one is absent it throws with that view's resource
 * name instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;

/**
 * A view binding class for the layout "{@code item_text_emotion.xml}".
 */
public final class ItemTextEmotionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Constructed only from bind, once every required child has been found.
   */
  public ItemTextEmotionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTextCopy,
      @NonNull ImageView ivTextShare, @NonNull TextView tvTextEmotion) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item root; attachment, if requested, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.item_text_emotion, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextEmotionBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be named in the exception.
    int id = R.id.iv_text_copy;
    // id is updated before each lookup, so a failure on iv_text_share leaves id equal to
    // R.id.iv_text_share for the error message.
    ImageView ivTextCopy = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_text_copy);
    if (ivTextCopy != null) {
      id = R.id.iv_text_share;
      ImageView ivTextShare = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_text_share);
      if (ivTextShare != null) {
        id = R.id.tv_text_emotion;
        TextView tvTextEmotion = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text_emotion);
        if (tvTextEmotion != null) {
          // rootView must be a LinearLayout for this cast to succeed.
          return new ItemTextEmotionBinding((LinearLayout) rootView, ivTextCopy, ivTextShare, tvTextEmotion);
        }
      }
    }
    // Runs only when one of the three lookups returned null.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
