/*
 * Collects a store's first-step registration data (business fields, map address, detail address,
 * three photos, store name, contact and phone) and submits it as multipart parts through the
 * PStoreInfoFir presenter. initData picks the mode: a non-empty "storeId" extra switches to edit
 * mode, requests the saved record, and getInfoSuccess fills the form and keeps the stored picture
 * URLs. Picker screens and the image selector report back through onActivityResult, keyed by five
 * request codes, into shared fields that subVerify and the submit branch later read. The presenter
 * answers through subSuccess, updateSuccess, getFail and getInfoSuccess, each of which hides the
 * loading dialog shown at submit.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvelix.lbyk.Beans.AddStoreRsBean;
import com.zalvelix.lbyk.Beans.PoiAddressBean;
import com.zalvelix.lbyk.Beans.RsBean.StoreInfoRsBean;
import com.zalvelix.lbyk.Present.PStoreInfoFir;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.LoadingDialog;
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
 * newP supplies the presenter that every getP() call in this class reaches.
 */
public class StoreInfoFirActivity extends BaseActivity<PStoreInfoFir> {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.business_field_tv)
    TextView businessFieldTv;
    @BindView(R.id.business_field_ll)
    LinearLayout businessFieldLl;
    @BindView(R.id.address_et)
    TextView addressEt;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    @BindView(R.id.detail_address_et)
    EditText detailAddressEt;
    @BindView(R.id.store_face_iv)
    RoundedImageView storeFaceIv;
    @BindView(R.id.store_face_rl)
    RelativeLayout storeFaceRL;
    @BindView(R.id.store_milieu_one_iv)
    RoundedImageView storeMilieuOneIv;
    @BindView(R.id.store_milieu_one_rl)
    RelativeLayout storeMilieuOneRl;
    @BindView(R.id.store_milieu_two_iv)
    RoundedImageView storeMilieuTwoIv;
    @BindView(R.id.store_milieu_two_rl)
    RelativeLayout storeMilieuTwoRl;
    @BindView(R.id.store_name_et)
    EditText storeNameEt;
    @BindView(R.id.contact_name_tv)
    EditText contactNameTv;
    @BindView(R.id.phone_num_et)
    EditText phoneNumEt;
    @BindView(R.id.submit_bt)
    Button submitBt;
    /**
     * Copied from CommonUtil in initData and sent with both the detail request and the submit.
     */
    private String cuid;

    private String subjectName;
    /**
     * Holds the category ids sent as "categoryList": the picker's subjectNo in new mode, or ids
     * joined with commas by getInfoSuccess; subVerify refuses an empty value.
     */
    private String subjectId;
    private String subjectNo;
    private String addDetail;
    private String storeName;
    private String contactName;
    private String phoneNum;
    /**
     * Location fields are filled either from the picked PoiAddressBean or from the saved record;
     * bulidingName also serves as the marker that an address has been chosen.
     */
    private PoiAddressBean addressBean;
    private String lon;
    private String lat;
    private String adCode;
    private String cityCode;
    private String bulidingName;
    private String cityName;
    private PopupWindow popupWindow;
    private PopupWindow photoPPW;
    private List<LocalMedia> selectList;
    /**
     * Local compressed paths of photos picked in this session; a non-empty path means the slot was
     * re-picked and must be uploaded.
     */
    private String firPath;
    private String secPath;
    private String thiPath;

    /**
     * Request codes route results in onActivityResult; the three photo codes are passed through
     * the popups to PictureSelector.forResult, so each picked image returns under its own slot's
     * code.
     */
    private final int Subject_Code = 1;
    private final int Address_Code = 2;
    private final int Fir_Pic_Code = 3;
    private final int Sec_Pic_Code = 4;
    private final int Thi_Pic_Code = 5;
    private LoadingDialog loadingDialog;
    private String storeId;//门店id
    /**
     * True only when a non-empty storeId arrived; it chooses updateStoreFir over addStoreFir at
     * submit.
     */
    private boolean isReturn = false;
    private StoreInfoRsBean.DataBean infoRsBean;
    /**
     * Server URLs of the saved photos, set only in edit mode; they let subVerify accept a slot
     * that has no newly picked image.
     */
    private String firPicUrl;
    private String secPicUrl;
    private String thiPicUrl;
    private List<StoreInfoRsBean.DataBean.CategoryListBean> categoryListBean;
    private String address;

    @Override
    public void initData(Bundle savedInstanceState) {
        CommonUtil.transparentPage(this, tabLl);
        cuid = CommonUtil.cuid;
        //门店id
        storeId = getIntent().getStringExtra("storeId");

        // Edit mode: the saved record is requested at once and arrives later in getInfoSuccess.
        if (EmptyUtils.isNotEmpty(storeId)) {
            isReturn = true;
            getP().getStoreFir(cuid, CommonUtil.userToken, storeId);
        }
        // Created here but shown only when a validated submit starts.
        loadingDialog = new LoadingDialog(context);

    }

    @OnClick({R.id.back_iv, R.id.business_field_ll,
            R.id.address_ll,
            R.id.store_face_iv, R.id.store_face_rl,
            R.id.store_milieu_one_iv, R.id.store_milieu_one_rl,
            R.id.store_milieu_two_iv, R.id.store_milieu_two_rl,
            R.id.submit_bt})
    public void onViewClicked(View view) {
        // A photo and its container share one case, so tapping either opens the same example popup
        // for that slot.
        switch (view.getId()) {
            case R.id.back_iv://返回
                finish();
                break;
            case R.id.business_field_ll://经营领域
                // The chosen field comes back under Subject_Code with "subjectName" and
                // "subjectNo" extras.
                startActivityForResult(new Intent(context, BusinessAeraActivity.class)
                        .putExtra("selectNum", 5), Subject_Code);
                break;
            case R.id.address_ll://门店地址
                // The picked place comes back under Address_Code as a serializable "addressBean".
                startActivityForResult(new Intent(context, StoreAddressActivity.class), Address_Code);
                break;
            case R.id.store_face_iv://门店门头照
            case R.id.store_face_rl://门店门头照
                isShowExamplePPw(Fir_Pic_Code);
                break;
            case R.id.store_milieu_one_iv://门店环境照1
            case R.id.store_milieu_one_rl://门店环境照1
                isShowExamplePPw(Sec_Pic_Code);
                break;
            case R.id.store_milieu_two_iv://门店环境照2
            case R.id.store_milieu_two_rl://门店环境照2
                isShowExamplePPw(Thi_Pic_Code);
                break;
            case R.id.submit_bt://提交按钮
                // subVerify must run first: besides checking, it copies the text boxes into
                // addDetail, storeName, contactName and phoneNum, which the map below reads.
                if (subVerify()) {
                    loadingDialog.show();
                    // Every text value is wrapped as a text/plain part by toRequestBody.
                    Map<String, RequestBody> map = new HashMap<>();
                    map.put("cuid", toRequestBody(cuid));
                    map.put("userToken", toRequestBody(CommonUtil.userToken));
                    map.put("detailedAddr", toRequestBody(addDetail));
                    map.put("storeName", toRequestBody(storeName));
                    map.put("longitude", toRequestBody(lon));
                    map.put("latitude", toRequestBody(lat));
                    map.put("adcode", toRequestBody(adCode));
                    map.put("citycode", toRequestBody(cityCode));
                    map.put("addrInfo", toRequestBody(address));
                    map.put("buildingName", toRequestBody(bulidingName));
                    map.put("contact", toRequestBody(contactName));
                    map.put("contactNumber", toRequestBody(phoneNum));
                    map.put("categoryList", toRequestBody(subjectId));
                    // cityName is optional and only sent when one is known.
                    if (EmptyUtils.isNotEmpty(cityName)) {
                        map.put("cityName", toRequestBody(cityName));
                    }
                    // Edit mode sends the storeId so the presenter updates the existing store.
                    if (isReturn) {
                        map.put("storeId", toRequestBody(storeId));
                        File firFile;
                        File secFile;
                        File thiFile;
                        // 只上传重新选择过的图片
                        if (EmptyUtils.isNotEmpty(firPath)) {
                            firFile = FileUtils.getFileByPath(firPath);
                            // The key splices a quoted filename attribute after the part name, so
                            // the multipart header for this image carries the file's own name.
                            map.put("facePic\"; filename=\"" + firFile.getName(),
                                    RequestBody.create(MediaType.parse("image/jpg"), firFile));
                        }
                        if (EmptyUtils.isNotEmpty(secPath)) {
                            secFile = FileUtils.getFileByPath(secPath);
                            map.put("env1Pic\"; filename=\"" + secFile.getName(),
                                    RequestBody.create(MediaType.parse("image/jpg"), secFile));
                        }
                        if (EmptyUtils.isNotEmpty(thiPath)) {
                            thiFile = FileUtils.getFileByPath(thiPath);
                            map.put("env2Pic\"; filename=\"" + thiFile.getName(),
                                    RequestBody.create(MediaType.parse("image/jpg"), thiFile));
                        }

                        getP().updateStoreFir(map);
                    } else {
                        // New mode reads all three paths unchecked; with no stored URLs, subVerify
                        // passes only when firPath, secPath and thiPath are all non-empty.
                        File firFile = FileUtils.getFileByPath(firPath);
                        File secFile = FileUtils.getFileByPath(secPath);
                        File thiFile = FileUtils.getFileByPath(thiPath);

                        map.put("facePic\"; filename=\"" + firFile.getName(), RequestBody.create(MediaType.parse("image/jpg"), firFile));
                        map.put("env1Pic\"; filename=\"" + secFile.getName(), RequestBody.create(MediaType.parse("image/jpg"), secFile));
                        map.put("env2Pic\"; filename=\"" + thiFile.getName(), RequestBody.create(MediaType.parse("image/jpg"), thiFile));

                        getP().addStoreFir(map);
                    }
                }
                break;
        }
    }

    /**
     * Checks run in form order and stop at the first failure, showing a toast and returning false;
     * nothing is submitted then.
     */
    private boolean subVerify() {
        if (EmptyUtils.isEmpty(subjectId)) {
            CommonUtil.showToast(context, "请选择经营领域");
            return false;
        }
        if (EmptyUtils.isEmpty(bulidingName)) {
            CommonUtil.showToast(context, "请选择门店地址");
            return false;
        }
        addDetail = detailAddressEt.getText().toString();
        if (EmptyUtils.isEmpty(addDetail)) {
            CommonUtil.showToast(context, "请输入详细地址");
            return false;
        }
        // The face photo passes if it was re-picked or a saved URL exists.
        if (EmptyUtils.isEmpty(firPath) && EmptyUtils.isEmpty(firPicUrl)) {
            CommonUtil.showToast(context, "请上传门脸图");
            return false;
        }
        // Fails only when both the new pair and the saved pair are incomplete: new mode with only
        // secPath picked fails since both URLs are empty, while edit mode with both URLs saved
        // passes even if no environment photo was re-picked.
        if ((EmptyUtils.isEmpty(secPath) || EmptyUtils.isEmpty(thiPath)) &&
                (EmptyUtils.isEmpty(secPicUrl) || EmptyUtils.isEmpty(thiPicUrl))) {
            CommonUtil.showToast(context, "请上传门店环境图");
            return false;
        }
        storeName = storeNameEt.getText().toString();
        if (EmptyUtils.isEmpty(storeName)) {
            CommonUtil.showToast(context, "请输入门店名称");
            return false;
        }
        contactName = contactNameTv.getText().toString();
        if (EmptyUtils.isEmpty(contactName)) {
            CommonUtil.showToast(context, "请输入联系人姓名");
            return false;
        }

        phoneNum = phoneNumEt.getText().toString();
        if (EmptyUtils.isEmpty(phoneNum)) {
            CommonUtil.showToast(context, "请输入手机号码");
            return false;
        }
        // Format is checked only after the empty check, via CommonUtil.judgePhoneNums.
        if (!CommonUtil.judgePhoneNums(phoneNum)) {
            CommonUtil.showToast(context, "手机号码输入有误，请检查后重新输入");
            return false;
        }
        return true;
    }

    private RequestBody toRequestBody(String value) {
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), value);
        return body;
    }


    @Override
    public PStoreInfoFir newP() {
        return new PStoreInfoFir();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_info_fir;
    }

    /**
     * Acts as a toggle: if the example popup is still open it is closed instead of stacking a
     * second one.
     */
    private void isShowExamplePPw(int code) {
        if (EmptyUtils.isNotEmpty(popupWindow)) {
            popupWindow.dismiss();
            popupWindow = null;
        } else {
            showExamplePPw(code);
        }
    }

    /**
     * 展示例子提示
     */
    public void showExamplePPw(int code) {
        // The example popup is centred over the decor view with the window dimmed to half; its
        // button passes the same slot code on to the photo popup.
        View popupView = LayoutInflater.from(context).inflate(R.layout.ppw_take_remind, null);
        View rootView = getWindow().getDecorView();
        popupWindow = new PopupWindow(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable with outside-touchable set lets a tap outside the popup close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        Button takePicBt = (Button) popupView.findViewById(R.id.take_pic_bt);
        ImageView closeIv = (ImageView) popupView.findViewById(R.id.close_iv);
        takePicBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The example popup is closed before the photo popup opens, so its dismiss
                // listener restores full alpha first.
                popupWindow.dismiss();
                if (EmptyUtils.isNotEmpty(photoPPW)) {
                    photoPPW.dismiss();
                    photoPPW = null;
                } else {
                    showPhotoPPW(code);
                }
            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Resets alpha and clears the field, so isShowExamplePPw opens a new popup on the next
        // tap.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.setFocusable(false);
                backgroundAlpha(1f);
                popupWindow = null;
            }
        });
        // Dimming happens before showing, so it is undone only by the dismiss listener.
        backgroundAlpha(0.5f);
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * 展示拍照或者相册选取
     */
    public void showPhotoPPW(int code) {
        // A full-width sheet at the bottom offering camera, album or cancel; either source returns
        // its result under the slot code.
        View popupView = LayoutInflater.from(context).inflate(R.layout.ppw_take_photo, null);
        View rootView = getWindow().getDecorView();
        photoPPW = new PopupWindow(popupView);
        photoPPW.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        photoPPW.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        photoPPW.setBackgroundDrawable(new BitmapDrawable());
        photoPPW.setOutsideTouchable(true);
        photoPPW.setFocusable(true);
        TextView fromCameraTv = (TextView) popupView.findViewById(R.id.from_camera_tv);
        TextView fromAlbumTv = (TextView) popupView.findViewById(R.id.from_album_tv);
        TextView exitPopTv = (TextView) popupView.findViewById(R.id.exit_pop);
        fromCameraTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera shots are compressed, so onActivityResult can read getCompressPath from
                // the first result.
                PictureSelector.create(context)
                        .openCamera(PictureMimeType.ofImage())
                        .compress(true)
                        .openClickSound(true)
                        .cropCompressQuality(90)
                        .minimumCompressSize(100)
                        .synOrAsy(true)
                        .forResult(code);
                photoPPW.dismiss();
            }
        });
        fromAlbumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Album pick is limited to one image in single-selection mode, so the result list
                // holds one item.
                PictureSelector.create(context)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)// 最大图片选择数量
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 多选 or
                        // 单选
                        .isCamera(false)// 是否显示拍照按钮
                        .previewImage(true)// 是否可预览图片
                        .previewVideo(false)// 是否可预览视频
                        .isZoomAnim(true)// 图片列表点击
                        // 缩放效果
                        // 默认为true
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置
                        // .glideOverride()无效
                        .compress(true)// 是否压缩
                        .hideBottomControls(false)// 是否显示uCrop
                        // 工具栏，默认不显示
                        .openClickSound(true)// 是否开启点击声音
                        .cropCompressQuality(90)// 裁剪压缩质量
                        // 默认90 int
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)// 同步true或异步false 压缩
                        // 默认同步
                        .rotateEnabled(false) // 裁剪是否可旋转图片
                        // 默认true
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        // 默认true
                        .isDragFrame(false)// 是否可拖动裁剪框(固定)
                        // 默认true
                        .forResult(code);
                photoPPW.dismiss();
            }
        });
        exitPopTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPPW.dismiss();
            }
        });
        // Same cleanup as the example popup: restores alpha and clears the field.
        photoPPW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                photoPPW.setFocusable(false);
                backgroundAlpha(1f);
                photoPPW = null;
            }
        });
        backgroundAlpha(0.8f);
        photoPPW.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 屏幕透明度
     *
     * @param bgAlpha 透明度， 0-1
     */
    public void backgroundAlpha(float bgAlpha) {//bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
        // Changes the alpha of the whole activity window, which is how the popups dim the screen
        // behind them.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data; the method then leaves every field as it was.
        if (EmptyUtils.isEmpty(data)) {
            return;
        }
        switch (requestCode) {
            case Subject_Code://经营领域
                subjectName = data.getStringExtra("subjectName");
                subjectNo = data.getStringExtra("subjectNo");
                // The picker's subjectNo becomes subjectId, which is what submit sends as
                // categoryList.
                subjectId = subjectNo;

                businessFieldTv.setText(subjectName);
                break;
            case Address_Code://门店地址
                // Copies every location value at once, so address, codes and coordinates always
                // come from the same pick.
                addressBean = (PoiAddressBean) data.getSerializableExtra("addressBean");
                lon = addressBean.getLongitude();
                lat = addressBean.getLatitude();
                adCode = addressBean.getAdCode();
                cityCode = addressBean.getCityCode();
                bulidingName = addressBean.getDetailAddress();
                cityName = addressBean.getCity();
                address = addressBean.getText();
                // The visible address is the building name, the same value subVerify checks.
                addressEt.setText(bulidingName);
                break;
            case Fir_Pic_Code://门头照
                // Takes the first item's compressed path; both picker flows request compression,
                // and a single pick is allowed.
                selectList = new ArrayList<>();
                selectList = PictureSelector.obtainMultipleResult(data);
                storeFaceIv.setVisibility(View.VISIBLE);
                firPath = selectList.get(0).getCompressPath();
                Glide.with(context).load(firPath).into(storeFaceIv);
                break;
            case Sec_Pic_Code://环境照1
                selectList = new ArrayList<>();
                selectList = PictureSelector.obtainMultipleResult(data);
                storeMilieuOneIv.setVisibility(View.VISIBLE);
                secPath = selectList.get(0).getCompressPath();
                Glide.with(context).load(secPath).into(storeMilieuOneIv);
                break;
            case Thi_Pic_Code://环境照2
                selectList = new ArrayList<>();
                selectList = PictureSelector.obtainMultipleResult(data);
                storeMilieuTwoIv.setVisibility(View.VISIBLE);
                thiPath = selectList.get(0).getCompressPath();
                Glide.with(context).load(thiPath).into(storeMilieuTwoIv);
                break;

        }

    }


    /**
     * Non-empty data is taken as the new store's id and leads to the success screen; otherwise the
     * server message is shown and the form stays open.
     */
    public void subSuccess(AddStoreRsBean addStoreBean) {
        CommonUtil.hideLoadingDialog(loadingDialog);
        if (EmptyUtils.isNotEmpty(addStoreBean.getData())) {
            storeId = addStoreBean.getData();
            startActivity(new Intent(this, EmterSuccessActivity.class));
        } else {
            CommonUtil.showToast(context, addStoreBean.getMsg());
        }
    }

    /**
     * Update replies carry no payload here; reaching this callback alone leads to the success
     * screen.
     */
    public void updateSuccess() {
        CommonUtil.hideLoadingDialog(loadingDialog);
        startActivity(new Intent(this, EmterSuccessActivity.class));
    }

    /**
     * 接口请求失败
     *
     * @param code 失败状态码
     * @param msg  失败原因
     */
    public void getFail(String code, String msg) {
        // The dialog is hidden before CommonUtil.dealWithFail handles the code and message.
        CommonUtil.hideLoadingDialog(loadingDialog);
        CommonUtil.dealWithFail(this, code, msg);
    }


    /**
     * 获取详情
     */
    public void getInfoSuccess(StoreInfoRsBean.DataBean infoRsBean) {
        // Fills both the fields used at submit and the matching views, so an unchanged form
        // resubmits the saved values.
        this.infoRsBean = infoRsBean;
        storeName = this.infoRsBean.getStoreName();
        storeNameEt.setText(storeName);
        cityName = this.infoRsBean.getCityName();
        // Concatenating with "" turns the numeric coordinates into the strings sent at submit.
        lon = this.infoRsBean.getLongitude() + "";
        lat = this.infoRsBean.getLatitude() + "";
        adCode = this.infoRsBean.getAdcode();
        cityCode = this.infoRsBean.getCitycode();
        address = this.infoRsBean.getAddrInfo();
        bulidingName = this.infoRsBean.getBuildingName();
        addressEt.setText(bulidingName);
        addDetail = this.infoRsBean.getDetailedAddr();
        detailAddressEt.setText(addDetail);
        contactName = this.infoRsBean.getContact();
        contactNameTv.setText(contactName);
        phoneNum = this.infoRsBean.getContactNumber();
        phoneNumEt.setText(phoneNum);

        // Joins categories with commas, e.g. ids 3 and 7 named A and B give subjectId "3,7" and
        // subjectName "A,B" once the trailing comma is cut.
        categoryListBean = new ArrayList<>();
        categoryListBean.addAll(this.infoRsBean.getCategoryList());
        subjectName = "";
        subjectId = "";
        for (int i = 0; i < categoryListBean.size(); i++) {
            subjectName = subjectName + categoryListBean.get(i).getName() + ",";
            subjectId = subjectId + categoryListBean.get(i).getId() + ",";
        }
        // Removes the final comma added by the loop.
        subjectName = subjectName.substring(0, subjectName.length() - 1);
        subjectId = subjectId.substring(0, subjectId.length() - 1);
        businessFieldTv.setText(subjectName);

        // Only URLs are stored; firPath, secPath and thiPath stay empty, so an edit submit omits
        // photo parts unless a slot is re-picked.
        firPicUrl = this.infoRsBean.getFacePic();
        secPicUrl = this.infoRsBean.getEnv1Pic();
        thiPicUrl = this.infoRsBean.getEnv2Pic();

        storeFaceIv.setVisibility(View.VISIBLE);
        storeMilieuOneIv.setVisibility(View.VISIBLE);
        storeMilieuTwoIv.setVisibility(View.VISIBLE);
        // The line colour shows while each image loads and stays if loading fails.
        Glide.with(context)
                .load(firPicUrl).apply(new RequestOptions().placeholder(R.color.line_color).error(R.color.line_color))
                .into(storeFaceIv);
        Glide.with(context)
                .load(secPicUrl).apply(new RequestOptions().placeholder(R.color.line_color).error(R.color.line_color))
                .into(storeMilieuOneIv);
        Glide.with(context)
                .load(thiPicUrl).apply(new RequestOptions().placeholder(R.color.line_color).error(R.color.line_color))
                .into(storeMilieuTwoIv);

    }
}
