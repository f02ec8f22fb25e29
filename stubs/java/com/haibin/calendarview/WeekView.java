/* Stand-in for the unserved calendar library (package com.haibin.calendarview):
 * base of the app's week rows. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * One row of the seven days (Sunday first) of the week the CalendarView shows in week mode. The
 * hooks are called as in {@link MonthView}, with only the cell's left edge x (the row starts at
 * y = 0).
 */
public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context, false);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    final void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        boolean schemeToo = true;
        if (isSelected) {
            schemeToo = onDrawSelected(canvas, calendar, x, hasScheme);
        }
        if (hasScheme && schemeToo) {
            onDrawScheme(canvas, calendar, x);
        }
        onDrawText(canvas, calendar, x, hasScheme, isSelected);
    }
}
