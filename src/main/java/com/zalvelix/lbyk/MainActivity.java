/*
 * Hosts the bottom-tab home screen, where a pager holds the pages from MainPageAdapter and a
 * fragment tab host draws five tab buttons from the parallel icon and label arrays. At start it
 * copies the saved session from the "common" preferences into CommonUtil statics, then builds the
 * pager and the tabs. Tab clicks and restarts both go through updateFragment. It sends a user with
 * no cuid back to tab 0 and to LoginActivity; otherwise it syncs pager and tab and refreshes that
 * page's fragment. A "toPage" extra of "toMine" opens page 3, and two Back presses within two
 * seconds end the process.
 */
package com.zalvelix.lbyk;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.blankj.utilcode.util.EmptyUtils;
import com.zalvelix.lbyk.Activity.Mine.LoginActivity;
import com.zalvelix.lbyk.Adapter.MainPageAdapter;
import com.zalvelix.lbyk.MainFragment.FragmentGoToClass;
import com.zalvelix.lbyk.MainFragment.FragmentGoodCourse;
import com.zalvelix.lbyk.MainFragment.FragmentMessage;
import com.zalvelix.lbyk.MainFragment.FragmentMine;
import com.zalvelix.lbyk.Present.PMain;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.MyFragmentTabHost;
import com.zalvelix.lbyk.Utils.NoScrollViewPager;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends XActivity<PMain> {


    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.main_vp)
    NoScrollViewPager mainVp;
    @BindView(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @BindView(android.R.id.tabhost)
    MyFragmentTabHost tabhost;
    private MainPageAdapter mainPageAdapter;
    private FragmentGoodCourse fragmentGoodCourse;
    private FragmentMessage fragmentMessage;
    private FragmentGoToClass fragmentGoToClass;
    private FragmentMine fragmentMine;

    private LayoutInflater layoutInflater;

    /**
     * Icons by tab index. The tab loop runs over mTextViewArray.length, so this array must be at
     * least as long as the label array.
     */
    private int[] mImageViewArray = new int[]{R.drawable.tab_good_course, R.drawable.tab_message, R.drawable.tab_go_to_class, R.drawable.tab_mine, R.drawable.tab_manage};

    private String[] mTextViewArray = new String[]{"好课", "消息", "上课", "我的", "管理"};
    /**
     * The labels double as tab ids in newTabSpec, so indexOf on this list turns a tab id back into
     * its position.
     */
    private List<String> ids = Arrays.asList(mTextViewArray);
    /**
     * 0 means no recent Back press; 1 means one happened within the last two seconds. delayRun
     * resets it.
     */
    private int isExist = 0;
    private Handler handler = new Handler();
    private Runnable delayRun;

    @Override
    public void initData(Bundle savedInstanceState) {
        CommonUtil.transparentPage(this);
        initData();
    }

    private void initData() {

        mainPageAdapter = new MainPageAdapter(getSupportFragmentManager());

        // Fragments are taken by pager position (1 message, 2 go-to-class, 3 mine), and
        // updateFragment refreshes them by the same numbers.
        fragmentMessage = (FragmentMessage) mainPageAdapter.getItem(1);
        fragmentGoToClass = (FragmentGoToClass) mainPageAdapter.getItem(2);
        fragmentMine = (FragmentMine) mainPageAdapter.getItem(3);

        // Missing keys become empty strings. An empty cuid is what updateFragment treats as not
        // logged in.
        SharedPreferences sharedPreferences = context.getSharedPreferences("common", MODE_PRIVATE);

        CommonUtil.userToken = sharedPreferences.getString("token", "");
        CommonUtil.nickName = sharedPreferences.getString("nickName", "");
        CommonUtil.cuid = sharedPreferences.getString("cuid", "");
        CommonUtil.id = sharedPreferences.getString("id", "");
        // phone is only overwritten when a non-empty value is stored, so an empty saved value
        // keeps CommonUtil.phone unchanged.
        if (EmptyUtils.isNotEmpty(sharedPreferences.getString("phone", ""))) {
            CommonUtil.phone = sharedPreferences.getString("phone", "");
        }
        initView();
    }

    private void initView() {
        // 初始化

        layoutInflater = LayoutInflater.from(this);

        mainVp.setNoScroll(true);
        mainVp.setAdapter(mainPageAdapter);
        mainVp.setAdapter(mainPageAdapter);

        // setup must run before addTab. Tabs are added with the plain Fragment class, while the
        // real pages live in the pager.
        tabhost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        tabhost.getTabWidget().setDividerDrawable(android.R.color.transparent);
        //步骤3：获取tab分页总数并获取图片与标签，新建一个TabHost.TabSpec：新建的这项就代表tab的某一项
        int count = mTextViewArray.length;
        for (int i = 0; i < count; i++) {
            // Each tab's id is its label, and its indicator is the icon-and-text view built for
            // the same index.
            TabHost.TabSpec tabSpec = tabhost.newTabSpec(mTextViewArray[i]).setIndicator(getTabItemView(i));
            //步骤4：利用tabhost来添加tabSpec
            tabhost.addTab(tabSpec, Fragment.class, null);
        }

        /* 步骤5：设置tab选项卡切换时监听器，主要完成更新ui页面显示
         * tabId 当前选中的fragment的id
         * TabHost的OnTabChangeListener 监听TabHost 选项卡切换
         * */
        tabhost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            /**
             * Called when the selected tab changes
             *
             * @param tabId The tabHost's id that's being selected.
             */
            @Override
            public void onTabChanged(String tabId) {
                int index = ids.indexOf(tabId);
                // Passing -1 makes updateFragment read the tab that is now current. A click on a
                // login-only tab without a cuid is therefore bounced back to tab 0.
                updateFragment(-1);

            }


        });
        mainVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab bar in step when the pager changes page.
                tabhost.setCurrentTab(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        Intent intent = getIntent();
        // Only "toMine" is handled; an absent or other value leaves the starting tab as it is.
        String newPage = intent.getStringExtra("toPage");
        if (EmptyUtils.isNotEmpty(newPage)) {
            switch (newPage) {
                case "toMine":
                    updateFragment(3);
                    break;
            }
        }
    }


    // 给Tab按钮设置图标和文字
    private View getTabItemView(int index) {
        View view = layoutInflater.inflate(R.layout.main_bottom_tab, null);

        ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
        // index must be valid in both arrays.
        imageView.setImageResource(mImageViewArray[index]);
        TextView textView = (TextView) view.findViewById(R.id.textview);
        textView.setText(mTextViewArray[index]);

        return view;
    }

    @Override
    public PMain newP() {
        return new PMain();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Ignores auto-repeats of a held key, so only separate presses count.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            // The first press arms a two-second window. For example, presses at 0 s and 1.5 s
            // exit; presses at 0 s and 2.5 s show the toast twice.
            if (isExist == 0) {
                CommonUtil.showToast(context, "再按一次退出");
                isExist = 1;
                delayRun = new Runnable() {
                    @Override
                    public void run() {
                        isExist = 0;
                    }
                };
                handler.postDelayed(delayRun, 2000);
            } else if (isExist == 1) {

                // Clears delayRun and any other pending post before finishing and killing the
                // process.
                handler.removeCallbacksAndMessages(null);
                finish();
                Process.killProcess(Process.myPid());
            }

        }
        return false;
    }

    // 切换到指定页并刷新对应的fragment，未登录时跳转登录页
    private void updateFragment(int index) {

        // -1 means the tab host's current tab. For example, onRestart on tab 2 with a cuid moves
        // the pager to page 2 and calls fragmentGoToClass.upDate().
        int currentIndex = index;

        if (-1 == currentIndex) {
            // 得到当前页的标号
            currentIndex = tabhost.getCurrentTab();

        }
        // Every tab except 0 needs a non-empty CommonUtil.cuid. Without one, the user is returned
        // to tab 0 and LoginActivity is opened.
        if (currentIndex != 0) {
            if (EmptyUtils.isEmpty(CommonUtil.cuid)) {
                tabhost.setCurrentTab(0);
                startActivity(new Intent(context, LoginActivity.class));
            } else {
                // The pager is moved without animation, then the tab bar is set to match.
                mainVp.setCurrentItem(currentIndex, false);
                tabhost.setCurrentTab(currentIndex);
                switch (currentIndex) {
                    case 1:
                    case 0:
                        if (currentIndex == 0) {
                            fragmentGoodCourse.reloadPage();
                        }
                        // Page 1 reloads the message list via upDate(1, true).
                        fragmentMessage.upDate(1, true);
                        break;
                    case 2:
                        fragmentGoToClass.upDate();
                        break;
                    case 3:
                        fragmentMine.update();
                        break;
                }
            }
        } else {
            // Tab 0 only syncs pager and tab bar, with no fragment refresh.
            mainVp.setCurrentItem(currentIndex, false);
            tabhost.setCurrentTab(currentIndex);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-runs the login check for the current tab when returning from another activity such as
        // LoginActivity.
        updateFragment(-1);
    }
}
