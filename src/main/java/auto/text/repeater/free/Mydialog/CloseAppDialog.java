/*
 * Bottom dialog that asks the user to confirm leaving the app. Both the exit button and the back
 * key call the ExitListener, and the dialog does not dismiss itself in either case. It logs an
 * analytics event and loads an inline banner ad into its layout when its views are built.
 */
package auto.text.repeater.free.Mydialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import auto.text.repeater.free.databinding.DialogCloseAppBinding;

import com.blankj.utilcode.util.ScreenUtils;

import unnamed.AdManager;
import unnamed.AnalyticsLogger;

public class CloseAppDialog extends BaseBottomDialogFragment<DialogCloseAppBinding> {

    public static CloseAppDialog newInstance() {
        CloseAppDialog fragment = new CloseAppDialog();
        return fragment;
    }

    public ExitListener exitListener;

    public interface ExitListener {
        void onConfirm();
    }

    @Override
    public void configureWindow() {
        if (dialog == null) return;
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        try {
            // The back key confirms the exit instead of just closing the dialog
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (exitListener != null) {
                            exitListener.onConfirm();
                        }
                        // Returning true consumes the back press so it does not cancel the dialog;
                        // other keys fall through to default handling.
                        return true;
                    }
                    return false;
                }
            });
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViews() {
        // Runs from onCreateView, after onAttach has set activity and context.
        AnalyticsLogger.logEvent(activity, "in_exit_dialog");
        
        binding.tvCloseApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exitListener != null) {
                    exitListener.onConfirm();
                }
            }
        });

        try {
            // The cast assumes the attaching context is an Activity. Any failure, including a
            // ClassCastException, is caught and printed, so the dialog still shows without a
            // banner.
            AdManager.getInstance(context).loadInlineBannerAd(
                    (Activity) context, binding.flBanner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be set for the exit button or back key to have any effect; with no listener, both do
     * nothing beyond consuming the back press.
     */
    public void setExitListener(ExitListener exitListener) {
        this.exitListener = exitListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
