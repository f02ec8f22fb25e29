/*
 * Binds a student's class-hour record rows. Type name, date, signed hour change and remaining
 * hours go into text views, and a tip icon appears only when the record has remarks. The record's
 * type string picks an icon and a background colour by index from two lookup arrays.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.StudentClassHourRecordRsBean;
import com.zalvelix.lbyk.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class StudentAllCourseRecordAdapter extends BaseQuickAdapter<StudentClassHourRecordRsBean.DataBeanX.DataBean, BaseViewHolder> {

    public StudentAllCourseRecordAdapter(int layoutResId, @Nullable List<StudentClassHourRecordRsBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentClassHourRecordRsBean.DataBeanX.DataBean item) {
        // The order of these icons must match the imageIndex values set in the switch below, where
        // indexes 0 to 8 each pick one entry.
        int[] imgArr = {R.mipmap.on_class, R.mipmap.exit_class, R.mipmap.send_class,R.mipmap.turn_out_class,
                R.mipmap.turn_in_class, R.mipmap.buy_class_under_line, R.mipmap.buy_class_on_line
        ,R.mipmap.delete_class, R.mipmap.join_class};

        // bgIndex starts at 1, and only the cases that assign 0 change it.
        int[] bgArr = {R.color.ffeeeb, R.color.blue_color_sec};

        String remarks = item.getRemarks();
        int imageIndex = 0;
        int bgIndex = 1;

        CircleImageView bgIv = helper.getView(R.id.type_bg_iv);
        ImageView typeIv = helper.getView(R.id.info_iv);

        // Positive values get an explicit plus sign, while zero and negative values print as they
        // are: 3 becomes "+3", -2 stays "-2" and 0 stays "0".
        String numStr =item.getClassHourConsume()>0?"+"+item.getClassHourConsume():""+item.getClassHourConsume();
        // The tip icon is also registered as a child click, so the host handles taps on it.
        helper.setVisible(R.id.tips_iv,  !EmptyUtils.isEmpty(remarks))
                .addOnClickListener(R.id.tips_iv);
        helper.setText(R.id.type_tv, item.getTypeName())
                .setText(R.id.date_tv, item.getCreateDate())
                .setText(R.id.num_tv, numStr)
                .setText(R.id.last_num_tv,"剩余"+item.getSurplusClassHours()+"课时");

        // "Lesson" and any unlisted type share the default of icon 0 and background 0. Gift,
        // TransferToClass, OfflineBuying, OnlineBuying and Other keep background 1 from the
        // initial value.
        switch (item.getType()){
            case "Lesson":
            default:
                imageIndex = 0;
                bgIndex = 0;
                break;
            case "WithdrawFromClass":
                imageIndex = 1;
                bgIndex = 0;
                break;
            case "Gift":
                imageIndex = 2;
                break;
            case "RollOutClass":
                imageIndex = 3;
                bgIndex = 0;
                break;
            case "TransferToClass":
                imageIndex = 4;
                break;
            case "OfflineBuying":
                imageIndex = 5;
                break;
            case "OnlineBuying":
                imageIndex = 6;
                break;
            case "Deduction":
                imageIndex = 7;
                bgIndex = 0;
                break;
            case "Other":
                imageIndex = 8;
                break;
        }

        typeIv.setImageResource(imgArr[imageIndex]);
        bgIv.setImageResource(bgArr[bgIndex]);
    }
}
