package com.zalvelix.lbyk.Utils;

import android.app.Activity;
import android.os.Environment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Opens PictureSelector's gallery with a camera entry. The selection is delivered to the
 * activity's onActivityResult under PictureConfig.CHOOSE_REQUEST.
 */
public class TakePictureUtil {

    private Activity activity;
    private int maxSelectNum;
    private int MimeType;
    private List<LocalMedia> localMedia;

    /**
     * @param activity          传值
     * @param maxSelectNum      最大选择数量
     * @param MimeType          格式如PictureConfig.TYPE_IMAGE或选择 全部
     * @param localMedia        集合
     */
    public TakePictureUtil(Activity activity, int maxSelectNum, int MimeType, List<LocalMedia> localMedia) {
        // The activity both launches the picker and must handle its result.
        this.activity = activity;
        this.maxSelectNum = maxSelectNum;
        this.MimeType = MimeType;
        this.localMedia = localMedia;
    }

    /**
     * 拍照
     */
    public void takePhoto() {

        // localMedia is passed as the preselected list, so earlier choices show as already
        // selected. Images are compressed asynchronously into the external storage root, and files
        // under 100kb are not compressed.
        PictureSelector
                .create(activity)
                .openGallery(MimeType)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1
                .compress(true)// 是否压缩 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .compressSavePath(String.valueOf(Environment.getExternalStorageDirectory()))//压缩图片保存地址
                .openClickSound(true)// 是否开启点击声音 true or false
                .selectionMedia(localMedia)// 是否传入已选图片 List<LocalMedia> list
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


}
