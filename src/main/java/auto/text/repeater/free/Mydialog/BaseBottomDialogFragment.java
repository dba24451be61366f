/*
 * Base for bottom-style dialogs that inflate a typed view binding, add themselves to a fragment
 * manager at most once while shown, and leave window layout to subclasses. The isShown flag is set
 * when a show transaction is committed and cleared in onDismiss, so repeated show calls in between
 * do nothing. onStart caches getDialog() in dialog before calling configureWindow, and
 * onCreateView builds the binding once before calling initViews, so subclasses can rely on both
 * fields being set. onDestroy clears the context references and then notifies dismissListener.
 */
package auto.text.repeater.free.Mydialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import auto.text.repeater.free.R;

import unnamed.ViewBindingFactory;

public abstract class BaseBottomDialogFragment<VB extends ViewBinding> extends DialogFragment {

    public View rootView;
    public Context context = null;
    public Activity activity = null;
    public VB binding;

    public Dialog dialog;
    
    public DismissListener dismissListener;

    public interface DismissListener {
        void dismiss();
    }

    /**
     * Adds the fragment under a tag made from a random number times 1000, such as "523.17…", and
     * commits allowing state loss. An IllegalStateException from the transaction is swallowed, so
     * the call then simply does nothing.
     */
    public void showOnce(FragmentManager fragmentManager) {
        try {
            if (!isAdded() && !isVisible() && !isRemoving() && !isShown) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(this, String.valueOf(Math.random() * 1000d));
                transaction.commitAllowingStateLoss();
                isShown = true;
            }
        } catch (java.lang.IllegalStateException ignored) {
        }
    }

    public boolean isShown = false;

    @Override
    public void show(@NonNull FragmentManager fragmentManager, String tag) {
        // A null manager falls back to the host activity's support fragment manager, and an empty
        // or null tag is routed to showOnce.
        if (fragmentManager == null) {
            fragmentManager = getActivity().getSupportFragmentManager();
        }
        if (TextUtils.isEmpty(tag)) {
            showOnce(fragmentManager);
            return;
        }
        try {
            if (!isAdded() && !isVisible() && !isRemoving() && !isShown) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(this, tag);
                transaction.commitAllowingStateLoss();
                isShown = true;
            }
        } catch (java.lang.IllegalStateException ignored) {
        }
    }

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // setStyle runs in onAttach, before the dialog is created, so the no-frame bottom style
        // applies to it.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Bottom_Dialog_Text);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        if (getDialog() != null)
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Reuse the existing root view, detaching it from its previous parent first
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) parent.removeView(rootView);
            return rootView;
        }

        // binding and rootView are set before initViews, so subclasses can use binding there;
        // later calls return the cached root above.
        binding = ViewBindingFactory.inflate(getClass(), inflater);
        rootView = binding.getRoot();
        initViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        context = null;
        activity = null;
        // The listener fires when the fragment is destroyed, not only on dismiss, and after
        // context and activity have been cleared.
        if (dismissListener != null)
            dismissListener.dismiss();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the flag lets the same instance be shown again later.
        isShown = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();

        configureWindow();
    }
    
    public abstract void configureWindow();

    public void setOnDialogDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public abstract void initViews();
}
