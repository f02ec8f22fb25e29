/*
 * Shows an AMap MapView and forwards the activity's create, resume, pause and destroy callbacks to
 * it, which the map view needs in order to start, pause and release its rendering.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;

/**
 * Test screen that only shows a map view.
 */
public class TestActivity extends BaseActivity {

    @BindView(R.id.map_view)
    MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        // This runs after ButterKnife.bind because mapView is null until then. The saved state is
        // passed through so the map can restore itself.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
