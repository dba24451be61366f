/*
 * Binds the activity_text_emoticons_set layout. inflate creates the tree, and bind then requires
 * five children in order, throwing with the resource name of the first one missing. The switch,
 * the banner container and the toolbar become fields, while the two inner LinearLayouts are
 * checked for presence and then dropped.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;

import com.suke.widget.SwitchButton;

public final class ActivityTextEmoticonsSetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchButton shareSwitch;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * contentLayout and textSpaceLayout are taken but not stored, so only bind's lookups depend on
   * them.
   */
  public ActivityTextEmoticonsSetBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton shareSwitch, @NonNull FrameLayout bannerLayout,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout textSpaceLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.shareSwitch = shareSwitch;
    this.bannerLayout = bannerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextEmoticonsSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextEmoticonsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so any parent only supplies the root's layout params, and
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_text_emoticons_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextEmoticonsSetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups break out here on failure with id naming the absent view. For example, a layout
    // lacking ll_text_space fails after cb_text_share, fl_banner and ll_01 have been found.
    missingId: {
      id = R.id.cb_text_share;
      // The element under cb_text_share must be a com.suke.widget.SwitchButton or a subclass, or
      // this assignment's cast fails.
      SwitchButton shareSwitch = ViewBindings.findChildViewById(rootView, id);
      if (shareSwitch == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.ll_01;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_text_space;
      LinearLayout textSpaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (textSpaceLayout == null) {
        break missingId;
      }

      id = R.id.m_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTextEmoticonsSetBinding((LinearLayout) rootView, shareSwitch, bannerLayout,
          contentLayout, textSpaceLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
