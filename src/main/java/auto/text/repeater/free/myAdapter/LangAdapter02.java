/*
 * Shows a selectable language list in which each row gets the LangBean's display text and a check
 * image that is lang_new_sele when the bean is selected and lang_new_df otherwise. The payload
 * overload redraws only that image, so a caller can flip selection flags and notify items with any
 * payload without rebinding the text.
 */
package auto.text.repeater.free.myAdapter;

import android.content.Context;

import androidx.annotation.NonNull;

import auto.text.repeater.free.MyBean.LangBean;
import auto.text.repeater.free.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class LangAdapter02 extends BaseQuickAdapter<LangBean, BaseViewHolder> {


    public LangAdapter02(Context context, int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, LangBean item) {
        helper.setText(R.id.tv_lang_name, item.getLangText());
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_gou, R.mipmap.lang_new_sele);
        } else {
            helper.setImageResource(R.id.iv_gou, R.mipmap.lang_new_df);
        }

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LangBean item, @NonNull List<?> payloads) {
        // The payload contents are never read, so any non-empty list takes the image-only path,
        // while an empty list falls through to the base class.
        if (payloads.size() > 0) {
            if (item.isSelect()) {
                holder.setImageResource(R.id.iv_gou, R.mipmap.lang_new_sele);
            } else {
                holder.setImageResource(R.id.iv_gou, R.mipmap.lang_new_df);
            }
        } else {
            super.convert(holder, item, payloads);
        }
    }
}
