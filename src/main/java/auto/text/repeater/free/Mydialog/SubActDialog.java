/*
 * Cancelable full-screen offer dialog that shows a stored price text and an unlimited label, then
 * reports the user's choice to the ActionListener and dismisses itself. clickType travels through
 * the fragment arguments from newInstance to setupViews. Values 0 to 3 all read the same
 * preference key and fill the same labels.
 */
package auto.text.repeater.free.Mydialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import auto.text.repeater.free.R;
import auto.text.repeater.free.databinding.DialogSubActBinding;

import com.blankj.utilcode.util.ScreenUtils;

import unnamed.AppConfig;
import unnamed.AppPreferences;

public class SubActDialog extends BaseBindDialogFragment<DialogSubActBinding> {

    public ActionListener actionListener;
    /**
     * Stays 0 until setupViews reads it from the arguments.
     */
    public int clickType = 0;

    public static SubActDialog newInstance(int clickType) {
        Bundle bundle = new Bundle();
        bundle.putInt("clickType", clickType);
        SubActDialog fragment = new SubActDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    public interface ActionListener {
        void onPositive();

        void onNegative();
    }

    @Override
    public void setupViews(View view) {
        super.setupViews(view);
        setCancelable(true);
        // Relies on the arguments set by newInstance; a missing key yields 0.
        this.clickType = getArguments().getInt("clickType", 0);
        String price = "";
        if (clickType == 0) {
            price = AppPreferences.getInstance().getString(AppConfig.vipTitle);
        } else if (clickType == 1) {
            price = AppPreferences.getInstance().getString(AppConfig.vipTitle);
        } else if (clickType == 2) {
            price = AppPreferences.getInstance().getString(AppConfig.vipTitle);
        } else if (clickType == 3) {
            price = AppPreferences.getInstance().getString(AppConfig.vipTitle);
        }
        // For a clickType outside 0 to 3, or an empty stored value, price stays empty and the
        // layout's own texts are left unchanged. For example, clickType 2 with a stored title puts
        // that title in priceView and price02View and puts the unlimited string in typeView.
        if (!TextUtils.isEmpty(price)) {
            binding.priceView.setText(price);
            if (this.clickType == 0) {
                binding.price02View.setText(price);
                binding.typeView.setText(activity.getString(R.string.unlimited));
            } else if (this.clickType == 1) {
                binding.price02View.setText(price);
                binding.typeView.setText(activity.getString(R.string.unlimited));
            } else if (this.clickType == 2) {
                binding.price02View.setText(price);
                binding.typeView.setText(activity.getString(R.string.unlimited));
            } else if (this.clickType == 3) {
                binding.price02View.setText(price);
                binding.typeView.setText(activity.getString(R.string.unlimited));
            }
        }
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon reports onPositive and the next button reports onNegative. Either
                // way the dialog dismisses after the callback, even when no listener is set.
                if (actionListener != null) {
                    actionListener.onPositive();
                }
                dismiss();
            }
        });
        binding.goNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onNegative();
                }
                dismiss();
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
            params.height = ScreenUtils.getScreenHeight();
            // Full screen size anchored to the top, reapplied on each start.
            params.gravity = Gravity.TOP;
            window.setAttributes(params);
        }
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
