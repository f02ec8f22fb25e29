/*
 * Switches a pager between a rules fragment and a calendar fragment for the store and class ids
 * passed in the intent, using two tab buttons. onCreate sets the layout, binds the views and then
 * runs initData, which reads the extras, installs the adapter and hands both ids to the fragments
 * taken from it. pageNum holds the selected tab, which is 0 for rules and 1 for calendar.
 * selectPage turns that tab index into pager position 1 - page and restyles both tab buttons to
 * match.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvelix.lbyk.Adapter.TimeAblePagerAdapter;
import com.zalvelix.lbyk.Fragment.FragmentCalendarTimeAble;
import com.zalvelix.lbyk.Fragment.FragmentRulesTimeAble;
import com.zalvelix.lbyk.Present.PNewTimeAble;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.NoScrollViewPager;

public class NewTimeAbleActivity extends BaseActivity<PNewTimeAble> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.rules_tv)
    TextView rulesTv;
    @BindView(R.id.rules_ll)
    LinearLayout rulesLl;
    @BindView(R.id.calendar_tv)
    TextView calendarTv;
    @BindView(R.id.calendar_ll)
    LinearLayout calendarLl;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    private TimeAblePagerAdapter adapter;
    private FragmentRulesTimeAble timeAbleFragment;
    private FragmentCalendarTimeAble calendarTimeAbleFragment;
    private String storeId, classId;
    /**
     * Selected tab: 0 is rules and 1 is calendar, so the screen opens on rules.
     */
    private int pageNum = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_time_able);
        // Binding has to follow setContentView so the views exist, and initData has to follow
        // binding because it uses the bound fields.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public PNewTimeAble newP() {
        return new PNewTimeAble();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void initData() {
        CommonUtil.transparentPage(context, tabLl);

        // Either id is null if the caller left the extra out, and it is passed to the fragments
        // unchanged.
        classId = getIntent().getStringExtra("classId");
        storeId = getIntent().getStringExtra("storeId");

        // Page changes are driven from the tab clicks through selectPage.
        viewpager.setNoScroll(true);
        adapter = new TimeAblePagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);

        // The casts fix the adapter's order, with the calendar fragment at position 0 and the
        // rules fragment at position 1; a different order throws ClassCastException here.
        calendarTimeAbleFragment = (FragmentCalendarTimeAble) adapter.getItem(0);
        calendarTimeAbleFragment.getSomeId(storeId,classId);
        timeAbleFragment = (FragmentRulesTimeAble) adapter.getItem(1);
        timeAbleFragment.getSomeId(storeId,classId);
        // Applies the starting tab, 0, so both the pager item and the button styles match it from
        // the start.
        selectPage(pageNum);
    }

    /**
     * Back closes the screen, and each tab stores its index in pageNum before selecting it.
     */
    @OnClick({R.id.back_ll, R.id.rules_ll, R.id.calendar_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.rules_ll:
                pageNum = 0;
                selectPage(pageNum);
                break;
            case R.id.calendar_ll:
                pageNum = 1;
                selectPage(pageNum);
                break;
        }
    }

    private void selectPage(int page) {
        // The tab index runs opposite to the pager order. The rules tab (0) shows item 1, the
        // rules fragment, and the calendar tab (1) shows item 0, the calendar fragment, matching
        // the casts in initData.
        viewpager.setCurrentItem(1 - page);
        switch (page) {
            // The selected side gets the filled background and mainWhite text, while the other
            // side gets the bordered background and line_color_sec text.
            case 0:
                rulesLl.setBackground(ContextCompat.getDrawable(context, R.drawable.left_rules_timeable_full_bg));
                calendarLl.setBackground(ContextCompat.getDrawable(context, R.drawable.right_calendar_timeable_borde_bg));
                rulesTv.setTextColor(ContextCompat.getColor(context, R.color.mainWhite));
                calendarTv.setTextColor(ContextCompat.getColor(context, R.color.line_color_sec));
                break;
            case 1:
                rulesLl.setBackground(ContextCompat.getDrawable(context, R.drawable.left_rules_timeable_borde_bg));
                calendarLl.setBackground(ContextCompat.getDrawable(context, R.drawable.right_calendar_timeable_full_bg));
                rulesTv.setTextColor(ContextCompat.getColor(context, R.color.line_color_sec));
                calendarTv.setTextColor(ContextCompat.getColor(context, R.color.mainWhite));
                break;
        }
    }
}
