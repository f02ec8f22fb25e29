/*
 * Draws the city list's section headers from the CityBean list it is given, not from the adapter.
 * getItemOffsets reserves headerHeight pixels above each row that starts a section, and onDraw
 * paints those headers into the gaps beneath the rows. onDrawOver paints the first visible row's
 * section on top of everything, sliding it up as the next section's first row nears the top. All
 * three rely on startsSection, which compares a row's section with the previous row's.
 */
package com.zalvelix.lbyk.CityPickerUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Section headers of the city list: a header with the section name above the first row of each
 * section, and the current section's header pinned at the top. Row i of the list is cities.get(i).
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    private final List<CityBean> cities;
    private final int headerHeight;
    private final int textLeft;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SectionItemDecoration(Context context, List<CityBean> cities) {
        this.cities = cities;
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are given in dp and turned into pixels; at density 3 the header is 84 px tall and
        // the text starts 48 px in.
        headerHeight = Math.round(28 * density);
        textLeft = Math.round(16 * density);
        bgPaint.setColor(Color.parseColor("#F5F5F5"));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(13 * density);
    }

    private String section(int position) {
        // Out-of-range positions give null, including RecyclerView.NO_POSITION (-1) for views
        // being removed, and callers treat null as no header.
        return position >= 0 && position < cities.size() ? cities.get(position).getSection() : null;
    }

    private boolean startsSection(int position) {
        // Position 0 starts a section whenever it has one. Any other row starts one when its
        // section differs from the row before; for example, sections A, A, B give headers only at
        // rows 0 and 2.
        return section(position) != null && (position == 0 || !section(position).equals(section(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, startsSection(parent.getChildAdapterPosition(view)) ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsSection(position)) {
                // The header fills the gap getItemOffsets opened, directly above the child's top
                // edge.
                drawHeader(c, parent, child.getTop() - headerHeight, section(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (section(position) == null) {
            return;
        }
        // The next section's header pushes the pinned one up as it arrives.
        int top = 0;
        // When row position+1 starts a new section and the first row's bottom is above
        // headerHeight, the pinned header is shifted so its bottom meets that row's bottom. For
        // example, with an 84 px header and the first row ending at 30 px, top becomes -54.
        if (startsSection(position + 1) && first.getBottom() < headerHeight) {
            top = first.getBottom() - headerHeight;
        }
        drawHeader(c, parent, top, section(position));
    }

    private void drawHeader(Canvas c, RecyclerView parent, int top, String text) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + headerHeight, bgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text vertically. fm.top is negative and fm.bottom is positive, so the
        // baseline lands at half the header height minus half their sum, below top.
        c.drawText(text, parent.getPaddingLeft() + textLeft, top + (headerHeight - fm.bottom - fm.top) / 2, textPaint);
    }
}
