/*
 * Lets the user pick pictures from a store gallery, loaded through the presenter, or from the
 * phone's gallery, and returns the choice to the calling activity as a result. The store tab shows
 * a four-column grid in which each item carries its own selected flag. selectCount is kept in step
 * with those flags so that each tap can be checked against the cap of 4 minus selectedSize.
 * Submitting walks the list for flagged items, while the phone tab launches PictureSelector and
 * returns its compressed paths from onActivityResult. Each result intent carries a "from" extra of
 * "store" or "system", so the two kinds can be told apart.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvelix.lbyk.Adapter.StorePicAdapter;
import com.zalvelix.lbyk.Beans.RsBean.StorePageListRsBean;
import com.zalvelix.lbyk.Present.PFastSelectPic;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FastSelectPicActivity extends BaseActivity<PFastSelectPic> {
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.store_pic_rv)
    RecyclerView storePicRv;
    @BindView(R.id.store_pic_ll)
    LinearLayout storePicLl;
    @BindView(R.id.sys_pic_ll)
    LinearLayout sysPicLl;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.store_gallery_tv)
    TextView storeGalleryTv;
    @BindView(R.id.store_gallery_view)
    View storeGalleryView;
    @BindView(R.id.sys_gallery_view)
    View sysGalleryView;
    @BindView(R.id.sys_gallery_tv)
    TextView sysGalleryTv;

    /**
     * Backing list shared with the adapter, which receives this same instance once, so it is
     * changed in place and never reassigned.
     */
    private List<StorePageListRsBean.DataBeanX.DataBean> storePicBeans;
    private StorePicAdapter adapter;
    /**
     * Number of pictures already chosen, read from the "selectedSize" extra. The remaining room, 4
     * minus this value, caps both the store grid and the picker's maxSelectNum.
     */
    private int selectedSize=0;
    /**
     * Count of store items whose flag is set; it only changes together with a flag, so it matches
     * the flagged items in storePicBeans.
     */
    private int selectCount=0;
    /**
     * Built on submit as parallel lists: index i of each refers to the same picture.
     */
    private List<String> storePicUrls,storePicIds;
    private List<String> sysPicPaths;
    private String storeId;
    private Integer pageNo,pageSize;

    //选择图片来源
    private int selecttype = 1;
    /**
     * Request code passed to forResult and matched again in onActivityResult.
     */
    private static final int PhoneCode = 1;
    private List<LocalMedia> selectList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_select_pic);
        ButterKnife.bind(this);

        initData();
    }

    /**
     * Builds the grid and its click handling before asking the presenter for data, so the adapter
     * already exists when getStorePicSuccess fills the list.
     */
    private void initData() {
        CommonUtil.transparentPage(context,tabLl);

        storePicBeans= new ArrayList<>();
        adapter = new StorePicAdapter(R.layout.item_store_gallery, storePicBeans);

        // Four columns per row, the same as the picker's imageSpanCount.
        GridLayoutManager layoutManager=new GridLayoutManager(context,4);
        storePicRv.setHasFixedSize(true);
        storePicRv.setLayoutManager(layoutManager);
        storePicRv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a selected item always frees a slot; tapping an unselected one succeeds
                // only while room remains. With selectedSize 1 the cap is 3, so after three picks
                // a fourth tap shows the toast, which prints selectCount (here 3) as the limit.
                // With selectedSize 4, the first tap already hits the toast.
                if(storePicBeans.get(position).isSelct()){
                    storePicBeans.get(position).setSelct(false);
                    selectCount--;
                }else{
                    if(selectCount==4-selectedSize){
                        CommonUtil.showToast(context,"最多只能选择"+selectCount+"张");
                    }else{
                        storePicBeans.get(position).setSelct(true);
                        selectCount++;
                    }

                }

                // The button shows the count, e.g. "(2)完成", and falls back to the plain label at
                // zero.
                if(selectCount!=0){
                    submitTv.setText("("+selectCount+")完成");
                }else{
                    submitTv.setText("完成");
                }
                // The whole list is redrawn because the flag change is not reported for its
                // position alone.
                adapter.notifyDataSetChanged();
            }
        });

        // Read before the request below, which needs storeId. A missing selectedSize defaults to
        // 0, giving a cap of 4.
        selectedSize=getIntent().getIntExtra("selectedSize",0);
        storeId=getIntent().getStringExtra("storeId");


        // A single page of up to 200 items is requested, and the shown code never asks for
        // another.
        pageNo=1;
        pageSize=200;
        getP().storePageList(CommonUtil.cuid, CommonUtil.userToken, storeId, pageNo+"", pageSize+"");
    }

    /**
     * One handler for the four bound views; the generated binding class routes their clicks here.
     */
    @OnClick({R.id.cancel_tv, R.id.store_pic_ll, R.id.submit_tv, R.id.sys_pic_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                //取消
                finish();
                break;
            case R.id.store_pic_ll:
                //门店图片
                selecttype=1;
                selectPicFrom(selecttype);
                break;
            case R.id.submit_tv:
                //完成
                if(selectCount!=0){
                    storePicUrls=new ArrayList<>();
                    storePicIds=new ArrayList<>();
                    // Walks the list in order, so the url and id at each index belong to the same
                    // picture; ids become strings through +"".
                    for (int i=0;i<storePicBeans.size();i++){
                        if(storePicBeans.get(i).isSelct()){
                            storePicUrls.add(storePicBeans.get(i).getUrl());
                            storePicIds.add(storePicBeans.get(i).getId()+"");
                        }
                    }

                    // The lists are cast to Serializable for putExtra. The keys "picUrl" and
                    // "picId", with "from" set to "store", mark this result.
                    Intent intent=new Intent().putExtra("picUrl",(Serializable)storePicUrls).putExtra("picId",(Serializable)storePicIds).putExtra("from","store");
                    setResult(RESULT_OK, intent);
                    finish();
                }else{
                    CommonUtil.showToast(context,"请先选择图片哦");
                }
                break;
            case R.id.sys_pic_ll:
                //系统图库取
                selecttype=2;
                selectPicFrom(selecttype);
                break;
        }
    }

    //门店图库\系统图库
    private void selectPicFrom(int select) {
        // Highlights one tab (bold, text_color, underline shown) and dims the other. Only choice 2
        // also opens the phone picker, so choice 1 just restores the store tab's look.
        switch (select){
            case 1:
                storeGalleryTv.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                storeGalleryTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                storeGalleryView.setVisibility(View.VISIBLE);

                sysGalleryTv.setTextColor(ContextCompat.getColor(context, R.color.place_holder));
                sysGalleryTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                sysGalleryView.setVisibility(View.GONE);
                break;
            case 2:
                storeGalleryTv.setTextColor(ContextCompat.getColor(context, R.color.place_holder));
                storeGalleryTv.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                storeGalleryView.setVisibility(View.GONE);

                sysGalleryTv.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                sysGalleryTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                sysGalleryView.setVisibility(View.VISIBLE);

                //选择系统相册
                getPicFromPhone();
                break;
        }
    }

    //手机系统相册
    private void getPicFromPhone() {
        // maxSelectNum uses the same remaining room as the store grid, 4 minus selectedSize. The
        // picked images come back in onActivityResult under PhoneCode.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(4-selectedSize)// 最大图片选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .isCamera(true)// 是否显示拍照按钮
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .compress(true)// 是否压缩
                .hideBottomControls(false)//  是否显示uCrop工具栏，默认不显示
                .openClickSound(true)// 是否开启点击声音
                .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(PhoneCode);//结果回调onActivityResult code
    }

    /**
     * A non-empty intent under PhoneCode ends this screen with the picked paths. A result without
     * an intent leaves the screen open and moves the highlight back to the store tab.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(EmptyUtils.isNotEmpty(data)){

            switch (requestCode) {

                case PhoneCode:
                    sysPicPaths = new ArrayList<>();
                    selectList = new ArrayList<>();
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // compress(true) was set on the picker, so each item's compressed path is what
                    // gets returned.
                    for (int j = 0; j < selectList.size(); j++) {
                        sysPicPaths.add(selectList.get(j).getCompressPath());
                    }

                    Intent intent=new Intent().putExtra("picPath",(Serializable)sysPicPaths).putExtra("from","system");
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
        }else{
            // Going back to choice 1 only restyles the tabs; it does not reopen the picker.
            selecttype=1;
        selectPicFrom(selecttype);
    }

    }

    @Override
    public PFastSelectPic newP() {
        return new PFastSelectPic();
    }

    @Override
    public int getLayoutId() {
        // The layout is set in onCreate with setContentView; 0 is returned here.
        return 0;
    }

    @Override
    public void initData(Bundle bundle) {

    }

    /**
     * Replaces the contents in place so that the adapter, which holds this same list, shows the
     * new items.
     */
    public void getStorePicSuccess(List<StorePageListRsBean.DataBeanX.DataBean> dataBeans) {
        storePicBeans.clear();
        storePicBeans.addAll(dataBeans);
        adapter.notifyDataSetChanged();
    }

    /**
     * Hands the failure code and message, together with this activity, to CommonUtil.dealWithFail.
     */
    public void getFail(String s, String message) {
        CommonUtil.dealWithFail(this,s,message);
    }
}
