/*
 * Sets up a screen with a list of forty generated text rows, grouped under section titles that
 * come from a map keyed by row position, and a next button that smooth-scrolls the list to one
 * row. onCreate inflates the layout itself, binds the views with ButterKnife and then runs the
 * private no-argument initData. That method builds the group decoration, fills the list, connects
 * the adapter and layout manager to rv, and installs the click listener. The list and the layout
 * manager it creates are captured by that listener, so the listener only works after initData has
 * run.
 */
package com.zalvelix.lbyk.Activity.GotoClass;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.tences.groupitemdecoration.GroupItemDecoration;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.zalvelix.lbyk.Adapter.AAAAAAAdapter;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.TopSmoothScroller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EmptyActivity extends XActivity {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.preview_ll)
    LinearLayout previewLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.next_ll)
    LinearLayout nextLl;
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.calendar_layout)
    CalendarLayout calendarLayout;
    private List<String> list;
    private AAAAAAAdapter adapter;

    @Override
    public Object newP() {
        return null;
    }

    /**
     * Returns 0; the layout for this screen is inflated directly in onCreate instead.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind, which looks the bound views up in
        // it, and binding must come before initData, which uses rv and nextLl.
        setContentView(R.layout.activity_empty);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {

        // Keys are row positions and values are the group titles handed to the decoration through
        // titleMap; every key (0, 10, 15, 20, 25, 33) falls inside the 0–39 range of rows built
        // below. Being a HashMap, its entries keep no insertion order.
        HashMap<Integer, String> map = new HashMap<>();
        map.put(0, "长相思");
        map.put(10, "白毛女");
        map.put(15, "大雪纷飞");
        map.put(20, "班门弄斧");
        map.put(33, "农用机器人老吴");
        map.put(25, "北京一夜冷了脚");
        GroupItemDecoration decoration = new GroupItemDecoration(this);
        decoration.setGroupBackgroundColor(R.color.mainWhite)
                .setGroupDividerHeight(80)
                .setGroupDividerTextColor(R.color.ffff522b)
                .setGroupDividerTextSize(15)
                .setGroupDividerTextGravity(Gravity.CENTER)
                .setSubDividerColor(R.color.line_color)
                .setSubDividerHeight(1)
                .setSubDividerMarginLeft(200)
                .setSubDividerMarginRight(15)
                .setNeedCeiling(true)
                .setNeedLastDivider(true)
                .Builder();
        // The callback returns the same map instance captured above, and returns null for icons,
        // so only titles are supplied.
        decoration.setNeedTitleCallback(new GroupItemDecoration.NeedTitleCallback() {
            @Override
            public HashMap<Integer, String> titleMap() {
                return map;
            }

            @Override
            public HashMap<Integer, Integer> iconMap() {
                return null;
            }
        });
        // Each row's text embeds its index, so row 15 holds exactly the string the click listener
        // searches for.
        list = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            list.add("这是第" + i + "个数据");
        }
        adapter = new AAAAAAAdapter(R.layout.item_class_manage, list);
        final LinearLayoutManager manager = new LinearLayoutManager(this.context);
        rv.setLayoutManager(manager);
        adapter.bindToRecyclerView(rv);
        adapter.setEmptyView(R.layout.empty_list);
        rv.addItemDecoration(decoration);
        rv.setAdapter(adapter);

        // One scroller is created here and reused on every click; only its target position is
        // reset before each start.
        final LinearSmoothScroller linearSmoothScroller = new TopSmoothScroller(this.context);

        nextLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans every row for the text of row 15; with the list built above the only match
                // is index 15, so one click starts one smooth scroll to position 15.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).equals("这是第15个数据")) {
                        linearSmoothScroller.setTargetPosition(i);
                        manager.startSmoothScroll(linearSmoothScroller);
                    }
                }
            }
        });

    }


    /**
     * Left empty; this screen's setup runs in the private initData called from onCreate.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
