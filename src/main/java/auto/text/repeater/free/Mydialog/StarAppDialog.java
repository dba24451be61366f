/*
 * Dialog that turns a star rating into an action. setupViews wires the rating bar's listener, and
 * each rating change either opens this app's store page or just closes the dialog. The binding and
 * activity fields come from the base class.
 */
package auto.text.repeater.free.Mydialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import auto.text.repeater.free.MyView.MyRatingBar;
import auto.text.repeater.free.databinding.DialogStarAppBinding;

/**
 * Star rating shown after the user says they like the app: four or five stars open the app's store
 * listing; any choice closes the dialog.
 */
public class StarAppDialog extends BaseBindDialogFragment<DialogStarAppBinding> {

    public static StarAppDialog newInstance() {
        return new StarAppDialog();
    }

    @Override
    public void setupViews(View view) {
        super.setupViews(view);
        binding.ratingBar.setOnTextRatingChangeListener(new MyRatingBar.OnTextRatingChangeListener() {
            @Override
            public void onRatingChanged(float rating) {
                // Threshold example: ratings of 4 and 5 open the store, while 3 or below goes
                // straight to dismissal.
                if (rating >= 4) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        // With no app able to view the link, the error is only logged and the
                        // dialog still closes below.
                        e.printStackTrace();
                    }
                }
                // dismissAllowingStateLoss closes the dialog even after the host's state was
                // saved, which a plain dismiss would reject.
                dismissAllowingStateLoss();
            }
        });
    }
}
