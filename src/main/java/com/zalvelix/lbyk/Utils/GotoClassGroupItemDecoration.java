/*
 * getItemOffsets reserves the space above each row, onDraw paints headers and dividers into it,
 * and onDrawOver paints the pinned header on top of the rows. All three ask the callback for the
 * title map on every pass. The setters only store colour resource ids and dp values. Builder()
 * must run after them and before the first draw, because it resolves the colours into the paints
 * and rewrites the sizes in pixels.
 */
package com.zalvelix.lbyk.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Day headers of the class list: a header above each position that titleMap names, thin
 * dividers between the rows of a day, and, with ceiling on, the current day's header pinned at
 * the top. The header of the selected day (its title starts with the title given here) is drawn
 * bold. Colours are resource ids, sizes dp; Builder() applies them.
 */
public class GotoClassGroupItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * titleMap maps adapter positions to header text, and a position missing from it gets a thin
     * divider instead of a header.
     */
    public interface NeedTitleCallback {
        HashMap<Integer, String> titleMap();

        HashMap<Integer, Integer> iconMap();
    }

    private final Context context;
    private final String title;
    private final float density;
    /**
     * This holds a colour resource id, and only groupPaint, after Builder, holds the resolved
     * colour; the same goes for the other two colour fields.
     */
    private int groupBackgroundColor;
    /**
     * This is dp until Builder and pixels after it, like subDividerHeight and both margins.
     */
    private int groupDividerHeight;
    private int groupDividerTextColor;
    private float groupDividerTextSize;
    /**
     * Only Gravity.CENTER centres the text, and any other value draws it 16 dp from the left
     * padding.
     */
    private int groupDividerTextGravity;
    private int subDividerColor;
    private int subDividerHeight;
    private int subDividerMarginLeft;
    private int subDividerMarginRight;
    private boolean needCeiling;
    private boolean needLastDivider;
    private NeedTitleCallback needTitleCallback;
    private final Paint groupPaint = new Paint();
    private final Paint subPaint = new Paint();
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public GotoClassGroupItemDecoration(Context context, String title) {
        this.context = context;
        this.title = title;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public GotoClassGroupItemDecoration setGroupBackgroundColor(int colorRes) {
        groupBackgroundColor = colorRes;
        return this;
    }

    public GotoClassGroupItemDecoration setGroupDividerHeight(int height) {
        groupDividerHeight = height;
        return this;
    }

    public GotoClassGroupItemDecoration setGroupDividerTextColor(int colorRes) {
        groupDividerTextColor = colorRes;
        return this;
    }

    public GotoClassGroupItemDecoration setGroupDividerTextSize(float textSize) {
        groupDividerTextSize = textSize;
        return this;
    }

    public GotoClassGroupItemDecoration setGroupDividerTextGravity(int gravity) {
        groupDividerTextGravity = gravity;
        return this;
    }

    public GotoClassGroupItemDecoration setSubDividerColor(int colorRes) {
        subDividerColor = colorRes;
        return this;
    }

    public GotoClassGroupItemDecoration setSubDividerHeight(int height) {
        subDividerHeight = height;
        return this;
    }

    public GotoClassGroupItemDecoration setSubDividerMarginLeft(int margin) {
        subDividerMarginLeft = margin;
        return this;
    }

    public GotoClassGroupItemDecoration setSubDividerMarginRight(int margin) {
        subDividerMarginRight = margin;
        return this;
    }

    public GotoClassGroupItemDecoration setNeedCeiling(boolean needCeiling) {
        this.needCeiling = needCeiling;
        return this;
    }

    public GotoClassGroupItemDecoration setNeedLastDivider(boolean needLastDivider) {
        this.needLastDivider = needLastDivider;
        return this;
    }

    /**
     * Turns the colour ids and dp sizes set so far into paints and pixels.
     */
    public void Builder() {
        groupPaint.setColor(ContextCompat.getColor(context, groupBackgroundColor));
        subPaint.setColor(ContextCompat.getColor(context, subDividerColor));
        textPaint.setColor(ContextCompat.getColor(context, groupDividerTextColor));
        textPaint.setTextSize(groupDividerTextSize * density);
        // The conversion happens in place, so one call is the rule: 30 dp at density 3 becomes 90
        // px, and a second call would make it 270.
        groupDividerHeight = Math.round(groupDividerHeight * density);
        subDividerHeight = Math.round(subDividerHeight * density);
        subDividerMarginLeft = Math.round(subDividerMarginLeft * density);
        subDividerMarginRight = Math.round(subDividerMarginRight * density);
    }

    public void setNeedTitleCallback(NeedTitleCallback needTitleCallback) {
        this.needTitleCallback = needTitleCallback;
    }

    /**
     * The result is never null, falling back to an empty map when there is no callback or it
     * returns null, so callers can call containsKey without checks.
     */
    private HashMap<Integer, String> titles() {
        HashMap<Integer, String> map = needTitleCallback == null ? null : needTitleCallback.titleMap();
        return map == null ? new HashMap<>() : map;
    }

    /**
     * This is false when the list has no adapter.
     */
    private boolean isLast(View view, RecyclerView parent) {
        return parent.getAdapter() != null && parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With titles at {0, 3}, rows 0 and 3 get a header's height, rows 1 and 2 a divider's, and
        // row 0 never gets a divider. A view with no adapter position (-1) gets no top space.
        int top = titles().containsKey(position) ? groupDividerHeight : (position > 0 ? subDividerHeight : 0);
        int bottom = needLastDivider && isLast(view, parent) ? subDividerHeight : 0;
        outRect.set(0, top, 0, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        HashMap<Integer, String> titles = titles();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (titles.containsKey(position)) {
                // The header fills the gap that getItemOffsets left above the child.
                drawHeader(c, parent, child.getTop() - groupDividerHeight, titles.get(position));
            } else if (position > 0) {
                drawSubDivider(c, parent, child.getTop() - subDividerHeight);
            }
            if (needLastDivider && isLast(child, parent)) {
                drawSubDivider(c, parent, child.getBottom());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        HashMap<Integer, String> titles = titles();
        if (!needCeiling || parent.getChildCount() == 0 || titles.isEmpty()) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        int groupStart = -1;
        // This keeps the largest titled position at or before the first visible row; e.g. titles
        // {0, 5, 9} with row 7 first give 5. If no title comes at or before it, nothing is pinned.
        for (int key : titles.keySet()) {
            if (key <= position && key > groupStart) {
                groupStart = key;
            }
        }
        if (groupStart < 0) {
            return;
        }
        // The next day's header pushes the pinned one up as it arrives.
        int top = 0;
        // This applies only when the next row starts a day and the first row's bottom is above the
        // header's height; e.g. a 90 px header with the first bottom at 60 gives top -30.
        if (titles.containsKey(position + 1) && first.getBottom() < groupDividerHeight) {
            top = first.getBottom() - groupDividerHeight;
        }
        drawHeader(c, parent, top, titles.get(groupStart));
    }

    private void drawSubDivider(Canvas c, RecyclerView parent, int top) {
        // The divider spans the list's width inside its padding, shortened by both margins.
        c.drawRect(parent.getPaddingLeft() + subDividerMarginLeft, top,
                parent.getWidth() - parent.getPaddingRight() - subDividerMarginRight, top + subDividerHeight, subPaint);
    }

    private void drawHeader(Canvas c, RecyclerView parent, int top, String text) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        c.drawRect(left, top, right, top + groupDividerHeight, groupPaint);
        if (text == null) {
            return;
        }
        // The flag is set on every call because textPaint is shared by all the headers.
        textPaint.setFakeBoldText(title != null && text.startsWith(title));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // This centres the text vertically, with fm.top negative: a height of 90, top of -30 and
        // bottom of 8 give a baseline of (90 - 8 + 30) / 2 = 56 below top.
        float baseline = top + (groupDividerHeight - fm.bottom - fm.top) / 2;
        float x = groupDividerTextGravity == Gravity.CENTER
                ? (left + right - textPaint.measureText(text)) / 2 : left + 16 * density;
        c.drawText(text, x, baseline, textPaint);
    }
}
