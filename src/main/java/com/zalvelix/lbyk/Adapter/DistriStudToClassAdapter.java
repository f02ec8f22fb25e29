/*
 * Renders students who can be moved into a class. Each row shows a name, an avatar image or a
 * one-character initial, and a status area that is either a move button or a done label. The move
 * button is wired through the adapter's child-click listener, so the caller acts on that position.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.SearchAddStudentRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class DistriStudToClassAdapter extends BaseQuickAdapter<SearchAddStudentRsBean.DataBeanX.DataBean, BaseViewHolder> {

    public DistriStudToClassAdapter(int layoutResId, List<SearchAddStudentRsBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchAddStudentRsBean.DataBeanX.DataBean item) {
        helper.setText(R.id.name_tv, item.getStudentName());
        if (EmptyUtils.isEmpty(item.getStudentAvatar())) {
            helper.setVisible(R.id.name_circle_rl, true);
            if (EmptyUtils.isNotEmpty(item.getStudentName())) {
                // The initial here is the first character of the name, unlike the
                // last-two-character initials in the contact and teacher rows.
                helper.setText(R.id.last_name_tv, item.getStudentName().substring(0, 1));
            } else {
                helper.setText(R.id.last_name_tv, "");
            }
        } else {
            helper.setVisible(R.id.name_circle_rl, false);
            // The placeholder and error images are a plain color rather than a default avatar.
            Glide.with(mContext)
                    .load(item.getStudentAvatar())
                    .apply(new RequestOptions()
                            .placeholder(R.color.line_color)
                            .error(R.color.line_color))
                    .into((ImageView) helper.getView(R.id.head_ave_iv));
        }
        // Any non-empty status counts as already moved, whatever its value. Only an empty or null
        // status shows the button.
        if (EmptyUtils.isEmpty(item.getStudentStatus())) {
            helper.setVisible(R.id.already_cut_tv, false);
            helper.setVisible(R.id.cut_class_bt, true);
        } else {
            helper.setVisible(R.id.already_cut_tv, true);
            helper.setVisible(R.id.cut_class_bt, false);
        }
        // Clicks on cut_class_bt reach OnItemChildClickListener together with the row position.
        helper.addOnClickListener(R.id.cut_class_bt);
    }
}
