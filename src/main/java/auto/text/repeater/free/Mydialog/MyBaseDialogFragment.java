/*
 * Base dialog fragment that inflates a layout id, caches the root view, and calls hooks in a fixed
 * order: readArguments in onAttach, then setupViews and initViews on the first onCreateView, then
 * onAutoShow on the first resume while not hidden. needsAutoShow makes onAutoShow a one-time event
 * per instance.
 */
package auto.text.repeater.free.Mydialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import auto.text.repeater.free.R;

public abstract class MyBaseDialogFragment extends DialogFragment {

    public View rootView;
    public Activity activity;
    public boolean needsAutoShow = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity.
        activity = (Activity) context;
        Bundle args = getArguments();
        if (args != null) readArguments(args);
        // The style is set before the dialog exists so that it takes effect.
        setStyle(STYLE_NORMAL, R.style.MyTextDialog);
    }

    public void readArguments(@NonNull Bundle args) {
    }

    @LayoutRes
    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A cached root is returned as is, so setupViews and initViews run only once per instance
        // even if the view is requested again.
        if (rootView != null) return rootView;

        rootView = inflater.inflate(getLayoutId(), container, false);
        setupViews(rootView);
        initViews();
        return rootView;
    }

    public void setupViews(View rootView) {
    }

    public void initViews() {
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Any dismissal, including a cancel by the back key, removes the fragment while allowing
        // state loss.
        dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires onAutoShow only on the first visible resume
        if (shouldAutoShow() && needsAutoShow && !isHidden()) {
            needsAutoShow = false;
            onAutoShow();
        }
    }

    public boolean shouldAutoShow() {
        return true;
    }

    public void onAutoShow() {
    }

    public void showDialog(@NonNull FragmentManager fragmentManager) {
        // Every instance is added under the same tag, "dialog".
        fragmentManager.beginTransaction().add(this, "dialog").commitAllowingStateLoss();
    }
}
