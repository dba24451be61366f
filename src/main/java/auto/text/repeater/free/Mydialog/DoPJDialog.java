/*
 * Full-screen rating prompt that cannot be cancelled by the back key or outside taps. Each button
 * records the choice in app preferences and then reports it to the ChoiceListener, and the
 * positive path also stores the current time. Without a listener set, taps store nothing and call
 * nothing.
 */
package auto.text.repeater.free.Mydialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import auto.text.repeater.free.R;
import auto.text.repeater.free.databinding.DialogDoPjBinding;

import com.blankj.utilcode.util.ScreenUtils;

import unnamed.AppConfig;
import unnamed.AppPreferences;

public class DoPJDialog extends BaseBindDialogFragment<DialogDoPjBinding> {

    public static DoPJDialog newInstance() {
        DoPJDialog fragment = new DoPJDialog();
        return fragment;
    }

    public ChoiceListener choiceListener;


    public interface ChoiceListener {
        void onPositive();

        void onNegative();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_do_pj;
    }

    @Override
    public void setupViews(View view) {
        super.setupViews(view);
        // Neither button closes the dialog itself, so the listener is responsible for dismissing
        // it.
        setCancelable(false);
        binding.butGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choiceListener != null) {
                    AppPreferences.getInstance().putBoolean(AppConfig.KEY_RATED_GOOD, true);
                    // The rating time is written only for a good rating, in milliseconds since the
                    // epoch.
                    AppPreferences.getInstance().putLong(AppConfig.KEY_RATE_TIME, System.currentTimeMillis());
                    choiceListener.onPositive();
                }
            }
        });
        binding.butNotGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choiceListener != null) {
                    AppPreferences.getInstance().putBoolean(AppConfig.KEY_RATED_GOOD, false);
                    choiceListener.onNegative();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getScreenWidth();
            // Width and height are set to the full screen size and centered, so the window covers
            // the screen; this runs on every start, after the base onStart.
            params.height = ScreenUtils.getScreenHeight();
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }

    public void setChoiceListener(ChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }
}
