/*
 * Binds the activity_text_to_emoji layout and keeps all three of its looked-up children as fields:
 * the banner container, the toolbar and the web view. inflate builds the tree and passes it to
 * bind, which looks up the three ids in order and throws with the resource name of the first
 * missing id.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;

public final class ActivityTextToEmojiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webContent;

  public ActivityTextToEmojiBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerLayout, @NonNull Toolbar toolbar, @NonNull WebView webContent) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.toolbar = toolbar;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextToEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextToEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only shapes the root's layout params here. Attaching is done by the addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_text_to_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextToEmojiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A missing view breaks out with id still holding it. With fl_banner_ad present and m_toolbar
    // absent, the message names m_toolbar.
    missingId: {
      id = R.id.fl_banner_ad;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.m_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_content;
      WebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityTextToEmojiBinding((LinearLayout) rootView, bannerLayout, toolbar,
          webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
