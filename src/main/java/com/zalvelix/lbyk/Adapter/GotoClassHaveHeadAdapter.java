/*
 * Shows a week's schedule as a grouped list: each day entry becomes a group with a header and no
 * footer, and each of its class schedule entries becomes a child row. Header binding formats the
 * day's date, weekday and count, and colors the first group differently. Child binding formats the
 * times, picks the row title and tips by the viewer's identity, sets the avatar, and maps the
 * status to a label and color. Every callback reads the list passed to the constructor, indexed by
 * group and child position.
 */
package com.zalvelix.lbyk.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleInfoByWeekRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

/**
 * 带标题的分组上课
 */
public class GotoClassHaveHeadAdapter extends GroupedRecyclerViewAdapter {

    //月历对象
    private List<CalendarScheduleInfoByWeekRsBean.DataBean> weekTitleBean;


    /**
     * The list is stored as given; getGroupCount treats null as zero groups, but the header and
     * child callbacks index into it directly.
     */
    public GotoClassHaveHeadAdapter(Context context, List<CalendarScheduleInfoByWeekRsBean.DataBean> weekTitleBean) {
        super(context);
        this.weekTitleBean = weekTitleBean;

    }

    @Override
    public int getGroupCount() {
        return weekTitleBean == null ? 0 : weekTitleBean.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A day whose schedule list is null counts as having no children, so only its header
        // shows.
        List<CalendarScheduleInfoByWeekRsBean.DataBean.ClassScheduleByWeekDtosBean> classScheduleByWeekDtos = weekTitleBean.get(groupPosition).getClassScheduleByWeekDtos();
        return classScheduleByWeekDtos == null ? 0 : classScheduleByWeekDtos.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_head_view;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_go_to_class_content;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        CalendarScheduleInfoByWeekRsBean.DataBean dataBean = weekTitleBean.get(groupPosition);
        TextView head_tv = (TextView) holder.get(R.id.head_tv);
        // Group 0, the first day in the list, gets the ffff522b color and every other header gets
        // text_color; the color is set on each bind, so a reused header is repainted.
        if (groupPosition == 0) {
            head_tv.setTextColor(ContextCompat.getColor(mContext, R.color.ffff522b));
        } else {
            head_tv.setTextColor(ContextCompat.getColor(mContext, R.color.text_color));
        }
        // For a date shaped yyyy-MM-dd..., the two characters after the first '-' are the month
        // and characters 8–9 are the day, so the header reads MM月dd日, two spaces, the weekday and
        // the count in parentheses; a date shorter than ten characters throws.
        String data = dataBean.getDate().substring(dataBean.getDate().indexOf("-") + 1, dataBean.getDate().indexOf("-") + 3) + "月";
        String day = dataBean.getDate().substring(8, 10) + "日";
        holder.setText(R.id.head_tv, data + day + "  " + dataBean.getWeekDate() + "(" + dataBean.getCount() + ")");

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        CalendarScheduleInfoByWeekRsBean.DataBean.ClassScheduleByWeekDtosBean bean = weekTitleBean.get(groupPosition).getClassScheduleByWeekDtos().get(childPosition);
        // Both times keep the text between the first space and the last three characters, turning
        // yyyy-MM-dd HH:mm:ss into HH:mm.
        String startTime = bean.getStartDate().substring(bean.getStartDate().indexOf(" ") + 1, bean.getStartDate().length() - 3);
        holder.setText(R.id.start_time_tv, startTime);
        String endTime = bean.getEndDate().substring(bean.getEndDate().indexOf(" ") + 1, bean.getEndDate().length() - 3);
        holder.setText(R.id.end_time_tv, endTime);
        holder.setText(R.id.store_name_tv, bean.getStoreName());
        String stu_name = bean.getName();
        TextView teacher_tip_tv = (TextView) holder.get(R.id.teacher_tip_tv);
        TextView attend_tip_tv = (TextView) holder.get(R.id.attend_tip_tv);
        String item_name = "";
        // A switch on a null String throws, so getIdentity must be set. A student sees their own
        // name plus the category; the other three identities see the class name, with the teacher
        // and attendance tips shown per role. Any other value leaves the title empty and does not
        // touch either tip's visibility.
        switch (bean.getIdentity()) {
            case "student":
                item_name = stu_name + "的" + bean.getCategoryName();
                teacher_tip_tv.setVisibility(View.GONE);
                attend_tip_tv.setVisibility(View.GONE);
                break;
            case "teacher":
                item_name = bean.getClassName();
                teacher_tip_tv.setVisibility(View.VISIBLE);
                attend_tip_tv.setVisibility(View.GONE);
                break;
            case "attendOfficer":
                item_name = bean.getClassName();
                teacher_tip_tv.setVisibility(View.GONE);
                attend_tip_tv.setVisibility(View.VISIBLE);
                break;
            case "teacherAndAttendOfficer":
                item_name = bean.getClassName();
                teacher_tip_tv.setVisibility(View.VISIBLE);
                attend_tip_tv.setVisibility(View.VISIBLE);
                break;
        }

        holder.setText(R.id.stu_and_class_name_tv, item_name);


        // Without an avatar the circle shows the first character of getName; with one, Glide loads
        // it, using line_color while loading and on error.
        if (EmptyUtils.isEmpty(bean.getAvatar())) {//为空的情况
            holder.setVisible(R.id.name_circle_rl, true);
            if (EmptyUtils.isNotEmpty(stu_name)) {//取名字的第一个字
                holder.setText(R.id.last_name_tv, stu_name.substring(0, 1));
            } else {
                holder.setText(R.id.last_name_tv, "");
            }
        } else {
            holder.setVisible(R.id.name_circle_rl, false);
            Glide.with(mContext).load(bean.getAvatar()).apply(new RequestOptions().placeholder(R.color.line_color).error(R.color.line_color)).into((ImageView) holder.get(R.id.head_ave_iv));
        }
        // The status string is first mapped to 0–3 and then to a label and color. An unknown
        // string keeps -1, so neither the text nor the color of status_tv is set on this bind, and
        // a null string throws.
        int status = -1;
        switch (bean.getStatusX()) {
            case "NotBegin":
                status = 0;//未开始
                break;
            case "Beginning":
                status = 1;//进行中
                break;
            case "FinishedSettlement":
                status = 2;//已结算
                break;
            case "FinishedNoSettlement":
                status = 3;//待结算
                break;
        }
        switch (status) {
            case 0://未开始
                holder.setText(R.id.status_tv, "未开始");
                holder.setTextColor(R.id.status_tv, ContextCompat.getColor(mContext, R.color.place_holder));
                break;
            case 1://进行中
                holder.setText(R.id.status_tv, "进行中");
                holder.setTextColor(R.id.status_tv, ContextCompat.getColor(mContext, R.color.ff4dc9bd));
                break;
            case 2://已结算
                holder.setText(R.id.status_tv, "已结算");
                holder.setTextColor(R.id.status_tv, ContextCompat.getColor(mContext, R.color.place_holder));
                break;
            case 3://待结算
                holder.setText(R.id.status_tv, "待结算");
                holder.setTextColor(R.id.status_tv, ContextCompat.getColor(mContext, R.color.ffff522b));
                break;
        }
    }


}
