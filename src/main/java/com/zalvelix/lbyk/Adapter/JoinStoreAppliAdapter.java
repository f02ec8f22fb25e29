/*
 * Binds one join application per row: name, phone, and an avatar or the name's first char. statusX
 * then picks the action area. Status 0 shows buttom_ll with refuse_tv and submit_tv, and 1 or 2
 * replace it with type_tv reading "已同意" or "已拒绝".
 */
package com.zalvelix.lbyk.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.ApplyPageRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class JoinStoreAppliAdapter extends BaseQuickAdapter<ApplyPageRsBean.DataBeanX.DataBean, BaseViewHolder> {

    public JoinStoreAppliAdapter(int layoutResId, List<ApplyPageRsBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyPageRsBean.DataBeanX.DataBean item) {
        helper.setText(R.id.name_tv,item.getName())
                .setText(R.id.phone_num_tv,item.getPhone());
        // An empty avatar URL shows the first char of the name in a circle. For example, "李四"
        // gives "李". A null or empty name empties last_name_tv.
        if (EmptyUtils.isEmpty(item.getAvatar())){
            helper.setVisible(R.id.name_circle_rl, true);
            if (EmptyUtils.isNotEmpty(item.getName())){
                helper.setText(R.id.last_name_tv, item.getName().substring(0,1));
            }else {
                helper.setText(R.id.last_name_tv, "");
            }
        }else {
            helper.setVisible(R.id.name_circle_rl, false);
            // Glide falls back to head_ave both while loading and when the load fails.
            Glide.with(mContext)
                    .load(item.getAvatar())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.head_ave)
                            .error(R.mipmap.head_ave))
                    .into((ImageView) helper.getView(R.id.head_ave_iv));
        }

        LinearLayout buttom_ll = helper.getView(R.id.buttom_ll);
        TextView type_tv = helper.getView(R.id.type_tv);
        // Each listed case sets both views, so a recycled row from another status is fully reset.
        // A status outside 0 to 2 leaves them as the previous bind left them.
        switch (item.getStatusX()){
            case 0:
                buttom_ll.setVisibility(View.VISIBLE);
                type_tv.setVisibility(View.GONE);
                break;
            case 1:
                buttom_ll.setVisibility(View.GONE);
                type_tv.setVisibility(View.VISIBLE);
                helper.setText(R.id.type_tv,"已同意");
                break;
            case 2:
                buttom_ll.setVisibility(View.GONE);
                type_tv.setVisibility(View.VISIBLE);
                helper.setText(R.id.type_tv,"已拒绝");
                break;
        }

        // These taps are registered for every row whatever its status, and the caller tells refuse
        // from submit by view id.
        helper.addOnClickListener(R.id.refuse_tv)
                .addOnClickListener(R.id.submit_tv);
    }
}
