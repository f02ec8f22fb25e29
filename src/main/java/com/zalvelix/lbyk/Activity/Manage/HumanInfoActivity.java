/*
 * Shows a screen with three tabs whose header labels (file, teacher, class) drive a ViewPager
 * backed by HumanInfoPagerAdapter, and swiping the pager updates the headers. onCreate inflates
 * the layout, binds the views through ButterKnife and only then runs the private initData, so the
 * bound fields exist before initData uses tabLl and viewpager. Header taps and page selections
 * both end in selectTab, which moves the pager and restyles the headers so the two stay in step.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvelix.lbyk.Adapter.HumanInfoPagerAdapter;
import com.zalvelix.lbyk.Present.PHumanInfo;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class HumanInfoActivity extends BaseActivity<PHumanInfo> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.file_tv)
    TextView fileTv;
    @BindView(R.id.file_view)
    View fileView;
    @BindView(R.id.teacher_tv)
    TextView teacherTv;
    @BindView(R.id.teacher_view)
    View teacherView;
    @BindView(R.id.class_tv)
    TextView classTv;
    @BindView(R.id.class_view)
    View classView;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.edit_human_tv)
    TextView editHumanTv;
    private HumanInfoPagerAdapter adapter;
    /**
     * Index of the tab last chosen by a header tap: 0 file, 1 teacher, 2 class. A swipe does not
     * update it, because onPageSelected passes the position straight to selectTab.
     */
    private int pageNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_human_info);
        // Must follow setContentView: the binding searches the window's decor view, so the layout
        // has to be inflated first or the required-view lookups fail.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public PHumanInfo newP() {
        return new PHumanInfo();
    }

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        adapter = new HumanInfoPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        // Only page selection matters here. The scroll callbacks are left empty.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe to the class page arrives as position 2, and selectTab(2) bolds classTv
                // and shows classView.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // At creation pageNum is 0, so the pager starts on the file page.
        viewpager.setCurrentItem(pageNum);
    }

    /**
     * One handler serves every clickable view bound in HumanInfoActivity_ViewBinding, and it
     * branches on the clicked view's id. Back closes the activity. Each header stores its page
     * index in pageNum and applies it through selectTab.
     */
    @OnClick({R.id.back_iv, R.id.file_tv, R.id.teacher_tv, R.id.class_tv, R.id.edit_human_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.file_tv:
                pageNum = 0;
                selectTab(pageNum);
                break;
            case R.id.teacher_tv:
                pageNum = 1;
                selectTab(pageNum);
                break;
            case R.id.class_tv:
                pageNum = 2;
                selectTab(pageNum);
                break;
        }
    }


    /**
     * The parameter shadows the field of the same name, so this method never changes the stored
     * pageNum. It first moves the pager, then restyles all three headers. The chosen header gets
     * bold text, mainTextCol and a VISIBLE underline view. The other two get plain text, ffc0c4cc
     * and INVISIBLE underlines, which still keep their layout space. An index outside 0–2 moves
     * the pager but leaves the styling unchanged.
     */
    private void selectTab(int pageNum) {
        viewpager.setCurrentItem(pageNum);
        switch (pageNum) {
            case 0:
                // setFakeBoldText changes the shared Paint directly. Each case therefore resets
                // the other two headers explicitly, or an earlier bold would stay.
                fileTv.getPaint().setFakeBoldText(true);
                fileTv.setTextColor(ContextCompat.getColor(context, R.color.mainTextCol));
                fileView.setVisibility(View.VISIBLE);
                teacherTv.getPaint().setFakeBoldText(false);
                teacherTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));
                teacherView.setVisibility(View.INVISIBLE);
                classTv.getPaint().setFakeBoldText(false);
                classTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));
                classView.setVisibility(View.INVISIBLE);
                break;
            case 1:
                fileTv.getPaint().setFakeBoldText(false);
                fileTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));
                fileView.setVisibility(View.INVISIBLE);
                teacherTv.getPaint().setFakeBoldText(true);
                teacherTv.setTextColor(ContextCompat.getColor(context, R.color.mainTextCol));
                teacherView.setVisibility(View.VISIBLE);
                classTv.getPaint().setFakeBoldText(false);
                classTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));
                classView.setVisibility(View.INVISIBLE);
                break;
            case 2:
                fileTv.getPaint().setFakeBoldText(false);
                fileTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));
                fileView.setVisibility(View.INVISIBLE);
                teacherTv.getPaint().setFakeBoldText(false);
                teacherTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));
                teacherView.setVisibility(View.INVISIBLE);
                classTv.getPaint().setFakeBoldText(true);
                classTv.setTextColor(ContextCompat.getColor(context, R.color.mainTextCol));
                classView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
