/*
 * Cancelable full-screen dialog anchored to the top that asks the user to confirm a reset. Cancel
 * dismisses it, while reset only calls the ResetListener and leaves dismissal to the listener.
 */
package auto.text.repeater.free.Mydialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import auto.text.repeater.free.databinding.DialogResetSubBinding;

import com.blankj.utilcode.util.ScreenUtils;


public class ReSetSubDialog extends BaseBindDialogFragment<DialogResetSubBinding> {

    public static ReSetSubDialog newInstance() {
        ReSetSubDialog fragment = new ReSetSubDialog();
        return fragment;
    }

    public ResetListener resetListener;

    public interface ResetListener {
        void onConfirm();
    }


    @Override
    public void setupViews(View view) {
        super.setupViews(view);
        // The back key and outside taps can close this dialog, unlike the rating prompt.
        setCancelable(true);
        binding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the reset button does nothing.
                if (resetListener != null) {
                    resetListener.onConfirm();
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
            // Runs after the base onStart each time the dialog starts, so the full-screen size is
            // reapplied on every start.
            params.width = ScreenUtils.getScreenWidth();
            params.height = ScreenUtils.getScreenHeight();
            params.gravity = Gravity.TOP;
            window.setAttributes(params);
        }
    }

    public void setResetListener(ResetListener resetListener) {
        this.resetListener = resetListener;
    }
}
