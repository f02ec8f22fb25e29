/*
 * Drives a screen that edits, adds or upgrades one staff member of a store, choosing its mode from
 * the integer intent extra "fromPage". Mode 0 asks the presenter for the stored record through
 * staffArchive, and modes 1 and 2 ask for staff status and role. The presenter reports back
 * through the public callbacks getSuccess, getStaffStatusAndRole, updateSuccess, delSuccess and
 * getFail. On submit, verifySubmit copies the form into the name, phone, post and setManager
 * fields, and onViewClicked sends them as a map to increaseStaff or updateStaff. Deletion goes
 * through one or two confirmation dialogs, depending on the number of unsettled lessons.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.zalvelix.lbyk.Beans.CardBean;
import com.zalvelix.lbyk.Beans.RsBean.StaffBaseInfoRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StaffStatusAndRoleRsBean;
import com.zalvelix.lbyk.Present.PEditHuman;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.DoubleSubmitDialog;
import com.zalvelix.lbyk.Utils.SingleChooseWheeler;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditHumanInfoActivity extends BaseActivity<PEditHuman> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.phone_num_et)
    EditText phoneNumEt;
    @BindView(R.id.job_tv)
    TextView jobTv;
    @BindView(R.id.job_ll)
    LinearLayout jobLl;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.is_show_sb)
    SwitchButton isShowSb;
    @BindView(R.id.submit_bt)
    TextView submitBt;
    @BindView(R.id.delect_tv)
    TextView delectTv;
    @BindView(R.id.remind_tv)
    TextView remindTv;
    @BindView(R.id.set_manage_ll)
    LinearLayout setManageLl;

    /**
     * Copied from CommonUtil.cuid in initData and sent with every presenter request this screen
     * makes.
     */
    private String cuid;
    private String storeId;       //门店id
    /**
     * Filled only by getSuccess and otherwise left at 0; when it is zero, confirming deletion
     * calls delStaff at once, and otherwise a second warning dialog is shown first.
     */
    private int noSettlementScheduleCount;      //这个人待结算的课节数
    /**
     * Overwritten in initData from the intent, with -1 as the fallback; a value other than 0, 1 or
     * 2 matches no branch there and sends no request on submit.
     */
    private int fromPage = 0; //0：编辑，1：新增，2：升级
    private String staffId;
    /**
     * Set by getSuccess from the loaded record's staff id, turned into a string, and put into the
     * submit map only when non-empty.
     */
    private String staffCuId;
    private String mgrRole;

    /**
     * Job options shown by postChooseWheeler, which writes the chosen label into jobTv; that label
     * is what verifySubmit later reads back.
     */
    private List<CardBean> postCard;
    private SingleChooseWheeler postChooseWheeler;

    private String name;
    private String phone;
    /**
     * Holds the displayed job label after getSuccess but the server code after verifySubmit, so
     * its meaning depends on which of the two ran last.
     */
    private String post;
    /**
     * 是否设置为管理员权限
     */
    private boolean setManager = false;

    private DoubleSubmitDialog deleteDialog;
    private DoubleSubmitDialog remindDialog;

    private boolean isSameOne = false;      //是否同一个人
    /**
     * Read from the intent only in edit mode; values 5 and 4 pick which of the manager row and the
     * delete button are shown.
     */
    private int mRole = 0;      //主账号的角色

    /**
     * Read from the intent in edit mode but not used anywhere else in this class.
     */
    private int sRole = 0;      //副账号的角色

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_human_info;
    }

    @Override
    public PEditHuman newP() {
        return new PEditHuman();
    }

    public void getFail(String errorCode, String errorMessage) {
        CommonUtil.dealWithFail(EditHumanInfoActivity.this, errorCode, errorMessage);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        CommonUtil.transparentPage(this, tabLl);

        // Builds the job picker before the intent is read; it needs only context, jobTv and the
        // fixed option list.
        initPostCard();

        cuid = CommonUtil.cuid;
        storeId = this.getIntent().getStringExtra("storeId");
        staffId = this.getIntent().getStringExtra("staffId");
        phone = this.getIntent().getStringExtra("phone");
        fromPage = this.getIntent().getIntExtra("fromPage", -1);
        // Only a non-empty "name" extra replaces the field; mode 2 then puts it into the name box.
        if (EmptyUtils.isNotEmpty(this.getIntent().getStringExtra("name"))) {
            name = this.getIntent().getStringExtra("name");
        }
        //init
        switch (fromPage) {
            case 1:
                titleTv.setText("新增员工");
                tipsTv.setText("请填写员工信息，员工注册后将自动激活");
                remindTv.setText("温馨提示：该员工为教师，如需对外展示，尽快通知老师登录蜡笔优课完善教师资料");
                nameEt.setEnabled(true);
                phoneNumEt.setEnabled(true);
                submitBt.setText("添加");
                getP().getStaffStatusAndRole(cuid, storeId, CommonUtil.userToken, staffId);
                break;

            // Upgrade mode fills name and phone from the intent and locks the phone box, so the
            // new staff entry keeps the number it was opened with.
            case 2:
                titleTv.setText("新增员工");
                tipsTv.setText("请填写员工信息，员工注册后将自动激活");
                remindTv.setText("温馨提示：该员工为教师，如需对外展示，尽快通知老师登录蜡笔优课完善教师资料");
                nameEt.setEnabled(true);
                nameEt.setText(name);
                nameEt.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                phoneNumEt.setEnabled(false);
                phoneNumEt.setTextColor(ContextCompat.getColor(context,R.color.normal_text));
                phoneNumEt.setText(phone);
                submitBt.setText("添加");
                getP().getStaffStatusAndRole(cuid, storeId, CommonUtil.userToken, staffId);
                break;

            case 0:
                titleTv.setText("编辑员工信息");
                tipsTv.setText("联系电话修改后，原手机用户将无法收到相关信息");
                remindTv.setText("温馨提示：该员工为教师，如需对外展示，尽快通知老师登录蜡笔优课完善教师资料");
                nameEt.setEnabled(true);
                phoneNumEt.setEnabled(true);
                isSameOne = this.getIntent().getBooleanExtra("isSameOne",false);
                mRole = this.getIntent().getIntExtra("mRole",0);
                sRole = this.getIntent().getIntExtra("sRole",0);
                // Example: mRole 5 with isSameOne true hides both the manager row and delete; 5
                // for someone else shows both; 4 shows delete only; any other value keeps the
                // layout's own visibility.
                if (mRole == 5 && isSameOne) {
                    setManageLl.setVisibility(View.GONE);
                    delectTv.setVisibility(View.GONE);
                } else if (mRole == 5 ) {
                    setManageLl.setVisibility(View.VISIBLE);
                    delectTv.setVisibility(View.VISIBLE);
                } else if (mRole == 4) {
                    setManageLl.setVisibility(View.GONE);
                    delectTv.setVisibility(View.VISIBLE);
                }
                // The stored record arrives later in getSuccess, which fills the form.
                getP().staffArchive(cuid, storeId, staffId, CommonUtil.userToken);
                break;
        }

        // The listener does nothing; the switch state is read only when verifySubmit runs.
        isShowSb.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
            }
        });
    }

    //---------------------------- 职务-------------------
    private void initPostCard() {
        postCard = new ArrayList<>();
        getPostCardData();

        postChooseWheeler = new SingleChooseWheeler(context, postCard, jobTv, "职务");
        postChooseWheeler.initCustomOptionPicker();
    }

    private void getPostCardData() {
        // These labels must match the strings that getSuccess produces and verifySubmit
        // translates, or the job is sent untranslated.
        postCard.add(new CardBean(0, "全职教师"));
        postCard.add(new CardBean(1, "兼职教师"));
        postCard.add(new CardBean(2, "教务"));
    }

    /**
     * Fills the form from a loaded record and turns server job codes into labels; for example
     * "partTimeTeacher" becomes 兼职教师, and an unknown code is shown as it came.
     */
    public void getSuccess(StaffBaseInfoRsBean.DataBean dataBean) {
        name = dataBean.getName();
        phone = dataBean.getPhone();
        post = dataBean.getPost();
        // Concatenating with an empty string turns the staff id into text, whatever its type.
        staffCuId = "" + dataBean.getStaffId();
        noSettlementScheduleCount = dataBean.getNoSettlementScheduleCount();
        setManager = dataBean.isSetManager();
        isShowSb.setChecked(setManager);
        nameEt.setText(name);
        phoneNumEt.setText(phone);
        switch (post) {
            case "educationalAdmin":
                post = "教务";
                break;
            case "teacher":
                post = "全职教师";
                break;
            case "partTimeTeacher":
                post = "兼职教师";
                break;
        }
        jobTv.setText(post);
    }

    public void delSuccess(String s) {
        CommonUtil.showToast(context,s);
        // CLEAR_TOP with SINGLE_TOP returns to an existing HumanManageActivity below this one,
        // removing the screens above it and handing it the intent, instead of stacking a new copy.
        startActivity(new Intent(this, HumanManageActivity.class).putExtra("storeId",storeId).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    public void updateSuccess(String s) {
        CommonUtil.showToast(context,s);
        finish();
    }

    /**
     * The manager row is shown only when the first role of the first entry is "masterManager";
     * otherwise its visibility is left as it was.
     */
    public void getStaffStatusAndRole(List<StaffStatusAndRoleRsBean.DataBean> response) {
        if (response.get(0).getRoleList().get(0).equals("masterManager")) {
            setManageLl.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.back_ll, R.id.job_ll,R.id.delect_tv, R.id.submit_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.job_ll:
                    postChooseWheeler.getPvCustomOptions().show();
                break;
            case R.id.delect_tv:        //删除员工
               showDeleteDialog();
                break;
            case R.id.submit_bt:     //提交
                // verifySubmit must run first, because it refreshes name, phone, post and
                // setManager from the views that are put into the map below.
                if (verifySubmit()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("cuid", cuid);
                    map.put("storeId", storeId);
                    map.put("userToken", CommonUtil.userToken);
                    if (EmptyUtils.isNotEmpty(staffId)) {
                        map.put("staffId", staffId);
                    }
                    if (EmptyUtils.isNotEmpty(staffCuId)) {
                        map.put("staffCuId", staffCuId);
                    }
                    map.put("name", name);
                    map.put("phone", phone);
                    map.put("post", post);
                    map.put("setManager", setManager);
                    // Adding and upgrading both create a staff entry through increaseStaff; only
                    // mode 0 updates an existing one.
                    switch (fromPage) {
                        case 1:     //创建
                        case 2:     //升级
                            getP().increaseStaff(map);
                            break;
                        case 0:     //更新
                            getP().updateStaff(map);
                            break;
                    }

                }
                break;
        }
    }

    private void showDeleteDialog() {
        deleteDialog = new DoubleSubmitDialog(context);
        deleteDialog.setTitle("删除后，员工相关信息将被删除且不可恢复，确认删除？");
        deleteDialog.setCancelOnClickListener("取消", new DoubleSubmitDialog.OnCancelOnClickListener() {
            @Override
            public void onCancelClick() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.setSubmitOnClickListener("确定", new DoubleSubmitDialog.OnSubmitOnClickListener() {
            @Override
            public void onSubmitClick() {
                // Example: a count of 3 unsettled lessons skips the request here and opens the
                // second warning instead.
                if (noSettlementScheduleCount == 0) {
                    getP().delStaff(cuid,storeId,CommonUtil.userToken,staffId);
                    deleteDialog.dismiss();
                } else {
                    deleteDialog.dismiss();
                    showRemindDialog();
                }
            }
        });
        deleteDialog.show();
    }

    /**
     * 该员工存在未结算的课节，请确认是否继续删除
     */
    private void showRemindDialog() {
        remindDialog = new DoubleSubmitDialog(context);
        remindDialog.setTitle("该员工存在未结算的课节，确认删除？");
        remindDialog.setCancelOnClickListener("取消", new DoubleSubmitDialog.OnCancelOnClickListener() {
            @Override
            public void onCancelClick() {
                remindDialog.dismiss();
            }
        });
        remindDialog.setSubmitOnClickListener("确定", new DoubleSubmitDialog.OnSubmitOnClickListener() {
            @Override
            public void onSubmitClick() {
                getP().delStaff(cuid, storeId, CommonUtil.userToken,staffId);
                remindDialog.dismiss();
            }
        });
        remindDialog.show();
    }
    //------------其他----------------
    private boolean verifySubmit() {
        // Checks name, phone and job in that order and stops at the first empty one with a toast,
        // so later fields keep their old values.
        name = nameEt.getText().toString();
        if (EmptyUtils.isEmpty(name)) {
            CommonUtil.showToast(context, "请输入员工姓名");
            return false;
        }
        phone = phoneNumEt.getText().toString();
        if (EmptyUtils.isEmpty(phone)) {
            CommonUtil.showToast(context, "请输入手机号码");
            return false;
        }
        post = jobTv.getText().toString();
        if (EmptyUtils.isEmpty(post)) {
            CommonUtil.showToast(context, "请选择职务");
            return false;
        }
        // Example: the label 教务 becomes "educationalAdmin"; a label outside the three known ones
        // is sent as shown.
        switch (post) {
            case "教务":
                post = "educationalAdmin";
                break;
            case "全职教师":
                post = "teacher";
                break;
            case "兼职教师":
                post = "partTimeTeacher";
                break;
        }
        // The switch state at submit time replaces the value that getSuccess loaded.
        if (isShowSb.isChecked()) {
            setManager = true;
        } else {
            setManager = false;
        }
        return true;
    }
}
