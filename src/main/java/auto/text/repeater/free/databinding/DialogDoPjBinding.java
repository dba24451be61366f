/*
 * Declares the data binding type for dialog_do_pj and holds its two buttons as fields. inflate
 * builds the layout through ViewDataBinding with the default binding component.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import auto.text.repeater.free.R;

public abstract class DialogDoPjBinding extends ViewDataBinding {
  @NonNull
  public final Button butGood;

  @NonNull
  public final Button butNotGood;

  public DialogDoPjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butGood, Button butNotGood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butGood = butGood;
    this.butNotGood = butNotGood;
  }

  @NonNull
  public static DialogDoPjBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDoPjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, and returns the binding created for the layout's
    // root.
    return ViewDataBinding.<DialogDoPjBinding>inflateInternal(inflater, R.layout.dialog_do_pj, null, false, component);
  }
}
