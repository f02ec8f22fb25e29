/* Stand-in for the unserved library Android-PickerView (package com.bigkoo.pickerview.listener):
 * hands the picker's inflated custom layout to the app. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    /** Called once with the inflated custom layout, so the app can wire its own buttons. */
    void customLayout(View v);
}
