/*
 * Runs one of three operations on a student's place in a class, chosen by the integer extra
 * "operaType": 1 moves hours to another class, 2 adds hours and 3 deducts hours. Setup shows the
 * views for that operation and asks the presenter for student details. getStudentSuccess stores
 * the remaining hours and then requests class details, and getDetailSuccess fills rollOutClassId,
 * which every submit path needs before it goes on. For a transfer, the target class is picked in a
 * bottom popup whose list is fetched once and kept in dataBeans. Submit validates the input and
 * passes a parameter map to the presenter; transfer and renewal first pass a conflict check whose
 * success callback makes the real call, while deduction is sent directly.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaygoo.widget.Utils;
import com.zalvelix.lbyk.Adapter.SelectTransferToClassAdapter;
import com.zalvelix.lbyk.Beans.RsBean.ClassDetailHeadRsBean;
import com.zalvelix.lbyk.Beans.RsBean.ClassStudentDetailsRsBean;
import com.zalvelix.lbyk.Beans.RsBean.SelectTransferToClassRsBean;
import com.zalvelix.lbyk.Present.PClassOperating;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 班级操作：转班，续课，扣课
 */
public class ClassOperatingActivity extends BaseActivity<PClassOperating> {


    @BindView(R.id.last_name_tv)
    TextView lastNameTv;
    @BindView(R.id.head_ave_iv)
    CircleImageView headAveIv;
    @BindView(R.id.last_num_tv)
    TextView lastNumTv;
    @BindView(R.id.exit_tv)
    TextView exitTv;
    @BindView(R.id.tab_title_tv)
    TextView tabTitleTv;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.class_name_tv)
    TextView classNameTv;
    @BindView(R.id.subj_tv)
    TextView subjTv;
    @BindView(R.id.to_iv)
    ImageView toIv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.old_ll)
    LinearLayout oldLl;
    @BindView(R.id.old_tips_tv)
    TextView oldTipsTv;
    @BindView(R.id.old_bottom_tips_ll)
    LinearLayout oldBottomTipsLl;
    @BindView(R.id.old_subj_tv)
    TextView oldSubjTv;
    @BindView(R.id.old_type_tv)
    TextView oldTypeTv;
    @BindView(R.id.old_course_num_tv)
    TextView oldCourseNumTv;
    @BindView(R.id.old_course_title_tv)
    TextView oldCourseTitleTv;
    @BindView(R.id.old_class_name_tv)
    TextView oldClassNameTv;
    @BindView(R.id.selected_ll)
    LinearLayout selectedLl;
    @BindView(R.id.select_class_tv)
    TextView selectClassTv;
    @BindView(R.id.change_iv)
    ImageView changeIv;
    @BindView(R.id.buyed_tv)
    TextView buyedTv;
    @BindView(R.id.select_ll)
    LinearLayout selectLl;
    @BindView(R.id.curr_course_num_tv)
    TextView currCourseNumTv;
    @BindView(R.id.end_course_num_tv)
    TextView endCourseNumTv;
    @BindView(R.id.end_course_tips_tv)
    TextView endCourseTipsTv;
    @BindView(R.id.select_course_type_ll)
    LinearLayout selectCourseTypeLl;
    @BindView(R.id.bottom_tips_ll)
    LinearLayout bottomTipsLl;
    @BindView(R.id.course_title_tv)
    TextView courseTitleTv;
    @BindView(R.id.course_type_tv)
    TextView courseTypeTv;
    @BindView(R.id.course_et)
    EditText courseEt;
    @BindView(R.id.course_used_iv)
    ImageView courseUsedIv;
    @BindView(R.id.course_used_ll)
    LinearLayout courseUsedLl;
    @BindView(R.id.buyed_iv)
    ImageView buyedIv;
    @BindView(R.id.buyed_ll)
    LinearLayout buyedLl;
    @BindView(R.id.send_iv)
    ImageView sendIv;
    @BindView(R.id.sen_ll)
    LinearLayout senLl;
    @BindView(R.id.remark_et)
    EditText remarkEt;
    @BindView(R.id.submit_bt)
    Button submitBt;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.name_circle_rl)
    RelativeLayout nameCircleRl;
    //操作类型 1转班 2续课 3扣课
    private int operaType = 1;
    /**
     * cuid comes from CommonUtil; the other three come from the launching intent and go into every
     * presenter request.
     */
    private String cuid, storeId, classId, studentId;
    /**
     * Holds the hour-type code sent as "type" for renewal and deduction; it stays null until one
     * of the three type rows is tapped.
     */
    private String type;
    /**
     * transferToClassId is set only when the popup's Finish button confirms a choice.
     * rollOutClassId comes from the class-details response. rollOutHours is the student's
     * remaining hours as text, and transferToHours is read from courseEt during validation.
     */
    private String transferToClassId, transferToHours, remarks, rollOutClassId, rollOutHours;
    /**
     * Staging copies of the row tapped in the popup; they reach the visible panel and
     * transferToClassId only when Finish is pressed.
     */
    private String selcClassName, selcSubName, selType;
    private String selcClassId;
    private PopupWindow popupWindow;
    /**
     * Only ever set to true in this class, so after any row has been tapped once, Finish accepts
     * for the rest of the screen's life.
     */
    private boolean isSelected = false;
    private SelectTransferToClassAdapter adapter;
    /**
     * Null until the first list response arrives; the select click uses its emptiness to decide
     * whether to fetch the list or just reopen the popup.
     */
    private List<SelectTransferToClassRsBean.DataBean> dataBeans;
    /**
     * currClassNum holds the remaining hours from student details and inputClassNum holds the
     * parsed field. calcuCalssNum is the preview: with 10 remaining and 3 typed, renewal shows 13
     * and deduction shows 7.
     */
    private int currClassNum = 0, calcuCalssNum = 0, inputClassNum = 0;
    /**
     * Raw text of courseEt, sent unparsed as "classHour" for renewal and deduction.
     */
    private String classHour;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_operating);
        // Views must be bound before initData, because initData writes to them right away.
        ButterKnife.bind(this);
        initData();
    }


    private void initData() {
        CommonUtil.transparentPage(context, tabLl);
        cuid = CommonUtil.cuid;
        studentId = getIntent().getStringExtra("studentId");
        storeId = getIntent().getStringExtra("storeId");
        // Falls back to 1 (transfer) when the extra is missing; a value outside 1–3 matches no
        // case below, so the layout stays as inflated.
        operaType = getIntent().getIntExtra("operaType", 1);
        classId = getIntent().getStringExtra("classId");
        // The layout holds the views for all three operations; each case hides or relabels the
        // parts its operation does not use.
        switch (operaType) {
            case 1:
                tabTitleTv.setText("转班");
                courseTitleTv.setText("转入课时");
                bottomTipsLl.setVisibility(View.GONE);
                selectCourseTypeLl.setVisibility(View.GONE);
                selectLl.setVisibility(View.VISIBLE);
                break;
            case 2:
                tabTitleTv.setText("续课");
                oldLl.setVisibility(View.GONE);
                oldBottomTipsLl.setVisibility(View.GONE);
                toIv.setVisibility(View.GONE);
                endCourseTipsTv.setText("续课后剩余课时");
                courseTitleTv.setText("续课课时");
                changeIv.setVisibility(View.GONE);
                selectLl.setVisibility(View.GONE);
                selectedLl.setVisibility(View.VISIBLE);
                buyedTv.setText("线下购课");
                break;
            case 3:
                tabTitleTv.setText("扣课");
                oldLl.setVisibility(View.GONE);
                oldBottomTipsLl.setVisibility(View.GONE);
                toIv.setVisibility(View.GONE);
                endCourseTipsTv.setText("扣课后剩余课时");
                // The consumed-hours type row is made visible only for deduction; renewal offers
                // only the purchase and gift rows.
                courseUsedLl.setVisibility(View.VISIBLE);
                courseTitleTv.setText("扣课课时");
                courseTitleTv.setTextColor(ContextCompat.getColor(context, R.color.ff7252));
                changeIv.setVisibility(View.GONE);
                selectLl.setVisibility(View.GONE);
                selectedLl.setVisibility(View.VISIBLE);
                courseTypeTv.setText("扣课类型");
                buyedTv.setText("已购课时");
                break;
        }
        // Recomputes the remaining-hours preview on every edit of the hours field.
        courseEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and anything Integer.parseInt rejects, such as "-" or "1.5", both
                // count as 0, so the preview falls back to the current remaining hours.
                if (EmptyUtils.isEmpty(s.toString())) {
                    inputClassNum = 0;
                } else {
                    try {
                        inputClassNum = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        inputClassNum = 0;
                    }
                }
                // Transfer has no case, so its preview is never updated here. Deduction is not
                // clamped: with 5 remaining and 8 typed, it shows -3.
                switch (operaType) {
                    case 2:
                        calcuCalssNum = inputClassNum + currClassNum;
                        endCourseNumTv.setText(calcuCalssNum + "");
                        break;
                    case 3:
                        calcuCalssNum = currClassNum - inputClassNum;
                        endCourseNumTv.setText(calcuCalssNum + "");
                        break;
                }
            }
        });

        remarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the character counter in step; submit reads remarkEt again, so this copy
                // only feeds the counter.
                remarks = s.toString();
                if (EmptyUtils.isNotEmpty(remarks)) {
                    lastNumTv.setText(remarks.length() + "/100");
                } else {
                    lastNumTv.setText("0/100");
                }
            }
        });
        // First request of the load chain; its callback getStudentSuccess then triggers the
        // class-details request.
        getP().getStudentDetails(cuid, storeId, CommonUtil.userToken, classId, studentId);
    }

    @Override
    public PClassOperating newP() {
        // Presenter instance that getP() returns for every request on this screen.
        return new PClassOperating();
    }


    @Override
    public int getLayoutId() {
        // The layout is set by setContentView in onCreate instead.
        return 0;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @OnClick({2131296636, 2131297095, 2131297100, 2131296470, 2131296538, 2131297106, 2131296559, 2131296444,
            2131297107, 2131297217})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id, compared against the R.id constants below.
        switch (view.getId()) {
            case R.id.exit_tv:
                finish();
                break;
            // The three type rows act as a radio group: the tapped row gets the chosen icon, the
            // other two are cleared, and a type code is stored.
            case R.id.course_used_ll:
                courseUsedIv.setImageResource(R.mipmap.choose_pay);
                buyedIv.setImageResource(R.mipmap.un_choose_pay);
                sendIv.setImageResource(R.mipmap.un_choose_pay);
                type = "CourseConsume";
                break;
            case R.id.buyed_ll:
                courseUsedIv.setImageResource(R.mipmap.un_choose_pay);
                buyedIv.setImageResource(R.mipmap.choose_pay);
                sendIv.setImageResource(R.mipmap.un_choose_pay);
                // The purchase row sends a different code for renewal than for deduction; under
                // transfer the stored type is left as it was.
                switch (operaType) {
                    case 2:
                        type = "OfflineBuying";
                        break;
                    case 3:
                        type = "Buying";
                        break;
                }

                break;
            case R.id.sen_ll:
                courseUsedIv.setImageResource(R.mipmap.un_choose_pay);
                buyedIv.setImageResource(R.mipmap.un_choose_pay);
                sendIv.setImageResource(R.mipmap.choose_pay);
                type = "Gift";
                break;
            case R.id.submit_bt:
                // subVerify also copies the hours text into transferToHours or classHour, so it
                // must run before the maps are built.
                if (subVerify()) {
                    switch (operaType) {
                        case 1:
                            // Remarks are added only when non-empty, so the key is left out
                            // entirely for blank remarks.
                            Map<String, String> map = new HashMap<>();
                            map.put("cuid", cuid);
                            map.put("storeId", storeId);
                            map.put("userToken", CommonUtil.userToken);
                            map.put("rollOutClassId", rollOutClassId);
                            map.put("rollOutHours", rollOutHours);
                            map.put("studentId", studentId);
                            map.put("transferToClassId", transferToClassId);
                            map.put("transferToHours", transferToHours);
                            remarks = remarkEt.getText().toString();
                            if (EmptyUtils.isNotEmpty(remarks)) {
                                map.put("remarks", remarks);
                            }
                            // changeClassCheckSuccess receives this map back and passes it to
                            // changeClass, so the actual transfer uses these same parameters.
                            getP().changeClassConflictCheck(map);
                            break;
                        case 2:
                            Map<String, String> map1 = new HashMap<>();
                            map1.put("cuid", cuid);
                            map1.put("storeId", storeId);
                            map1.put("userToken", CommonUtil.userToken);
                            map1.put("classId", classId);
                            map1.put("studentId", studentId);
                            map1.put("classHour", classHour);
                            map1.put("type", type);
                            remarks = remarkEt.getText().toString();
                            if (EmptyUtils.isNotEmpty(remarks)) {
                                map1.put("remarks", remarks);
                            }
                            // As with transfer, continueClassCheckSuccess forwards the map to
                            // continueClass when the check passes.
                            getP().continueClassConflictCheck(map1);
                            break;
                        case 3:
                            Map<String, String> map2 = new HashMap<>();
                            map2.put("cuid", cuid);
                            map2.put("storeId", storeId);
                            map2.put("userToken", CommonUtil.userToken);
                            map2.put("classId", classId);
                            map2.put("studentId", studentId);
                            map2.put("classHour", classHour);
                            map2.put("type", type);
                            remarks = remarkEt.getText().toString();
                            if (EmptyUtils.isNotEmpty(remarks)) {
                                map2.put("remarks", remarks);
                            }
                            // Deduction has no conflict step; the result comes back through
                            // deductionSuccess or getFail.
                            getP().deductionClass(map2);
                            break;
                    }
                }
                break;
            case R.id.select_class_tv:
            case R.id.select_ll:
                // A second tap while the popup is open closes it. Nulling the field here means the
                // next tap opens a fresh popup.
                if (EmptyUtils.isNotEmpty(popupWindow)) {
                    popupWindow.dismiss();
                    popupWindow = null;
                } else {
                    // The list is requested only when nothing is cached and the source class id is
                    // known; getSelectListSuccess then opens the popup.
                    if (EmptyUtils.isEmpty(dataBeans) && EmptyUtils.isNotEmpty(rollOutClassId)) {
                        //请求可转入的班级列表
                        getP().selectTransferToClass(cuid, storeId, CommonUtil.userToken, rollOutClassId);
                    } else {
                        //弹出选框
                        showselectPPW();
                    }
                }
                break;
            case R.id.change_iv:
                // Closes any open popup before building a new one; the dismiss listener also
                // clears the field.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                showselectPPW();
                break;
        }
    }

    /**
     * Returns false after showing a toast at the first failed check, so only one message appears
     * per tap.
     */
    private boolean subVerify() {
        switch (operaType) {
            case 1:
                // rollOutClassId stays empty until getDetailSuccess runs, so this check blocks a
                // submit made before both load requests have returned.
                if (EmptyUtils.isEmpty(rollOutClassId)) {
                    CommonUtil.showToast(context, "数据正在加载，请稍后");
                    return false;
                }
                if (EmptyUtils.isEmpty(transferToClassId)) {
                    CommonUtil.showToast(context, "请选择要转入的班级");
                    return false;
                }
                transferToHours = courseEt.getText().toString();
                if (EmptyUtils.isEmpty(transferToHours)) {
                    CommonUtil.showToast(context, "请输入课时数");
                    return false;
                }
                // Both "0" and negative input are rejected here, but only for transfer. The watcher
                // has parsed the field into inputClassNum, 0 for a number too long for an int.
                if (inputClassNum <= 0) {
                    CommonUtil.showToast(context, "课时数只能为大于0的数字");
                    return false;
                }
                break;
            // For renewal and deduction only emptiness is checked, so any text, including "0",
            // passes here.
            case 2:
                if (EmptyUtils.isEmpty(rollOutClassId)) {
                    CommonUtil.showToast(context, "数据正在加载，请稍后");
                    return false;
                }
                classHour = courseEt.getText().toString();
                if (EmptyUtils.isEmpty(classHour)) {
                    CommonUtil.showToast(context, "请输入课时数");
                    return false;
                }
                if (EmptyUtils.isEmpty(type)) {
                    CommonUtil.showToast(context, "请选择课时类型");
                    return false;
                }
                break;
            case 3:
                if (EmptyUtils.isEmpty(rollOutClassId)) {
                    CommonUtil.showToast(context, "数据正在加载，请稍后");
                    return false;
                }
                classHour = courseEt.getText().toString();
                if (EmptyUtils.isEmpty(classHour)) {
                    CommonUtil.showToast(context, "请输入课时数");
                    return false;
                }
                if (EmptyUtils.isEmpty(type)) {
                    CommonUtil.showToast(context, "请选择扣课类型");
                    return false;
                }
                break;
        }
        return true;
    }

    public void getStudentSuccess(ClassStudentDetailsRsBean.DataBean dataBean) {
        //获取学员详情成功
        nameTv.setText(dataBean.getStudentName());
        if (EmptyUtils.isEmpty(dataBean.getAvatar())) {
            nameCircleRl.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(dataBean.getStudentName())) {
                lastNameTv.setText(dataBean.getStudentName().substring(Math.max(0, dataBean.getStudentName().length() - 2)));
            }
        } else {
            nameCircleRl.setVisibility(View.GONE);
            Glide.with(context).load(dataBean.getAvatar()).apply(new RequestOptions().placeholder(R.color.line_color)
                    .error(R.color.line_color)).into(headAveIv);
        }
        //课时数
        rollOutHours = dataBean.getSurplusClassHours() + "";
        currClassNum = dataBean.getSurplusClassHours();
        // Requested only after the hours are stored, because getDetailSuccess displays
        // rollOutHours and currClassNum.
        getP().classDetails(cuid, storeId, CommonUtil.userToken, classId);
    }

    public void getDetailSuccess(ClassDetailHeadRsBean.DataBean dataBean) {
        // The source class id comes from this response, not from the intent's classId, and it
        // unlocks submit in subVerify.
        rollOutClassId = dataBean.getClassId();
        switch (operaType) {
            // Transfer fills the "old class" panel and leaves the main panel for the chosen
            // target; the other two operations fill the main panel directly.
            case 1:
                oldClassNameTv.setText(dataBean.getClassName());
                oldCourseNumTv.setText(rollOutHours);
                oldSubjTv.setText(dataBean.getCategoryName());
                oldTypeTv.setText(dataBean.getTeachMethod());
                break;
            case 2:
            case 3:
                classNameTv.setText(dataBean.getClassName());
                subjTv.setText(dataBean.getCategoryName());
                typeTv.setText(dataBean.getTeachMethod());
                currCourseNumTv.setText(currClassNum + "");
                break;
        }

    }

    public void getSelectListSuccess(List<SelectTransferToClassRsBean.DataBean> data) {
        // Copied into a new list each time, so a later request replaces the cache instead of
        // adding to it.
        dataBeans = new ArrayList<>();
        dataBeans.addAll(data);
        showselectPPW();
    }


    /**
     * 弹出选择转入班级的弹窗
     */
    public void showselectPPW() {
        View popView = LayoutInflater.from(context).inflate(R.layout.ppw_selcet_class, null);
        View toView = getWindow().getDecorView();
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, Utils.dp2px(context, 336));
        // A background drawable is set along with non-focusable and no outside touch, so the popup
        // closes only through its own buttons or the screen's select clicks.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        TextView cancelTv = popView.findViewById(R.id.cancel_tv);
        TextView finishTv = popView.findViewById(R.id.finish_tv);
        RecyclerView rv = popView.findViewById(R.id.rv);
        adapter = new SelectTransferToClassAdapter(R.layout.item_select_class, dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // 绑定Adapter
        adapter.bindToRecyclerView(rv);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: the tapped row is flagged and its details are staged, while
                // every other row is cleared. Three rows with the second tapped leave only index 1
                // selected.
                for (int i = 0; i < dataBeans.size(); i++) {
                    if (i == position) {
                        dataBeans.get(position).setSelect(true);
                        isSelected = true;
                        selcClassName = dataBeans.get(position).getClassName();
                        selcSubName = dataBeans.get(position).getCategoryName();
                        selType = dataBeans.get(position).getTeachMethod();
                        // The tapped class id is held until Finish confirms it.
                        selcClassId = dataBeans.get(position).getClassId();
                    } else {
                        dataBeans.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        finishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops confirmation until some row has been tapped at least once.
                if (!isSelected) {
                    CommonUtil.showToast(context, "至少选择一个班级哦");
                    return;
                }
                // The prompt row is swapped for the panel showing the confirmed class, and the
                // staged id becomes the transfer target.
                selectLl.setVisibility(View.GONE);
                selectedLl.setVisibility(View.VISIBLE);
                transferToClassId = selcClassId;
                classNameTv.setText(selcClassName);
                subjTv.setText(selcSubName);
                typeTv.setText(selType);
                popupWindow.dismiss();
            }
        });

        //设置消失的回调函数
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.setFocusable(false);
                CommonUtil.backgroundAlpha(context, 1f);
                popupWindow = null;
            }
        });
        // Dims the screen behind the popup; onDismiss restores it.
        CommonUtil.backgroundAlpha(context, 0.7f);
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.showAtLocation(toView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * A passed conflict check forwards the same map to the real transfer call.
     */
    public void changeClassCheckSuccess(Map<String, String> map) {
        getP().changeClass(map);
    }

    public void changClassCheckFail(String msg) {
        CommonUtil.showToast(context, msg);
    }

    /**
     * Transfer success uses operaType itself as the result code, without extras, and closes the
     * screen.
     */
    public void changSuccess(String msg) {
        CommonUtil.showToast(context, msg);
        setResult(operaType);
        finish();
    }

    public void continueClassCheckSuccess(Map<String, String> map) {
        getP().continueClass(map);
    }

    public void continueClassCheckFail(String msg) {
        CommonUtil.showToast(context, msg);
    }

    /**
     * Renewal success returns -1 with operaType as an extra so the caller can tell which operation
     * finished.
     */
    public void continudSuccess(String msg) {
        CommonUtil.showToast(context, msg);
        setResult(-1, new Intent().putExtra("operaType", operaType));
        finish();
    }

    /**
     * Deduction success returns the same way as renewal.
     */
    public void deductionSuccess(String msg) {
        CommonUtil.showToast(context, msg);
        setResult(-1, new Intent().putExtra("operaType", operaType));
        finish();
    }

    /**
     * Every failed request ends here, with the code and message passed to CommonUtil.dealWithFail.
     */
    public void getFail(String code, String msg) {
        CommonUtil.dealWithFail(this, code, msg);
    }
}
