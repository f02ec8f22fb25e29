/*
 * Shows a read-only result screen whose only action is the back icon, which closes it. onCreate
 * inflates the layout and binds the views, then initData registers two pre-draw listeners. Before
 * each draw, these listeners resize the topLl and bottomLl containers so that each is exactly as
 * tall as the rows it is sized from.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class CourseReleaseSuccActivity extends BaseActivity {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.course_name_ll)
    LinearLayout courseNameLl;
    @BindView(R.id.stud_count_ll)
    LinearLayout studCountLl;
    @BindView(R.id.top_ll)
    LinearLayout topLl;
    @BindView(R.id.all_Ll)
    LinearLayout allLl;
    @BindView(R.id.pledge_pay_count_ll)
    LinearLayout pledgePayCountLl;
    @BindView(R.id.free_stu_count_ll)
    LinearLayout freeStuCountLl;
    @BindView(R.id.send_stud_count_ll)
    LinearLayout sendStudCountLl;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks the views up
        // in the content view.
        setContentView(R.layout.activity_course_release_succ);
        // After this call every @BindView field is filled, so initData can use tabLl, topLl and
        // the row layouts without null checks.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);

        // The params object is fetched once and changed in place by the listener below. The cast
        // assumes topLl sits in a LinearLayout; any other parent type would throw
        // ClassCastException here.
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topLl.getLayoutParams();
        topLl.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Row heights are only known after layout, which is why this runs in onPreDraw and
                // not in onCreate. For example, rows of 48 px and 60 px give topLl a height of 108
                // px.
                int height = courseNameLl.getHeight() + studCountLl.getHeight();
                // setLayoutParams requests a new layout pass. Comparing first means the height is
                // only set again when a row has changed size, and not on every frame.
                if (layoutParams.height != height) {
                    layoutParams.height = height;
                    topLl.setLayoutParams(layoutParams);
                }
                // Returning true lets the current draw go ahead.
                return true;
            }
        });

        final LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) bottomLl.getLayoutParams();
        bottomLl.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Works like the top listener but adds three rows; for example, 40 + 40 + 52 gives
                // bottomLl 132 px.
                int height = pledgePayCountLl.getHeight() + freeStuCountLl.getHeight() + sendStudCountLl.getHeight();
                if (layoutParams1.height != height) {
                    layoutParams1.height = height;
                    bottomLl.setLayoutParams(layoutParams1);
                }
                return true;
            }
        });
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        // Closing the activity returns to whichever screen opened it.
        finish();
    }

    @Override
    public int getLayoutId() {
        // The layout is set directly in onCreate; this override returns 0.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Object newP() {
        return null;
    }
}
