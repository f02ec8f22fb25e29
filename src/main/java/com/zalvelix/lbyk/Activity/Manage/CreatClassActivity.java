/*
 * Collects the details for a new class: subject, class name, teaching mode, two record switches,
 * lesson length, per-lesson count and an attendant, then submits them through the PCreatClass
 * presenter. onCreate binds the views, and initData builds the length and count pickers and
 * disables both switches. The subject list is fetched on the first tap of the subject row; the
 * presenter's success callback getSubSuccess builds the subject picker and shows it. On submit,
 * subVerity resolves categoryId from the chosen subject text and checks the name and teaching
 * mode. The form map then goes to addClass, whose outcome returns through addSuccess or getFail.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.zalvelix.lbyk.Beans.CardBean;
import com.zalvelix.lbyk.Beans.RsBean.QueryTeachContentRsBean;
import com.zalvelix.lbyk.Present.PCreatClass;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.NoLinkerPicker;
import com.zalvelix.lbyk.Utils.SingleChooseWheeler;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreatClassActivity extends BaseActivity<PCreatClass> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.subject_tv)
    TextView subjectTv;
    @BindView(R.id.subject_ll)
    LinearLayout subjectLl;
    @BindView(R.id.class_name_et)
    EditText classNameEt;
    @BindView(R.id.anytime_iv)
    ImageView anytimeIv;
    @BindView(R.id.fixed_time_iv)
    ImageView fixedTimeIv;
    @BindView(R.id.course_length_ll)
    LinearLayout courseLengthLl;
    @BindView(R.id.course_num_ll)
    LinearLayout courseNumLl;
    @BindView(R.id.attendancer_tv)
    TextView attendancerTv;
    @BindView(R.id.attendancer_ll)
    LinearLayout attendancerLl;
    @BindView(R.id.submit_bt)
    Button submitBt;
    @BindView(R.id.anytime_ll)
    LinearLayout anytimeLl;
    @BindView(R.id.fixed_time_ll)
    LinearLayout fixedTimeLl;
    /**
     * 0 means the anytime row and 1 the fixed-time row; it is only written just before
     * selectClassWay.
     */
    private int classway = 0;
    @BindView(R.id.leaver_sb)
    SwitchButton leaverSb;
    @BindView(R.id.un_arrive_sb)
    SwitchButton unArriveSb;
    @BindView(R.id.course_length_tv)
    TextView courseLengthTv;
    @BindView(R.id.course_num_tv)
    TextView courseNumTv;
    /**
     * Stays null until getSubSuccess receives a non-empty list. The subject row checks whether it
     * is empty to decide between fetching the list and showing the picker.
     */
    private List<QueryTeachContentRsBean.DataBean> subDataBean;
    private List<CardBean> subCard;
    private ArrayList<CardBean> numItem;
    private List<String> courseLengthFir;
    private List<String> courseLengthSec;
    private CardBean numBean;
    private SingleChooseWheeler numPicker;
    private String cuid;
    private String storeId;
    private String categoryId;
    private String name;
    /**
     * Null until a mode row is tapped, then "appointment" or "schedule". subVerity rejects the
     * form while it is empty.
     */
    private String teachMethod;
    private OptionsPickerView courseLengthOPV;
    private NoLinkerPicker noLinkerCourseLengthPicker;
    private SingleChooseWheeler subPicker;
    private String subjectName;
    private final int Subject_Code = 0x001;
    private final int Attendancer_Code = 0x002;
    /**
     * Mirrors leaverSb as 1 or 0; it is sent as the string "1" or "0".
     */
    private int leaveRecordStatus = 0;
    private int truancyRecordStatus = 0;
    private String subjectNo;

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        cuid = CommonUtil.cuid;
        storeId = getIntent().getStringExtra("storeId");
        initCourseLengthPicker();
        initNumPicker();
        // Both switches start disabled. They are enabled only when the fixed-time mode is
        // selected.
        leaverSb.setEnabled(false);
        unArriveSb.setEnabled(false);
        leaverSb.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Turns the switch state into the numeric flag used in the submit map.
                leaveRecordStatus = (isChecked) ? 1 : 0;
            }
        });
        unArriveSb.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                truancyRecordStatus = (isChecked) ? 1 : 0;
            }
        });
    }

    @OnClick({R.id.cancel_tv, R.id.subject_ll, R.id.course_num_ll, R.id.attendancer_ll, R.id.submit_bt,
            R.id.course_length_ll, R.id.anytime_ll, R.id.fixed_time_ll})
    public void onViewClicked(View view) {
        // The ids here match the eight views that the binding class wires to this method.
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.subject_ll:
                // The first tap only starts the fetch; the picker opens later from getSubSuccess.
                // If the fetch returns an empty list, subDataBean stays null and the next tap
                // fetches again.
                if (EmptyUtils.isEmpty(subDataBean)) {
                    getP().queryTeachContent(cuid, storeId, CommonUtil.userToken);
                } else {
                    subPicker.getPvCustomOptions().show();
                }
                break;
            case R.id.course_length_ll:
                noLinkerCourseLengthPicker.getPvNoLinkOptions().show();
                break;
            case R.id.course_num_ll:
                numPicker.getPvCustomOptions().show();
                break;
            case R.id.attendancer_ll:
                // The attendant screen receives the store id, and its answer comes back through
                // onActivityResult with Attendancer_Code.
                startActivityForResult(new Intent(this, AttendancerSetActivity.class).putExtra("isOnly", true)
                        .putExtra("storeId", storeId), Attendancer_Code);
                break;
            case R.id.submit_bt:
                // Nothing is sent unless every check passes; subVerity also sets categoryId and
                // name as side effects.
                if (subVerity()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("storeId", storeId);
                    map.put("categoryId", categoryId);
                    map.put("name", name);
                    map.put("teachMethod", teachMethod);
                    map.put("cuid", cuid);
                    map.put("userToken", CommonUtil.userToken);
                    // Appending "" turns the int flag into a string, so 1 becomes "1".
                    map.put("leaveRecordStatus", leaveRecordStatus + "");
                    map.put("truancyRecordStatus", truancyRecordStatus + "");
                    // the token is left out of the log
                    Map<String, String> logMap = new HashMap<>(map);
                    logMap.remove("userToken");
                    LogUtils.e("打印提交的参数==========" + new Gson().toJson(logMap));
                    getP().addClass(map);
                }
                break;
            case R.id.anytime_ll:
                classway = 0;
                selectClassWay(classway);
                break;
            case R.id.fixed_time_ll:
                classway = 1;
                selectClassWay(classway);
                break;
        }
    }

    //课节时长选择器
    private void initCourseLengthPicker() {
        courseLengthFir = new ArrayList<>();
        courseLengthSec = new ArrayList<>();
        // Gives 240 amount entries, "1" to "240", alongside three unit labels. The two wheels are
        // not linked, so any amount can pair with any unit, for example 90 with the first unit.
        for (int i = 0; i < 240; i++) {
            courseLengthFir.add("" + (i + 1));
        }
        courseLengthSec.add("分钟");
        courseLengthSec.add("小时");
        courseLengthSec.add("天");
        noLinkerCourseLengthPicker = new NoLinkerPicker(courseLengthOPV, courseLengthTv, context, courseLengthFir, courseLengthSec, "请选择课节时长");
        noLinkerCourseLengthPicker.initNoLinkOptionsPicker();
    }

    //每节扣课时选择器
    private void initNumPicker() {
        numItem = new ArrayList<>();
        // The CardBean at index i shows i + 1, so entries 0 to 9 display "1" to "10".
        for (int i = 0; i < 10; i++) {
            numBean = new CardBean(i, "" + (i + 1));
            numItem.add(numBean);
        }
        numPicker = new SingleChooseWheeler(context, numItem, courseNumTv, "请选择每节扣课时");
        numPicker.initCustomOptionPicker();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the attendant screen changes the label; a cancelled screen
        // leaves the old text.
        if (requestCode == Attendancer_Code && resultCode == RESULT_OK) {
            attendancerTv.setText(data.getStringExtra("followName"));
        }
    }

    /**
     * 提交的验证
     */
    private boolean subVerity() {
        // The subject picker writes the chosen name into subjectTv, and that text is the only link
        // back to the selected entry.
        subjectName = subjectTv.getText().toString();
        if (EmptyUtils.isEmpty(subjectName)) {
            CommonUtil.showToast(context, "请选择一个教学科目");
            return false;
        }
        // Looks up the category by matching the display name against subDataBean, which must be
        // non-null here. If two entries share a name, the last match wins.
        for (int i = 0; i < subDataBean.size(); i++) {
            if (subjectName.equals(subDataBean.get(i).getCategoryName())) {
                categoryId = subDataBean.get(i).getCategoryId() + "";
            }
        }
        if (EmptyUtils.isEmpty(categoryId)) {
            CommonUtil.showToast(context, "请选择一个教学科目");
            return false;
        }
        name = classNameEt.getText().toString();
        if (EmptyUtils.isEmpty(name)) {
            CommonUtil.showToast(context, "请输入班级名称");
            return false;
        }
        // teachMethod stays null until a mode row is tapped, so the user has to pick a mode
        // explicitly.
        if (EmptyUtils.isEmpty(teachMethod)) {
            CommonUtil.showToast(context, "请选择上课模式");
            return false;
        }
        return true;
    }


    /**
     * Mode 0 unchecks and disables both switches, so record flags cannot be switched on in
     * appointment mode. Mode 1 only enables the switches and leaves their checked state as it was.
     */
    private void selectClassWay(int classWay) {
        switch (classWay) {
            case 0:
                anytimeIv.setBackground(ContextCompat.getDrawable(context, R.mipmap.choose_pay));
                fixedTimeIv.setBackground(ContextCompat.getDrawable(context, R.mipmap.un_choose_pay));
                leaverSb.setChecked(false);
                leaverSb.setEnabled(false);
                unArriveSb.setChecked(false);
                unArriveSb.setEnabled(false);
                teachMethod = "appointment";
                break;
            case 1:
                anytimeIv.setBackground(ContextCompat.getDrawable(context, R.mipmap.un_choose_pay));
                fixedTimeIv.setBackground(ContextCompat.getDrawable(context, R.mipmap.choose_pay));
                leaverSb.setEnabled(true);
                unArriveSb.setEnabled(true);
                teachMethod = "schedule";
                break;
        }
    }

    /**
     * 教学科目获取成功
     */
    public void getSubSuccess(List<QueryTeachContentRsBean.DataBean> data) {
        // EmptyUtils treats null as empty as well, so a null or empty response leaves the old list
        // and picker in place and opens nothing.
        if (EmptyUtils.isNotEmpty(data)) {
            // The list is rebuilt on each success. subCard ids follow the list index, so picker
            // position i lines up with subDataBean.get(i).
            subDataBean = new ArrayList<>();
            subDataBean.addAll(data);
            subCard = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                subCard.add(new CardBean(i, data.get(i).getCategoryName()));
            }
            // The picker writes the selected name into subjectTv, which subVerity later reads
            // back.
            subPicker = new SingleChooseWheeler(context, subCard, subjectTv, "选择教学科目");
            subPicker.initCustomOptionPicker();
            subPicker.getPvCustomOptions().show();
        }
    }

    /**
     * 班级添加成功
     */
    public void addSuccess() {
        // The screen closes only after the presenter reports success, so on failure the form stays
        // open for another try.
        CommonUtil.showToast(context, "添加成功");
        finish();
    }

    public void getFail(String code, String msg) {
        // Failures from both the subject query and the add request are handled here.
        CommonUtil.dealWithFail(this, code, msg);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before binding because ButterKnife looks the views up in it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_class);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public PCreatClass newP() {
        // Creates the presenter used by getP() for queryTeachContent and addClass.
        return new PCreatClass();
    }
}
