package com.zalvelix.lbyk.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scrolling container of the student pages: a NestedScrollView whose scroll changes the
 * screens follow to pin their tab row.
 */
public class CustomNestScrollView extends NestedScrollView {

    public CustomNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
