/*
 * Wraps the activity_shuffle_text layout in a holder of typed views. inflate builds the tree and
 * always ends in bind, which checks seven child ids in order and throws at the first absent one,
 * naming it by resource name. The holder keeps the two buttons, the banner container, the toolbar,
 * the list and the text editor. The card layout is required by bind but not stored.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;

import com.google.android.material.textfield.TextInputEditText;

public final class ActivityShuffleTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button generateButton;

  @NonNull
  public final FrameLayout bannerAdsLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView shuffleList;

  @NonNull
  public final TextInputEditText textEditor;

  /**
   * cardLayout is accepted but no field receives it, so its presence is enforced only by the
   * lookup in bind.
   */
  public ActivityShuffleTextBinding(@NonNull LinearLayout rootView, @NonNull Button clearButton,
      @NonNull Button generateButton, @NonNull FrameLayout bannerAdsLayout,
      @NonNull LinearLayout cardLayout, @NonNull Toolbar toolbar,
      @NonNull RecyclerView shuffleList, @NonNull TextInputEditText textEditor) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.generateButton = generateButton;
    this.bannerAdsLayout = bannerAdsLayout;
    this.toolbar = toolbar;
    this.shuffleList = shuffleList;
    this.textEditor = textEditor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShuffleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so the parent only supplies layout params. Adding
   * the root to parent happens separately and needs a non-null parent.
   */
  @NonNull
  public static ActivityShuffleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shuffle_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShuffleTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks here with id set to that view. If but_clear and but_generate are
    // found but fl_banner_ads is not, the exception names fl_banner_ads.
    missingId: {
      id = R.id.but_clear;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.but_generate;
      Button generateButton = ViewBindings.findChildViewById(rootView, id);
      if (generateButton == null) {
        break missingId;
      }

      id = R.id.fl_banner_ads;
      FrameLayout bannerAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdsLayout == null) {
        break missingId;
      }

      id = R.id.ll_card01;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.m_toolbar;
      // The result is cast to androidx.appcompat.widget.Toolbar, so a platform
      // android.widget.Toolbar under this id throws ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rv_shuffle;
      RecyclerView shuffleList = ViewBindings.findChildViewById(rootView, id);
      if (shuffleList == null) {
        break missingId;
      }

      id = R.id.ted_01;
      TextInputEditText textEditor = ViewBindings.findChildViewById(rootView, id);
      if (textEditor == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityShuffleTextBinding((LinearLayout) rootView, clearButton, generateButton,
          bannerAdsLayout, cardLayout, toolbar, shuffleList, textEditor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
