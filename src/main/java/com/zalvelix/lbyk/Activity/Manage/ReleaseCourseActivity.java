/*
 * A course-release form. Live counters track the title and feature text. Three wheel pickers cover
 * the stage, the lesson count and the lesson length, and each picker is handed the TextView it is
 * tied to. The remaining rows and buttons close the screen, show a toast or open other screens.
 * initData(Bundle) does all setup in one pass: it makes the tab bar transparent, attaches the text
 * watchers, then builds each picker, and the pickers must exist before any click handler calls
 * show on them.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.zalvelix.lbyk.Activity.Mine.BusinessAeraActivity;
import com.zalvelix.lbyk.Beans.CardBean;
import com.zalvelix.lbyk.Present.PReleaseCourse;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.NoLinkerPicker;
import com.zalvelix.lbyk.Utils.SingleChooseWheeler;

import java.util.ArrayList;
import java.util.List;

public class ReleaseCourseActivity extends BaseActivity<PReleaseCourse> {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.save_draft_bt)
    Button saveDraftBt;
    @BindView(R.id.release_now_bt)
    Button releaseNowBt;
    @BindView(R.id.course_title_et)
    EditText courseTitleEt;
    @BindView(R.id.introduction_tv)
    TextView introductionTv;
    @BindView(R.id.introduction_ll)
    LinearLayout introductionLl;
    @BindView(R.id.course_account_tv)
    TextView courseAccountTv;
    @BindView(R.id.course_account_ll)
    LinearLayout courseAccountLl;
    @BindView(R.id.student_account_et)
    EditText studentAccountEt;
    @BindView(R.id.colurse_abnlums_tv)
    TextView colurseAbnlumsTv;
    @BindView(R.id.course_ablums_ll)
    LinearLayout courseAblumsLl;
    @BindView(R.id.old_price_et)
    EditText oldPriceEt;
    @BindView(R.id.price_et)
    EditText priceEt;
    @BindView(R.id.suitable_stage_tv)
    TextView suitableStageTv;
    @BindView(R.id.suitable_stage_ll)
    LinearLayout suitableStageLl;
    @BindView(R.id.suitable_crowed_tv)
    TextView suitableCrowedTv;
    @BindView(R.id.suitable_crowed_ll)
    LinearLayout suitableCrowedLl;
    @BindView(R.id.course_sort_tv)
    TextView courseSortTv;
    @BindView(R.id.course_sort_ll)
    LinearLayout courseSortLl;
    @BindView(R.id.course_special_et)
    EditText courseSpecialEt;
    @BindView(R.id.course_title_last_tv)
    TextView courseTitleLastTv;
    @BindView(R.id.course_special_last_tv)
    TextView courseSpecialLastTv;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    /**
     * Options for the stage picker, built in initStagePicker.
     */
    private ArrayList<CardBean> stageItem;
    private SingleChooseWheeler stagePicker;
    private OptionsPickerView stageOPV;
    /**
     * Latest text of the title and feature fields, kept up to date by the watchers in initData().
     */
    private String title;
    private String specil;
    @BindView(R.id.course_length_tv)
    TextView courseLengthTv;
    @BindView(R.id.course_length_ll)
    LinearLayout courseLengthLl;
    /**
     * First columns hold the numbers as strings; second columns hold the unit words.
     */
    private List<String> courseNumFir;
    private List<String> courseNumSec;
    private List<String> courseLengthFir;
    private List<String> courseLengthSec;
    private OptionsPickerView courseNumOPV;
    private OptionsPickerView courseLengthOPV;
    private NoLinkerPicker noLinkerCourseNumPicker;
    private NoLinkerPicker noLinkerCourseLengthPicker;


    @Override
    public int getLayoutId() {
        return R.layout.activity_release_course;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        CommonUtil.transparentPage(this, tabLl);
        // This calls the private no-argument overload, not the overriding method itself, so there
        // is no recursion.
        initData();
        initStagePicker();
        initCourseNumPicker();
        initCourseLengthPicker();
    }

    @Override
    public PReleaseCourse newP() {
        return new PReleaseCourse();
    }

    private void initData() {
        courseTitleEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter only displays the current length against 30: "Java" shows "4/30" and
                // an empty field shows "0/30"; nothing here blocks longer input.
                title = editable.toString();
                courseTitleLastTv.setText(EmptyUtils.isNotEmpty(title) ? (title.length() + "/30") : "0/30");
            }
        });
        courseSpecialEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                specil = editable.toString();
                // Same counter logic as the title, against 60.
                courseSpecialLastTv.setText(EmptyUtils.isNotEmpty(specil) ? (specil.length() + "/60") : "0/60");
            }
        });
    }

    private void initStagePicker() {
        stageItem = new ArrayList<>();
        stageItem.add(new CardBean(0, "零基础 "));
        stageItem.add(new CardBean(1, "初级"));
        stageItem.add(new CardBean(1, "中级"));
        stageItem.add(new CardBean(1, "高级"));
        // The picker receives the option list, the stage TextView and its title text;
        // initCustomOptionPicker builds it so that a later click can show it.
        stagePicker = new SingleChooseWheeler(context, stageOPV, stageItem, suitableStageTv, "请选择适用阶段");
        stagePicker.initCustomOptionPicker();
    }

    private void initCourseNumPicker() {
        courseNumFir = new ArrayList<>();
        courseNumSec = new ArrayList<>();
        // Adds the strings "1" through "100": i = 0 gives "1" and i = 99 gives "100".
        for (int i = 0; i < 100; i++) {
            courseNumFir.add("" + (i + 1));
        }
        courseNumSec.add("节");
        courseNumSec.add("次");
        // The count column and the unit column are passed as separate lists together with
        // courseAccountTv.
        noLinkerCourseNumPicker = new NoLinkerPicker(courseNumOPV, courseAccountTv, context, courseNumFir, courseNumSec, "请选择课时数量");
        noLinkerCourseNumPicker.initNoLinkOptionsPicker();
    }

    private void initCourseLengthPicker() {
        courseLengthFir = new ArrayList<>();
        courseLengthSec = new ArrayList<>();
        // Adds the length values "1" through "240", paired with the unit column below.
        for (int i = 0; i < 240; i++) {
            courseLengthFir.add("" + (i + 1));
        }
        courseLengthSec.add("分钟");
        courseLengthSec.add("小时");
        courseLengthSec.add("天");
        noLinkerCourseLengthPicker = new NoLinkerPicker(courseLengthOPV, courseLengthTv, context, courseLengthFir, courseLengthSec, "请选择课时时长");
        noLinkerCourseLengthPicker.initNoLinkOptionsPicker();
    }

    @OnClick({R.id.back_iv, R.id.course_account_ll, R.id.course_length_ll, R.id.release_now_bt, R.id.save_draft_bt,
    R.id.introduction_ll, R.id.suitable_stage_ll, R.id.suitable_crowed_ll, R.id.course_sort_ll, R.id.course_ablums_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.course_account_ll:
                // Depends on initCourseNumPicker having run during initData(Bundle) to create the
                // picker.
                noLinkerCourseNumPicker.getPvNoLinkOptions().show();
                break;
            case R.id.course_length_ll:
                noLinkerCourseLengthPicker.getPvNoLinkOptions().show();
                break;
            case R.id.release_now_bt:
                // Immediate release opens CashPledgeActivity, and the intent carries none of the
                // form's values.
                startActivity(new Intent(this, CashPledgeActivity.class));
                break;
            case R.id.save_draft_bt:
                // Saving a draft only shows a toast here; nothing is stored.
                CommonUtil.showToast(context, "存为草稿");
                break;
            case R.id.introduction_ll:
                startActivity(new Intent(this, CourseIntroductionAvtivity.class));
                break;
            case R.id.suitable_stage_ll:
                // Shows the stage picker created in initStagePicker.
                stagePicker.getPvCustomOptions().show();
                break;
            case R.id.suitable_crowed_ll:
                startActivity(new Intent(this, SuitableCrowedActivity.class));
                break;
            case R.id.course_sort_ll:
                // The course-sort row opens BusinessAeraActivity.
                startActivity(new Intent(context, BusinessAeraActivity.class));
                break;
        }
    }

}
