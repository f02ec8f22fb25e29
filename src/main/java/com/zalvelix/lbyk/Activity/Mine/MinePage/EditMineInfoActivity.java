/*
 * Profile-editing screen: on open it asks the presenter for the user's personal data, and
 * getPersonalInfo fills the form and the fields that mirror it. The user types a name, picks
 * gender and birthday with wheel pickers, picks an area through ChooseCityActivity and picks an
 * avatar from a camera or gallery popup, and those results arrive in onActivityResult. On save,
 * subVerify copies the form into the fields, then onViewClicked builds a multipart map for the
 * presenter, which answers through SubSuccess or getFail. The fields are state shared by the load,
 * the picker results and the save, so later writes replace loaded values.
 */
package com.zalvelix.lbyk.Activity.Mine.MinePage;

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
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvelix.lbyk.Activity.Mine.ChooseCityActivity;
import com.zalvelix.lbyk.Beans.CardBean;
import com.zalvelix.lbyk.Beans.RsBean.PersonalDataRsBean;
import com.zalvelix.lbyk.Present.PEditMineInfo;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.DatePickerWheeler;
import com.zalvelix.lbyk.Utils.SingleChooseWheeler;
import com.zalvelix.lbyk.Utils.TakePictureUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditMineInfoActivity extends BaseActivity<PEditMineInfo> {


    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.save_ll)
    LinearLayout saveLl;
    @BindView(R.id.sex_tv)
    TextView sexTv;
    @BindView(R.id.sex_ll)
    LinearLayout sexLl;
    @BindView(R.id.birthday_tv)
    TextView birthdayTv;
    @BindView(R.id.birthday_ll)
    LinearLayout birthdayLl;
    @BindView(R.id.aera_tv)
    TextView aeraTv;
    @BindView(R.id.aera_ll)
    LinearLayout aeraLl;
    @BindView(R.id.head_ave_iv)
    CircleImageView headAveIv;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.name_et)
    EditText nameEt;
    private TimePickerView timePickerView;
    private SingleChooseWheeler sexChooseWheeler;
    private List<CardBean> sexCard;
    private OptionsPickerView sexPickerView;
    private DatePickerWheeler datePickerWheeler;
    private TakePictureUtil takePhoto;
    /**
     * Form values shared by getPersonalInfo, onActivityResult, subVerify and the save branch; the
     * save sends whatever each holds at that moment, so a value loaded from the server is kept
     * unless the user changes it.
     */
    private String cuid;
    private String name;
    private String gender;
    private String birthday;
    private String area;
    private String avatar;
    private String storeId;
    private String adcode;
    private String citycode;

    /**
     * Non-null only while the photo popup is showing; its dismiss listener clears it, and the head
     * and tips clicks rely on that to toggle the popup.
     */
    private PopupWindow photoPPW;
    private List<LocalMedia> selectList;
    /**
     * 拍照的请求码
     */
    private final int Photo_Code = 1;
    /**
     * Request codes given to PictureSelector and startActivityForResult; they must differ so
     * onActivityResult can tell a picked photo from a picked city.
     */
    private static final int City_Code = 2;
    /**
     * 图片路径
     */
    private String photoPath;
    private List<LocalMedia> selectionMedia;
    /**
     * Compressed path of a newly picked avatar; when set, the save uploads this file instead of
     * the avatar string.
     */
    private String headPath;
    private List<LocalMedia> localMedia;


    /**
     * Sets the layout and binds the views here rather than through getLayoutId, which returns 0;
     * binding must come before initData because the pickers are given the bound TextViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_mine_info);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * 初始化
     */
    private void initData() {
        // The pickers are built before the request so they already exist when getPersonalInfo
        // writes into the same TextViews; storeId is null if the launching intent has no such
        // extra.
        CommonUtil.transparentPage(this, tabLl);
        localMedia = new ArrayList<>();
        initSexCard();
        initDateCard();
        cuid = CommonUtil.cuid;
        storeId = getIntent().getStringExtra("storeId");
        //获取个人信息接口
        getP().personalData(cuid, CommonUtil.userToken, storeId);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * One handler for all seven clickable views, wired by the generated binding; each case opens a
     * picker, leaves, starts the city screen, toggles the photo popup, or validates and submits.
     */
    @OnClick({R.id.birthday_ll, R.id.save_ll, R.id.head_ave_iv, R.id.back_ll, R.id.sex_ll, R.id.aera_ll, R.id.tips_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.birthday_ll:
                // birthdayTv was handed to this picker in initDateCard, and subVerify later reads
                // the date back from that TextView.
                datePickerWheeler.getPvCustomLunar().show();
                break;
            case R.id.save_ll:
                // subVerify must run first: it fills name, gender and birthday from the form and
                // converts gender to the value sent; on false a toast has been shown and nothing
                // is sent.
                if (subVerify()) {
                    // Each value becomes a text/plain part; the optional ones are left out of the
                    // map when null rather than sent.
                    Map<String, RequestBody> params = new HashMap<>();
                    params.put("cuid", toRequestBody(cuid));
                    params.put("userToken", toRequestBody(CommonUtil.userToken));
                    params.put("name", toRequestBody(name));
                    params.put("gender", toRequestBody(gender));
                    if (citycode != null) {
                        params.put("citycode", toRequestBody(citycode));
                    }
                    if (adcode != null) {
                        params.put("adcode", toRequestBody(adcode));
                    }
                    if (area != null) {
                        params.put("area", toRequestBody(area));
                    }
                    if (birthday != null) {
                        params.put("birthday", toRequestBody(birthday));
                    }
                    LogUtils.e("打印一下========" + adcode + "   " + citycode + name);

                    // A newly picked local image wins over the stored avatar: headPath goes up as
                    // an image/jpg file part, otherwise the existing avatar string is resent as
                    // text; if both are empty no avatar entry is sent.
                    if (EmptyUtils.isNotEmpty(headPath)) {
                        File file = FileUtils.getFileByPath(headPath);
                        // The key closes the quoted part name and appends filename=, so where the
                        // key is written into a Content-Disposition header the part reads as a
                        // file named avatarFile carrying the local file's name.
                        params.put("avatarFile\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/jpg"), file));
                    } else if (EmptyUtils.isNotEmpty(avatar)) {
                        params.put("avatar", toRequestBody(avatar));
                    }
                    getP().personalDataUpdate(params);
                }
                break;
            case R.id.back_ll:
                finish();
                break;
            case R.id.sex_ll:
                // This picker was given sexTv, and subVerify maps that label to male, female or
                // unknown at save time.
                sexChooseWheeler.getPvCustomOptions().show();
                break;
            case R.id.aera_ll:
                Intent intent = new Intent(context, ChooseCityActivity.class);
                // The chosen city comes back to onActivityResult under City_Code as name, citycode
                // and adcode extras.
                startActivityForResult(intent, City_Code);
                break;
            case R.id.head_ave_iv:
            case R.id.tips_tv:
                // photoPPW is non-null only while the popup shows, so a second tap closes it
                // instead of stacking another.
                if (EmptyUtils.isNotEmpty(photoPPW)) {
                    photoPPW.dismiss();
                    photoPPW = null;
                } else {
                    showPhotoPPW(Photo_Code);
                }
                break;
        }
    }

    /**
     * Wraps a form value as a plain-text multipart body for the map passed to personalDataUpdate.
     */
    private RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }


    /**
     * 显示照相mPopu
     */
    public void showPhotoPPW(int source) {
        // Builds a bottom popup with camera, album and cancel choices; source is passed to
        // PictureSelector as the request code, so the image returns to onActivityResult under that
        // code, which is Photo_Code from the click handler.
        View contentView = LayoutInflater.from(context).inflate(R.layout.ppw_take_photo, null);
        View parentView = getWindow().getDecorView();
        photoPPW = new PopupWindow(contentView);
        photoPPW.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        photoPPW.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside-touchable and focusable lets a tap outside
        // the popup dismiss it.
        photoPPW.setBackgroundDrawable(new BitmapDrawable());
        photoPPW.setOutsideTouchable(true);
        photoPPW.setFocusable(true);
        TextView camera_tv = contentView.findViewById(R.id.from_camera_tv);
        TextView album_tv = contentView.findViewById(R.id.from_album_tv);
        TextView back_iv = contentView.findViewById(R.id.exit_pop);
        camera_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Camera capture with compression switched on; onActivityResult reads the
                // compressed path of the result.
                PictureSelector.create(context)
                        .openCamera(PictureMimeType.ofImage())
                        .compress(true)
                        .openClickSound(true)
                        .cropCompressQuality(90)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .forResult(source);

                // Dismissing fires the dismiss listener, which restores the dimmed background and
                // clears photoPPW.
                photoPPW.dismiss();
            }
        });
        album_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gallery picking in single mode with at most one image, so the result list has
                // only the one entry that onActivityResult reads at index 0.
                PictureSelector.create(context)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)// 最大图片选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(false)
                        .previewImage(true)
                        .previewVideo(false)
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)
                        .compress(true)// 是否压缩 true or false
                        .hideBottomControls(false)
                        .openClickSound(true)
                        .cropCompressQuality(90)
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .rotateEnabled(false) // 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .isDragFrame(false)
                        .forResult(source);
                photoPPW.dismiss();
            }
        });
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPPW.dismiss();
            }
        });
        // Runs however the popup closes (a choice, cancel or an outside tap), undoing the 0.7 dim
        // and nulling photoPPW so the next tap builds a fresh popup.
        photoPPW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                photoPPW.setFocusable(false);
                CommonUtil.backgroundAlpha(context, 1f);

                photoPPW = null;
            }
        });
        // Dims the activity to 70% alpha while the popup is up; the dismiss listener sets it back
        // to 1.
        CommonUtil.backgroundAlpha(context, 0.7f);
        photoPPW.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent skips both cases, so headPath and the area fields keep their previous
        // values.
        if (EmptyUtils.isNotEmpty(data)) {
            switch (requestCode) {
                case Photo_Code:
                    // 图片选择结果回调
                    selectList = new ArrayList<>();
                    selectList = PictureSelector.obtainMultipleResult(data);
                    headAveIv.setVisibility(View.VISIBLE);
                    // Only the first selection is used, and its compressed path becomes headPath,
                    // which the next save uploads as the avatar file.
                    headPath = selectList.get(0).getCompressPath();
                    Glide.with(context).load(headPath).into(headAveIv);
                    break;
                case City_Code:
                    // These three extras feed the optional area, citycode and adcode parts of the
                    // save.
                    area = data.getStringExtra("name");
                    citycode = data.getStringExtra("citycode");
                    adcode = data.getStringExtra("adcode");
                    aeraTv.setText(area);
                    break;
            }

        }
    }

    /**
     * 提交验证
     */
    private boolean subVerify() {
        // Checks run in order and stop at the first empty value with a toast: name first, then
        // gender.
        name = nameEt.getText().toString();
        if (EmptyUtils.isEmpty(name)) {
            CommonUtil.showToast(context, "请输入姓名");
            return false;
        }
        gender = sexTv.getText().toString();
        if (EmptyUtils.isEmpty(gender)) {
            CommonUtil.showToast(context, "请选择性别设置");
            return false;
        }
        // Maps the shown label to the value sent: 男 becomes male, 女 becomes female, and anything
        // else, such as the 未知 that getPersonalInfo shows for an unknown gender, becomes unknown.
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

        // An empty birthday label leaves the field as loaded, possibly null, and the save then
        // leaves the birthday part out.
        if (EmptyUtils.isNotEmpty(birthdayTv.getText().toString())) {
            birthday = birthdayTv.getText().toString();
        }
        return true;
    }


    /**
     * 初始化性别选择器
     */
    private void initSexCard() {
        // sexCard must be filled before the wheeler is built, because the wheeler is given this
        // list as its choices.
        sexCard = new ArrayList<>();
        getSexCardData();
        sexChooseWheeler = new SingleChooseWheeler(context, sexPickerView, sexCard, sexTv, "选择性别");
        sexChooseWheeler.initCustomOptionPicker();
    }

    /**
     * 初始化日期选择器
     */
    private void initDateCard() {
        datePickerWheeler = new DatePickerWheeler(context, birthdayTv, "请选择出生日期", 3);
        datePickerWheeler.initLunarPicker();
    }

    private void getSexCardData() {
        // Only two choices, so picking a sex always replaces an unknown label with 男 or 女.
        sexCard.add(new CardBean(0, "男"));
        sexCard.add(new CardBean(1, "女"));
    }

    //---------------------------------------------------------以下是P-M层调用的View层方法

    /**
     * 获取到数据
     *
     * @param dataBean 个人信息
     */
    public void getPersonalInfo(PersonalDataRsBean.DataBean dataBean) {
        // Overwrites every shared field with the server's values, including cuid, so a later save
        // sends the server's cuid rather than the one from CommonUtil.
        adcode = dataBean.getAdcode();
        area = dataBean.getArea();
        avatar = dataBean.getAvatar();
        birthday = dataBean.getBirthday();
        citycode = dataBean.getCitycode();
        cuid = dataBean.getCuid();
        gender = dataBean.getGender();
        name = dataBean.getName();

        nameEt.setText(name);
        // A null gender is treated as unknown, because a switch on a null String throws. This
        // switch is the reverse of the mapping in subVerify.
        switch (gender == null ? "" : gender) {
            case "male":
                gender = "男";
                break;
            case "female":
                gender = "女";
                break;
            default:
                gender = "未知";
                break;
        }
        sexTv.setText(gender);
        // The server's birthday and area strings are shown as they are; subVerify later reads
        // birthday back from birthdayTv.
        birthdayTv.setText(birthday);
        aeraTv.setText(area);
        // line_color is shown while the avatar loads and also when loading fails.
        RequestOptions options = new RequestOptions().placeholder(R.color.line_color).error(R.color.line_color);
        Glide.with(context).load(avatar).apply(options).into(headAveIv);
    }

    /**
     * 成功存储/更新 改变详情，后退
     *
     * @param message 成功信息
     */
    public void SubSuccess(String message) {
        // Called after a successful update; the screen closes, so the form is not refreshed here.
        CommonUtil.showToast(context, message);
        finish();
    }

    /**
     * 获取失败
     */
    public void getFail(String errCode, String msg) {
        // Handling of the error code and message, whatever it does, is left to
        // CommonUtil.dealWithFail.
        CommonUtil.dealWithFail(this, errCode, msg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes PictureSelector's cache directory; any exception is only printed, so a failed
        // delete never stops the activity from being destroyed.
        try {
            PictureFileUtils.deleteCacheDirFile(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
