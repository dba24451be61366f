/*
 * List adapter that binds each TextEmoticonBean to a row. convert puts the emoticon text in
 * tv_text_emotion, and the constructor registers the copy and share icons so that taps on them
 * reach the adapter's child-click listener.
 */
package auto.text.repeater.free.myAdapter;

import android.content.Context;

import auto.text.repeater.free.MyBean.TextEmoticonBean;
import auto.text.repeater.free.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Rows of TextEmoticonsActivity: the emoticon with its copy and share buttons.
 */
public class TextEmoticonAdapter extends BaseQuickAdapter<TextEmoticonBean, BaseViewHolder> {

    public TextEmoticonAdapter(Context context, int layoutResId) {
        super(layoutResId);
        // Only views registered here fire child clicks, so a new icon in the row needs its id
        // added.
        addChildClickViewIds(R.id.iv_text_copy, R.id.iv_text_share);
    }

    @Override
    public void convert(BaseViewHolder helper, TextEmoticonBean item) {
        helper.setText(R.id.tv_text_emotion, item.getEmoticon());
    }
}
