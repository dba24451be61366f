/*
 * Wraps an inflated item_text_stylish02 layout with a LinearLayout root. The inflate overloads
 * create the view hierarchy and pass its root to bind. bind requires four children, looked up in
 * order: iv_text_copy, iv_text_share, iv_text_whatsapp and tv_sty_text. The first one that is
 * missing becomes the subject of a NullPointerException, and no binding is built.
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
 * A view binding class for the layout "{@code item_text_stylish02.xml}".
 */
public final class ItemTextStylish02Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Reached only from bind, after all four child lookups returned views.
   */
  public ItemTextStylish02Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivTextCopy,
      @NonNull ImageView ivTextShare, @NonNull ImageView ivTextWhatsapp, @NonNull TextView tvStyText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextStylish02Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextStylish02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the item's own root, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.item_text_stylish02, parent, false);
    if (attachToParent) {
      // Callers must supply a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextStylish02Binding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be named in the exception.
    int id = R.id.iv_text_copy;
    // Before each lookup, id is set to the ID being searched. If the first three views exist but
    // tv_sty_text does not, the exception names tv_sty_text.
    ImageView ivTextCopy = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_text_copy);
    if (ivTextCopy != null) {
      id = R.id.iv_text_share;
      ImageView ivTextShare = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_text_share);
      if (ivTextShare != null) {
        id = R.id.iv_text_whatsapp;
        ImageView ivTextWhatsapp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_text_whatsapp);
        if (ivTextWhatsapp != null) {
          id = R.id.tv_sty_text;
          TextView tvStyText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sty_text);
          if (tvStyText != null) {
            // The cast assumes the layout's root element is a LinearLayout.
            return new ItemTextStylish02Binding((LinearLayout) rootView, ivTextCopy, ivTextShare,
                ivTextWhatsapp, tvStyText);
          }
        }
      }
    }
    // Only reached when some lookup failed; the numeric ID is resolved to its full resource name
    // for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
