/*
 * Shows a store's students on three pages of a pager, each a fragment that loads its own list,
 * under a tab bar that exists twice: an inline copy that scrolls with the content and a pinned
 * copy at the top. The pinned copy is shown once the inline one scrolls up to it. The store id
 * from the launching intent goes, with the refresh layout, into each fragment's getList. Fragments
 * report counts back through updateCount, which relabels both tab copies. Swipes, tab taps,
 * pull-to-refresh and returning to the screen each load only the current page. The add button
 * first asks the presenter to check the service status; isOpening then either opens the add screen
 * or shows a dialog.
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
import com.zalvelix.lbyk.Beans.RsBean.CheckOpeningRsBean;
import com.zalvelix.lbyk.Fragment.FragmentHistStud;
import com.zalvelix.lbyk.Fragment.FragmentOnReadingStud;
import com.zalvelix.lbyk.Fragment.FragmentUnCutClass;
import com.zalvelix.lbyk.Present.PStudentManage;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.CustomNestScrollView;
import com.zalvelix.lbyk.Utils.CustomViewPager;
import com.zalvelix.lbyk.Utils.SingleSubmitDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 学员管理
 */
public class StudentManageActivity extends BaseActivity<PStudentManage> implements FragmentUnCutClass.UpdateCountListenrt, FragmentOnReadingStud.UpdateCountListenrt, FragmentHistStud.UpdateCountListenrt {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.add_stud_tv)
    TextView addStudTv;
    @BindView(R.id.guild_bar_ll)
    LinearLayout guildBarLl;
    @BindView(R.id.search_bar_ll)
    LinearLayout searchBarLl;
    @BindView(R.id.title_bar_ll)
    RelativeLayout titleBarLl;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.in_class_top_tv)
    TextView inClassTopTv;
    @BindView(R.id.in_class_top_view)
    View inClassTopView;
    @BindView(R.id.on_reading_top_rl)
    RelativeLayout onReadingTopRl;
    @BindView(R.id.un_cut_class_top_tv)
    TextView unCutClassTopTv;
    @BindView(R.id.un_cut_top_view)
    View unCutTopView;
    @BindView(R.id.cen_top_rl)
    RelativeLayout cenTopRl;
    @BindView(R.id.history_class_top_tv)
    TextView historyClassTopTv;
    @BindView(R.id.history_class_top_view)
    View historyClassTopView;
    @BindView(R.id.history_top_rl)
    RelativeLayout historyTopRl;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R.id.scrollView)
    CustomNestScrollView scrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.select_ll)
    LinearLayout selectLl;
    @BindView(R.id.top_select_ll)
    LinearLayout topSelectLl;
    @BindView(R.id.in_class_tv)
    TextView inClassTv;
    @BindView(R.id.in_class_view)
    View inClassView;
    @BindView(R.id.on_reading_rl)
    RelativeLayout onReadingRl;
    @BindView(R.id.un_cut_class_tv)
    TextView unCutClassTv;
    @BindView(R.id.un_cut_view)
    View unCutView;
    @BindView(R.id.cen_rl)
    RelativeLayout cenRl;
    @BindView(R.id.history_class_tv)
    TextView historyClassTv;
    @BindView(R.id.history_class_view)
    View historyClassView;
    @BindView(R.id.history_rl)
    RelativeLayout historyRl;
    @BindView(R.id.shadow_view)
    View shadowView;

    /**
     * Index of the selected page, 0 to 2, matching the order of fragmentList. Tab taps and
     * onPageSelected write it, and onRestart reads it to decide which list to reload.
     */
    private int pageNum = 0;
    private StudManagePagerAdapter pagerAdapter;
    /**
     * Order matters: the index of each fragment here is the one used by every switch in this class
     * and by the index given to its constructor.
     */
    private List<Fragment> fragmentList;
    private FragmentOnReadingStud fragmentOnReading;
    private FragmentUnCutClass fragmentUnCutClass;
    private FragmentHistStud fragmentHistStud;
    private SingleSubmitDialog singleSubmitDialog;
    /**
     * Read once from the "storeId" intent extra and used for every list load, the search screen,
     * the add screen and the opening check. It is null if the extra is absent.
     */
    private String storeId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No saved state is restored: initData builds the tabs' fragments anew, and the pager has to
        // show those rather than restored copies that nothing fills.
        super.onCreate(null);
        ButterKnife.bind(this);
    }

    @Override
    public PStudentManage newP() {
        return new PStudentManage();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The bundle is not used; setup always starts fresh, in line with onCreate passing null to
        // its superclass.
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        singleSubmitDialog = new SingleSubmitDialog(context);
        // Each fragment gets its page index, the pager and this activity's updateCount as the
        // callback for tab counts. All three share the same callback, so whichever one loads last
        // sets the labels of all three tabs.
        fragmentOnReading = new FragmentOnReadingStud(0, viewpager, this::updateCount);
        fragmentUnCutClass = new FragmentUnCutClass(1, viewpager, this::updateCount);
        fragmentHistStud = new FragmentHistStud(2, viewpager, this::updateCount);
        fragmentList = new ArrayList<>();
        fragmentList.add(fragmentOnReading);
        fragmentList.add(fragmentUnCutClass);
        fragmentList.add(fragmentHistStud);

        // The adapter is built from the fragment manager and the three fragments in list order, so
        // pager item i is fragmentList.get(i).
        pagerAdapter = new StudManagePagerAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(pagerAdapter);
        // Read after the fragments are created but before any list is requested, so every getList
        // call below sees it.
        storeId = getIntent().getStringExtra("storeId");
        LogUtils.e("打印" + storeId);

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // This is read after the first layout pass and again on every page change below. It is the
        // screen height minus the tab bar height, e.g. 1920 - 120 = 1800 px.
        tabLl.post(() -> viewpager.resetHeight(0, metrics.heightPixels - tabLl.getHeight()));
        // Page 0 is loaded directly here, because the page-change listener is only attached below
        // and so cannot fire for the initial item.
        fragmentOnReading.getList(storeId, refreshLayout);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {


                // The page index is stored first so that onRestart reloads the page the user is
                // on. selectPage then restyles the tabs; its setCurrentItem call does nothing new
                // here, since the pager is already on this item.
                pageNum = position;
                selectPage(pageNum);
                // The same available height is applied again with the new page index, so each page
                // is sized when it becomes current.
                viewpager.resetHeight(position, metrics.heightPixels - tabLl.getHeight());
                // Every selection reloads that page's list, even one loaded before, so swiping
                // back to a tab shows fresh data.
                switch (pageNum) {
                    case 0:
                        fragmentOnReading.getList(storeId, refreshLayout);
                        break;
                    case 1:
                        fragmentUnCutClass.getList(storeId, refreshLayout);
                        break;
                    case 2:
                        fragmentHistStud.getList(storeId, refreshLayout);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // A pull refresh reloads only the page the pager shows now, not all three. The
                // refresh layout is passed along with the store id, and getFail below stops it on
                // error.
                int currentItem = viewpager.getCurrentItem();
                switch (currentItem) {
                    case 0:
                        fragmentOnReading.getList(storeId, refreshLayout);
                        break;
                    case 1:
                        fragmentUnCutClass.getList(storeId, refreshLayout);
                        break;
                    case 2:
                        fragmentHistStud.getList(storeId, refreshLayout);
                        break;
                }
            }
        });

        // View.setOnScrollChangeListener exists only from API 23, so on older devices the pinned
        // bar and shadow keep whatever visibility the layout gives them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Both bars are compared by their y position on screen. For example, if the
                    // inline bar is at 300 px and the pinned bar at 80 px, then 300 > 80, so the
                    // pinned bar is hidden and the shadow shown. After about 220 px of scrolling
                    // the inline bar reaches 80 and the pinned bar appears.
                    int[] location = new int[2];
                    selectLl.getLocationOnScreen(location);
                    int xPosition = location[0];
                    int yPosition = location[1];
                    Log.d("ScrollViewActivity", "yPosition:" + yPosition);

                    int[] location2 = new int[2];
                    topSelectLl.getLocationOnScreen(location2);
                    int xPosition2 = location2[0];
                    int yPosition2 = location2[1];
                    Log.d("ScrollViewActivity", "statusBarHeight:" + yPosition2);
                    // Show the pinned tab bar once the inline tab bar scrolls up to it
                    if (yPosition <= yPosition2) {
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
     * Moves the pager to the page, then styles both tab copies the same way. The chosen tab is
     * bold in mainTextCol with its underline visible, and the others are normal weight in
     * ffc0c4cc. Their underlines are set to INVISIBLE rather than GONE, so they keep their space
     * and the tabs do not shift. An id outside 0 to 2 only moves the pager. When the pager's item
     * changes, ViewPager calls onPageSelected, and that call loads the list.
     */
    private void selectPage(int id) {
        viewpager.setCurrentItem(id);
        switch (id) {
            case 0:
                inClassTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                unCutClassTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                historyClassTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

                inClassTopTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                unCutClassTopTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                historyClassTopTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

                inClassTv.setTextColor(ContextCompat.getColor(context, R.color.mainTextCol));
                unCutClassTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));
                historyClassTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));

                inClassTopTv.setTextColor(ContextCompat.getColor(context, R.color.mainTextCol));
                unCutClassTopTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));
                historyClassTopTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));

                inClassView.setVisibility(View.VISIBLE);
                inClassTopView.setVisibility(View.VISIBLE);

                unCutView.setVisibility(View.INVISIBLE);
                unCutTopView.setVisibility(View.INVISIBLE);

                historyClassView.setVisibility(View.INVISIBLE);
                historyClassTopView.setVisibility(View.INVISIBLE);
                break;
            case 1:
                inClassTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                unCutClassTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                historyClassTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

                inClassTopTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                unCutClassTopTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                historyClassTopTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

                inClassTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));
                unCutClassTv.setTextColor(ContextCompat.getColor(context, R.color.mainTextCol));
                historyClassTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));

                inClassTopTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));
                unCutClassTopTv.setTextColor(ContextCompat.getColor(context, R.color.mainTextCol));
                historyClassTopTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));

                inClassView.setVisibility(View.INVISIBLE);
                inClassTopView.setVisibility(View.INVISIBLE);

                unCutView.setVisibility(View.VISIBLE);
                unCutTopView.setVisibility(View.VISIBLE);

                historyClassView.setVisibility(View.INVISIBLE);
                historyClassTopView.setVisibility(View.INVISIBLE);
                break;
            case 2:
                inClassTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                unCutClassTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                historyClassTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

                inClassTopTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                unCutClassTopTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                historyClassTopTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

                inClassTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));
                unCutClassTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));
                historyClassTv.setTextColor(ContextCompat.getColor(context, R.color.mainTextCol));

                inClassTopTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));
                unCutClassTopTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));
                historyClassTopTv.setTextColor(ContextCompat.getColor(context, R.color.mainTextCol));

                inClassView.setVisibility(View.INVISIBLE);
                inClassTopView.setVisibility(View.INVISIBLE);

                unCutView.setVisibility(View.INVISIBLE);
                unCutTopView.setVisibility(View.INVISIBLE);

                historyClassView.setVisibility(View.VISIBLE);
                historyClassTopView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Each tab has two views, one per tab bar copy, and both cases lead to the same page. The
     * middle tab, cen, is page 1, the unassigned-class page.
     */
    @OnClick({R.id.add_stud_tv, R.id.back_iv, R.id.cen_rl, R.id.cen_top_rl, R.id.hint_tv, R.id.history_rl, R.id.history_top_rl, R.id.on_reading_rl, R.id.on_reading_top_rl, R.id.search_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.hint_tv:
            case R.id.search_ll:
                // Hint text and search box both open the search screen for the same store.
                startActivity(new Intent(context, SearchStudActivity.class).putExtra("storeId", storeId));
                break;
            case R.id.on_reading_top_rl:
            case R.id.on_reading_rl:
                pageNum = 0;
                selectPage(pageNum);
                break;
            case R.id.cen_top_rl:
            case R.id.cen_rl:
                pageNum = 1;
                selectPage(pageNum);
                break;
            case R.id.history_top_rl:
            case R.id.history_rl:
                pageNum = 2;
                selectPage(pageNum);
                break;
            case R.id.add_stud_tv:
                // The add screen is not opened here. The presenter is asked to check the
                // "BaseFunctional" opening for this user and store, and isOpening decides what to
                // do with the result.
                getP().checkOpening(CommonUtil.cuid, CommonUtil.userToken, storeId, "BaseFunctional");
                break;
        }
    }

    /**
     * Coming back from another screen, such as search or add, reloads only the page recorded in
     * pageNum, so a list changed elsewhere is shown up to date.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        switch (pageNum) {
            case 0:
                fragmentOnReading.getList(storeId, refreshLayout);
                break;
            case 1:
                fragmentUnCutClass.getList(storeId, refreshLayout);
                break;
            case 2:
                fragmentHistStud.getList(storeId, refreshLayout);
                break;
        }
    }

    @Override
    public void updateCount(String inClassCount, String unCutCount, String historyClassCount) {
        String temp10 = "在读学员";
        if (!"0".equals(inClassCount)) {
            temp10 = temp10 + "(" + inClassCount + ")";
        }
        inClassTopTv.setText(temp10);
        inClassTv.setText(temp10);

        String temp11 = "未分班";
        if (!"0".equals(unCutCount)) {
            temp11 = temp11 + "(" + unCutCount + ")";
        }
        unCutClassTopTv.setText(temp11);
        unCutClassTv.setText(temp11);

        String temp12 = "历史学员";
        if (!"0".equals(historyClassCount)) {
            temp12 = temp12 + "(" + historyClassCount + ")";
        }
        historyClassTopTv.setText(temp12);
        historyClassTv.setText(temp12);
    }

    /**
     * Both flags must be true to open the add screen, which gets the store id and pageFrom 0.
     * Otherwise the single dialog created in initData is reused: its title and button listener are
     * set again each time, and pressing the button only dismisses it.
     */
    public void isOpening(CheckOpeningRsBean.DataBean dataBean) {
        if (dataBean.isEffective() && dataBean.isOpenStatus()) {
            startActivity(new Intent(StudentManageActivity.this, AddEditStudActivity.class).putExtra("storeId", storeId).putExtra("pageFrom", 0));
        } else {
            singleSubmitDialog.setTitle("您的服务期已过，建议尽快续费，续费后可继续使用该功能 ");
            singleSubmitDialog.setSubmitOnClickListener("确定", new SingleSubmitDialog.OnSubmitOnClickListener() {
                @Override
                public void onSubmitClick() {
                    singleSubmitDialog.dismiss();
                }
            });
            singleSubmitDialog.show();
        }
    }

    /**
     * The refresh animation is stopped first, so a failed load does not leave the pull-to-refresh
     * spinning. Then the error code and message are handed to the shared failure handler.
     */
    public void getFail(String errCode, String msg) {
        CommonUtil.finishRefresh(refreshLayout);
        CommonUtil.dealWithFail(this, errCode, msg);
    }
}
