/*
 * Assigns a student to a class with a class-hour count, an hour type and a remark. With the
 * boolean extra "studToClass" set, the class is fixed by the "classId" extra and loaded through
 * classDetails, and the student's name and avatar come from extras. Without it, the student is
 * loaded through getStudent and the class is picked from a bottom popup listing the store's
 * classes from getSelectStore. The public success and fail methods take the request results and
 * update the views. Submitting runs divideClassConflictCheck and then, through checkSuccess,
 * dividedClasses, and closes the screen once the assignment succeeds.
 */
package com.zalvelix.lbyk.Activity;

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
import com.zalvelix.lbyk.Activity.Manage.CreatClassActivity;
import com.zalvelix.lbyk.Adapter.SelectClassAdapter;
import com.zalvelix.lbyk.Beans.RsBean.ClassDetailHeadRsBean;
import com.zalvelix.lbyk.Beans.RsBean.SelectClassRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentInfoInfoRsBean;
import com.zalvelix.lbyk.Present.PCutClass;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.LoadingDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分配班级
 */
public class CutClassActivity extends BaseActivity<PCutClass> {

    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.name_circle_rl)
    RelativeLayout nameCircleRl;
    @BindView(R.id.head_ave_iv)
    CircleImageView headAveIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.select_class_tv)
    TextView selectClassTv;
    @BindView(R.id.buyed_course_iv)
    ImageView buyedCourseIv;
    @BindView(R.id.buyed_course_ll)
    LinearLayout buyenCourseLl;
    @BindView(R.id.send_iv)
    ImageView sendIv;
    @BindView(R.id.sen_ll)
    LinearLayout senLl;
    @BindView(R.id.remark_et)
    EditText remarkEt;
    @BindView(R.id.last_num_tv)
    TextView lastNumTv;
    @BindView(R.id.last_name_tv)
    TextView lastNameTv;
    @BindView(R.id.select_ll)
    LinearLayout selectLl;
    @BindView(R.id.class_name_tv)
    TextView classNameTv;
    @BindView(R.id.change_iv)
    ImageView changeIv;
    @BindView(R.id.subj_tv)
    TextView subjTv;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.course_et)
    EditText courseEt;
    @BindView(R.id.selected_ll)
    LinearLayout selectedLl;
    @BindView(R.id.submit_bt)
    Button submitBt;
    @BindView(R.id.name_ll)
    LinearLayout nameLl;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.tab_title_tv)
    TextView tabTitleTv;
    /**
     * Copied from CommonUtil.cuid in initData and sent, together with storeId and
     * CommonUtil.userToken, with every request this screen makes.
     */
    private String cuid;
    private LoadingDialog loadingDialog;
    private PopupWindow popupWindow;
    /**
     * Class list for the popup, null until getStoreSuccess fills it with a copy of the result;
     * while it is null or empty, each tap on a class selector fetches it again instead of opening
     * the popup.
     */
    private List<SelectClassRsBean.DataBean> dataBeans;
    private SelectClassAdapter adapter;
    /**
     * Set by a list tap or by the class detail load; nothing sets it back to false.
     */
    private boolean isSelected = false;//是否选择了班级
    private String className = "";
    private String subName = "";
    private String type = "";
    private String storeId;
    private String studentId;
    private String classId;
    /**
     * Last tapped list item, kept apart from className and classId so that cancelling the popup
     * leaves the confirmed class and its id unchanged.
     */
    private String pickedClassName;
    private String pickedClassId;
    private String lastNum;
    private String remarks;
    private String classHourCount;
    /**
     * Null until one of the two hour-type rows is tapped, then "OfflineBuying" or "Gift";
     * subVerity rejects submission while it is empty.
     */
    private String classHourType;
    private boolean studToClass = false;//学生加入班级


    @Override
    public int getLayoutId() {
        return 0;
    }


    /**
     * Inflates activity_cut_class and binds the views here directly, then runs initData, which
     * needs both the bound views and the intent extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut_class);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        loadingDialog = new LoadingDialog(context);
        cuid = CommonUtil.cuid;
        storeId = getIntent().getStringExtra("storeId");
        studentId = getIntent().getStringExtra("studentId");
        // The mode flag decides which request runs first: class details for a fixed class, or
        // student info for a class still to be chosen.
        studToClass = getIntent().getBooleanExtra("studToClass", false);
        // The class section is shown already filled and the change icon is hidden, so the class
        // cannot be swapped in this mode.
        if (studToClass) {
            tabTitleTv.setText("加入班级");
            selectLl.setVisibility(View.GONE);
            selectedLl.setVisibility(View.VISIBLE);
            changeIv.setVisibility(View.GONE);
            classId = getIntent().getStringExtra("classId");
            String studentName = getIntent().getStringExtra("studentName");
            String headAva = getIntent().getStringExtra("headAva");
            nameTv.setText(studentName);
            // Without an avatar URL, a circle with text taken from the name is shown instead of
            // the image.
            if (EmptyUtils.isEmpty(headAva)) {
                nameCircleRl.setVisibility(View.VISIBLE);
                if (EmptyUtils.isNotEmpty(studentName)) {
                    // Shows the last two characters, or the whole name if it is shorter: "abcd"
                    // gives "cd", and for "a" the start index is max(0, -1) = 0, giving "a".
                    lastNameTv.setText(studentName.substring(Math.max(0, studentName.length() - 2)));
                }
            } else {
                nameCircleRl.setVisibility(View.GONE);
                Glide.with(context).load(headAva).apply(new RequestOptions()
                        .placeholder(R.mipmap.head_ave)
                        .error(R.mipmap.head_ave))
                        .into(headAveIv);
            }
            loadingDialog.show();
            getP().classDetails(cuid, storeId, CommonUtil.userToken, classId);
        } else {
            // The dialog stays up until getStudentSuccess or getFail hides it.
            loadingDialog.show();
            getP().getStudent(cuid, storeId, CommonUtil.userToken, studentId);
        }
        remarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Rebuilds the counter after every edit from the current text: "hello" gives "5/100"
            // and an emptied box gives "0/100".
            @Override
            public void afterTextChanged(Editable s) {
                remarks = s.toString();
                if (EmptyUtils.isNotEmpty(remarks)) {
                    lastNum = (remarks.length()) + "/100";
                } else {
                    lastNum = "0/100";
                }
                lastNumTv.setText(lastNum);
            }
        });
    }

    @OnClick({R.id.back_ll, R.id.buyed_course_ll, R.id.sen_ll, R.id.select_ll, R.id.select_class_tv, R.id.change_iv, R.id.submit_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            // Reuses the loaded class list and fetches only when none is held; getStoreSuccess
            // then opens the popup itself.
            case R.id.change_iv:
                if (EmptyUtils.isEmpty(dataBeans)) {
                    loadingDialog.show();
                    getP().getSelectStore(cuid, storeId, CommonUtil.userToken);
                } else {
                    showselectPPW();
                }
                break;
            case R.id.select_class_tv:
            case R.id.select_ll:
                // Works as a toggle: a second tap while the popup is open closes it, and nulling
                // the field here matches what the dismiss listener does.
                if (EmptyUtils.isNotEmpty(popupWindow)) {
                    popupWindow.dismiss();
                    popupWindow = null;
                } else {
                    if (EmptyUtils.isEmpty(dataBeans)) {
                        loadingDialog.show();
                        getP().getSelectStore(cuid, storeId, CommonUtil.userToken);
                    } else {
                        showselectPPW();
                    }
                }
                break;
            // The two hour-type rows swap their check images so only one shows as chosen, and the
            // last tap decides classHourType.
            case R.id.buyed_course_ll:
                buyedCourseIv.setImageResource(R.mipmap.choose_pay);
                sendIv.setImageResource(R.mipmap.un_choose_pay);
                classHourType = "OfflineBuying";//线下购买
                break;
            case R.id.sen_ll:
                buyedCourseIv.setImageResource(R.mipmap.un_choose_pay);
                sendIv.setImageResource(R.mipmap.choose_pay);
                classHourType = "Gift";//赠送
                break;
            case R.id.submit_bt:
                // Submits only after subVerity passes; that check also fills classHourCount from
                // the hour field.
                if (subVerity()) {
                    // Taken from the box at submit time rather than from the watcher's copy.
                    remarks = remarkEt.getText().toString();
                    Map<String, String> params = new HashMap<>();

                    params.put("cuid", cuid);
                    params.put("storeId", storeId);
                    params.put("userToken", CommonUtil.userToken);
                    params.put("classId", classId);
                    params.put("studentId", studentId);
                    params.put("classHourCount", classHourCount);
                    params.put("classHourType", classHourType);
                    params.put("remarks", remarks);
                    loadingDialog.show();
                    // The conflict check runs first. checkSuccess forwards the map to
                    // dividedClasses without hiding the dialog, so it stays up until divideSuccess
                    // or getFail.
                    getP().divideClassConflictCheck(params);
                }
                break;
            default:
                break;
        }
    }

    private boolean subVerity() {
        // A class counts as chosen when className is non-empty, which happens after a list pick
        // confirmed with finish or after the class detail load.
        if (EmptyUtils.isEmpty(className)) {
            CommonUtil.showToast(context, "请选择要分配的班级");
            return false;
        }
        classHourCount = courseEt.getText().toString();
        if (EmptyUtils.isEmpty(classHourCount)) {
            CommonUtil.showToast(context, "请输入课时");
            return false;
        }
        if (EmptyUtils.isEmpty(classHourType)) {
            CommonUtil.showToast(context, "请选择课时类型");
            return false;
        }
        return true;
    }

    /**
     * Builds a new popup and adapter on every call over the shared dataBeans list, so selection
     * flags set in an earlier opening still show.
     */
    public void showselectPPW() {
        View parent = LayoutInflater.from(context).inflate(R.layout.ppw_selcet_class, null);
        View view = getWindow().getDecorView();
        // Full width and a fixed 336 dp tall, shown at the bottom of the window's decor view.
        popupWindow = new PopupWindow(parent, ViewGroup.LayoutParams.MATCH_PARENT, Utils.dp2px(context, 336));
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setFocusable(false);
        final TextView canceltTv = parent.findViewById(R.id.cancel_tv);
        final TextView finishTv = parent.findViewById(R.id.finish_tv);
        RecyclerView rv = parent.findViewById(R.id.rv);
        // With no classes, the finish button becomes a create-class action, which its click
        // listener handles.
        if (EmptyUtils.isEmpty(dataBeans)) {
            finishTv.setText("创建班级");
        }
        adapter = new SelectClassAdapter(R.layout.item_select_class, dataBeans);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(rv);
        adapter.setEmptyView(R.layout.empty_list);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection by clearing every other item's flag. The picked item's
                // name, category, teach method and id are copied into fields, but they are shown
                // and taken only when finish is pressed.
                for (int i = 0; i < dataBeans.size(); i++) {
                    if (i == position) {
                        dataBeans.get(position).setSelect(true);
                        isSelected = true;
                        pickedClassName = dataBeans.get(position).getClassName();
                        subName = dataBeans.get(position).getCategoryName();
                        type = dataBeans.get(position).getTeachMethod();
                        pickedClassId = dataBeans.get(position).getClassId();
                    } else {
                        dataBeans.get(i).setSelect(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        canceltTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        finishTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With classes loaded, finish needs a tapped item. It then copies the picked name
                // and id into className and classId, which lets subVerity pass. With no classes,
                // it opens CreatClassActivity for this store.
                if(EmptyUtils.isNotEmpty(dataBeans)){
                    if (!isSelected) {
                        CommonUtil.showToast(context, "至少选择一个班级哦");
                    } else {
                        selectLl.setVisibility(View.GONE);
                        selectedLl.setVisibility(View.VISIBLE);
                        className = pickedClassName;
                        classId = pickedClassId;
                        classNameTv.setText(className);
                        subjTv.setText(subName);
                        typeTv.setText(type);
                        popupWindow.dismiss();
                    }
                }else{
                    startActivity(new Intent(context,CreatClassActivity.class).putExtra("storeId",storeId));
                    popupWindow.dismiss();
                }

            }
        });
        // Every close path ends here: cancel, finish, an outside touch or the selector toggle. The
        // dim is undone and the field cleared, so the next selector tap opens a new popup instead
        // of dismissing.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.setFocusable(false);
                CommonUtil.backgroundAlpha(context, 1f);
                popupWindow = null;
            }
        });
        //设置背景颜色变暗
        CommonUtil.backgroundAlpha(context, 0.7f);
        //设置动画效果
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public PCutClass newP() {
        return new PCutClass();
    }

    /**
     * Unlike the extras path, the fallback circle here shows only the first character of the name:
     * "abcd" gives "a".
     */
    public void getStudentSuccess(StudentInfoInfoRsBean.DataBean dataBean) {
        nameTv.setText(dataBean.getStudentName());
        if (EmptyUtils.isEmpty(dataBean.getStudentAvatar())) {
            nameCircleRl.setVisibility(View.VISIBLE);
            if (EmptyUtils.isNotEmpty(dataBean.getStudentName())) {
                lastNameTv.setText(dataBean.getStudentName().substring(0, 1));
            }
        } else {
            nameCircleRl.setVisibility(View.GONE);
            Glide.with(context).load(dataBean.getStudentAvatar()).apply(new RequestOptions()
                    .placeholder(R.mipmap.head_ave)
                    .error(R.mipmap.head_ave))
                    .into(headAveIv);
        }
        CommonUtil.hideLoadingDialog(loadingDialog);
    }

    /**
     * Receives the checked parameter map and starts the actual assignment with it.
     */
    public void checkSuccess(Map<String, String> params) {
        getP().dividedClasses(params);
    }

    /**
     * Ends the submit chain: hides the dialog, confirms with a toast and closes the screen.
     */
    public void divideSuccess() {
        CommonUtil.hideLoadingDialog(loadingDialog);
        CommonUtil.showToast(context, "分配班级成功");
        finish();
    }

    /**
     * Keeps its own copy of the received list and then opens the popup, which completes the fetch
     * a selector tap starts when no list is held.
     */
    public void getStoreSuccess(List<SelectClassRsBean.DataBean> dataBeans) {
        this.dataBeans = new ArrayList<>();
        this.dataBeans.addAll(dataBeans);
        CommonUtil.hideLoadingDialog(loadingDialog);
        showselectPPW();
    }

    /**
     * Fills the fixed class in studToClass mode; setting className and classId here lets subVerity
     * accept the submission without any popup pick.
     */
    public void getDetailSuccess(ClassDetailHeadRsBean.DataBean dataBean) {
        isSelected = true;
        className = dataBean.getClassName();
        subName = dataBean.getCategoryName();
        type = dataBean.getTeachMethod();
        classId = dataBean.getClassId();
        classNameTv.setText(className);
        subjTv.setText(subName);
        typeTv.setText(type);
        CommonUtil.hideLoadingDialog(loadingDialog);
    }

    /**
     * Hides the dialog before handing the error code and message to CommonUtil.dealWithFail.
     */
    public void getFail(String errNo, String msg) {
        CommonUtil.hideLoadingDialog(loadingDialog);
        CommonUtil.dealWithFail(this, errNo, msg);
    }
}
