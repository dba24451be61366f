/*
 * Binds NewHomeBean items to rows showing a title, an icon taken from the bean's resource id, and
 * an iv_new badge that is VISIBLE when isNew() is true and GONE otherwise. The payload overload
 * refreshes only that badge, so a caller can change one item's isNew flag and notify with a
 * payload while title and icon stay as bound.
 */
package auto.text.repeater.free.myAdapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import auto.text.repeater.free.MyBean.NewHomeBean;
import auto.text.repeater.free.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class NewHomeAdapter extends BaseQuickAdapter<NewHomeBean, BaseViewHolder> {


    public NewHomeAdapter(Context context, int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, NewHomeBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // getIcon() goes straight into setImageResource, so it must hold a drawable or mipmap
        // resource id.
        helper.setImageResource(R.id.iv_icon, item.getIcon());

        if (item.isNew()) {
            helper.getView(R.id.iv_new).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_new).setVisibility(View.GONE);
        }

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NewHomeBean item, @NonNull List<?> payloads) {
        // Only the presence of a payload matters here; any non-empty list redraws just the badge
        // from the current isNew value.
        if (payloads.size() > 0) {
            if (item.isNew()) {
                holder.getView(R.id.iv_new).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.iv_new).setVisibility(View.GONE);
            }
        } else {
            super.convert(holder, item, payloads);
        }
    }
}
