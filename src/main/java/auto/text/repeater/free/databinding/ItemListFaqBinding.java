/*
 * Binds the item_list_faq layout, a LinearLayout root holding an AppCompatImageView under ivSample
 * and two AppCompatTextView children under tvAnswer and tvQuestion. bind checks them in that order
 * and throws NullPointerException naming the first one missing. The constructor receives all three
 * children, but the instance exposes only rootView through getRoot. Both inflate overloads inflate
 * the layout and end in bind.
 */
package auto.text.repeater.free.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import auto.text.repeater.free.R;

public final class ItemListFaqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemListFaqBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView sampleView,
      @NonNull AppCompatTextView answerView, @NonNull AppCompatTextView questionView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, no attach, so layout attributes that need a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters, while attachToRoot false keeps attaching under
    // the flag's control.
    View root = inflater.inflate(R.layout.item_list_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSample;
      // The generic result is cast to AppCompatImageView, so a plain ImageView under ivSample
      // fails with ClassCastException instead of the missing-view error.
      AppCompatImageView sampleView = ViewBindings.findChildViewById(rootView, id);
      if (sampleView == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      // The answer and question views must both be AppCompatTextView; a view of another class
      // under either id fails the same way.
      AppCompatTextView answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found.
      return new ItemListFaqBinding((LinearLayout) rootView, sampleView, answerView, questionView);
    }
    // E.g. ivSample and tvAnswer found but tvQuestion absent leaves id at tvQuestion, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
