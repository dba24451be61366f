/*
 * Binds the act_text_home layout through the data-binding library. The static table assigns 29
 * view ids to slots 1 to 29. mapBindings builds a 30-slot array with the root at slot 0, and the
 * three-argument constructor casts each slot to its widget type and passes them to the parent
 * class. That root is a DrawerLayout, and the slots also include a toolbar, menu rows, inputs,
 * action buttons and banner containers. With no variables or observed fields, binding only tracks
 * a dirty flag that invalidateAll sets and executeBindings clears.
 */
package auto.text.repeater.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import auto.text.repeater.free.R;

public class ActTextHomeBindingImpl extends ActTextHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only plain views.
        sIncludes = null;
        // Maps each view id to its index in the array mapBindings returns. Slot 0 holds the root
        // view, which the constructor casts to the DrawerLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_toolbar, 1);
        sViewsWithIds.put(R.id.fl_menu, 2);
        sViewsWithIds.put(R.id.content_main_view, 3);
        sViewsWithIds.put(R.id.ll_card01, 4);
        sViewsWithIds.put(R.id.et_type_message_view, 5);
        sViewsWithIds.put(R.id.et_number_view, 6);
        sViewsWithIds.put(R.id.tv_repeat_as_btn_view, 7);
        sViewsWithIds.put(R.id.rl_banner_ads, 8);
        sViewsWithIds.put(R.id.fl_banner_ads, 9);
        sViewsWithIds.put(R.id.loading_view, 10);
        sViewsWithIds.put(R.id.ad_notify, 11);
        sViewsWithIds.put(R.id.ll_card02, 12);
        sViewsWithIds.put(R.id.btn_action_copy, 13);
        sViewsWithIds.put(R.id.btn_action_share, 14);
        sViewsWithIds.put(R.id.tv_repeated_text, 15);
        sViewsWithIds.put(R.id.btn_fab_settings, 16);
        sViewsWithIds.put(R.id.nav_header_view_main_imageView, 17);
        sViewsWithIds.put(R.id.nav_header_view_main_textView_msg, 18);
        sViewsWithIds.put(R.id.ll_menu01, 19);
        sViewsWithIds.put(R.id.iv01, 20);
        sViewsWithIds.put(R.id.ll_menu02, 21);
        sViewsWithIds.put(R.id.iv02, 22);
        sViewsWithIds.put(R.id.ll_menu03, 23);
        sViewsWithIds.put(R.id.iv03, 24);
        sViewsWithIds.put(R.id.ll_menu07, 25);
        sViewsWithIds.put(R.id.iv07, 26);
        sViewsWithIds.put(R.id.ll_menu04, 27);
        sViewsWithIds.put(R.id.ll_menu05, 28);
        sViewsWithIds.put(R.id.ll_menu06, 29);
    }

    public ActTextHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 30 must cover slots 0 through 29, one more than the highest number in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActTextHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 11 (ad_notify) goes first as a TextView, slot 0 goes sixth as the DrawerLayout, and
        // slot 7 goes second to last. The leading 0 is the number of observed fields, and there
        // are none here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        // drawerLayout is the root taken from slot 0; clearing its tag and then calling setRootTag
        // records this binding on the root view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Setting the dirty bit here schedules the first bind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses, and it is written under the lock that
                // hasPendingBindings and executeBindings also take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No variables exist to apply, so clearing the flags is the entire bind pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
