/* Stand-in for the unserved library GroupItemDecoration (package cn.tences.groupitemdecoration): a
   RecyclerView.ItemDecoration for a vertical list that draws a group title bar above each position the title map
   names (with the icon of the icon map, if any) and a thin divider between the other rows; optionally the current
   group's bar stays pinned at the top ("ceiling") and a divider follows the last row. Colours are colour resource
   ids; heights, margins and the text size are in dp. Call Builder() after the setters. */
package cn.tences.groupitemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public class GroupItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    private final float density;

    private int groupBackgroundColorRes, groupDividerTextColorRes, subDividerColorRes;
    private float groupDividerHeightDp, groupDividerTextSizeDp, subDividerHeightDp, subDividerMarginLeftDp,
            subDividerMarginRightDp;
    private int textGravity = Gravity.START;
    private boolean needCeiling, needLastDivider;
    private NeedTitleCallback callback;

    private int groupHeight, subHeight, marginLeft, marginRight;
    private final Paint groupPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint subPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GroupItemDecoration(Context context) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public GroupItemDecoration setGroupBackgroundColor(int colorRes) {
        groupBackgroundColorRes = colorRes;
        return this;
    }

    public GroupItemDecoration setGroupDividerHeight(float dp) {
        groupDividerHeightDp = dp;
        return this;
    }

    public GroupItemDecoration setGroupDividerTextColor(int colorRes) {
        groupDividerTextColorRes = colorRes;
        return this;
    }

    public GroupItemDecoration setGroupDividerTextSize(float dp) {
        groupDividerTextSizeDp = dp;
        return this;
    }

    public GroupItemDecoration setGroupDividerTextGravity(int gravity) {
        textGravity = gravity;
        return this;
    }

    public GroupItemDecoration setSubDividerColor(int colorRes) {
        subDividerColorRes = colorRes;
        return this;
    }

    public GroupItemDecoration setSubDividerHeight(float dp) {
        subDividerHeightDp = dp;
        return this;
    }

    public GroupItemDecoration setSubDividerMarginLeft(float dp) {
        subDividerMarginLeftDp = dp;
        return this;
    }

    public GroupItemDecoration setSubDividerMarginRight(float dp) {
        subDividerMarginRightDp = dp;
        return this;
    }

    public GroupItemDecoration setNeedCeiling(boolean needCeiling) {
        this.needCeiling = needCeiling;
        return this;
    }

    public GroupItemDecoration setNeedLastDivider(boolean needLastDivider) {
        this.needLastDivider = needLastDivider;
        return this;
    }

    /** Applies the settings made with the setters. */
    public GroupItemDecoration Builder() {
        groupHeight = px(groupDividerHeightDp);
        subHeight = subDividerHeightDp > 0 ? Math.max(1, px(subDividerHeightDp)) : 0;
        marginLeft = px(subDividerMarginLeftDp);
        marginRight = px(subDividerMarginRightDp);
        groupPaint.setColor(color(groupBackgroundColorRes));
        textPaint.setColor(color(groupDividerTextColorRes));
        textPaint.setTextSize(groupDividerTextSizeDp * density);
        subPaint.setColor(color(subDividerColorRes));
        return this;
    }

    public void setNeedTitleCallback(NeedTitleCallback callback) {
        this.callback = callback;
    }

    private int px(float dp) {
        return (int) (dp * density + 0.5f);
    }

    private int color(int res) {
        return res == 0 ? 0 : ContextCompat.getColor(context, res);
    }

    private HashMap<Integer, String> titles() {
        HashMap<Integer, String> map = callback == null ? null : callback.titleMap();
        return map == null ? new HashMap<Integer, String>() : map;
    }

    private HashMap<Integer, Integer> icons() {
        HashMap<Integer, Integer> map = callback == null ? null : callback.iconMap();
        return map == null ? new HashMap<Integer, Integer>() : map;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (titles().containsKey(position)) {
            outRect.top = groupHeight;
        } else if (position > 0) {
            outRect.top = subHeight;
        }
        if (needLastDivider && position == state.getItemCount() - 1) {
            outRect.bottom = subHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        HashMap<Integer, String> titles = titles();
        HashMap<Integer, Integer> icons = icons();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            int top = child.getTop();
            if (titles.containsKey(position)) {
                drawGroup(c, left, right, top - groupHeight, titles.get(position), icons.get(position));
            } else if (position > 0 && subHeight > 0) {
                c.drawRect(left + marginLeft, top - subHeight, right - marginRight, top, subPaint);
            }
            if (needLastDivider && subHeight > 0 && position == state.getItemCount() - 1) {
                c.drawRect(left + marginLeft, child.getBottom(), right - marginRight, child.getBottom() + subHeight,
                        subPaint);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!needCeiling || groupHeight <= 0 || parent.getChildCount() == 0) {
            return;
        }
        HashMap<Integer, String> titles = titles();
        int first = -1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && child.getBottom() > 0 && (first < 0 || position < first)) {
                first = position;
            }
        }
        int group = -1;
        for (Integer key : titles.keySet()) {
            if (key != null && key <= first && key > group) {
                group = key;
            }
        }
        if (group < 0) {
            return;
        }
        int top = 0;
        // The next group's bar pushes the pinned one up as it reaches it.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > first && titles.containsKey(position)) {
                int nextTop = child.getTop() - groupHeight;
                if (nextTop < groupHeight) {
                    top = Math.min(top, nextTop - groupHeight);
                }
            }
        }
        drawGroup(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, titles.get(group),
                icons().get(group));
    }

    private void drawGroup(Canvas c, int left, int right, int top, String title, Integer iconRes) {
        if (groupHeight <= 0) {
            return;
        }
        int bottom = top + groupHeight;
        c.drawRect(left, top, right, bottom, groupPaint);
        int padding = px(16);
        int textStart = left + padding;
        if (iconRes != null && iconRes != 0) {
            Drawable icon = ContextCompat.getDrawable(context, iconRes);
            if (icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : groupHeight / 2;
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : groupHeight / 2;
                int iconTop = top + (groupHeight - h) / 2;
                icon.setBounds(textStart, iconTop, textStart + w, iconTop + h);
                icon.draw(c);
                textStart += w + px(8);
            }
        }
        if (title == null || title.isEmpty() || textPaint.getTextSize() <= 0) {
            return;
        }
        float textWidth = textPaint.measureText(title);
        float x;
        int horizontal = Gravity.getAbsoluteGravity(textGravity, View.LAYOUT_DIRECTION_LTR)
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.CENTER_HORIZONTAL) {
            x = left + (right - left - textWidth) / 2f;
        } else if (horizontal == Gravity.RIGHT) {
            x = right - padding - textWidth;
        } else {
            x = textStart;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = top + (groupHeight - fm.bottom - fm.top) / 2f;
        c.drawText(title, x, baseline, textPaint);
    }

    public interface NeedTitleCallback {
        HashMap<Integer, String> titleMap();

        HashMap<Integer, Integer> iconMap();
    }
}
