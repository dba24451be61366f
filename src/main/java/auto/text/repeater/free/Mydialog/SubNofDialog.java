/*
 * Dialog fragment whose window is resized in onStart, once the dialog exists, so that it covers
 * the whole screen. setupViews makes it cancellable and lets a tap on textView close it.
 */
package auto.text.repeater.free.Mydialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import auto.text.repeater.free.databinding.DialogSubNofBinding;

import com.blankj.utilcode.util.ScreenUtils;


/**
 * Cancellable notice that fills the screen from the top. Tapping textView dismisses it.
 */
public class SubNofDialog extends BaseBindDialogFragment<DialogSubNofBinding> {

    public static SubNofDialog newInstance() {
        SubNofDialog fragment = new SubNofDialog();
        return fragment;
    }

    @Override
    public void setupViews(View view) {
        super.setupViews(view);
        setCancelable(true);
        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, so the window sizing is
        // skipped then.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Width and height are both set to the screen size, anchored at the top.
            params.width = ScreenUtils.getScreenWidth();
            params.height = ScreenUtils.getScreenHeight();
            params.gravity = Gravity.TOP;
            // The size only takes effect once the edited attributes are written back with
            // setAttributes.
            window.setAttributes(params);
        }
    }
}
