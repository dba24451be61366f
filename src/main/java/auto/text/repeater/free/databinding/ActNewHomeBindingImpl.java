/*
 * Concrete binding for act_new_home. A static table maps each child view id to a slot in a
 * 25-element array, with slot 0 kept for the root. mapBindings fills that array from the inflated
 * tree, and the second constructor casts each slot into the matching base-constructor parameter.
 * The layout declares no variables or observed fields, so the dirty flags only record whether a
 * rebind is pending: invalidateAll marks one, requestRebind schedules it, and executeBindings
 * clears it.
 */
package auto.text.repeater.free.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import auto.text.repeater.free.R;

public class ActNewHomeBindingImpl extends ActNewHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 24 follow. For example, R.id.m_toolbar lands in bindings[1] and is cast to
        // the Toolbar argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_toolbar, 1);
        sViewsWithIds.put(R.id.fl_menu, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.bom_native, 4);
        sViewsWithIds.put(R.id.rl_banner_ads, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(R.id.ad_notify, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.fl_banner_ads, 9);
        sViewsWithIds.put(R.id.ll_tab, 10);
        sViewsWithIds.put(R.id.ll_tab01, 11);
        sViewsWithIds.put(R.id.iv_tab01, 12);
        sViewsWithIds.put(R.id.tv_tab01, 13);
        sViewsWithIds.put(R.id.ll_tab02, 14);
        sViewsWithIds.put(R.id.iv_tab02, 15);
        sViewsWithIds.put(R.id.tv_tab02, 16);
        sViewsWithIds.put(R.id.nav_header_view_main_imageView, 17);
        sViewsWithIds.put(R.id.nav_header_view_main_textView_msg, 18);
        sViewsWithIds.put(R.id.ll_menu04, 19);
        sViewsWithIds.put(R.id.ll_menu05, 20);
        sViewsWithIds.put(R.id.ll_menu07, 21);
        sViewsWithIds.put(R.id.ll_menu08, 22);
        sViewsWithIds.put(R.id.ll_menu09, 23);
        sViewsWithIds.put(R.id.ll_menu06, 24);
    }

    public ActNewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one slot for the root plus the 24 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the base constructor's parameter list, because a wrong
        // slot fails its cast at runtime. bindings[0] is the root, which is why it is the
        // DrawerLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (auto.text.repeater.free.myAdmob.myCustomAdView.MyAdmobNativeAdView06) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the root's tag, then setRootTag stores this binding on root so it can later be
        // looked up from the view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Setting it to 1 makes hasPendingBindings return
                // true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, running the bindings only resets the flags to 0, which
        // ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
