/*
 * Typed holder for activity_bold_letters_text. The layout has a LinearLayout root with copy and
 * share image buttons, clear and generate buttons, a banner container, a card layout, a toolbar, a
 * spinner, a text input and two text views. inflate loads the layout and defers to bind, which
 * checks eleven ids in a fixed order. If one is missing, bind throws a NullPointerException naming
 * the first. The finished object exposes the found views as final fields tied to that one
 * hierarchy.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;

import com.google.android.material.textfield.TextInputEditText;

public final class ActivityBoldLettersTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton copyButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button generateButton;

  @NonNull
  public final FrameLayout bannerAdsLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatSpinner spacerSpinner;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final TextView textSizeText;

  public ActivityBoldLettersTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton copyButton, @NonNull ImageButton shareButton,
      @NonNull Button clearButton, @NonNull Button generateButton,
      @NonNull FrameLayout bannerAdsLayout, @NonNull LinearLayout cardLayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatSpinner spacerSpinner,
      @NonNull TextInputEditText textInput, @NonNull TextView previewText,
      @NonNull TextView textSizeText) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
    this.clearButton = clearButton;
    this.generateButton = generateButton;
    this.bannerAdsLayout = bannerAdsLayout;
    this.toolbar = toolbar;
    this.spacerSpinner = spacerSpinner;
    this.textInput = textInput;
    this.previewText = previewText;
    this.textSizeText = textSizeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoldLettersTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoldLettersTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout parameters, and the add happens
    // below on request. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_bold_letters_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoldLettersTextBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before looking it up, so breaking out reports the exact missing
    // view. For example, with ted_01 absent, the first eight lookups succeed and the ninth names
    // ted_01.
    missingId: {
      id = R.id.btn_action_copy;
      // The lookup result is assigned to the declared type, so a view with this id of another
      // class fails with a ClassCastException rather than the missing-view path.
      ImageButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.btn_action_share;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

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

      // ll_card01 must exist for bind to succeed, like every other id in this block.
      id = R.id.ll_card01;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.m_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The spacer id must resolve to an AppCompatSpinner or a subclass of it.
      id = R.id.spacer;
      AppCompatSpinner spacerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (spacerSpinner == null) {
        break missingId;
      }

      id = R.id.ted_01;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.tv_text_size;
      TextView textSizeText = ViewBindings.findChildViewById(rootView, id);
      if (textSizeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ActivityBoldLettersTextBinding((LinearLayout) rootView, copyButton, shareButton,
          clearButton, generateButton, bannerAdsLayout, cardLayout, toolbar, spacerSpinner,
          textInput, previewText, textSizeText);
    }
    // The numeric id is converted to its package:type/name form so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
