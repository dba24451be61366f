/*
 * Data-binding base for the act_start layout. Of the views it is given, only the progress bar and
 * the overlay view are kept as fields. Instances come from the inflate overloads, which pass the
 * layout id, no parent and no attach to the data-binding inflater.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import auto.text.repeater.free.R;

public abstract class ActStartBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View overlayView;

  public ActStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout llContainer, ProgressBar progressBar, TextView tvLabel,
      View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.overlayView = overlayView;
  }

  @NonNull
  public static ActStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.act_start, null, false, component);
  }
}
