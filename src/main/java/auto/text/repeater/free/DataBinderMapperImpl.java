/*
 * Maps the app's four data-binding layouts to their generated binding classes. A layout resource
 * id is first translated through layoutCodes into a small code from 1 to 4. getDataBinder then
 * checks the root view's tag against the expected "layout/<name>_0" string before it builds the
 * binding. LayoutIdMap gives the reverse lookup from tag string to resource id, BrIdNames turns
 * binding property ids into names, and collectDependencies passes lookups for other layouts to two
 * library mappers.
 */
package auto.text.repeater.free;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import auto.text.repeater.free.databinding.ActNewHomeBindingImpl;
import auto.text.repeater.free.databinding.ActStartBindingImpl;
import auto.text.repeater.free.databinding.ActTextHomeBindingImpl;
import auto.text.repeater.free.databinding.DialogDoPjBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local code from 1 to 4. SparseIntArray.get returns 0 for ids
     * that were never put here, and callers treat that 0 as "not one of ours".
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(4);

    public static class BrIdNames {
        public static final SparseArray<String> brNamesById;

        static {
            // Only id 0, the "_all" entry, has a name, so convertBrIdToString returns null for any
            // other id.
            SparseArray<String> names = new SparseArray<>(1);
            brNamesById = names;
            names.put(0, "_all");
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIdByName;

        static {
            // Keys are the tag strings that data binding writes on root views, and each one maps
            // back to a layout id listed in layoutCodes.
            HashMap<String, Integer> layoutIds = new HashMap<>(4);
            layoutIdByName = layoutIds;
            layoutIds.put("layout/act_new_home_0", Integer.valueOf(R.layout.act_new_home));
            layoutIds.put("layout/act_start_0", Integer.valueOf(R.layout.act_start));
            layoutIds.put("layout/act_text_home_0", Integer.valueOf(R.layout.act_text_home));
            layoutIds.put("layout/dialog_do_pj_0", Integer.valueOf(R.layout.dialog_do_pj));
        }
    }

    static {
        layoutCodes.put(R.layout.act_new_home, 1);
        layoutCodes.put(R.layout.act_start, 2);
        layoutCodes.put(R.layout.act_text_home, 3);
        layoutCodes.put(R.layout.dialog_do_pj, 4);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Every call builds a new list holding two new mapper instances.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(2);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.chad.library.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return BrIdNames.brNamesById.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.act_start gives code 2, so the view's tag must equal
        // "layout/act_start_0"; otherwise an IllegalArgumentException reports the tag it received.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == 1) {
                if ("layout/act_new_home_0".equals(tag)) {
                    return new ActNewHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for act_new_home is invalid. Received: " + tag);
            } else if (localizedLayoutId == 2) {
                if ("layout/act_start_0".equals(tag)) {
                    return new ActStartBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for act_start is invalid. Received: " + tag);
            } else if (localizedLayoutId == 3) {
                if ("layout/act_text_home_0".equals(tag)) {
                    return new ActTextHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for act_text_home is invalid. Received: " + tag);
            } else if (localizedLayoutId != 4) {
                return null;
            } else {
                if ("layout/dialog_do_pj_0".equals(tag)) {
                    return new DialogDoPjBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_do_pj is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag and an unknown tag both return 0, the same "no layout" value the binder
        // lookups use.
        if (tag == null || (tmpVal = LayoutIdMap.layoutIdByName.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null unless the layout is one of the four and the first view has no tag, in
        // which case it throws. views[0] is only read after the null and length checks.
        if (views == null || views.length == 0 || layoutCodes.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
