/*
 * Shows a class's students in two swipeable tabs: page 0 lists enrolled students and page 1 lists
 * past students, each backed by its own list fragment inside a pager that sits in a scroll view.
 * The class and store ids come from the launching intent and are passed to the visible fragment's
 * getList on start, on every page change and on restart, with pageNum recording which tab that is.
 * The fragments report back through updateCount, which puts the counts into the tab labels, and
 * updateCurrent, which moves the pager. The tab header exists twice, once in the page and once
 * pinned at the top; selectPage styles both copies alike, and the scroll listener shows the pinned
 * copy once the in-page row scrolls up to it.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.zalvelix.lbyk.Adapter.StudManagePagerAdapter;
import com.zalvelix.lbyk.Fragment.FragmentClassStudHistory;
import com.zalvelix.lbyk.Fragment.FragmentClassStudOnReading;
import com.zalvelix.lbyk.Present.PClassStudent;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.CustomNestScrollView;
import com.zalvelix.lbyk.Utils.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/*
 * 班级下学员管理页
 * */
public class ClassStudentActivity extends BaseActivity<PClassStudent>
        implements FragmentClassStudOnReading.UpdateCountListener,FragmentClassStudOnReading.UpdatePageCurrent,
        FragmentClassStudHistory.UpdateCountListener,FragmentClassStudHistory.UpdatePageCurrent{

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.in_class_tv)
    TextView inClassTv;
    @BindView(R.id.in_class_view)
    View inClassView;
    @BindView(R.id.on_reading_rl)
    RelativeLayout onReadingRl;
    @BindView(R.id.history_tv)
    TextView historyTv;
    @BindView(R.id.un_cut_view)
    View unCutView;
    @BindView(R.id.cen_rl)
    RelativeLayout cenRl;
    @BindView(R.id.select_ll)
    LinearLayout selectLl;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R.id.shadow_view)
    View shadowView;
    @BindView(R.id.scrollView)
    CustomNestScrollView scrollView;
    @BindView(R.id.in_class_top_tv)
    TextView inClassTopTv;
    @BindView(R.id.in_class_top_view)
    View inClassTopView;
    @BindView(R.id.on_reading_top_rl)
    RelativeLayout onReadingTopRl;
    @BindView(R.id.history_top_tv)
    TextView historyTopTv;
    @BindView(R.id.un_cut_top_view)
    View unCutTopView;
    @BindView(R.id.cen_top_rl)
    RelativeLayout cenTopRl;
    @BindView(R.id.top_select_ll)
    LinearLayout topSelectLl;

    private StudManagePagerAdapter pagerAdapter;
    /**
     * Holds the two fragments in pager order. A fragment's index here is the page number that
     * onPageSelected, selectPage and onRestart switch on.
     */
    private List<Fragment> fragmentList;
    private FragmentClassStudOnReading fragmentOnReading;
    private FragmentClassStudHistory fragmentHistory;
    private String classId;
    private String storeId;
    /**
     * Changed by tab clicks and by page selection, and read by onRestart so that only the visible
     * tab is reloaded.
     */
    private int pageNum=0;//默认0-在读学员 1-历史学员
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No saved state is restored: initData builds the tabs' fragments anew, and the pager has to
        // show those rather than restored copies that nothing fills.
        super.onCreate(null);
        setContentView(R.layout.activity_class_student);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout. It must also come before initData, which uses those views straight away.
        ButterKnife.bind(this);
        initData();

    }

    private void initData() {
        CommonUtil.transparentPage(context, tabLl);
        // If the launcher omits either extra, the field is null, and that null is what every
        // getList call and the search screen then receive.
        classId=getIntent().getStringExtra("classId");
        storeId=getIntent().getStringExtra("storeId");
        // Each fragment gets its page index, the pager, and this activity's updateCount and
        // updateCurrent as callbacks, so its list results can relabel both header rows and switch
        // pages.
        fragmentOnReading=new FragmentClassStudOnReading(0,viewpager,this::updateCount,this::updateCurrent);
        fragmentHistory=new FragmentClassStudHistory(1,viewpager,this::updateCount,this::updateCurrent);

        //将fragment加入列表里面
        fragmentList=new ArrayList<>();
        // The order of the adds fixes the page order: index 0 is the enrolled list and index 1 the
        // history list. This matches the cases in selectPage, onPageSelected and onRestart.
        fragmentList.add(fragmentOnReading);
        fragmentList.add(fragmentHistory);
        //创建adapter
        pagerAdapter=new StudManagePagerAdapter(getSupportFragmentManager(),fragmentList);

        viewpager.setAdapter(pagerAdapter);

        /*
        * 设置动态vpager适配高度
        * */
        //获取屏幕高度
        WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int screenHey = outMetrics.heightPixels;
        // The tab bar is measured by hand at the full screen width with an unconstrained height.
        // In onCreate it has not been laid out yet, so its measured height would otherwise still
        // be 0.
        tabLl.measure(View.MeasureSpec.makeMeasureSpec(outMetrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The pager's minimum height is the screen height less the tab bar. For example, a 1920 px
        // screen with a 160 px bar gives 1760 px, which is passed to resetHeight for page 0 here
        // and for each newly selected page below.
        int fragmentMinHeight= screenHey-tabLl.getMeasuredHeight();
        viewpager.resetHeight(0,fragmentMinHeight);

        LogUtils.e("传递的classId===="+classId);
        //请求列表
        fragmentOnReading.getList(classId,storeId);
        //监听vpager动态改变高度
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // The index is stored before the reload so that a later onRestart reloads this
                // same tab.
                pageNum=i;

                //切换状态
                selectPage(pageNum);
                //重置高度
                viewpager.resetHeight(i, fragmentMinHeight);
                //重新请求数据
                switch (pageNum){
                    case 0:
                        fragmentOnReading.getList(classId,storeId);
                        break;
                    case 1:
                        fragmentHistory.getList(classId,storeId);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // View.setOnScrollChangeListener exists only from API 23, so on older devices scrolling
        // never toggles the pinned tab row or the shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    int[] location = new int[2];
                    selectLl.getLocationOnScreen(location);
                    int xPosition = location[0];
                    int yPosition = location[1];
                    Log.d("ScrollViewActivity", "yPosition:" + yPosition);
                    int[] location1 = new int[2];
                    topSelectLl.getLocationOnScreen(location1);
                    int xPosition1 = location1[0];
                    int statusBarHeight = location1[1];
                    Log.d("ScrollViewActivity", "statusBarHeight:" + statusBarHeight);
                    // Compares on-screen y positions. Once the in-page tab row reaches or passes
                    // the pinned row's position (for example 60 px against 80 px), the pinned copy
                    // is shown and the shadow is hidden; otherwise the reverse applies.
                    if (yPosition <= statusBarHeight) {
                        topSelectLl.setVisibility(View.VISIBLE);
                        shadowView.setVisibility(View.GONE);
                    } else {
                        topSelectLl.setVisibility(View.GONE);
                        shadowView.setVisibility(View.VISIBLE);
                    }
                }
            });

        }

    }

    /**
     * Moves the pager to page i and styles both header rows the same way. The chosen label gets
     * bold text, the text color and a visible underline; the other label gets normal text, the
     * placeholder color and an invisible underline. Any i other than 0 or 1 moves the pager but
     * leaves the styling unchanged.
     */
    private void selectPage(int i){
        //切换状态
        viewpager.setCurrentItem(i);
        switch (i) {
            case 0:
                inClassTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                historyTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                inClassTopTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                historyTopTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                inClassTv.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                historyTv.setTextColor(ContextCompat.getColor(context, R.color.place_holder));
                inClassTopTv.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                historyTopTv.setTextColor(ContextCompat.getColor(context, R.color.place_holder));
                inClassView.setVisibility(View.VISIBLE);
                inClassTopView.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the underline's space, so the header layout
                // does not shift when the tab changes.
                unCutView.setVisibility(View.INVISIBLE);
                unCutTopView.setVisibility(View.INVISIBLE);
                break;
            case 1:
                inClassTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                historyTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                inClassTopTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                historyTopTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                inClassTv.setTextColor(ContextCompat.getColor(context, R.color.place_holder));
                historyTv.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                inClassTopTv.setTextColor(ContextCompat.getColor(context, R.color.place_holder));
                historyTopTv.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                inClassView.setVisibility(View.INVISIBLE);
                inClassTopView.setVisibility(View.INVISIBLE);
                unCutView.setVisibility(View.VISIBLE);
                unCutTopView.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * The in-page and pinned header rows both route here, so each tab's two copies share one case.
     */
    @OnClick({R.id.back_iv, R.id.search_ll, R.id.on_reading_rl, R.id.cen_rl, R.id.hint_tv,
            R.id.on_reading_top_rl, R.id.cen_top_rl })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                //返回
                finish();
                break;
            case R.id.search_ll:
            case R.id.hint_tv:
                // The search screen receives the same class and store ids. If this activity was
                // stopped while the search screen was open, coming back runs onRestart, which
                // refreshes the current tab.
                startActivity(new Intent(context, SearchClassStudentActivity.class)
                .putExtra("classId",classId)
                .putExtra("storeId",storeId));
                break;
            case R.id.on_reading_rl:
            case R.id.on_reading_top_rl:
                // pageNum is set before the switch so that onRestart agrees with the clicked tab.
                pageNum=0;
                selectPage(pageNum);
                break;
            case R.id.cen_rl:
            case R.id.cen_top_rl:
                pageNum=1;
                selectPage(pageNum);
                break;
        }
    }

    @Override
    public PClassStudent newP() {
        return new PClassStudent();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /*
     * 每次切换到该页面都刷新一遍
     * **/
    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the activity returns after being stopped, and refetches only the tab recorded
        // in pageNum.
        switch (pageNum){
            case 0:
                fragmentOnReading.getList(classId,storeId);
                break;
            case 1:
                fragmentHistory.getList(classId,storeId);
                break;
        }
    }

    /*
     * 更新人数统计
     * **/
    @Override
    public void updateCount(String onReadingCount, String historyCount) {
        //在读学员人数
        String onReadingText = "在读学员";
        // Only the exact string "0" shows the bare label; any other value is appended in
        // parentheses. For example, "12" gives 在读学员(12), and a null count gives 在读学员(null). Both
        // header rows receive the same text.
        if (!"0".equals(onReadingCount)) {
            onReadingText = "在读学员(" + onReadingCount + ")";
        }
        inClassTv.setText(onReadingText);
        inClassTopTv.setText(onReadingText);
        //历史学员人数
        String historyText = "历史学员";
        if (!"0".equals(historyCount)) {
            historyText = "历史学员(" + historyCount + ")";
        }
        historyTv.setText(historyText);
        historyTopTv.setText(historyText);
    }

    /*
     * 修改当前状态
     * **/
    @Override
    public void updateCurrent(int pageNum) {
        LogUtils.e("打印一下selectType===="+pageNum);
        // Maps a code reported by a fragment to a page: 1 selects page 0, 3 or 4 select page 1,
        // and any other value leaves the pager where it is. A real page change then goes through
        // the pager listener, which updates pageNum and the styling and reloads the list.
        switch (pageNum){
            case 1:
                viewpager.setCurrentItem(0);
                break;
            case 3:
            case 4:
                viewpager.setCurrentItem(1);
                break;
        }
    }
}
