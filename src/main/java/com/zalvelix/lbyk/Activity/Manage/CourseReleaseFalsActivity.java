/*
 * Shows a course-release result page whose top and bottom sections are resized to fit their
 * content on every draw pass. onCreate sets its own content view and calls ButterKnife.bind. The
 * private initData then installs pre-draw listeners that copy measured heights into layout params.
 * Back closes the screen, and the save-draft and submit buttons only show a toast.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class CourseReleaseFalsActivity extends BaseActivity {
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
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.all_Ll)
    LinearLayout allLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.save_draft_bt)
    Button saveDraftBt;
    @BindView(R.id.submit_bt)
    Button submitBt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_release_fals);
        // Binding must follow setContentView, since the lookups search the content that was just
        // set.
        ButterKnife.bind(this);
        // Calls the private no-argument initData, not the Bundle override, which is empty.
        initData();
    }

    @OnClick({R.id.back_iv, R.id.save_draft_bt, R.id.submit_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.save_draft_bt://保存草稿
                CommonUtil.showToast(context, "跳去草稿箱");
                break;
            case R.id.submit_bt://提交 --查看课程详情
                CommonUtil.showToast(context, "查看课程");
                break;
        }
    }

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        // params is topLl's own LayoutParams object, so after editing it, setLayoutParams requests
        // a new layout.
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topLl.getLayoutParams();
        topLl.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Sums the last measured heights, each 0 before the first layout. Example: title
                // 40 + course name 60 + student count 60 = 160 px for topLl.
                int height = titleTv.getHeight() + courseNameLl.getHeight() + studCountLl.getHeight();
                // Params are written only when the sum differs, which avoids a layout request on
                // every frame. Returning true lets the current draw proceed.
                if (params.height != height) {
                    params.height = height;
                    topLl.setLayoutParams(params);
                }
                return true;
            }
        });
        // Same scheme for bottomLl, which tracks the measured height of tipsTv.
        final LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) bottomLl.getLayoutParams();
        bottomLl.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (params2.height != tipsTv.getHeight()) {
                    params2.height = tipsTv.getHeight();
                    bottomLl.setLayoutParams(params2);
                }
                return true;
            }
        });
    }

    @Override
    public int getLayoutId() {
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
