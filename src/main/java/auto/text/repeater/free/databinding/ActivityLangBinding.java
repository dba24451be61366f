/*
 * Binds the activity_lang layout to typed view references. inflate builds the tree and passes its
 * root to bind, which requires bom_native, iv_gou, rv_lang and toolbar by id. The first three
 * become public fields beside the root; the toolbar must exist but is not stored.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;
import auto.text.repeater.free.myAdmob.myCustomAdView.MyAdmobNativeAdView02;

public final class ActivityLangBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final MyAdmobNativeAdView02 bomNative;

/**
 * ivGou is bound as a TextView, so the view at iv_gou must be a TextView or one of its subclasses.
 */
@NonNull
public final TextView ivGou;

@NonNull
public final RecyclerView rvLang;

/**
 * toolbar is accepted as the last argument but not kept, so this binding offers no field for it.
 */
public ActivityLangBinding(@NonNull LinearLayout rootView,
    @NonNull MyAdmobNativeAdView02 bomNative, @NonNull TextView ivGou,
    @NonNull RecyclerView rvLang, @NonNull Toolbar toolbar) {
  this.rootView = rootView;
  this.bomNative = bomNative;
  this.ivGou = ivGou;
  this.rvLang = rvLang;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityLangBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityLangBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.activity_lang, parent, false);
  // Attaching calls addView on parent directly, so a true flag needs a non-null parent.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityLangBinding bind(@NonNull View rootView) {
  // Returns on success; the first missing child view breaks out with its id.
  int id;
  missingId: {
    id = R.id.bom_native;
    MyAdmobNativeAdView02 bomNative = ViewBindings.findChildViewById(rootView, id);
    if (bomNative == null) {
      break missingId;
    }

    id = R.id.iv_gou;
    TextView ivGou = ViewBindings.findChildViewById(rootView, id);
    if (ivGou == null) {
      break missingId;
    }

    id = R.id.rv_lang;
    RecyclerView rvLang = ViewBindings.findChildViewById(rootView, id);
    if (rvLang == null) {
      break missingId;
    }

    // toolbar is checked last; if it alone is missing, the three earlier views are found and the
    // exception names toolbar.
    id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      break missingId;
    }

    // The cast requires a LinearLayout root, or it throws ClassCastException.
    return new ActivityLangBinding((LinearLayout) rootView, bomNative, ivGou, rvLang, toolbar);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
