/*
 * Binds the activity_faq layout to typed view references. inflate builds the tree and passes its
 * root to bind, which requires the m_toolbar and rv_faq views by id. bind then returns an instance
 * that holds both views together with the root.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;

public final class ActivityFaqBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final Toolbar mToolbar;

@NonNull
public final RecyclerView rvFaq;

public ActivityFaqBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar mToolbar,
    @NonNull RecyclerView rvFaq) {
  this.rootView = rootView;
  this.mToolbar = mToolbar;
  this.rvFaq = rvFaq;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_faq, parent, false);
  // addView on a null parent fails, so attaching needs a parent.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityFaqBinding bind(@NonNull View rootView) {
  // Returns on success; the first missing child view breaks out with its id.
  int id;
  // mToolbar is checked before rvFaq, so when both are absent the exception names m_toolbar.
  missingId: {
    id = R.id.m_toolbar;
    Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
    if (mToolbar == null) {
      break missingId;
    }

    id = R.id.rv_faq;
    RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
    if (rvFaq == null) {
      break missingId;
    }

    // A root other than a ConstraintLayout makes this cast throw ClassCastException.
    return new ActivityFaqBinding((ConstraintLayout) rootView, mToolbar, rvFaq);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
