/*
 * Renders a list of FaqBean entries with BaseQuickAdapter: each row shows the bean's question in
 * tvQuestion and its answer in tvAnswer, inside the layout resource given to the constructor, and
 * the Context argument is not stored.
 */
package auto.text.repeater.free.myAdapter;

import android.content.Context;

import auto.text.repeater.free.MyBean.FaqBean;
import auto.text.repeater.free.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FaqAdapter extends BaseQuickAdapter<FaqBean, BaseViewHolder> {

    public FaqAdapter(Context context, int layout) {
        super(layout);
    }

    @Override
    public void convert(BaseViewHolder helper, FaqBean item) {
        helper.setText(R.id.tvQuestion, item.getQ())
                .setText(R.id.tvAnswer, item.getA());
    }
}
