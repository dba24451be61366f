/*
 * Lists text variants: each string item goes into tv_shuffle, and the first three rows get fixed
 * titles from string resources. The copy and share buttons in every row are registered as
 * child-click views, so taps on them go to whatever child click listener the caller sets on this
 * adapter.
 */
package auto.text.repeater.free.myAdapter;

import android.content.Context;

import androidx.annotation.NonNull;

import auto.text.repeater.free.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ShuffleTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Held only to resolve the title strings in convert, so it must be non-null by the time rows
     * are bound.
     */
    public Context context;


    public ShuffleTextAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
        addChildClickViewIds(R.id.btn_action_copy, R.id.btn_action_share);
    }


    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_shuffle, item);


        // The title depends on the row's adapter position, not on the item: position 0, 1 and 2
        // use shuffle_text01, shuffle_text02 and shuffle_text03, and position 3 or later leaves
        // tv_title unchanged.
        if (helper.getAdapterPosition() == 0) {
            helper.setText(R.id.tv_title, context.getString(R.string.shuffle_text01));
        } else if (helper.getAdapterPosition() == 1) {
            helper.setText(R.id.tv_title, context.getString(R.string.shuffle_text02));
        } else if (helper.getAdapterPosition() == 2) {
            helper.setText(R.id.tv_title, context.getString(R.string.shuffle_text03));
        }

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item, @NonNull List<?> payloads) {
        // partial updates with payloads change nothing
        if (payloads.size() <= 0) {
            super.convert(holder, item, payloads);
        }
    }


}
