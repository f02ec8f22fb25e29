/*
 * Form screen for adding a student to a store, or, when launched with pageFrom 1, editing one. In
 * edit mode it fetches the student, and getStudentSuccess fills the fields, turning server codes
 * into the Chinese labels the pickers use. Sex, birthday and relation pickers write into text
 * views. Submit reads those views, checks the name and phone, turns the labels back into codes,
 * and sends a multipart map to addStudent or updateStudent. The avatar comes from a
 * camera-or-album popup, whose result lands in onActivityResult as a local file path. Presenter
 * results return through addSuccess, deleteSuccess and getFail.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvelix.lbyk.Beans.CardBean;
import com.zalvelix.lbyk.Beans.RsBean.ChannelListRsBean;
import com.zalvelix.lbyk.Beans.RsBean.StudentInfoInfoRsBean;
import com.zalvelix.lbyk.Present.PAddEditStu;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.DatePickerWheeler;
import com.zalvelix.lbyk.Utils.LoadingDialog;
import com.zalvelix.lbyk.Utils.SingleChooseWheeler;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 添加学员
 * 如果是编辑就加载学员信息
 */
public class AddEditStudActivity extends BaseActivity<PAddEditStu> {

    /**
     * 学员姓名
     */
    @BindView(R.id.stu_name_et)
    EditText stuNameEt;
    @BindView(R.id.tak_head_tv)
    TextView takHeadTv;
    @BindView(R.id.head_ave_iv)
    RoundedImageView headAveIv;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.sex_ll)
    LinearLayout sexLl;
    @BindView(R.id.birthday_tv)
    TextView birthdayTv;
    @BindView(R.id.birthday_ll)
    LinearLayout birthdayLl;
    @BindView(R.id.relationship_tv)
    TextView relationshipTv;
    @BindView(R.id.select_relationship_ll)
    LinearLayout selectRelationshipLl;
    @BindView(R.id.phone_num_et)
    EditText phoneNumEt;
    @BindView(R.id.submit_bt)
    TextView submitBt;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.delete_tv)
    TextView deleteTv;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    private List<LocalMedia> selectList;
    private StudentInfoActivity studentInfoActivity;
    private SingleChooseWheeler sexPicker;
    private List<CardBean> sexCard;
    private OptionsPickerView sexOPT;
    private SingleChooseWheeler rlsPicker;
    private List<CardBean> rlsCard;
    private DatePickerWheeler datePicker;
    private String storeId;
    private String cuid;
    private PopupWindow photoPPW;
    /**
     * 拍照相关的参数
     */
    private String headPath;
    /**
     * Request code handed to the picker's forResult and matched in onActivityResult.
     */
    private static final int Photo_Code = 1;
    private String studentName;
    /**
     * Overwritten on submit from sexTv's text, and on load from the server value.
     */
    private String gender = "unknown";
    private String linkPhone;
    private String birthday;
    private String relation;
    /**
     * Replaced in initData by the intent extra, with -1 when the extra is missing. With -1 the
     * title stays for adding, and submit validates but sends nothing.
     */
    private int pageFrom = 0;//页面跳转来源 0,添加 1，编辑
    private String studentId;
    /**
     * The array index becomes the CardBean id. The labels must match the case labels in submit and
     * the labels produced in getStudentSuccess.
     */
    private String[] rlsStrings = {"本人", "妈妈", "爸爸", "爷爷", "奶奶", "外公", "外婆", "亲友"};
    private LoadingDialog loadingDialog;

    /**
     * Returns 0 and leaves initData(Bundle) empty, because onCreate sets the layout, binds the
     * views and calls the private initData.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_stud);
        ButterKnife.bind(this);
        initData();
    }


    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        // Created before any request, because getFail and addSuccess hide it.
        loadingDialog = new LoadingDialog(context);
        storeId = getIntent().getStringExtra("storeId");
        cuid = CommonUtil.cuid;
        studentId = getIntent().getStringExtra("studentId");
        pageFrom = getIntent().getIntExtra("pageFrom", -1);
        initSexCard();//初始化性别选择器的配置
        initDateCard();//初始化日期选择器的配置
        initRelaCard();//初始化关系选择器的配置
        // Only edit mode shows delete, changes the title and tip, and loads the existing student.
        // The loading dialog is not shown for this request.
        if (pageFrom == 1) {
            titleTv.setText("编辑学员信息");
            tipsTv.setText("联系电话修改后，原手机用户将无法收到相关信息");
            deleteTv.setVisibility(View.VISIBLE);
            getP().getStudent(cuid, storeId, CommonUtil.userToken, studentId);
        }
    }

    @Override
    public PAddEditStu newP() {
        return new PAddEditStu();
    }

    /**
     * Builds the sex choices with ids 0 and 1. sexTv is handed to the picker, and its text is what
     * submit maps to a gender code.
     */
    private void initSexCard() {
        sexCard = new ArrayList<>();
        getSexCardData();
        sexPicker = new SingleChooseWheeler(context, sexOPT, sexCard, sexTv, "选择性别");
        sexPicker.initCustomOptionPicker();
    }

    private void getSexCardData() {
        sexCard.add(new CardBean(0, "男"));
        sexCard.add(new CardBean(1, "女"));
    }

    /**
     * Relation choices come from rlsStrings in order, and relationshipTv is the view submit later
     * reads.
     */
    private void initRelaCard() {
        rlsCard = new ArrayList<>();
        getRlSCardData();
        rlsPicker = new SingleChooseWheeler(context, rlsCard, relationshipTv, "我是他的");
        rlsPicker.initCustomOptionPicker();
    }

    private void getRlSCardData() {
        for (int i = 0; i < rlsStrings.length; i++) {
            rlsCard.add(new CardBean(i, rlsStrings[i]));
        }
    }

    /**
     * The chosen birthday is read back from birthdayTv on submit and is sent only when it is not
     * empty.
     */
    private void initDateCard() {
        datePicker = new DatePickerWheeler(context, birthdayTv, "请选择出生日期", 6);
        datePicker.initLunarPicker();
    }

    /**
     * Builds a new bottom popup on every call, offering camera, album or cancel. Both picker
     * routes pass the given code through to onActivityResult.
     */
    public void showPhotoPPW(int code) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.ppw_take_photo, null);
        // The window's decor view is used only as the anchor passed to showAtLocation.
        View rootView = getWindow().getDecorView();
        photoPPW = new PopupWindow(contentView);
        photoPPW.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        photoPPW.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background drawable set, outside touches and the back key can dismiss a focusable
        // PopupWindow.
        photoPPW.setBackgroundDrawable(new BitmapDrawable());
        photoPPW.setOutsideTouchable(true);
        photoPPW.setFocusable(true);
        TextView fromCameraTv = contentView.findViewById(R.id.from_camera_tv);
        TextView fromAlbumTv = contentView.findViewById(R.id.from_album_tv);
        TextView exitPop = contentView.findViewById(R.id.exit_pop);
        fromCameraTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 进入相机
                PictureSelector.create(AddEditStudActivity.this.context)
                        .openCamera(PictureMimeType.ofImage())
                        .compress(true)// 是否压缩 true or false
                        .openClickSound(true)// 是否开启点击声音 true or false
                        .cropCompressQuality(90)// 裁剪压缩质量 int
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .forResult(code);//结果回调onActivityResult code
                // The popup closes once the picker has been started. Its dismiss listener then
                // restores the screen.
                photoPPW.dismiss();
            }
        });
        fromAlbumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 进入相册
                PictureSelector.create(AddEditStudActivity.this.context)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(false)// 是否可预览视频 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间
                        .compress(true)// 是否压缩 true or false
                        .hideBottomControls(false)// 是否隐藏uCrop工具栏 true or false
                        .openClickSound(true)// 是否开启点击声音 true or false
                        .cropCompressQuality(90)// 裁剪压缩质量 int
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                        .isDragFrame(false)// 是否可拖动裁剪框(固定)
                        .forResult(code);
                photoPPW.dismiss();
            }
        });
        exitPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoPPW.dismiss();
            }
        });
        // Nulling photoPPW here lets the avatar-click toggle in onViewClicked tell whether a popup
        // is currently showing.
        photoPPW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                photoPPW.setFocusable(false);
                CommonUtil.backgroundAlpha(context, 1.0f);
                photoPPW = null;
            }
        });
        // Dims the page before the popup appears. The dismiss listener sets it back to 1.0.
        CommonUtil.backgroundAlpha(context, 0.7f);
        photoPPW.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker delivers no data, so nothing changes.
        if (EmptyUtils.isNotEmpty(data)) {
            switch (requestCode) {
                case Photo_Code:
                    selectList = new ArrayList<>();
                    selectList = PictureSelector.obtainMultipleResult(data);
                    headAveIv.setVisibility(View.VISIBLE);
                    // Only the first item is used, since the album is limited to one picture. The
                    // compressed path is kept because both picker setups enable compression.
                    headPath = selectList.get(0).getCompressPath();
                    Glide.with(context).load(headPath).into(headAveIv);
                    break;
            }
        }
    }

    @OnClick({R.id.back_ll, R.id.tak_head_tv, R.id.head_ave_iv, R.id.sex_ll, R.id.birthday_ll, R.id.delete_tv, R.id.select_relationship_ll, R.id.submit_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                //返回
                finish();
                break;
            case R.id.tak_head_tv:
            case R.id.head_ave_iv:
                // A second tap while the popup is open closes it instead of stacking another one.
                if (EmptyUtils.isNotEmpty(photoPPW)) {
                    photoPPW.dismiss();
                    photoPPW = null;
                } else {
                    showPhotoPPW(Photo_Code);
                }
                break;
            case R.id.sex_ll:
                sexPicker.getPvCustomOptions().show();
                break;
            case R.id.birthday_ll:
                datePicker.getPvCustomLunar().show();
                break;
            case R.id.select_relationship_ll:
                rlsPicker.getPvCustomOptions().show();
                break;
            case R.id.delete_tv:
                //删除
                getP().deleteStudent(cuid, storeId, CommonUtil.userToken, studentId);
                break;
            case R.id.submit_bt:
                // subVerity also stores the trimmed-in name and phone into studentName and
                // linkPhone, which the lines below send.
                if (subVerity()) {
                    Map<String, RequestBody> params = new HashMap<>();
                    params.put("cuid", toRequestBody(cuid));
                    params.put("storeId", toRequestBody(storeId));
                    params.put("userToken", toRequestBody(CommonUtil.userToken));
                    params.put("studentName", toRequestBody(studentName));
                    params.put("linkPhone", toRequestBody(linkPhone));
                    // Label to code: "男" becomes male and "女" becomes female. Any other text,
                    // including the empty label getStudentSuccess shows for an unknown code,
                    // becomes "unknown".
                    gender = sexTv.getText().toString();
                    switch (gender) {
                        case "男":
                            gender = "male";
                            break;
                        case "女":
                            gender = "female";
                            break;
                        default:
                            gender = "unknown";
                            break;
                    }
                    params.put("gender", toRequestBody(gender));
                    birthday = birthdayTv.getText().toString();
                    if (EmptyUtils.isNotEmpty(birthday)) {
                        params.put("birthday", toRequestBody(birthday));
                    }
                    relation = relationshipTv.getText().toString();
                    // Labels outside this list, such as a code getStudentSuccess shows as it
                    // stands, are sent as they stand.
                    switch (relation) {
                        case "本人":
                            relation = "oneself";
                            break;
                        case "妈妈":
                            relation = "mom";
                            break;
                        case "爸爸":
                            relation = "dad";
                            break;
                        case "爷爷":
                            relation = "grandpa";
                            break;
                        case "奶奶":
                            relation = "grandma";
                            break;
                        case "外公":
                            relation = "waigong";
                            break;
                        case "外婆":
                            relation = "waipo";
                            break;
                        case "亲友":
                            relation = "relativesAndFriends";
                            break;
                    }

                    // An unpicked relation leaves the view empty, and the field is then left out
                    // of the request.
                    if (EmptyUtils.isNotEmpty(relation)) {
                        params.put("relation", toRequestBody(relation));
                    }
                    if (EmptyUtils.isNotEmpty(headPath)) {
                        File photoFile = FileUtils.getFileByPath(headPath);
                        RequestBody headFile = RequestBody.create(MediaType.parse("image/jpg"), photoFile);
                        // The filename is placed inside the key so that the multipart part name
                        // reads as a file field. For example, a path ending in abc.jpg gives the
                        // key studentAvatar"; filename="abc.jpg.
                        params.put("studentAvatar\"; filename=\"" + photoFile.getName(), headFile);
                    }
                    // The loading dialog is shown only in these two cases. Edit mode also adds
                    // studentId so the server can tell which student to update.
                    switch (pageFrom) {
                        case 0:
                            //添加
                            loadingDialog.show();
                            getP().addStudent(params);
                            break;
                        case 1:
                            //编辑
                            loadingDialog.show();
                            params.put("studentId", toRequestBody(studentId));
                            getP().updateStudent(params);
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Wraps each plain field as a text/plain multipart body.
     */
    private RequestBody toRequestBody(String parameter) {
        return RequestBody.create(MediaType.parse("text/plain"), parameter);
    }

    /**
     * Checks run in order: name, then phone presence, then phone format. The first failure shows
     * its toast and returns false, so later checks do not run.
     */
    private boolean subVerity() {
        studentName = stuNameEt.getText().toString();
        if (EmptyUtils.isEmpty(studentName)) {
            CommonUtil.showToast(context, "请输入学员姓名");
            return false;
        }
        linkPhone = phoneNumEt.getText().toString();
        if (EmptyUtils.isEmpty(linkPhone)) {
            CommonUtil.showToast(context, "请输入手机号码");
            return false;
        } else {
            if (!CommonUtil.judgePhoneNums(linkPhone)) {
                CommonUtil.showToast(context, "手机号码输入有误，请检查后重新输入");
                return false;
            }
        }
        return true;
    }

    public void getFail(String code, String msg) {
        // The dialog is hidden first, then CommonUtil.dealWithFail handles the server code and
        // message.
        CommonUtil.hideLoadingDialog(loadingDialog);
        CommonUtil.dealWithFail(this, code, msg);
    }

    public void getStudentSuccess(StudentInfoInfoRsBean.DataBean dataBean) {
        //获取学员信息
        stuNameEt.setText(dataBean.getStudentName());
        // The relation code is shown as the picker's label, which submit maps back. A code outside
        // the picker is shown as it stands.
        relation = dataBean.getRelation();
        switch (relation) {
            case "mom":
                relation = "妈妈";
                break;
            case "dad":
                relation = "爸爸";
                break;
            case "grandpa":
                relation = "爷爷";
                break;
            case "grandma":
                relation = "奶奶";
                break;
            case "waigong":
                relation = "外公";
                break;
            case "waipo":
                relation = "外婆";
                break;
            case "relativesAndFriends":
                relation = "亲友";
                break;
            case "oneself":
                relation = "本人";
                break;
        }
        relationshipTv.setText(relation);
        phoneNumEt.setText(dataBean.getLinkPhone());
        gender = dataBean.getGender();
        // Only male and female get a label. Any other code shows an empty sex field, which submit
        // later sends as "unknown".
        switch (gender) {
            case "male":
                gender = "男";
                break;
            case "female":
                gender = "女";
                break;
            default:
                gender = "";
                break;
        }
        sexTv.setText(gender);
        birthday = dataBean.getBirthday();
        // The birthday is shown exactly as the server sends it, and submit sends this text back
        // unchanged.
        birthdayTv.setText(birthday);
        // A server avatar is only displayed, and headPath stays unset. takHeadTv is shown instead
        // when no avatar URL exists.
        if (EmptyUtils.isEmpty(dataBean.getStudentAvatar())) {
            takHeadTv.setVisibility(View.VISIBLE);
            headAveIv.setVisibility(View.GONE);
        } else {
            takHeadTv.setVisibility(View.GONE);
            headAveIv.setVisibility(View.VISIBLE);
            Glide.with(context).load(dataBean.getStudentAvatar()).apply(new RequestOptions().placeholder(R.color.line_color).error(R.color.line_color)).into(headAveIv);
        }
    }

    /**
     * Hides the dialog that submit showed, shows the server message and closes the form.
     */
    public void addSuccess(String msg) {
        CommonUtil.hideLoadingDialog(loadingDialog);
        CommonUtil.showToast(context, msg);
        finish();
    }

    public void deleteSuccess(String msg) {
        CommonUtil.showToast(context, msg);
        // CLEAR_TOP returns to an existing StudentManageActivity in the task and removes the
        // screens above it. This screen then finishes itself as well.
        startActivity(new Intent(context, StudentManageActivity.class).putExtra("storeId", storeId).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
