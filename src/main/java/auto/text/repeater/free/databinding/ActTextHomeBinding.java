/*
 * Abstract data-binding class for the act_text_home layout. The constructor receives every bound
 * view in a fixed order and keeps a subset as final fields. The static inflate methods create the
 * concrete binding through inflateInternal. Callers use inflate(inflater) and then read fields
 * such as etTypeMessageView and tvRepeatedText directly.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import auto.text.repeater.free.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Data binding base for act_text_home. ActTextHomeBindingImpl maps the views; this class exposes
 * them as fields.
 */
public abstract class ActTextHomeBinding extends ViewDataBinding {
  /**
   * Like every field here, this is assigned once in the constructor, never reassigned, and
   * declared NonNull.
   */
  @NonNull
  public final ImageButton btnActionCopy;

  @NonNull
  public final ImageButton btnActionShare;

  @NonNull
  public final FloatingActionButton btnFabSettings;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etNumberView;

  @NonNull
  public final EditText etTypeMessageView;

  @NonNull
  public final FrameLayout flBannerAds;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView iv03;

  @NonNull
  public final LinearLayout llMenu01;

  @NonNull
  public final LinearLayout llMenu02;

  @NonNull
  public final LinearLayout llMenu03;

  @NonNull
  public final LinearLayout llMenu04;

  @NonNull
  public final LinearLayout llMenu05;

  @NonNull
  public final LinearLayout llMenu06;

  @NonNull
  public final LinearLayout llMenu07;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRepeatAsBtnView;

  @NonNull
  public final TextView tvRepeatedText;

  /**
   * Parameter order must match the order in which ActTextHomeBindingImpl passes its binding slots.
   * Views such as adNotify, the cards and the nav header are taken here, but only the fields above
   * are kept.
   */
  public ActTextHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adNotify, ImageButton btnActionCopy, ImageButton btnActionShare,
      FloatingActionButton btnFabSettings, ConstraintLayout contentMainView,
      DrawerLayout drawerLayout, EditText etNumberView, EditText etTypeMessageView,
      FrameLayout flBannerAds, FrameLayout flMenu, ImageView iv01, ImageView iv02, ImageView iv03,
      ImageView iv07, LinearLayout llCard01, LinearLayout llCard02, LinearLayout llMenu01,
      LinearLayout llMenu02, LinearLayout llMenu03, LinearLayout llMenu04, LinearLayout llMenu05,
      LinearLayout llMenu06, LinearLayout llMenu07, TextView loadingView, Toolbar toolbar,
      ImageView navHeaderViewMainImageView, TextView navHeaderViewMainTextViewMsg,
      RelativeLayout rlBannerAds, TextView tvRepeatAsBtnView, TextView tvRepeatedText) {
    // super stores the binding component and root view and prepares _localFieldCount observable
    // slots before the views are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionCopy = btnActionCopy;
    this.btnActionShare = btnActionShare;
    this.btnFabSettings = btnFabSettings;
    this.drawerLayout = drawerLayout;
    this.etNumberView = etNumberView;
    this.etTypeMessageView = etTypeMessageView;
    this.flBannerAds = flBannerAds;
    this.flMenu = flMenu;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.llMenu01 = llMenu01;
    this.llMenu02 = llMenu02;
    this.llMenu03 = llMenu03;
    this.llMenu04 = llMenu04;
    this.llMenu05 = llMenu05;
    this.llMenu06 = llMenu06;
    this.llMenu07 = llMenu07;
    this.toolbar = toolbar;
    this.tvRepeatAsBtnView = tvRepeatAsBtnView;
    this.tvRepeatedText = tvRepeatedText;
  }

  /**
   * Convenience overload; it gives the same result as calling the two-argument form with the
   * default component.
   */
  @NonNull
  public static ActTextHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument may be null, as its annotation allows; the false attach flag leaves the
   * returned root for the caller to place.
   */
  @NonNull
  @Deprecated
  public static ActTextHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach. The concrete binding is resolved from the layout ID.
    return inflateInternal(inflater, R.layout.act_text_home, null, false, component);
  }
}
