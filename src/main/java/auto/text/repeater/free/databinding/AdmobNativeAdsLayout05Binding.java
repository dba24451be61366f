/*
 * Binds the admob_native_ads_layout05 layout, whose root view is cast to LinearLayout. Inflation
 * in either inflate overload ends in bind. bind looks up twelve views by ID in declaration order
 * and throws NullPointerException with the resource name of the first missing one. The binding
 * then keeps the root for getRoot.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdmobNativeAdsLayout05Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AdmobNativeAdsLayout05Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout adContainer, @NonNull TextView adDesc,
      @NonNull ImageFilterView adIcon, @NonNull Barrier adInfoBarrier, @NonNull Group adInfoGroup,
      @NonNull TextView adNotify, @NonNull TextView adTitle, @NonNull Button creativeBtn,
      @NonNull TextView loadingView, @NonNull CardView mediaContainer, @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeAdContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeAdsLayout05Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeAdsLayout05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root instead of parent. The
    // optional parent still provides layout params.
    View root = inflater.inflate(R.layout.admob_native_ads_layout05, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still fails after the root has been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static AdmobNativeAdsLayout05Binding bind(@NonNull View rootView) {
    // Always overwritten with the ID about to be looked up, so it identifies the failed view once
    // the block below is left early.
    int id;
    // Each null result breaks out of this block to the error path; only a full set of twelve views
    // reaches the return inside it.
    missingId: {
      id = R.id.ad_container;
      ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_desc;
      TextView adDesc = ViewBindings.findChildViewById(rootView, id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageFilterView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_info_barrier;
      Barrier adInfoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (adInfoBarrier == null) {
        break missingId;
      }

      id = R.id.ad_info_group;
      Group adInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (adInfoGroup == null) {
        break missingId;
      }

      id = R.id.ad_notify;
      TextView adNotify = ViewBindings.findChildViewById(rootView, id);
      if (adNotify == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.creative_btn;
      Button creativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (creativeBtn == null) {
        break missingId;
      }

      id = R.id.loading_view;
      TextView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.media_container;
      CardView mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      NativeAdView nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // Casting here means a non-LinearLayout root throws ClassCastException, but only after all
      // lookups have passed.
      return new AdmobNativeAdsLayout05Binding((LinearLayout) rootView, adContainer, adDesc, adIcon,
          adInfoBarrier, adInfoGroup, adNotify, adTitle, creativeBtn, loadingView, mediaContainer,
          mediaView, nativeAdContainer);
    }
    // Example: if creative_btn and loading_view are both absent, the lookup of creative_btn fails
    // first. The message therefore names creative_btn in package:id/creative_btn form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
