/*
 * Feedback screen: initViews sets up the toolbar and wires one button. The button reads the
 * trimmed text, refuses it with a toast when it is empty, and otherwise hands it to a mail chooser
 * before finishing.
 */
package auto.text.repeater.free.act;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import auto.text.repeater.free.R;
import auto.text.repeater.free.base.MyBaseActivity;
import auto.text.repeater.free.databinding.ActFbBinding;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Feedback: the typed text goes to the device's mail app as the body of a new message, subject the
 * app's name; the screen then closes.
 */
public class FBActivity extends MyBaseActivity<ActFbBinding> {

    @Override
    public void initViews() {
        setSupportActionBar(binding.toolbar);
        binding.butFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = binding.etContent.getText().toString().trim();
                // Trimming first means input made only of spaces counts as empty.
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort(R.string.text_text_tip);
                    return;
                }
                // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle
                // email; no recipient is set.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, text);
                startActivity(Intent.createChooser(intent, getString(R.string.text_group_select_browser)));
                finish();
            }
        });
    }
}
