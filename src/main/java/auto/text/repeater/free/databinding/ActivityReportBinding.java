/*
 * Wraps the activity_report layout in a holder of typed views. inflate creates the tree and always
 * finishes in bind, which checks twenty-one child ids one after another and throws at the first
 * absent one, naming it by resource name. The returned holder exposes eleven views as final public
 * fields, the root plus ten children, and getRoot hands back the root LinearLayout for placing on
 * screen.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;
import auto.text.repeater.free.myAdmob.myCustomAdView.MyAdmobNativeAdView05;

import com.william.gradient.GradientTextView;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * bind supplies this by casting its argument, so the layout's root element has to be a
   * LinearLayout or one of its subclasses.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only these ten children are stored. The three other icons and the eight plain TextViews are
   * still looked up and must be present, but the holder drops them.
   */
  @NonNull
  public final MyAdmobNativeAdView05 bomNative;

  @NonNull
  public final View bomView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final GradientTextView appNumText;

  @NonNull
  public final GradientTextView commonText;

  @NonNull
  public final GradientTextView copyNumText;

  @NonNull
  public final GradientTextView shareNumText;

  @NonNull
  public final GradientTextView useDayText;

  @NonNull
  public final GradientTextView userLevelText;

  public ActivityReportBinding(@NonNull LinearLayout rootView,
      @NonNull MyAdmobNativeAdView05 bomNative, @NonNull View bomView,
      @NonNull Button nextButton, @NonNull ImageView iconOne, @NonNull ImageView iconTwo,
      @NonNull ImageView iconThree, @NonNull ImageView iconTop, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull TextView textFive, @NonNull TextView textSix, @NonNull TextView textSeven,
      @NonNull TextView textEight, @NonNull GradientTextView appNumText,
      @NonNull GradientTextView commonText, @NonNull GradientTextView copyNumText,
      @NonNull GradientTextView shareNumText, @NonNull GradientTextView useDayText,
      @NonNull GradientTextView userLevelText) {
    this.rootView = rootView;
    this.bomNative = bomNative;
    this.bomView = bomView;
    this.nextButton = nextButton;
    this.iconThree = iconThree;
    this.appNumText = appNumText;
    this.commonText = commonText;
    this.copyNumText = copyNumText;
    this.shareNumText = shareNumText;
    this.useDayText = useDayText;
    this.userLevelText = userLevelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root receives no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater still gets attachToRoot false, so the parent only shapes the
   * root's layout params. The root is then added explicitly when attachToParent is true, and
   * parent must be non-null in that case.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run by this point, so if bind throws, the partially usable root remains
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block past the return, leaving id on the failing view. For
    // instance, if everything up to iv_02 is found but iv_03 is missing, the throw below reports
    // iv_03.
    missingId: {
      id = R.id.bom_native;
      // The generic lookup casts to the declared type. A view with the right id but an unrelated
      // class throws ClassCastException at this assignment instead of being treated as missing.
      MyAdmobNativeAdView05 bomNative = ViewBindings.findChildViewById(rootView, id);
      if (bomNative == null) {
        break missingId;
      }

      id = R.id.bom_view;
      View bomView = ViewBindings.findChildViewById(rootView, id);
      if (bomView == null) {
        break missingId;
      }

      id = R.id.but_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.iv_01;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.iv_02;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.iv_03;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView iconTop = ViewBindings.findChildViewById(rootView, id);
      if (iconTop == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.tv_04;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.tv_05;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.tv_06;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.tv_07;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = R.id.tv_08;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = R.id.tv_app_num;
      GradientTextView appNumText = ViewBindings.findChildViewById(rootView, id);
      if (appNumText == null) {
        break missingId;
      }

      id = R.id.tv_common;
      GradientTextView commonText = ViewBindings.findChildViewById(rootView, id);
      if (commonText == null) {
        break missingId;
      }

      id = R.id.tv_copy_num;
      GradientTextView copyNumText = ViewBindings.findChildViewById(rootView, id);
      if (copyNumText == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      GradientTextView shareNumText = ViewBindings.findChildViewById(rootView, id);
      if (shareNumText == null) {
        break missingId;
      }

      id = R.id.tv_use_day;
      GradientTextView useDayText = ViewBindings.findChildViewById(rootView, id);
      if (useDayText == null) {
        break missingId;
      }

      id = R.id.tv_user_lv;
      GradientTextView userLevelText = ViewBindings.findChildViewById(rootView, id);
      if (userLevelText == null) {
        break missingId;
      }

      // Every lookup has succeeded here, so each argument is non-null. Only the root cast can
      // still fail.
      return new ActivityReportBinding((LinearLayout) rootView, bomNative, bomView, nextButton,
          iconOne, iconTwo, iconThree, iconTop, textOne, textTwo, textThree, textFour, textFive,
          textSix, textSeven, textEight, appNumText, commonText, copyNumText, shareNumText,
          useDayText, userLevelText);
    }
    // The numeric id is converted to its package:id/entry resource name so the error says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
