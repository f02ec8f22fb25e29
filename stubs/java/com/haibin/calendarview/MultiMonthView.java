/* Stand-in for the unserved calendar library (package com.haibin.calendarview):
 * base of the app's month grids in which many days can be selected. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Month grid like {@link MonthView}; a CalendarView whose month view is one of these lets a tap
 * add or remove a day from its selected days (OnCalendarMultiSelectListener). onDrawSelected
 * also gets whether the day belongs to the shown month; onDrawScheme gets whether it is selected.
 */
public abstract class MultiMonthView extends BaseView {

    public MultiMonthView(Context context) {
        super(context, true);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelected, boolean isCurrentMonth);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    final void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        boolean schemeToo = true;
        if (isSelected) {
            schemeToo = onDrawSelected(canvas, calendar, x, y, hasScheme, true, calendar.isCurrentMonth());
        }
        if (hasScheme && schemeToo) {
            onDrawScheme(canvas, calendar, x, y, isSelected);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
