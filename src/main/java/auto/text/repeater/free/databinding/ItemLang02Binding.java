/*
 * Binds the item_lang02 layout, a LinearLayout root holding an image view under iv_gou and a text
 * view under tv_lang_name. bind looks up those two children and treats the root itself as the
 * container view. A missing child ends in NullPointerException naming its id. Instances expose
 * only rootView through getRoot, and both inflate overloads go through bind.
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

public final class ItemLang02Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemLang02Binding(@NonNull LinearLayout rootView, @NonNull ImageView gouView,
      @NonNull LinearLayout container, @NonNull TextView langNameView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLang02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLang02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters until the optional
    // addView below.
    View root = inflater.inflate(R.layout.item_lang02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLang02Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first check; if iv_gou is absent, tv_lang_name is never looked up.
      id = R.id.iv_gou;
      ImageView gouView = ViewBindings.findChildViewById(rootView, id);
      if (gouView == null) {
        break missingId;
      }

      // The container is the root itself cast to LinearLayout rather than a lookup, so it cannot
      // be missing and id keeps iv_gou's value; a root of another class fails here with
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_lang_name;
      TextView langNameView = ViewBindings.findChildViewById(rootView, id);
      if (langNameView == null) {
        break missingId;
      }

      return new ItemLang02Binding((LinearLayout) rootView, gouView, container, langNameView);
    }
    // Reached only by a break, with id holding iv_gou or tv_lang_name, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
