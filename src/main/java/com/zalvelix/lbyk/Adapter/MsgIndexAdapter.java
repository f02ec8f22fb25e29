package com.zalvelix.lbyk.Adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.MsgRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

/**
 * <p>
 * 描述：消息首页
 * </p>
 */

public class MsgIndexAdapter extends BaseQuickAdapter<MsgRsBean.DataBeanX.DataBean, BaseViewHolder> {


    public MsgIndexAdapter(int layoutResId, @Nullable List<MsgRsBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgRsBean.DataBeanX.DataBean item) {
        TextView msgNameTv = helper.getView(R.id.name_tv);
        // 姓名 ，详情，和时间
        helper.setText(R.id.name_tv, item.getName())
                .setText(R.id.last_msg_tv, item.getLastMsgShortTitle())
                .setText(R.id.time_tv, item.getDateTime());

        // Without a picture, the two fixed assistant and team-apply names get bundled icons. Any
        // other name shows a text avatar made of the last two characters of nameCut, so "王小明"
        // gives "小明". Math.max keeps the start index at 0 for a one-character name, so "王" stays
        // "王".
        if (EmptyUtils.isEmpty(item.getPic())) {
            if("蜡笔小助手".equals(item.getName())){
                //助手头像
                helper.setVisible(R.id.name_circle_rl, false);
                Glide.with(mContext).load(R.mipmap.assistant)
                        .apply(new RequestOptions().placeholder(R.mipmap.gray_circle).error(R.mipmap.gray_circle))
                        .into((ImageView) helper.getView(R.id.head_ave_iv));
            }else if("团队申请".equals(item.getName())){
                helper.setVisible(R.id.name_circle_rl, false);
                // 团队申请
                Glide.with(mContext).load(R.mipmap.team_apply)
                        .apply(new RequestOptions().placeholder(R.mipmap.gray_circle).error(R.mipmap.gray_circle))
                        .into((ImageView) helper.getView(R.id.head_ave_iv));
            } else {
                helper.setVisible(R.id.name_circle_rl, true);


                if (EmptyUtils.isNotEmpty(item.getNameCut())) {
                    helper.setText(R.id.last_name_tv, item.getNameCut().substring(Math.max(0, item.getNameCut().length() - 2)));
                } else {
                    helper.setText(R.id.last_name_tv, "");
                }
            }
        } else {
            helper.setVisible(R.id.name_circle_rl, false);


            // 加载网络头像
            Glide.with(mContext).load(item.getPic())
                    .apply(new RequestOptions().placeholder(R.mipmap.gray_circle).error(R.mipmap.gray_circle))
                    .into((ImageView) helper.getView(R.id.head_ave_iv));
        }

        // 红点数
        if (item.getNewMsgCount() == 0) {
            // The badge is hidden at 0 unread, and any other count is shown as is.
            helper.setVisible(R.id.messg_count_tv, false);
        } else {
            helper.setVisible(R.id.messg_count_tv, true);

            helper.setText(R.id.messg_count_tv, item.getNewMsgCount() + "");
        }

        // The trailing icon after the name. setCompoundDrawables draws only within explicit
        // bounds, so zero bounds hide it when isReceive is true. Otherwise it is a 14dp square.
        Drawable nu = mContext.getResources().getDrawable(R.mipmap.slices_nu);

        if(item.isReceive()){
           nu. setBounds( 0,  0, 0, 0);
        }else{
            nu. setBounds( 0,  0, ConvertUtils.dp2px(14), ConvertUtils.dp2px(14));

        }

        // 设置默认图标
        msgNameTv.setCompoundDrawables(null, null, nu, null);

    }
}
