/*
 * Base for fragments that create their view binding once and keep reusing it. On the first call,
 * onCreateView inflates the binding, stores it and its root in public fields, then calls the
 * subclass's initViews. Later calls return the stored root.
 */
package auto.text.repeater.free.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import me.yokeyword.fragmentation.SupportFragment;

import unnamed.ViewBindingFactory;

public abstract class BaseFragment<VB extends ViewBinding> extends SupportFragment {

    public View rootView;

    public VB binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning the cached root skips both inflation and initViews, so initViews runs at most
        // once per fragment instance.
        if (null != rootView) {
            return rootView;
        }

        binding = ViewBindingFactory.inflate(getClass(), getLayoutInflater());
        rootView = binding.getRoot();

        initViews();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public abstract void initViews();
}
