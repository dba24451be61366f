/*
 * Requests the subclass's ViewModel from a provider scoped to this activity before the base
 * onCreate runs, so the instance exists by the time initViews runs.
 */
package auto.text.repeater.free.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

public abstract class MyBaseViewModActivity<VB extends ViewBinding, VM extends ViewModel> extends MyBaseActivity<VB> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        new ViewModelProvider(this).get(getViewModelClass());

        super.onCreate(savedInstanceState);
    }

    public abstract Class<VM> getViewModelClass();

}
