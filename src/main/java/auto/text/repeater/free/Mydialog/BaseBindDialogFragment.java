/*
 * Gives dialogs built on the shared dialog base a typed view binding. The view hierarchy comes
 * from the binding instead of a layout resource, and the base class's setupViews and then
 * initViews hooks run once on the binding's root.
 */
package auto.text.repeater.free.Mydialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import unnamed.ViewBindingFactory;

public abstract class BaseBindDialogFragment<VB extends ViewBinding> extends MyBaseDialogFragment {

    public VB binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (rootView != null) return rootView;

        binding = ViewBindingFactory.inflate(getClass(), inflater);
        rootView = binding.getRoot();
        setupViews(rootView);
        initViews();
        return rootView;
    }

    @Override
    public int getLayoutId() {
        // Zero because the view comes from the binding, and the inherited onCreateView that would
        // inflate this id is replaced above.
        return 0;
    }
}
