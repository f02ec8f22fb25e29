/*
 * Shows the course-strength layout through a direct setContentView in onCreate; both initData
 * variants are empty, newP supplies no presenter and getLayoutId reports 0.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.zalvelix.lbyk.Present.PCourseStrength;
import com.zalvelix.lbyk.R;

public class CourseStrengthActivity extends XActivity<PCourseStrength> {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_strength);

        // Calls the private no-argument initData, not the Bundle overload declared by XActivity.
        initData();

    }

    private void initData(){

    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public PCourseStrength newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
