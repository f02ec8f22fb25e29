/*
 * Displays the course-introduction layout, which is set directly in onCreate. No data is loaded,
 * because both initData methods are empty.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.os.Bundle;

import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;

public class CourseIntroductionAvtivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_introduction_avtivity);
        // Calls the private no-argument initData, not the overridden Bundle version.
        initData();
    }

    private void initData() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Object newP() {
        return null;
    }
}
