/*
 * Smoothly scrolls a RecyclerView so the target item comes to rest aligned with the start edge, in
 * both vertical and horizontal lists, rather than stopping as soon as it becomes visible.
 */
package com.zalvelix.lbyk.Utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {
    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
