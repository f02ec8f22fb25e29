/* Stand-in for the unserved calendar library (package com.haibin.calendarview):
 * a month/week calendar whose grids are drawn by the app's MonthView / MultiMonthView / WeekView
 * subclasses named in the layout (app:month_view, app:week_view, app:calendar_height). */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A row of weekday names over either the month grid (month mode) or one week row (week mode; a
 * CalendarLayout around the calendar switches the modes). Keeps the shown month and week, the
 * selected day (or days, when the month view is a MultiMonthView), the selectable range and the
 * marked days, and tells the listeners about selections and page changes. Months count from 1.
 * A horizontal fling shows the next or previous page; a tap selects a day.
 */
public class CalendarView extends LinearLayout {

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private final Calendar today;
    private Calendar minDay;
    private Calendar maxDay;
    private int showYear;
    private int showMonth;
    private Calendar weekStart;
    private Calendar selected;
    private final List<Calendar> multiSelected = new ArrayList<>();
    private final Map<String, Calendar> schemes = new HashMap<>();
    private boolean monthMode = true;
    private boolean multiMode;
    private int itemHeight;

    private BaseView monthView;
    private WeekView weekView;

    private OnCalendarSelectListener selectListener;
    private OnCalendarMultiSelectListener multiSelectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnWeekChangeListener weekChangeListener;
    private OnViewChangeListener viewChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = new Calendar();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        minDay = makeDay(1900, 1, 1);
        maxDay = makeDay(2099, 12, 31);
        selected = makeDay(today.getYear(), today.getMonth(), today.getDay());
        showYear = selected.getYear();
        showMonth = selected.getMonth();
        weekStart = weekStartOf(selected);

