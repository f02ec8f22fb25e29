/*
 * Binds contact rows for an invitation list. Each row shows the user name, phone and name texts,
 * either a joined label or an invite button, and an avatar that falls back to an initials circle.
 * Clicks on the invite button go through the adapter's child-click listener, so the hosting screen
 * handles each invitation by position.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.ByContactsRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class ContactInvitedAdapter extends BaseQuickAdapter<ByContactsRsBean.DataBean,BaseViewHolder> {
    public ContactInvitedAdapter(int layoutResId, List<ByContactsRsBean.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ByContactsRsBean.DataBean item) {
        helper.setText(R.id.user_name_tv,item.getUserName());
        helper.setText(R.id.phone_num_tv,item.getPhone());
        helper.setText(R.id.name_tv,item.getName());
        // Exactly one of the joined label and the invite button is visible. Both are set on each
        // bind because rows are recycled.
        if (item.isStaffStatus()){
            helper.setVisible(R.id.joined_tv,true);
            helper.setVisible(R.id.invited_bt,false);
        }else{
            helper.setVisible(R.id.joined_tv,false);
            helper.setVisible(R.id.invited_bt,true);
        }
        // With no avatar URL, the initials circle is shown over the image view.
        if (EmptyUtils.isEmpty(item.getAvatar())){
            helper.setVisible(R.id.name_circle_rl,true);
            if (EmptyUtils.isNotEmpty(item.getUserName())){
                // A name of two or more characters shows its last two, so a three-character name
                // shows its final two. A one-character name shows itself.
                if (item.getUserName().length()>=2){
                    helper.setText(R.id.last_name_tv,item.getUserName().substring(item.getUserName().length()-2));
                }else{
                    helper.setText(R.id.last_name_tv,item.getUserName().substring(0,1));
                }
            }else{
                helper.setText(R.id.last_name_tv,"");
            }
        }else{
            helper.setVisible(R.id.name_circle_rl,false);
            // head_ave is shown while the image loads and if the load fails.
            Glide.with(mContext)
                    .load(item.getAvatar())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.head_ave)
                            .error(R.mipmap.head_ave))
                    .into((ImageView) helper.getView(R.id.head_ave_iv));
        }
        // Clicks on invited_bt reach OnItemChildClickListener together with the row position.
        helper.addOnClickListener(R.id.invited_bt);
    }
}
