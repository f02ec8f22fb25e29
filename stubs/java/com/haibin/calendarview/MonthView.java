/* Stand-in for the unserved calendar library (package com.haibin.calendarview):
 * base of the app's month grids for the single-selection CalendarView. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Six rows of seven days (Sunday first) of the month the CalendarView shows, days of the
 * neighbouring months included (their isCurrentMonth() is false). For each cell: a selected day
 * gets onDrawSelected first; a marked day then gets onDrawScheme unless it is selected and
 * onDrawSelected returned false; every day ends with onDrawText. x and y are the cell's left and
 * top edges.
 */
public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context, true);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    final void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        boolean schemeToo = true;
        if (isSelected) {
            schemeToo = onDrawSelected(canvas, calendar, x, y, hasScheme);
        }
        if (hasScheme && schemeToo) {
            onDrawScheme(canvas, calendar, x, y);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
