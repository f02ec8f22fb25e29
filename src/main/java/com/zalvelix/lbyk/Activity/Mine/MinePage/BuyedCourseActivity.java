/*
 * Activity screen that pairs the activity_buyed_course layout with a PBuyedCourse presenter
 * through BaseActivity; initData is empty, so nothing is loaded when it opens.
 */
package com.zalvelix.lbyk.Activity.Mine.MinePage;

import android.os.Bundle;

import com.zalvelix.lbyk.Present.PBuyedCourse;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;

public class BuyedCourseActivity extends BaseActivity<PBuyedCourse> {

    @Override
    public PBuyedCourse newP() {
        return new PBuyedCourse();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buyed_course;
    }
}
