/* Stand-in for the unserved library Android-PickerView (package com.bigkoo.pickerview.listener):
 * told each time a wheel of a TimePickerView moves. */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