        String monthClass = null;
        String weekClass = null;
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46,
                getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, com.zalvelix.lbyk.R.styleable.CalendarView);
            monthClass = a.getString(com.zalvelix.lbyk.R.styleable.CalendarView_month_view);
            weekClass = a.getString(com.zalvelix.lbyk.R.styleable.CalendarView_week_view);
            itemHeight = a.getDimensionPixelSize(com.zalvelix.lbyk.R.styleable.CalendarView_calendar_height, itemHeight);
            a.recycle();
        }

        LinearLayout weekBar = new LinearLayout(context);
        weekBar.setOrientation(HORIZONTAL);
        for (String name : WEEK_NAMES) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.GRAY);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            weekBar.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        int barPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        weekBar.setPadding(0, barPadding, 0, barPadding);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        if (monthClass != null) {
            monthView = (BaseView) newDayView(context, monthClass);
            multiMode = monthView instanceof MultiMonthView;
            monthView.setup(this);
            addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (weekClass != null) {
            weekView = (WeekView) newDayView(context, weekClass);
            weekView.setup(this);
            weekView.setVisibility(GONE);
            addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private static Object newDayView(Context context, String className) {
        try {
            return Class.forName(className, true, context.getClassLoader())
                    .getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create calendar view " + className, e);
        }
    }

    // ---- the app's calls ----

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) {
        this.multiSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        this.weekChangeListener = listener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        this.viewChangeListener = listener;
    }

    /** Today's year. */
    public int getCurYear() {
        return today.getYear();
    }

    /** Today's month, 1 to 12. */
    public int getCurMonth() {
        return today.getMonth();
    }

    /** Today's day of the month. */
    public int getCurDay() {
        return today.getDay();
    }

    /** First selectable day; the month counts from 1: (year, 1, 1) is the 1st of January. */
    public void setSelectStartCalendar(int year, int month, int day) {
        minDay = clampedDay(year, month, day);
        invalidateDays();
    }

    /** Last selectable day; the month counts from 1 as in {@link #setSelectStartCalendar}. */
    public void setSelectEndCalendar(int year, int month, int day) {
        maxDay = clampedDay(year, month, day);
        invalidateDays();
    }

    /**
     * Shows the month (and week) of the given day; with single selection the day also becomes the
     * selected one (reported with isClick false). Days outside the selectable range are ignored.
     */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar target = clampedDay(year, month, day);
        if (!inRange(target)) {
            return;
        }
        if (multiMode) {
            showMonth(target.getYear(), target.getMonth());
            showWeekOf(target);
            invalidateDays();
        } else {
            select(target, false);
        }
    }

    /** Shows the next month (month mode) or week (week mode). */
    public void scrollToNext() {
        page(1);
    }

    /** Shows the previous month (month mode) or week (week mode). */
    public void scrollToPre() {
        page(-1);
    }

    /** The seven days (Sunday to Saturday) of the week shown, or of the selected day's week. */
    public List<Calendar> getCurrentWeekCalendars() {
        List<Calendar> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            week.add(cell(addDays(weekStart, i)));
        }
        return week;
    }

    /** Replaces the marked days; keys are the days' toString() ("yyyyMMdd"). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            for (Calendar c : schemeDates.values()) {
                schemes.put(c.toString(), c);
            }
        }
        invalidateDays();
    }

    // ---- state used by the day views and CalendarLayout ----

    int getItemHeight() {
        return itemHeight;
    }

    /** The 42 cells (six weeks from the Sunday on or before the 1st) of the shown month. */
    List<Calendar> monthCells() {
        Calendar first = makeDay(showYear, showMonth, 1);
        Calendar start = addDays(first, -first.getWeek());
        List<Calendar> cells = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            cells.add(cell(addDays(start, i)));
        }
        return cells;
    }

    boolean isSelected(Calendar day) {
        return multiMode ? multiSelected.contains(day) : day.equals(selected);
    }

    void onDayTapped(Calendar day) {
        if (!inRange(day)) {
            if (multiMode) {
                if (multiSelectListener != null) {
                    multiSelectListener.onCalendarMultiSelectOutOfRange(cell(day));
                }
            } else if (selectListener != null) {
                selectListener.onCalendarOutOfRange(cell(day));
            }
            return;
        }
        if (multiMode) {
            if (!multiSelected.remove(day)) {
                multiSelected.add(makeDay(day.getYear(), day.getMonth(), day.getDay()));
            }
            if (monthMode) {
                showMonth(day.getYear(), day.getMonth());
            }
            invalidateDays();
            if (multiSelectListener != null) {
                multiSelectListener.onCalendarMultiSelect(cell(day), multiSelected.size(), Integer.MAX_VALUE);
            }
        } else {
            select(day, true);
        }
    }

    void onFling(float velocityX, float velocityY) {
        if (Math.abs(velocityX) > Math.abs(velocityY)) {
            page(velocityX < 0 ? 1 : -1);
        } else if (inCalendarLayout()) {
            setMonthMode(velocityY > 0);
        }
    }

    /**
     * Switches between the month grid and the week row (the week of the selected day); a calendar
     * without a week view stays in month mode.
     */
    void setMonthMode(boolean month) {
        if (month == monthMode || weekView == null) {
            return;
        }
        monthMode = month;
        if (month) {
            Calendar focus = multiMode ? weekStart : selected;
            showMonth(focus.getYear(), focus.getMonth());
        } else {
            showWeekOf(multiMode ? makeDay(showYear, showMonth, 1) : selected);
        }
        if (monthView != null) {
            monthView.setVisibility(month ? VISIBLE : GONE);
        }
        if (weekView != null) {
            weekView.setVisibility(month ? GONE : VISIBLE);
        }
        invalidateDays();
        if (viewChangeListener != null) {
            viewChangeListener.onViewChange(month);
        }
    }

    private boolean inCalendarLayout() {
        for (ViewParent p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof CalendarLayout) {
                return true;
            }
        }
        return false;
    }

    // ---- paging and selection ----

    private void page(int step) {
        if (monthMode) {
            int m = showMonth + step;
            int y = showYear;
            if (m > 12) {
                m = 1;
                y++;
            } else if (m < 1) {
                m = 12;
                y--;
            }
            Calendar first = makeDay(y, m, 1);
            Calendar last = makeDay(y, m, monthDays(y, m));
            if (last.compareTo(minDay) < 0 || first.compareTo(maxDay) > 0) {
                return;
            }
            if (multiMode) {
                showMonth(y, m);
                showWeekOf(first);
                invalidateDays();
            } else {
                Calendar target = (y == today.getYear() && m == today.getMonth()) ? today : first;
                select(clampToRange(makeDay(target.getYear(), target.getMonth(), target.getDay())), false);
            }
        } else {
            Calendar start = addDays(weekStart, 7 * step);
            if (addDays(start, 6).compareTo(minDay) < 0 || start.compareTo(maxDay) > 0) {
                return;
            }
            if (multiMode) {
                showWeekOf(start);
                showMonth(start.getYear(), start.getMonth());
                invalidateDays();
            } else {
                select(clampToRange(addDays(selected, 7 * step)), false);
            }
        }
    }

    private void select(Calendar day, boolean isClick) {
        boolean changed = !day.equals(selected);
        selected = makeDay(day.getYear(), day.getMonth(), day.getDay());
        showMonth(selected.getYear(), selected.getMonth());
        showWeekOf(selected);
        invalidateDays();
        if ((changed || isClick) && selectListener != null) {
            selectListener.onCalendarSelect(cell(selected), isClick);
        }
    }

    private void showMonth(int year, int month) {
        if (year == showYear && month == showMonth) {
            return;
        }
        showYear = year;
        showMonth = month;
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void showWeekOf(Calendar day) {
        Calendar start = weekStartOf(day);
        if (start.equals(weekStart)) {
            return;
        }
        weekStart = start;
        if (weekChangeListener != null) {
            weekChangeListener.onWeekChange(getCurrentWeekCalendars());
        }
    }

    private void invalidateDays() {
        if (monthView != null) {
            monthView.invalidate();
        }
        if (weekView != null) {
            weekView.invalidate();
        }
    }

    // ---- days ----

    private boolean inRange(Calendar day) {
        return day.compareTo(minDay) >= 0 && day.compareTo(maxDay) <= 0;
    }

    private Calendar clampToRange(Calendar day) {
        if (day.compareTo(minDay) < 0) {
            return minDay;
        }
        return day.compareTo(maxDay) > 0 ? maxDay : day;
    }

    /** A copy of the day with its marks and its place relative to the shown month and today. */
    private Calendar cell(Calendar day) {
        Calendar c = makeDay(day.getYear(), day.getMonth(), day.getDay());
        c.setCurrentMonth(c.getYear() == showYear && c.getMonth() == showMonth);
        Calendar scheme = schemes.get(c.toString());
        if (scheme != null) {
            c.copySchemeFrom(scheme);
        }
        return c;
    }

    private Calendar clampedDay(int year, int month, int day) {
        month = Math.max(1, Math.min(12, month));
        day = Math.max(1, Math.min(monthDays(year, month), day));
        return makeDay(year, month, day);
    }

    private Calendar makeDay(int year, int month, int day) {
        java.util.Calendar jc = java.util.Calendar.getInstance();
        jc.clear();
        jc.set(year, month - 1, day);
        Calendar c = new Calendar();
        c.setYear(jc.get(java.util.Calendar.YEAR));
        c.setMonth(jc.get(java.util.Calendar.MONTH) + 1);
        c.setDay(jc.get(java.util.Calendar.DAY_OF_MONTH));
        c.setWeek(jc.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        return c;
    }

    private Calendar addDays(Calendar day, int days) {
        return makeDay(day.getYear(), day.getMonth(), day.getDay() + days);
    }

    private Calendar weekStartOf(Calendar day) {
        return addDays(day, -day.getWeek());
    }

    private static int monthDays(int year, int month) {
        java.util.Calendar jc = java.util.Calendar.getInstance();
        jc.clear();
        jc.set(year, month - 1, 1);
        return jc.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    // ---- listeners ----

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        /** isClick is true for a tap, false for a selection moved by code or paging. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarMultiSelectListener {
        void onCalendarMultiSelectOutOfRange(Calendar calendar);

        /** Reports the size limit; the calendar sets none, so it is not reached. */
        void onMultiSelectOutOfSize(Calendar calendar, int maxSize);

        /** A tapped day was added or removed; curIndex is the number of days now selected. */
        void onCalendarMultiSelect(Calendar calendar, int curIndex, int totalIndex);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }
}
