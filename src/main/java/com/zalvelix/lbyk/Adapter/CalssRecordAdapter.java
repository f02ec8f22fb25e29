/*
 * Drives a grouped RecyclerView of class records: each group is one DataBean with a header row and
 * no footer, and each child is one ListBean from that bean's getList(). The header shows the
 * group's month with its class-hour and attendance totals. A tap on the month area is passed to
 * the ShowDatePPwListener given at construction. Each child row shows the class name, a
 * start-to-end time span, hour and attendance counts, and the joined teacher names. Group and
 * child counts are read from the same list that the bind methods index into.
 */
package com.zalvelix.lbyk.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.EmptyUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.NowTeacherClassRecordRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class CalssRecordAdapter extends GroupedRecyclerViewAdapter {

    /**
     * The caller's list, kept by reference; group positions index straight into it.
     */
    private List<NowTeacherClassRecordRsBean.DataBeanX.DataBean> dataBeans;
    /**
     * Receives header taps; set once in the constructor.
     */
    private ShowDatePPwListener showDatePPwListener;


    public CalssRecordAdapter(Context context, List<NowTeacherClassRecordRsBean.DataBeanX.DataBean> dataBeans,
                              ShowDatePPwListener showDatePPwListener) {
        super(context);
        this.dataBeans = dataBeans;
        this.showDatePPwListener = showDatePPwListener;

    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_class_record_head;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Never inflated, since hasFooter returns false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_class_record_content;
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
    public int getGroupCount() {
        // A null list yields zero groups, so no header or child is bound.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<NowTeacherClassRecordRsBean.DataBeanX.DataBean.ListBean> contents = dataBeans.get(groupPosition).getList();
        // A group whose getList() is null gets zero children but still shows its header.
        return contents == null ? 0 : contents.size();
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

        if (EmptyUtils.isNotEmpty(dataBeans)) {
            // The month label turns a string shaped yyyy-MM into yyyy年MM月: every dash becomes 年
            // and 月 is appended.
            NowTeacherClassRecordRsBean.DataBeanX.DataBean headerBean = dataBeans.get(groupPosition);
            ((TextView) holder.get(R.id.time_count_tv)).setText(headerBean.getDateStr().replace("-", "年") + "月");

            holder.setText(R.id.course_count_tv, "授课课时 " + dataBeans.get(groupPosition).getTotalClassNum());
            holder.setText(R.id.student_count_tv, "到课人次 " + dataBeans.get(groupPosition).getTotalAttendNum());

            // The header does not pick a date itself; a click only calls showDatePPW() on the
            // listener.
            holder.get(R.id.time_count_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePPwListener.showDatePPW();
                }
            });

        }

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {

        NowTeacherClassRecordRsBean.DataBeanX.DataBean.ListBean childBean = dataBeans.get(groupPosition).getList().get(childPosition);
        holder.setText(R.id.class_name_tv, childBean.getClassName());

        String startTime = childBean.getStartDate();
        String endTime = childBean.getEndDate();

        // For a start shaped yyyy-MM-dd HH:mm:ss, the cut begins after the first dash and drops
        // the last three characters (:ss), leaving MM-dd HH:mm, which the replaces turn into
        // MM月dd日 HH:mm.
        String startT = startTime.substring(startTime.indexOf("-") + 1, startTime.length() - 3).replace("-", "月").replace(" ", "日 ");
        // Keeps only the time after the first space, minus seconds, so HH:mm:ss becomes HH:mm and
        // the span reads MM月dd日 HH:mm-HH:mm.
        String endT = endTime.substring(endTime.indexOf(" ") + 1, endTime.length() - 3);
        holder.setText(R.id.time_tv, startT + "-" + endT);

        // Starts as one space, and each name is appended with a trailing comma that the check
        // below cuts off. Teachers A and B give " A,B". With no teachers it stays " ", so the
        // label reads 老师: followed by a space.
        String teacherName = " ";
        if (EmptyUtils.isNotEmpty(childBean.getTeacherDtoList())) {

            for (int i = 0; i < childBean.getTeacherDtoList().size(); i++) {

                teacherName += childBean.getTeacherDtoList().get(i).getTeacherName() + ",";
            }

            if (EmptyUtils.isNotEmpty(teacherName)) {

                teacherName = teacherName.substring(0, teacherName.length() - 1);
            }

        }

        // These ids match the header's, but here they resolve inside the child layout, so they
        // fill the row's own views.
        holder.setText(R.id.course_count_tv, childBean.getClassNum() + "课时");
        holder.setText(R.id.student_count_tv, childBean.getAttendNum() + "到课");
        holder.setText(R.id.teacher_name_tv, "老师:" + (!EmptyUtils.isNotEmpty(teacherName) ? "" : teacherName));

    }


    /**
     * Implemented by the adapter's owner; each header's click handler calls it.
     */
    public interface ShowDatePPwListener {

        void showDatePPW();
    }


}
