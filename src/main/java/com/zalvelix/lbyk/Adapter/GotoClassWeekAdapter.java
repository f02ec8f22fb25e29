/*
 * Feeds a week's schedule into a grouping base adapter. The constructor turns each day entry into
 * a group keyed by its weekday and hands the groups to resetGroups, after which the base class
 * drives row creation and binding. Each row shows the entry's start and end times, its store, and
 * a name-class title.
 */
package com.zalvelix.lbyk.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.Beans.RsBean.CalendarScheduleInfoByWeekRsBean;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.GroupRecyclerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 按照周分组
 */
public class GotoClassWeekAdapter extends GroupRecyclerAdapter<String, CalendarScheduleInfoByWeekRsBean.DataBean.ClassScheduleByWeekDtosBean> {

    //月历
    public List<CalendarScheduleInfoByWeekRsBean.DataBean> weekTitleBean;

    /**
     * The list must be non-null. Groups keep input order because a LinkedHashMap keeps insertion
     * order; if two days share a weekday, put replaces the first day's entries while groupList
     * holds that key twice.
     */
    public GotoClassWeekAdapter(Context context, List<CalendarScheduleInfoByWeekRsBean.DataBean> weekTitleBean) {
        super(context);
        this.weekTitleBean = weekTitleBean;
        LinkedHashMap<String, List<CalendarScheduleInfoByWeekRsBean.DataBean.ClassScheduleByWeekDtosBean>> linkedHashMap = new LinkedHashMap<String, List<CalendarScheduleInfoByWeekRsBean.DataBean.ClassScheduleByWeekDtosBean>>();
        List<String> groupList = new ArrayList<String>();
        for (int i = 0; i < this.weekTitleBean.size(); i++) {
            linkedHashMap.put(this.weekTitleBean.get(i).getWeekDate(), this.weekTitleBean.get(i).getClassScheduleByWeekDtos());
            String title = this.weekTitleBean.get(i).getDate() + "  " + this.weekTitleBean.get(i).getWeekDate() + "(" + this.weekTitleBean.get(i).getCount() + ")";
            groupList.add(this.weekTitleBean.get(i).getWeekDate());
        }

        resetGroups(linkedHashMap, groupList);

    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Rows use the same content layout as the child rows of GotoClassHaveHeadAdapter.
        return new GotoClassWeekViewHolder(mInflater.inflate(R.layout.item_go_to_class_content, parent, false));
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, CalendarScheduleInfoByWeekRsBean.DataBean.ClassScheduleByWeekDtosBean item, int position) {
        GotoClassWeekViewHolder viewHolder = (GotoClassWeekViewHolder) holder;
        // Times keep the text from after the first space up to the last three characters, turning
        // yyyy-MM-dd HH:mm:ss into HH:mm.
        String startTime = item.getStartDate().substring(item.getStartDate().indexOf(" ") + 1, item.getStartDate().length() - 3);
        viewHolder.start_time_tv.setText(startTime);
        String endTime = item.getEndDate().substring(item.getEndDate().indexOf(" ") + 1, item.getEndDate().length() - 3);
        viewHolder.end_time_tv.setText(endTime);
        viewHolder.store_name_tv.setText(item.getStoreName());

        // A null name or class name appears as the word null, because string concatenation
        // converts it.
        String item_name = item.getName() + "-" + item.getClassName();
        viewHolder.stu_and_class_name_tv.setText(item_name);
    }

    private static class GotoClassWeekViewHolder extends RecyclerView.ViewHolder {
        private TextView start_time_tv, end_time_tv, stu_and_class_name_tv, store_name_tv;
        private LinearLayout erring_ll;
        private ImageView type_img_iv;
        private TextView erring_tv;

        /**
         * Looks up the four text views once per inflated row, so each bind only sets their text.
         */
        private GotoClassWeekViewHolder(View view) {
            super(view);
            start_time_tv = view.findViewById(R.id.start_time_tv);
            end_time_tv = view.findViewById(R.id.end_time_tv);
            store_name_tv = view.findViewById(R.id.store_name_tv);
            stu_and_class_name_tv = view.findViewById(R.id.stu_and_class_name_tv);
        }
    }

}
