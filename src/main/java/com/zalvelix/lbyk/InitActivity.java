/*
 * Shows the init layout for one second, then opens MainActivity and finishes itself so Back cannot
 * return to it. onDestroy cancels the pending launch.
 */
package com.zalvelix.lbyk;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.zalvelix.lbyk.Utils.CommonUtil;

public class InitActivity extends XActivity {
    /**
     * Posts the delayed launch on the thread that created the activity; onDestroy uses the same
     * handler to drop it.
     */
    private final Handler handler = new Handler();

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init);
        CommonUtil.transparentPage(context);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(context, MainActivity.class));
                finish();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        // Removing every pending post stops the launch if the activity is destroyed within the
        // one-second wait.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
