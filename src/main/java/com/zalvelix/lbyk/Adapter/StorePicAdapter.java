package com.zalvelix.lbyk.Adapter;

import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.RsBean.StorePageListRsBean;
import com.zalvelix.lbyk.R;

import java.util.List;

/**
 * Grid of store pictures, each with its own selection mark.
 */
public class StorePicAdapter extends BaseQuickAdapter<StorePageListRsBean.DataBeanX.DataBean, BaseViewHolder> {
    public StorePicAdapter(int layoutResId, @Nullable List<StorePageListRsBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, StorePageListRsBean.DataBeanX.DataBean item) {
        final RelativeLayout bgRl = helper.getView(R.id.bg_rl);

        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bgRl.getLayoutParams();
        // Before the first draw after a bind, the frame's height is set to its width, so every cell
        // is square whatever the column width; the listener then removes itself, so binds do not
        // pile listeners up. Returning true lets the draw go ahead.
        bgRl.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int height = bgRl.getWidth();
                bgRl.getViewTreeObserver().removeOnPreDrawListener(this);
                if (params.height != height) {
                    params.height = height;
                    bgRl.setLayoutParams(params);
                }
                return true;
            }
        });

        Glide.with(mContext)
                .load(item.getUrl())
                .apply(new RequestOptions().placeholder(R.color.line_color).error(R.color.line_color))
                .into((ImageView)helper.getView(R.id.gally_pic_iv));

        // Both states set the mark, so a recycled holder never keeps the previous picture's state.
        if(item.isSelct()){//选中
            helper.setImageDrawable(R.id.select_iv, mContext.getDrawable(R.mipmap.select_pic));
        }else{//未选中
            helper.setImageDrawable(R.id.select_iv, mContext.getDrawable(R.mipmap.select_pic_un));
        }



    }
}
