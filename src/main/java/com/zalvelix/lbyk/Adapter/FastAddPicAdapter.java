/*
 * Binds a picture grid in which each entry is either a chosen image or the add tile, and keeps
 * every cell square. A one-shot pre-draw listener copies the cell's measured width into its height
 * before drawing. The add, delete and delete-icon views are registered for child clicks, so the
 * host decides what adding or removing does.
 */
package com.zalvelix.lbyk.Adapter;

import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalvelix.lbyk.Beans.AddpicBean;
import com.zalvelix.lbyk.R;

import java.util.List;

public class FastAddPicAdapter extends BaseQuickAdapter<AddpicBean, BaseViewHolder> {
    public FastAddPicAdapter(int layoutResId, List<AddpicBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddpicBean item) {
        RelativeLayout bgRl = helper.getView(R.id.bg_rl);
        ImageView picIv = helper.getView(R.id.item_iv);
        // The cast requires bg_rl's parent to be a LinearLayout. The same params object is changed
        // and applied again inside the listener.
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bgRl.getLayoutParams();
        // keep the item square: height follows the measured width
        bgRl.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int width = bgRl.getWidth();
                // Removing the listener first makes it run once per bind; otherwise it would fire
                // before every frame.
                bgRl.getViewTreeObserver().removeOnPreDrawListener(this);
                // Params are set only when the height changes, which avoids an extra layout pass.
                // For example, a cell 320px wide gets a height of 320, and later binds at the same
                // width do nothing.
                if (params.height != width) {
                    params.height = width;
                    bgRl.setLayoutParams(params);
                }
                // Returning true lets the current draw go ahead.
                return true;
            }
        });
        // isPic selects the image cell; otherwise the add tile is shown.
        if (item.isPic()) {
            helper.setVisible(R.id.add_ll, false);
            helper.setVisible(R.id.item_rl, true);
            // An empty path skips loading the image.
            if (EmptyUtils.isNotEmpty(item.getPath())) {
                Glide.with(mContext)
                        .load(item.getPath())
                        .apply(new RequestOptions()
                                .placeholder(R.color.line_color)
                                .error(R.color.line_color))
                        .into(picIv);
            }
        } else {
            helper.setVisible(R.id.add_ll, true);
            helper.setVisible(R.id.item_rl, false);
        }
        // Registers add_tv and both delete views, so their clicks reach OnItemChildClickListener
        // together with the row position.
        helper.addOnClickListener(R.id.add_tv)
                .addOnClickListener(R.id.delete_ll)
                .addOnClickListener(R.id.delete_iv);

    }
}
