/*
 * Holds a context and a popup window field, and has no methods.
 */
package com.zalvelix.lbyk.Utils;

import android.content.Context;
import android.widget.PopupWindow;

public class ShowTakePicPPW {

    private Context context;
    private PopupWindow picPPW;

}
