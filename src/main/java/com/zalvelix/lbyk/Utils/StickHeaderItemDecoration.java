/*
 * Draws group headers for a RecyclerView, optionally pinned to the top while scrolling. A
 * GroupInfoCallBack maps each adapter position to a GroupListBean that says whether the item
 * starts a group (isHeader) or ends one (isFooter), and gives its title. getItemOffsets reserves
 * headHeight above header items and a 2-pixel gap above the others. onDrawOver paints a background
 * box and title into that space; in sticky mode it also pins the first visible item's group title
 * to the top and pushes it up while that group's last item scrolls off. The offset field carries
 * that push distance to the gradient calculation, which only logs it.
 */
package com.zalvelix.lbyk.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zalvelix.lbyk.Beans.GroupListBean;
import com.zalvelix.lbyk.R;

import java.math.BigDecimal;

public class StickHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private GroupInfoCallBack groupInfoCallBack;
    private Paint mPaint;

    /**
     * 是否开启吸顶
     */
    private boolean isStick = false;
    /**
     * 是就开启吸顶渐变
     */
    private boolean isGradient = false;

    /**
     * 正常状态颜色
     */
    private int headNormalColor;
    /**
     * 选中状态颜色
     */
    private int headSelectColor;
    /**
     * 在处理悬停的 分组头 移动 onDrawOver ()里边 用到
     */
    private float offset;
    /**
     * 36dp in pixels; both the gap reserved above header items and the height of every drawn
     * header box.
     */
    private int headHeight;

    /**
     * 分割线高度
     */
    private int divideHeight = 2;

    private TextPaint mTextPaint;
    private float mTextSize;
    private float mTextOffsetX;
    private Paint.FontMetrics mFontMetrics;

    public StickHeaderItemDecoration(Context context, GroupInfoCallBack groupInfoCallBack, boolean isStick, boolean isGradient) {
        this.groupInfoCallBack = groupInfoCallBack;
        this.context = context;
        this.isStick = isStick;
        this.isGradient = isGradient;

        // Sizes are converted to pixels once here. headHeight feeds both the offsets and the
        // drawing, so the two stay in step.
        mTextSize = ConvertUtils.sp2px(12);
        headHeight = ConvertUtils.dp2px(36);
        mTextOffsetX = ConvertUtils.dp2px(16);

        //吸顶
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(ContextCompat.getColor(context, R.color.bg_color));

        headNormalColor = Color.parseColor("#ff9b9b9b");
        headSelectColor = Color.parseColor("#ff9b9b9b");

        //标题
        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(headNormalColor);
        mTextPaint.setTextSize(mTextSize);

        // Font metrics are read once for the fixed text size and used to place every title
        // baseline.
        mFontMetrics = mTextPaint.getFontMetrics();
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // For a view being removed this can be RecyclerView.NO_POSITION (-1), which the callback
        // receives unchanged.
        int pos = parent.getChildAdapterPosition(view);
        // Without a callback outRect is left as the superclass set it, so items get no header
        // space.
        if (groupInfoCallBack != null) {
            GroupListBean headerItem = groupInfoCallBack.getGroupInfo(pos);

            // A null GroupListBean is treated like a non-header item and gets only the divider
            // gap.
            if (headerItem != null && headerItem.isHeader()) {
                //重新设置分组头 离上面的头是高度
                outRect.top = headHeight;

            } else {
                outRect.top = divideHeight;
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        int childCount = parent.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = parent.getChildAt(index);
            int pos = parent.getChildAdapterPosition(childAt);
            // onDrawOver needs a non-null callback and a non-null GroupListBean for every visible
            // child.
            GroupListBean groupInfo = groupInfoCallBack.getGroupInfo(pos);
            float left = parent.getPaddingLeft();
            float right = parent.getWidth() - parent.getPaddingRight();
            float bottom;
            // Without sticking, each header is drawn in the gap reserved above its own item, from
            // childAt.getTop() - headHeight to childAt.getTop(), so it scrolls with the list.
            if ((!isStick)) {
                if (groupInfo.isHeader()) {
                    bottom = childAt.getTop();
                    drawRectAndText(canvas, groupInfo, left, bottom - headHeight, right, bottom, false);
                }
            } else {
                if (groupInfoCallBack != null) {
                    //第一个条目的情况下需要 判断下一现实一个分组头要不要推移 滚动悬浮
                    if (index == 0) {
                        // The first visible child always gets a pinned box at the top padding
                        // showing its own group's title, whether or not it is a header item;
                        // offset is reset to 0 on every pass.
                        bottom = parent.getPaddingTop();
                        offset = 0;

                        //单个 header 需要特殊处理
                        if (groupInfo.isFooter()) {
                            // When the first visible child ends its group, the pinned header
                            // follows that child's bottom. Example with zero top padding:
                            // headHeight 108 and child bottom 60 give bottom -48, so the box spans
                            // -48 to 60 and offset becomes 48; with child bottom 200 the box stays
                            // at the top.
                            bottom = childAt.getBottom() - headHeight;
                            if (bottom < parent.getPaddingTop()) {
                                offset = headHeight - childAt.getBottom();
                                drawRectAndText(canvas, groupInfo, left, bottom, right, bottom + headHeight);
                            } else {
                                bottom = parent.getPaddingTop();
                                drawRectAndText(canvas, groupInfo, left, bottom, right, bottom + headHeight);
                            }
                        } else {
                            drawRectAndText(canvas, groupInfo, left, bottom, right, bottom + headHeight);
                        }

                    }
                    //其他条目直接判断分组头要不要 跟着上一个条目走
                    else {
                        // Other children draw their own header in the gap above them. These are
                        // painted after the pinned box at index 0, so a header moving up overlaps
                        // it; index == 1 requests the gradient for the header right below the
                        // pinned one.
                        if (groupInfo.isHeader()) {
                            bottom = childAt.getTop();
                            drawRectAndText(canvas, groupInfo, left, bottom - headHeight, right, bottom, index == 1);
                        }
                    }
                }
            }
        }
    }

    /**
     * 实现分割线 分组头悬停
     *
     * @param canvas
     * @param groupInfo
     * @param left
     * @param top
     * @param right
     * @param bottom
     * @param needGradient 是否需要渐变色
     */
    public void drawRectAndText(Canvas canvas, GroupListBean groupInfo, float left, float top, float right, float bottom, boolean needGradient) {
        //绘制标题背景
        canvas.drawRect(left, top, right, bottom, mPaint);

        //绘制标题文字
        float textX = left + mTextOffsetX;
        // The baseline sits twice the font descent plus 2 px above the box bottom; descent is
        // positive, so the text is lifted clear of the bottom edge.
        float textY = bottom - mFontMetrics.descent * 2 - 2;

        //标题文字颜色 需要渐变
        if (needGradient) {
            // setTextGradientColor only logs a fraction and does not touch mTextPaint, so on this
            // path the title keeps whatever color the paint last had.
            setTextGradientColor(1);
        } else {
            mTextPaint.setColor(headNormalColor);
        }
        canvas.drawText(groupInfo.getTitle(), textX, textY, mTextPaint);
    }

    /**
     * 实现分割线 分组头悬停
     *
     * @param canvas
     * @param groupInfo
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public void drawRectAndText(Canvas canvas, @NonNull GroupListBean groupInfo, float left, float top, float right, float bottom) {
        //绘制标题背景
        canvas.drawRect(left, top, right, bottom, mPaint);

        //绘制标题文字
        float textX = left + mTextOffsetX;
        float textY = bottom - mFontMetrics.descent * 2 - 2;

        // This overload always passes select 0 and never sets a color, so it draws with the
        // paint's last color.
        setTextGradientColor(0);
        canvas.drawText(groupInfo.getTitle(), textX, textY, mTextPaint);
    }


    /**
     * 计算渐变比例，目前只输出到日志
     */
    private void setTextGradientColor(int select) {
        // offset is how far the pinned header was pushed up in the current onDrawOver pass.
        // Example: offset 48 and headHeight 108 give v = 0.444 (three decimals, half-up), so
        // select 0 logs 0.556 and select 1 logs 0.444.
        BigDecimal decimal = new BigDecimal(offset);
        BigDecimal decimal1 = new BigDecimal(headHeight);
        //保留 3 位小数 并且四舍五入
        float v = decimal.divide(decimal1, 3, BigDecimal.ROUND_HALF_UP).floatValue();
        final float fraction;
        if (select == 0) {
            fraction = 1 - v;
        } else if (select == 1) {
            fraction = v;
        } else {
            // Any select value other than 0 or 1 gives a fraction of 0.
            fraction = 0;
        }
        LogUtils.i("", "---------fraction:" + fraction);

    }

    //获取分组信息回调
    public interface GroupInfoCallBack {
        /**
         * Called for each item's offsets and for every visible child on each draw, with whatever
         * adapter position that view has.
         */
        GroupListBean getGroupInfo(int pos);
    }


}
