/*
 * Adds space after each item of a LinearLayoutManager list in getItemOffsets and paints the
 * drawable into that space in onDraw. Both ask hasDivider which items qualify and ask size how
 * thick the strip is, so the reserved gap and the painted strip stay the same size. The mode and
 * clipping flags are plain fields read on every pass, so a change shows once the list lays out and
 * draws again.
 */
package com.zalvelix.lbyk.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider of a linear list drawn from a drawable. Mode 0 puts it between items only; any other
 * mode also after the last one. With clipToChildPadding the divider keeps within each item's
 * padding.
 */
public class MultiItemDivider extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;
    /**
     * Defaults to 0, so a new divider goes between items only until setDividerMode is called.
     */
    private int dividerMode;
    private boolean clipToChildPadding;

    public MultiItemDivider(Context context, int orientation, int drawableRes) {
        this.divider = ContextCompat.getDrawable(context, drawableRes);
        this.orientation = orientation;
    }

    public void setDividerMode(int dividerMode) {
        this.dividerMode = dividerMode;
    }

    public void clipToChildPadding(boolean clipToChildPadding) {
        this.clipToChildPadding = clipToChildPadding;
    }

    private boolean isVertical() {
        return orientation == LinearLayoutManager.VERTICAL;
    }

    private int size() {
        int size = isVertical() ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        // A drawable with no intrinsic size (a colour drawable reports -1) still gives a divider 1
        // pixel thick.
        return size > 0 ? size : 1;
    }

    private boolean hasDivider(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // With mode 0 and 5 items, positions 0 to 3 qualify and 4 does not. With no adapter the
        // count is 0, so mode 0 gives no divider. An item no longer bound to the adapter
        // (NO_POSITION) never gets one in any mode.
        return position != RecyclerView.NO_POSITION && (dividerMode != 0 || position < count - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            // Clears the rect so items without a divider get no gap at all.
            outRect.set(0, 0, 0, 0);
        } else if (isVertical()) {
            outRect.set(0, 0, 0, size());
        } else {
            outRect.set(0, 0, size(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            if (isVertical()) {
                int left = child.getLeft() + (clipToChildPadding ? child.getPaddingLeft() : 0);
                int right = child.getRight() - (clipToChildPadding ? child.getPaddingRight() : 0);
                // The child's translation is added so the divider follows the item while it
                // animates. It starts at the item's bottom, inside the gap that getItemOffsets
                // reserved.
                int top = child.getBottom() + Math.round(child.getTranslationY());
                divider.setBounds(left, top, right, top + size());
            } else {
                int top = child.getTop() + (clipToChildPadding ? child.getPaddingTop() : 0);
                int bottom = child.getBottom() - (clipToChildPadding ? child.getPaddingBottom() : 0);
                int left = child.getRight() + Math.round(child.getTranslationX());
                divider.setBounds(left, top, left + size(), bottom);
            }
            divider.draw(c);
        }
    }
}
