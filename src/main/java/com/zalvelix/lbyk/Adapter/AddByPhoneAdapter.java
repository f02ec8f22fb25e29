/*
 * Renders people found by phone number with their name, number, an avatar or a circle of name
 * characters, and either an invite button or a joined label. When the avatar URL is null or empty,
 * the circle is shown. Otherwise Glide loads the avatar and uses a default head image as both
 * placeholder and error image. Clicks on the invite button are forwarded to the adapter's
 * child-click listener.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.GetByPhoneRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class AddByPhoneAdapter extends BaseQuickAdapter<GetByPhoneRsBean.DataBean, BaseViewHolder> {
    public AddByPhoneAdapter(int layoutResId, List<GetByPhoneRsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetByPhoneRsBean.DataBean item) {
        helper.setText(R.id.name_tv,item.getName());
        helper.setText(R.id.phone_num_tv,item.getPhone());
        if (EmptyUtils.isEmpty(item.getAvatar())){
            helper.setVisible(R.id.name_circle_rl,true);
            if (EmptyUtils.isNotEmpty(item.getName())){
                // last two characters of the name, or the whole name if shorter
                helper.setText(R.id.last_name_tv,item.getName().substring(Math.max(0, item.getName().length()-2)));
            }else {
                helper.setText(R.id.last_name_tv,"");
            }
        }else {
            // The circle is hidden so the loaded image shows through; the Glide load is tied to
            // the adapter's context.
            helper.setVisible(R.id.name_circle_rl,false);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.head_ave)
                    .error(R.mipmap.head_ave);
            Glide.with(mContext)
                    .load(item.getAvatar()).apply(options)
                    .into((ImageView) helper.getView(R.id.head_ave_iv));
        }

        // People already on the staff get the joined label and everyone else gets the invite
        // button, so exactly one of the two is visible in each row.
        if (item.isStaffStatus()){
            helper.setVisible(R.id.invited_bt,false);
            helper.setVisible(R.id.joined_tv,true);
        }else {
            helper.setVisible(R.id.invited_bt,true);
            helper.setVisible(R.id.joined_tv,false);
        }

        // Registering the id here sends taps on invited_bt to the adapter's
        // OnItemChildClickListener instead of the row click listener.
        helper.addOnClickListener(R.id.invited_bt);
    }
}
