/* Stand-in for the unserved library Android-PickerView (package com.bigkoo.pickerview.listener):
 * receives the chosen date of a TimePickerView. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
