/*
 * Holds direct references to the views of the act_emoticons layout: a ConstraintLayout root with a
 * settings floating button, a banner-ad frame, a toolbar and a RecyclerView. The inflate overloads
 * build the view tree and hand it to bind. bind finds each child by id and throws as soon as one
 * is absent, so every field is non-null once an instance exists.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActEmoticonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnFabSettings;

  @NonNull
  public final FrameLayout flBannerAd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView rvEmoticonList;

  public ActEmoticonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnFabSettings, @NonNull FrameLayout flBannerAd,
      @NonNull Toolbar toolbar, @NonNull RecyclerView rvEmoticonList) {
    this.rootView = rootView;
    this.btnFabSettings = btnFabSettings;
    this.flBannerAd = flBannerAd;
    this.toolbar = toolbar;
    this.rvEmoticonList = rvEmoticonList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEmoticonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEmoticonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params. The view is
    // added afterwards, so a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.act_emoticons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEmoticonsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first id not found breaks out of the block with id still
    // holding that id. For example, a missing fl_banner_ad skips the toolbar and list lookups and
    // is the name reported.
    missingId: {
      id = R.id.btn_fab_settings;
      FloatingActionButton btnFabSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnFabSettings == null) {
        break missingId;
      }

      id = R.id.fl_banner_ad;
      FrameLayout flBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (flBannerAd == null) {
        break missingId;
      }

      // The toolbar field is read from the m_toolbar id.
      id = R.id.m_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rv_emoticon_list;
      RecyclerView rvEmoticonList = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoticonList == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActEmoticonsBinding((ConstraintLayout) rootView, btnFabSettings, flBannerAd,
          toolbar, rvEmoticonList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
