/* Stand-in for the unserved library Android-PickerView (package com.bigkoo.pickerview.listener):
 * receives the chosen options of an OptionsPickerView. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** Positions chosen on the first, second and third wheel (0 for a wheel not shown). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
