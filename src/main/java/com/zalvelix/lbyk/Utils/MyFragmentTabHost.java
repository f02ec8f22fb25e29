package com.zalvelix.lbyk.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentTabHost;

/**
 * The main screen's bottom tab bar (android:id/tabhost); the pages themselves live in the pager.
 */
public class MyFragmentTabHost extends FragmentTabHost {

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Selecting the tab that is already selected changes nothing, as on the platform's TabHost. */
    @Override
    public void setCurrentTab(int index) {
        if (index != getCurrentTab()) {
            super.setCurrentTab(index);
        }
    }
}
