/*
 * Data-binding type for the act_new_home layout, whose root is a DrawerLayout. The constructor
 * receives every id'd view of the layout from ActNewHomeBindingImpl. Only the drawer, the two
 * frames, the share icon, the six menu rows, the second tab row, the toolbar and the list are kept
 * as public fields, so only those are reachable through this type. Instances come from the inflate
 * overloads, which pass the layout id to the data-binding inflater.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import auto.text.repeater.free.R;
import auto.text.repeater.free.myAdmob.myCustomAdView.MyAdmobNativeAdView06;

public abstract class ActNewHomeBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flBannerAds;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llMenu04;

  @NonNull
  public final LinearLayout llMenu05;

  @NonNull
  public final LinearLayout llMenu06;

  @NonNull
  public final LinearLayout llMenu07;

  @NonNull
  public final LinearLayout llMenu08;

  @NonNull
  public final LinearLayout llMenu09;

  @NonNull
  public final LinearLayout llTab02;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView rvList;

  public ActNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adNotify, MyAdmobNativeAdView06 bomNative, DrawerLayout drawerLayout,
      FrameLayout flBannerAds, FrameLayout flMenu, ImageView ivShare, ImageView ivTab01,
      ImageView ivTab02, LinearLayout llMenu04, LinearLayout llMenu05, LinearLayout llMenu06,
      LinearLayout llMenu07, LinearLayout llMenu08, LinearLayout llMenu09, LinearLayout llTab,
      LinearLayout llTab01, LinearLayout llTab02, TextView loadingView, Toolbar toolbar,
      ImageView navHeaderViewMainImageView, TextView navHeaderViewMainTextViewMsg,
      RelativeLayout rlBannerAds, RecyclerView rvList, TextView tvTab01, TextView tvTab02) {
    // _localFieldCount is the number of observable fields the binding tracks; the implementing
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.flBannerAds = flBannerAds;
    this.flMenu = flMenu;
    this.ivShare = ivShare;
    this.llMenu04 = llMenu04;
    this.llMenu05 = llMenu05;
    this.llMenu06 = llMenu06;
    this.llMenu07 = llMenu07;
    this.llMenu08 = llMenu08;
    this.llMenu09 = llMenu09;
    this.llTab02 = llTab02;
    this.toolbar = toolbar;
    this.rvList = rvList;
  }

  @NonNull
  public static ActNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and no attach, so the root gets no layout params from a parent.
    return inflateInternal(inflater, R.layout.act_new_home, null, false, component);
  }
}
