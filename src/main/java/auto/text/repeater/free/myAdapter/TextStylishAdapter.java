/*
 * Adapter for a list of plain strings. convert writes each string into tv_sty_text, and the row
 * layout id chosen by the caller decides how the row looks.
 */
package auto.text.repeater.free.myAdapter;

import android.content.Context;

import auto.text.repeater.free.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * One styled text per row (item_text_stylish or item_text_stylish02); the copy, share and WhatsApp
 * icons reach the caller as child clicks.
 */
public class TextStylishAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TextStylishAdapter(Context context, int layoutResId) {
        super(layoutResId);
        // The child-click listener tells the icons apart by view id, so these three ids are the
        // ones it has to check.
        addChildClickViewIds(R.id.iv_text_copy, R.id.iv_text_share, R.id.iv_text_whatsapp);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_sty_text, item);
    }
}
