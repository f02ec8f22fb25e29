/*
 * Lets a teacher edit their teaching profile: a teaching start date shown as a teaching age, a
 * free-text slogan, and up to four labels picked from a grid. On creation it builds the date
 * picker and the label grid, shows the loading dialog and asks the presenter for the current
 * profile. getTeacherInfoSuccess then fills the text fields and appends the labels into the list
 * the adapter shares. Picking a date stores teachingTime as yyyy-MM-dd, and submit sends that
 * value with the slogan and the comma-joined ids of the selected labels. selectSize is updated by
 * both the grid clicks and the loaded data, so it must stay equal to the number of selected beans.
 */
package com.zalvelix.lbyk.Activity.Home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvelix.lbyk.Adapter.TeachingLableAdapter;
import com.zalvelix.lbyk.Beans.RsBean.TeacherInfoRsBean;
import com.zalvelix.lbyk.Present.PCompleteTeacherData;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CompleteTeacherDataActivity extends BaseActivity<PCompleteTeacherData> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.teach_age_tv)
    TextView teachAgeTv;
    @BindView(R.id.teach_age_ll)
    LinearLayout teachAgeLl;
    @BindView(R.id.introduction_et)
    EditText introductionEt;
    @BindView(R.id.tab_title_rv)
    RecyclerView tabTitleRv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    /**
     * Copied from CommonUtil.cuid in initData and sent with every presenter request.
     */
    private String cuid;
    //上个页面传过来的参数
    private String storeId;
    //自定义的Dialog提示框
    private LoadingDialog loadingDialog;
    /**
     * Same list object the adapter displays; filled only by getTeacherInfoSuccess, and each bean
     * carries its own selected flag.
     */
    private List<TeacherInfoRsBean.DataBean.LabelListBean> labelListBeans;
    private TeachingLableAdapter adapter;
    /**
     * Count of selected labels; the click handler keeps it at 4 or below, and loaded labels that
     * arrive already selected are added to it.
     */
    private int selectSize = 0;
    private String selectDate = "";
    private String teachingLabel;
    private String teachingSlogan;
    /**
     * yyyy-MM-dd string taken from the server bean or from the picker, sent unchanged on submit.
     */
    private String teachingTime;
    /**
     * Built once in initLunarPicker; its own finish and cancel buttons refer back to this field.
     */
    private TimePickerView pvCustomLunar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_teacher_data);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(context, tabLl);
        loadingDialog = new LoadingDialog(context);

        // Built here so the picker already exists when the teach-age row is tapped and calls
        // show().
        initLunarPicker();

        cuid = CommonUtil.cuid;
        storeId = getIntent().getStringExtra("storeId");

        labelListBeans = new ArrayList<>();
        // The adapter wraps labelListBeans itself, so a later addAll plus notifyDataSetChanged is
        // enough to show the labels.
        adapter = new TeachingLableAdapter(R.layout.item_teaching_lable, labelListBeans);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        tabTitleRv.setHasFixedSize(true);
        tabTitleRv.setLayoutManager(gridLayoutManager);
        // setEmptyView with a layout id inflates against the bound RecyclerView, so binding must
        // come first.
        adapter.bindToRecyclerView(tabTitleRv);
        adapter.setEmptyView(R.layout.empty_list);
        tabTitleRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击标签
                if (labelListBeans.get(position).isSelected()) {
                    labelListBeans.get(position).setSelected(false);
                    selectSize--;
                } else {
                    if (selectSize < 4) {
                        labelListBeans.get(position).setSelected(true);
                        selectSize++;
                    } else {
                        CommonUtil.showToast(context, "最多只能选择4个哦~");
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        // Shown before the request; hideLoadingDialog closes it.
        loadingDialog.show();
        getP().teacherInfo(cuid, storeId, CommonUtil.userToken);
    }

    /**
     * Day-month-year columns only, range from 1 Jan 1950 to the moment of building, initial
     * selection now. Finish calls returnData, which fires onTimeSelect, then dismisses; cancel and
     * an outside tap just dismiss.
     */
    public void initLunarPicker() {//自定义布局的日期选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //开始时间
        startDate.set(1950, 0, 1);

        pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // endDate is the build time, so the age is measured up to when the screen opened.
                String allTime = getAllTime(endDate, date);
                teachAgeTv.setText(allTime);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.finish_tv);
                        final TextView tvCancel = v.findViewById(R.id.cancel_tv);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.LTGRAY)
                .setOutSideCancelable(true)
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.0f)
                .build();
    }

    /**
     * Takes the absolute day gap between endCalendar's date and the chosen date. Under 365 days
     * gives "within a year"; otherwise whole 365-day years, e.g. 800 days gives 800/365 = 2, shown
     * as "2年". It also stores the chosen date in teachingTime, which submit depends on.
     */
    private String getAllTime(Calendar endCalendar, Date date) {
        //传入时间和当前时间的差值是利用毫秒值的方式
        //反正返回的毫秒值是一个负值
        String teachAge = "";
        // calendarToData expects a 1-based month, hence the +1 on Calendar's 0-based MONTH.
        int day = Math.abs(daysBetween(calendarToData(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH) + 1, endCalendar.get(Calendar.DAY_OF_MONTH)), date));
        LogUtils.e("打印天数==============" + day);

        if (day < 365) {
            teachAge = "一年以内";
        } else {
            //几年
            teachAge = (day / 365) + "年";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        teachingTime = sdf.format(date);
        return teachAge;
    }

    @OnClick({R.id.back_ll, R.id.teach_age_ll, R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.teach_age_ll:
                pvCustomLunar.show();
                break;
            case R.id.submit_tv:
                // Submit resends teachingTime and the slogan even when unchanged, since
                // getTeacherInfoSuccess stored the server values.
                teachingSlogan = introductionEt.getText().toString();
                teachingLabel = "";
                // Joins selected ids, e.g. ids 3 and 7 give "3,7," and then "3,7"; with none
                // selected an empty string is sent.
                if (EmptyUtils.isNotEmpty(labelListBeans)) {
                    for (int i = 0; i < labelListBeans.size(); i++) {
                        if (labelListBeans.get(i).isSelected()) {
                            teachingLabel = teachingLabel + labelListBeans.get(i).getId() + ",";
                        }
                    }
                    if (EmptyUtils.isNotEmpty(teachingLabel)) {
                        //去掉末尾的逗号
                        teachingLabel = teachingLabel.substring(0, teachingLabel.length() - 1);
                    }
                }
                LogUtils.e("提交========" + cuid + "   " + teachingTime + "   " + teachingSlogan + "   " + teachingLabel);
                getP().teacherInfo(cuid, storeId, CommonUtil.userToken, teachingTime, teachingSlogan, teachingLabel);
                break;
        }
    }

    //获取两个日期之间相差的天数
    public static int daysBetween(Date d1, Date d2) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(d1);
        long time1 = cal.getTimeInMillis();
        cal.setTime(d2);
        long time2 = cal.getTimeInMillis();
        int betweenDays = Integer.parseInt(String.valueOf((time2 - time1) / (1000 * 3600 * 24)));
        return betweenDays;
    }

    /**
     * Month is 1-based; only year, month and day are set, so the time of day of the current moment
     * stays.
     */
    public static Date calendarToData(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        return calendar.getTime();
    }

    /**
     * Stores the server's teach time and slogan so an unchanged submit resends them. The age text
     * is shown exactly as the server gives it. Labels are appended, and those already selected are
     * counted into selectSize.
     */
    public void getTeacherInfoSuccess(TeacherInfoRsBean.DataBean bean) {
        teachingTime = bean.getTeachTime();
        teachingSlogan = bean.getTeachingSlogan();
        teachAgeTv.setText(bean.getTeachAge());
        introductionEt.setText(teachingSlogan);
        if (EmptyUtils.isNotEmpty(bean.getLabelList())) {
            labelListBeans.addAll(bean.getLabelList());
            for (int i = 0; i < labelListBeans.size(); i++) {
                if (labelListBeans.get(i).isSelected()) {
                    selectSize++;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the server message and closes the screen.
     */
    public void updateSuccess(String message) {
        CommonUtil.showToast(context, message);
        finish();
    }

    public void getFail(String errCode, String message) {
        CommonUtil.dealWithFail(CompleteTeacherDataActivity.this, errCode, message);
    }

    /**
     * Dismisses only if showing, so it can be called after any result.
     */
    public void hideLoadingDialog() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Layout is set directly in onCreate; this returns 0.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Supplies the presenter that getP() uses for both teacherInfo requests.
     */
    @Override
    public PCompleteTeacherData newP() {
        return new PCompleteTeacherData();
    }
}
