/* Stand-in for the unserved library Android-PickerView (package com.bigkoo.pickerview.view):
 * a date/time picker on the platform's NumberPicker wheels. */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Date;

/**
 * One wheel per field that the builder's type switches on (year, month, day, hour, minute,
 * second), kept inside the range dates; fields without a wheel keep the start date's values.
 * returnData() hands the chosen date to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {

    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    /** year, month (1-12), day, hour, minute, second */
    private final int[] values = new int[6];
    private final int[] start;
    private final int[] end;
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? fields(options.startDate) : new int[]{1900, 1, 1, 0, 0, 0};
        end = options.endDate != null ? fields(options.endDate) : new int[]{2100, 12, 31, 23, 59, 59};
        int[] date = fields(options.date != null ? options.date : Calendar.getInstance());
        System.arraycopy(date, 0, values, 0, 6);
        for (int i = 0; i < 6; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) {
                continue;
            }
            final int field = i;
            NumberPicker wheel = addWheel();
            wheel.setWrapSelectorWheel(false);
            wheel.setFormatter(value -> (field >= 3 && value < 10 ? "0" : "") + value + LABELS[field]);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                values[field] = newVal;
                normalize();
                if (options.timeSelectChangeListener != null) {
                    options.timeSelectChangeListener.onTimeSelectChanged(getTime());
                }
            });
            wheels[i] = wheel;
        }
        normalize();
    }

    /** Hands the date on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                values[i] = wheels[i].getValue();
            }
        }
        normalize();
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(getTime(), null);
        }
    }

    private Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        return c.getTime();
    }

    /** Keeps every field inside the range allowed by the fields above it, and the wheels in step. */
    private void normalize() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = atStart ? start[i] : fieldMin(i);
            int max = atEnd ? end[i] : fieldMax(i);
            if (max < min) {
                max = min;
            }
            values[i] = Math.max(min, Math.min(max, values[i]));
            atStart = atStart && values[i] == start[i];
            atEnd = atEnd && values[i] == end[i];
            NumberPicker wheel = wheels[i];
            if (wheel != null) {
                wheel.setMinValue(0);
                wheel.setMaxValue(max);
                wheel.setMinValue(min);
                wheel.setValue(values[i]);
            }
        }
    }

    private static int fieldMin(int field) {
        return field == 1 || field == 2 ? 1 : 0;
    }

    private int fieldMax(int field) {
        switch (field) {
            case 1:
                return 12;
            case 2:
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(values[0], values[1] - 1, 1);
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private static int[] fields(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }
}
