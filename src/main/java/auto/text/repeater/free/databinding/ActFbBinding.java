/*
 * Binds the act_fb layout: a LinearLayout root holding a button, a text field and a toolbar.
 * inflate creates the tree, and bind resolves the three children by id, throwing if one is
 * missing, so all fields are non-null afterwards.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;

public final class ActFbBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button butFb;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final Toolbar toolbar;

  public ActFbBinding(@NonNull LinearLayout rootView, @NonNull Button butFb,
      @NonNull EditText etContent, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.butFb = butFb;
    this.etContent = etContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.act_fb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFbBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order but_fb, et_content, m_toolbar. When et_content is missing, id still
    // holds it, and the exception message names that resource.
    missingId: {
      id = R.id.but_fb;
      Button butFb = ViewBindings.findChildViewById(rootView, id);
      if (butFb == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.m_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless it is a LinearLayout.
      return new ActFbBinding((LinearLayout) rootView, butFb, etContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
