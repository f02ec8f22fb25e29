package com.zalvelix.lbyk.Adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.ClassStudentRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class ClassStudentHistoryAdapter extends BaseQuickAdapter<ClassStudentRsBean.DataBeanX.ClassStudentDtoBean.DataBean, BaseViewHolder> {

    public ClassStudentHistoryAdapter(int layoutResId, @Nullable List<ClassStudentRsBean.DataBeanX.ClassStudentDtoBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassStudentRsBean.DataBeanX.ClassStudentDtoBean.DataBean item) {

        // Shows only the text before the first space, the date part of "date time". A changeDate
        // without a space is kept whole; a null one shows as empty.
        helper.setText(R.id.name_tv, item.getStudentName()).setText(R.id.change_date_tv,
                (item.getChangeDate()==null?"":item.getChangeDate().split(" ", 2)[0])+"  转为历史学员");
        // With no avatar, a circle with the name's last two characters replaces the image.
        if (EmptyUtils.isEmpty(item.getStudentAvatar())){
            helper.setVisible(R.id.name_circle_rl,true);
            if (EmptyUtils.isNotEmpty(item.getStudentName())){
                // last two characters, or the whole name if it is shorter
                helper.setText(R.id.last_name_tv,item.getStudentName().substring(Math.max(0, item.getStudentName().length()-2)));
            }else {
                helper.setText(R.id.last_name_tv,"");
            }

        }else {
            // The circle is hidden explicitly so a recycled row doesn't keep it. Glide loads the
            // avatar with a grey placeholder and error fallback.
            helper.setVisible(R.id.name_circle_rl,false);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.color.line_color)
                    .error(R.color.line_color);
            Glide.with(mContext).load(item.getStudentAvatar()).apply(options).into((ImageView) helper.getView(R.id.head_ave_iv));

        }

    }
}
