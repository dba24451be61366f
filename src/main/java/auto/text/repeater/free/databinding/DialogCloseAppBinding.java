/*
 * Binds the dialog_close_app layout: a LinearLayout root holding the fl_banner FrameLayout and the
 * tv_close_app TextView, both exposed as fields. inflate creates the tree and passes the root to
 * bind. bind requires both views and throws NullPointerException naming whichever is missing
 * first.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;

public final class DialogCloseAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final TextView tvCloseApp;

  public DialogCloseAppBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBanner,
      @NonNull TextView tvCloseApp) {
    this.rootView = rootView;
    this.flBanner = flBanner;
    this.tvCloseApp = tvCloseApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned for bind. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_close_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseAppBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the missing view's ID here. If fl_banner is
    // absent, tv_close_app is never searched and the message names fl_banner.
    int id;
    missingId: {
      id = R.id.fl_banner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.tv_close_app;
      TextView tvCloseApp = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseApp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogCloseAppBinding((LinearLayout) rootView, flBanner, tvCloseApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
