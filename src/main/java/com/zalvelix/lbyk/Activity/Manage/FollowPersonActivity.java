/*
 * Sets up an activity that shows activity_follow_person and pairs it with a PFollowPerson
 * presenter. onCreate sets the content view itself after the base setup, and then calls a
 * no-argument initData that does nothing.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.os.Bundle;

import com.zalvelix.lbyk.Present.PFollowPerson;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;

public class FollowPersonActivity extends BaseActivity<PFollowPerson> {

    @Override
    public int getLayoutId() {
        // Returns 0 rather than a layout; the real layout is set in onCreate.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public PFollowPerson newP() {
        return new PFollowPerson();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_person);
        // Calls the private no-argument overload, not the Bundle version, and both are empty.
        initData();
    }

    private void initData() {
    }
}
