/*
 * Binds each store row. Glide loads the logo with a fallback image, the category list is joined
 * into one slash-separated line, and the follow button is styled by the item's main-store flag.
 * Taps on that button are registered as child clicks, so the hosting screen handles them through
 * the adapter's child-click listener.
 */
package com.zalvelix.lbyk.Adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.StorePageRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class StoreListAdapter extends BaseQuickAdapter<StorePageRsBean.DataBeanX.DataBean, BaseViewHolder> {

    public StoreListAdapter(int layoutResId, @Nullable List<StorePageRsBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StorePageRsBean.DataBeanX.DataBean item) {
        // The same drawable is used while loading and on failure, so a missing or broken logo URL
        // still shows an image.
        Glide.with(mContext)
                .load(item.getLogo())
                .apply(new RequestOptions().placeholder(R.mipmap.head_ave).error(R.mipmap.head_ave))
                .into((ImageView)helper.getView(R.id.store_face_iv));

        String subStr = "";
        if(EmptyUtils.isNotEmpty(item.getCategoryList())){
            // Each category is appended with a trailing slash, and the last character is then cut
            // off: ["Math", "Art"] gives "Math/Art/" and then "Math/Art".
            for(int i=0;i<item.getCategoryList().size();i++){
                subStr += item.getCategoryList().get(i) + "/";
            }
            subStr = subStr.substring(0,subStr.length()-1);
        }

        // A null or empty category list leaves subStr empty, so the fallback text is shown
        // instead.
        helper.setText(R.id.store_name_tv,item.getStoreName())
                .setText(R.id.subject_tv, EmptyUtils.isEmpty(subStr)?"暂无":subStr);

        TextView attentTv = (TextView)helper.getView(R.id.attend_tv);
        // Every branch sets the background, text colour and label together, so a recycled row
        // carries nothing over from the store it showed before.
        if(item.isMainStore()){
            attentTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.store_list_attend));
            attentTv.setTextColor(ContextCompat.getColor(mContext,R.color.ffff522b));
            attentTv.setText("已关注");
        }else{
            attentTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.f6_3dp_round_bg));
            attentTv.setTextColor(ContextCompat.getColor(mContext,R.color.normal_text));
            attentTv.setText("关注");
        }

        helper.addOnClickListener(R.id.attend_tv);
    }
}
