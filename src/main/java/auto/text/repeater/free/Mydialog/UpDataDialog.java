/*
 * Bottom dialog that prompts for an app update. Its button opens the app's store page through a
 * browser chooser and then dismisses, and it shows a version label. The window uses the same
 * transparent, screen-wide bottom placement as the exit dialog.
 */
package auto.text.repeater.free.Mydialog;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import auto.text.repeater.free.R;
import auto.text.repeater.free.databinding.DialogUpdataAppBinding;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;

public class UpDataDialog extends BaseBottomDialogFragment<DialogUpdataAppBinding> {

    public static UpDataDialog newInstance() {
        UpDataDialog fragment = new UpDataDialog();
        return fragment;
    }

    @Override
    public void configureWindow() {
        // dialog is cached by the base onStart just before this call; a null dialog leaves the
        // window untouched.
        if (dialog == null) return;
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void initViews() {
        binding.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startBrowser("https://play.google.com/store/apps/details?id=auto.text.repeater.free");
                    // dismiss runs even when no app can handle the link, because startBrowser
                    // catches its own errors and returns normally.
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The label is "version 1.0." followed by one more than the version code. For example, 41 shows as
        // "version 1.0.42".
        binding.versionView.setText("version 1.0." + (AppUtils.getAppVersionCode() + 1));
    }

    public final void startBrowser(String url) {
        try {
            Intent browserIntent = new Intent();
            browserIntent.setAction(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(url));
            // resolveActivity checks that some app can view the URL before the chooser is
            // launched, and if none can, nothing happens. context is the one stored in onAttach.
            if (browserIntent.resolveActivity(context.getPackageManager()) != null) {
                startActivity(Intent.createChooser(browserIntent, getString(R.string.text_group_select_browser)));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
