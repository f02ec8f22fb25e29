/*
 * Builds teacher cards for a selectable list of teachers. Each bind sets the selected look from
 * showStatus and fills in the name, teaching age and slogan, using fixed fallback texts when they
 * are empty. It shows an avatar image or initials, and lays out the teacher's labels in a nested
 * four-column grid, or shows a reminder text when there are none. Selection is stored in the
 * bean's showStatus, so a caller that changes it must rebind the row to update the border and
 * background.
 */
package com.zalvelix.lbyk.Adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.AllTeacherRsBean;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.ShadowDrawable;

import java.util.List;

public class FacultyStrengthAdapter extends BaseQuickAdapter<AllTeacherRsBean.DataBeanX.DataBean, BaseViewHolder> {
    public FacultyStrengthAdapter(int layoutResId, List<AllTeacherRsBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllTeacherRsBean.DataBeanX.DataBean item) {
        LinearLayout wholeLl = helper.getView(R.id.whole_ll);
        LinearLayout bordeLl = helper.getView(R.id.borde_ll);
        RecyclerView rv=helper.getView(R.id.rv);
        TextView tv=helper.getView(R.id.remind_tv);
        // Only a status of 1 counts as selected, and any other value draws the plain card. The two
        // ShadowDrawable calls differ only in their first color, a light tint when selected and
        // white otherwise. Both use the same 5dp and 10dp sizes and the same shadow color.
        if (item.getShowStatus() == 1) {
            helper.setVisible(R.id.selected_iv, true);
            bordeLl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ppw_select_faculty_strength));
            ShadowDrawable.setShadowDrawable(wholeLl, Color.parseColor("#eafefc"),
                    ConvertUtils.dp2px(5), Color.parseColor("#0A000000"),
                    ConvertUtils.dp2px(10), 0, 0);
        } else {
            helper.setVisible(R.id.selected_iv, false);
            bordeLl.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ppw_window_round_bg));
            ShadowDrawable.setShadowDrawable(wholeLl, Color.parseColor("#ffffff"),
                    ConvertUtils.dp2px(5), Color.parseColor("#0A000000"),
                    ConvertUtils.dp2px(10), 0, 0);
        }
        // setText returns the holder, so the three texts chain. The teaching age gets a fixed
        // suffix when present, and each empty value is replaced by a fixed fallback text.
        helper.setText(R.id.teacher_name_tv, item.getName())
                .setText(R.id.teach_age_tv, EmptyUtils.isNotEmpty(item.getTeachAge())?(item.getTeachAge()+"年教龄"):"教龄未设置")
                .setText(R.id.slogan_tv, EmptyUtils.isNotEmpty(item.getTeachingSlogan()) ? item.getTeachingSlogan() : "未填写教师简介");
        // Initials follow the same rule as the contact rows: the last two characters when the name
        // has at least two, otherwise its single character.
        if (EmptyUtils.isEmpty(item.getAvatar())) {
            helper.setVisible(R.id.name_circle_rl, true);
            if (EmptyUtils.isNotEmpty(item.getName())) {
                if (item.getName().length() >= 2) {
                    helper.setText(R.id.last_name_tv, item.getName().substring(item.getName().length() - 2));
                } else {
                    helper.setText(R.id.last_name_tv, item.getName().substring(0, 1));
                }
            } else {
                helper.setText(R.id.last_name_tv, "");
            }
        } else {
            helper.setVisible(R.id.name_circle_rl, false);
            // head_ave stands in while the image loads and if the load fails.
            Glide.with(mContext)
                    .load(item.getAvatar())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.head_ave)
                            .error(R.mipmap.head_ave))
                    .into((ImageView) helper.getView(R.id.head_ave_iv));
        }
        // A null or empty label list hides the grid and shows remind_tv instead.
        if (EmptyUtils.isNotEmpty(item.getLabelList())){
            rv.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            // A new four-column grid manager and adapter are attached on every bind, so recycled
            // cards show only this teacher's labels. For example, six labels fill one row of four
            // and a second row of two.
            rv.setLayoutManager(new GridLayoutManager(mContext, 4));
            rv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_teaching_lable, item.getLabelList()) {
                // Each grid cell only shows its label string.
                @Override
                protected void convert(BaseViewHolder labelHelper, String label) {
                    labelHelper.setText(R.id.lable_tv, label);
                }
            });
        }else{
            rv.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
        }
    }
}
