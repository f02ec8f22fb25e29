/*
 * Collects a store's qualification details (company name, legal person's name and ID number,
 * licence number and a photo of the document), checks them, and sends them as a map of request
 * bodies through the presenter. initData reads storeId and the isReturn flag from the launching
 * intent. When isReturn is true, it asks the presenter for the saved record, and getInfoSuccess
 * then refills the form and stores the saved picture URL. The photo comes from a bottom popup that
 * opens the picture selector with request code 188, and onActivityResult keeps the compressed file
 * path in picPath. On submit, subVerity copies the inputs into the string members from which the
 * request map is then built.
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
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvelix.lbyk.Beans.RsBean.StoreQualRsInfo;
import com.zalvelix.lbyk.Present.PStoreInfoQual;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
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
 * 商家信息认证
 */
public class StoreInfoQualActivity extends BaseActivity<PStoreInfoQual> {

    /**
     * Filled by the view binding class when the layout is bound, and set back to null by its
     * unbind.
     */
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.company_name_et)
    EditText companyNameEt;
    @BindView(R.id.legal_person_name_et)
    EditText legalPersonNameEt;
    @BindView(R.id.id_card_num_et)
    EditText idCardNumEt;
    @BindView(R.id.document_type_tv)
    TextView documentTypeTv;
    @BindView(R.id.document_type_ll)
    LinearLayout documentTypeLl;
    @BindView(R.id.document_num_et)
    EditText documentNumEt;
    @BindView(R.id.take_pic_iv)
    RoundedImageView takePicIv;
    @BindView(R.id.take_pic_rl)
    RelativeLayout takePicRl;
    @BindView(R.id.submit_bt)
    Button submitBt;
    /**
     * cuid and storeId come from initData; the form values are copied in by subVerity or
     * getInfoSuccess; picPath is a newly picked local file and picUrl a picture URL from a saved
     * record.
     */
    private String cuid,storeId,companyName,legalName,legalIdCardNum,documentTypy,documentNum,picPath,picUrl;
    // 是否已经添加信息
    private boolean isReturn=false;
    // 选择证件照片的弹窗
    private PopupWindow photoPPW;
    // 返回的企业信息
    private StoreQualRsInfo.DataBean qualRsInfo;

    public StoreInfoQualActivity() {
    }

    /**
     * Sets the document type label to a fixed value and reads the ids; it touches bound views, so
     * the views must already be bound.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // 文档类型
        documentTypeTv.setText("营业执照");
        // 设置透明状态栏，将顶部TAB条下移
        CommonUtil.transparentPage(StoreInfoQualActivity.this,tabLl);
        // 初始化对象信息
        cuid = CommonUtil.cuid;
        // 获取商家ID
        storeId = getIntent().getStringExtra("storeId");
        // A missing extra gives false, so a new form makes no request for saved data.
        isReturn = getIntent().getBooleanExtra("isReturn",false);
        // 去请求已提交的资质信息
        if (isReturn){
            // The saved record is expected back in getInfoSuccess, which fills the inputs.
            getP().getStoreQual(storeId,cuid, CommonUtil.userToken);
        }
    }

    // 弹出获取照片的方式
    public void showPhotoPPW(){
        // 弹窗内容布局，以及用于定位弹窗的根布局
        View contentView = LayoutInflater.from(context).inflate(R.layout.ppw_take_photo,null);
        // The decor view serves only as the anchor window for showAtLocation.
        View rootView = getWindow().getDecorView();
        // A new popup is built on every call; the dismiss listener sets the field back to null
        // afterwards.
        photoPPW = new PopupWindow(contentView);
        // 设置加载布局
        photoPPW.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        photoPPW.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景透明效果渐变
        photoPPW.setBackgroundDrawable(new BitmapDrawable());
        photoPPW.setOutsideTouchable(true);
        photoPPW.setFocusable(true);
        // 拿取popUpWindow上的控件
        TextView fromCameraTv = contentView.findViewById(R.id.from_camera_tv);
        TextView fromAlbumTv = contentView.findViewById(R.id.from_album_tv);
        TextView exitPop = contentView.findViewById(R.id.exit_pop);
        // 照相监听事件
        fromCameraTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the camera; request code 188 must match the check in onActivityResult, or
                // the photo is ignored.
                PictureSelector.create(context)
                        .openCamera(PictureMimeType.ofImage())
                        .compress(true)// 是否压缩 true or false
                        .openClickSound(true)
                        .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)
                        .forResult(188);//结果回调onActivityResult code
                // Dismissing runs the dismiss listener below, which restores the window brightness
                // and drops the popup.
                photoPPW.dismiss();
            }
        });
        // 从相册获取监听事件
        fromAlbumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery for a single image, compressed like the camera result, with
                // the same request code 188.
                PictureSelector.create(context)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)// 最大图片选择数量 int
                        .imageSpanCount(4)// 每行显示个数 int
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                        .isCamera(false)// 是否显示拍照按钮 true or false
                        .previewImage(true)// 是否可预览图片 true or false
                        .previewVideo(false)// 是否可预览视频 true or false
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                        .compress(true)// 是否压缩 true or false
                        .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                        .openClickSound(true)// 是否开启点击声音 true or false
                        .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .synOrAsy(true)// 开启同步或异步回调
                        .rotateEnabled(false)// 裁剪是否可旋转图片
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .isDragFrame(false)
                        .forResult(188);//结果回调onActivityResult code
                photoPPW.dismiss();
            }
        });
        // 监听点击事件
        exitPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPPW.dismiss();
            }
        });
        // 监听PopWindow消失事件
        photoPPW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every way of closing the popup (a choice, cancel, or a tap outside) ends here,
                // so this is the one place the dimming is undone.
                photoPPW.setFocusable(false);
                backgroundAlpha(1f);
                // 销毁popUpWindow
                photoPPW = null;
            }
        });
        // Dims the activity to 80 percent before showing the popup; the dismiss listener restores
        // it to 1.
        backgroundAlpha(0.8f);
        // 主布局添加PopWindows  (位置，坐标x，坐标y)
        photoPPW.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
    }

    // 调节阴影进度
    public void backgroundAlpha(float alpha) {
        // Changes the alpha of the whole activity window, not of the popup; 1 is fully opaque.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
    }

    private List<LocalMedia> selectList;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data包含了选择的媒体文件，进行显示
        if (EmptyUtils.isNotEmpty(data)&&requestCode==188){
            selectList = new ArrayList<>();
            // 获取选择的图片文件
            selectList = PictureSelector.obtainMultipleResult(data);
            // 显示刚选的图片
            takePicIv.setVisibility(View.VISIBLE);
            // Takes the first item's compressed path, since both selector setups ask for one
            // compressed image.
            picPath = selectList.get(0).getCompressPath();// 获取压缩之后的地址
            // Once picPath is set, submit uploads this file instead of keeping the saved picture.
            Glide.with(context).load(picPath).into(takePicIv);
        }
    }

    @OnClick({R.id.back_iv, R.id.submit_bt,R.id.take_pic_iv,R.id.take_pic_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:// 左上角返回按钮
                this.finish();
                break;
            case R.id.submit_bt:// 提交信息
                // subVerity also refreshes the string members read below, so it must run before
                // the map is built.
                if (subVerity()){
                    // 拼接主参数
                    Map<String,RequestBody> params = new HashMap<>();
                    // Each text value becomes a text/plain body under its form key.
                    params.put("cuid", toRequestBody(cuid));
                    params.put("storeId", toRequestBody(storeId));
                    params.put("userToken", toRequestBody(CommonUtil.userToken));
                    params.put("companyName", toRequestBody(companyName));
                    params.put("legalName", toRequestBody(legalName));
                    params.put("legalIdCardNum", toRequestBody(legalIdCardNum));
                    params.put("documentTypy", toRequestBody(documentTypy));
                    params.put("documentNum", toRequestBody(documentNum));
                    // A file part is added only for a newly picked picture; with only a saved
                    // picUrl, no picture is sent, yet validation still passes.
                    if (EmptyUtils.isNotEmpty(picPath)){
                        // 图片只能是file,但是取到的是经过压缩的
                        File img = FileUtils.getFileByPath(picPath);
                        // The key carries the file name after the part name; for a file named
                        // a.jpg, a key written between quotes in a Content-Disposition header
                        // reads documentPic"; filename="a.jpg".
                        params.put("documentPic\"; filename=\"" + img.getName(), RequestBody.create(MediaType.parse("image/jpg"), img));
                    }
                    getP().addStoreQual(params);
                }
                break;
            // The container and the image open the same chooser, so the photo area stays tappable
            // after a picture replaces the placeholder.
            case R.id.take_pic_rl:// 点击整个layout都可以触发打开PopUpWindow
                showPhotoPPW();
                break;
            case R.id.take_pic_iv:// 获取到照片后，会替换这个
                showPhotoPPW();
                break;
            default:
                break;
        }
    }

    // String转RequestBody
    private RequestBody toRequestBody(String value) {
        // Wraps one string as a text/plain request body for the form map.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), value);
        return requestBody;
    }

    // 数据绑定验证
    private boolean subVerity() {
        // 公司名字
        companyName = companyNameEt.getText().toString();
        if (EmptyUtils.isEmpty(companyName)){
            CommonUtil.showToast(context,"请输入公司名称");
            return false;
        }
        // 法人姓名
        legalName = legalPersonNameEt.getText().toString();
        if (EmptyUtils.isEmpty(legalName)){
            CommonUtil.showToast(context,"请输入公司法人姓名");
            return false;
        }
        // 法人身份证号
        legalIdCardNum = idCardNumEt.getText().toString();
        if (EmptyUtils.isEmpty(legalIdCardNum)){
            CommonUtil.showToast(context,"请输入法人身份证号");
            return false;
        }
        // Only the length is checked: a 14-character entry is rejected, while any 15-character or
        // longer text passes.
        if (legalIdCardNum.length()<15){
            CommonUtil.showToast(context,"请输入正确的身份证号码");
            return false;
        }
        // 文件类别
        documentTypy = "businessLicense";
        // 文件编号
        documentNum = documentNumEt.getText().toString();
        if (EmptyUtils.isEmpty(documentNum)){
            CommonUtil.showToast(context,"请输入证件编号");
            return false;
        }
        // 图片文件
        LogUtils.e("有没有picUrl==========="+picUrl);
        // Passes if either a new local file or a saved picture URL exists; it fails only when both
        // are empty.
        if (EmptyUtils.isEmpty(picPath)&&EmptyUtils.isEmpty(picUrl)){
            CommonUtil.showToast(context,"请上传清晰的证件照片");
            return false;
        }
        return true;
    }

    // 提交商家信息成功
    public void subSuccess(){
        // 跳转至提交成功页面
        startActivity(new Intent(StoreInfoQualActivity.this,EmterSuccessActivity.class));
    }

    // 获取信息成功，并绑定
    public void getInfoSuccess(StoreQualRsInfo.DataBean data){
        // An empty or null record means nothing was saved, so isReturn is cleared and the form
        // stays blank.
        qualRsInfo = data;
        if (EmptyUtils.isNotEmpty(qualRsInfo)){
            // 公司名称
            companyName = qualRsInfo.getCompanyName();
            companyNameEt.setText(companyName);
            // 公司法人名字
            legalName = qualRsInfo.getLegalName();
            legalPersonNameEt.setText(legalName);
            // 法人身份证
            legalIdCardNum = qualRsInfo.getLegalIdCardNum();
            idCardNumEt.setText(legalIdCardNum);
            // 文件类型
            documentTypy = qualRsInfo.getDocumentTypy();
            documentNum = qualRsInfo.getDocumentNum();
            documentNumEt.setText(documentNum);
            // 文件图片
            picUrl = qualRsInfo.getDocumentPic();
            takePicIv.setVisibility(View.VISIBLE);
            // The line colour is shown while the saved picture loads and also if it fails to load.
            Glide.with(context).load(picUrl).apply(new RequestOptions().placeholder(R.color.line_color).error(R.color.line_color)).into(takePicIv);
        }else {
            isReturn = false;
        }
    }

    // 获取信息，商家提交信息失败
    public void getFail(String errorCode,String errorMsg){
        // Error handling for both the load and the submit is left to the shared helper.
        CommonUtil.dealWithFail(StoreInfoQualActivity.this,errorCode,errorMsg);
    }

    @Override
    public PStoreInfoQual newP() {
        // Creates the presenter instance that the base activity keeps for this screen.
        return new PStoreInfoQual();
    }

    @Override
    public int getLayoutId() {
        // The layout whose views the binding class looks up.
        return R.layout.activity_store_info_qual;
    }
}
