/*
 * Gives typed access to the views of the act_stylish layout, whose root is a LinearLayout. Callers
 * either inflate the layout here or pass an already inflated root to bind, and both routes end in
 * bind. bind looks up seven required child views by id and fails with a NullPointerException
 * naming the first one it cannot find. The result holds final references, so it always reflects
 * the hierarchy it was built from.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.MyView.ClearEditText;
import auto.text.repeater.free.R;

public final class ActStylishBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button generateButton;

  @NonNull
  public final ClearEditText textInput;

  @NonNull
  public final FrameLayout bannerAdLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView stylishList;

  public ActStylishBinding(@NonNull LinearLayout rootView, @NonNull Button clearButton,
      @NonNull Button generateButton, @NonNull ClearEditText textInput,
      @NonNull FrameLayout bannerAdLayout, @NonNull Toolbar toolbar,
      @NonNull RecyclerView stylishList, @NonNull TextView headingText) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.generateButton = generateButton;
    this.textInput = textInput;
    this.bannerAdLayout = bannerAdLayout;
    this.toolbar = toolbar;
    this.stylishList = stylishList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStylishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStylishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a given parent supply layout parameters, while
    // the add happens only on request below. Passing attachToParent true with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.act_stylish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStylishBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the resource that was not found. For example, if rv_stylish_list is absent, the first
    // five lookups succeed, the sixth breaks out, and the message names rv_stylish_list.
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

      id = R.id.et_text;
      ClearEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.fl_banner_ad;
      FrameLayout bannerAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdLayout == null) {
        break missingId;
      }

      id = R.id.m_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rv_stylish_list;
      RecyclerView stylishList = ViewBindings.findChildViewById(rootView, id);
      if (stylishList == null) {
        break missingId;
      }

      // tv_heading has to be present for bind to succeed, like every other id here.
      id = R.id.tv_heading;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with a
      // ClassCastException instead of the missing-view error.
      return new ActStylishBinding((LinearLayout) rootView, clearButton, generateButton, textInput,
          bannerAdLayout, toolbar, stylishList, headingText);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
