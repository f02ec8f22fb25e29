/*
 * Runs a three-tab course management screen: enrollment, obtained and draft pages shown in a pager
 * fed by CoursePagerAdapter. selectTab keeps the tab headers and the pager in step by moving the
 * pager and restyling the headers. It runs when a header is tapped, and again when the pager
 * reports a newly selected page, whether from a swipe or from selectTab's own setCurrentItem. The
 * back view closes the screen, and the release view opens ReleaseCourseActivity.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvelix.lbyk.Adapter.CoursePagerAdapter;
import com.zalvelix.lbyk.Present.PCourseManage;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.NoScrollViewPager;

public class CourseManageActivity extends BaseActivity<PCourseManage> {
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.enrollment_tv)
    TextView enrollmentTv;
    @BindView(R.id.enrollment_view)
    View enrollmentView;
    @BindView(R.id.enrollment_rv)
    RelativeLayout enrollmentRv;
    @BindView(R.id.obtained_tv)
    TextView obtainedTv;
    @BindView(R.id.obtained_view)
    View obtainedView;
    @BindView(R.id.obtained_rv)
    RelativeLayout obtainedRv;
    @BindView(R.id.draft_tv)
    TextView draftTv;
    @BindView(R.id.draft_view)
    View draftView;
    @BindView(R.id.draft_rv)
    RelativeLayout draftRv;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.release_course_tv)
    TextView releaseCourseTv;
    /**
     * Last tab chosen by tapping a header, 0 to 2. Swipes go through onPageSelected and do not
     * update it.
     */
    private int pageNum = 0;
    /**
     * Supplies the pager's pages. It is created in initData with the support fragment manager.
     */
    private CoursePagerAdapter adapter;

    @Override
    public PCourseManage newP() {
        return new PCourseManage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        CommonUtil.transparentPage(this, tabLl);
        viewpager.setNoScroll(false);
        adapter = new CoursePagerAdapter(getSupportFragmentManager());
        // No selectTab call follows here, so the headers keep their layout styling until the first
        // page change or tap.
        viewpager.setAdapter(adapter);

        // Restyles the headers after a swipe. It also fires after selectTab's setCurrentItem and
        // calls selectTab again with the same position. That second setCurrentItem does not change
        // the page, so no further event follows.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * One handler for five views, branched on view id. Header taps set pageNum to 0, 1 or 2
     * (enrollment, obtained, draft), the same order selectTab uses for the headers.
     */
    @OnClick({R.id.back_iv, R.id.enrollment_rv, R.id.obtained_rv, R.id.draft_rv, R.id.release_course_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.enrollment_rv:
                pageNum = 0;
                selectTab(pageNum);
                break;
            case R.id.obtained_rv:
                pageNum = 1;
                selectTab(pageNum);
                break;
            case R.id.draft_rv:
                pageNum = 2;
                selectTab(pageNum);
                break;
            case R.id.release_course_tv:
                // Opens the release screen without finishing this one, so going back returns here.
                startActivity(new Intent(this, ReleaseCourseActivity.class));
                break;
        }
    }

    /***
     *
     * @param position 点击位置--页面
     */
    private void selectTab(int position) {
        // The pager moves first, so a header tap also shows its page. Positions outside 0 to 2
        // match no case, and the headers keep their current styling.
        viewpager.setCurrentItem(position);
        // Each case gives exactly one header bold text, the mainTextCol color and a visible
        // companion view. The other two get normal weight, the ffc0c4cc color and GONE companions.
        // Example: position 1 bolds obtainedTv and shows only obtainedView.
        switch (position) {
            case 0:
                enrollmentTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                obtainedTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                draftTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

                enrollmentTv.setTextColor(ContextCompat.getColor(context, R.color.mainTextCol));
                obtainedTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));
                draftTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));

                enrollmentView.setVisibility(View.VISIBLE);
                // GONE rather than INVISIBLE, so hidden companion views take no layout space.
                obtainedView.setVisibility(View.GONE);
                draftView.setVisibility(View.GONE);
                break;
            case 1:
                enrollmentTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                obtainedTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                draftTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);

                enrollmentTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));
                obtainedTv.setTextColor(ContextCompat.getColor(context, R.color.mainTextCol));
                draftTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));

                enrollmentView.setVisibility(View.GONE);
                obtainedView.setVisibility(View.VISIBLE);
                draftView.setVisibility(View.GONE);
                break;
            case 2:
                enrollmentTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                obtainedTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                draftTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

                enrollmentTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));
                obtainedTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));
                draftTv.setTextColor(ContextCompat.getColor(context, R.color.mainTextCol));

                enrollmentView.setVisibility(View.GONE);
                obtainedView.setVisibility(View.GONE);
                draftView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
