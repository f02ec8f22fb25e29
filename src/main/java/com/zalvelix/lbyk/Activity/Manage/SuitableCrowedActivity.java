/*
 * Shows a screen with cancel and submit actions. onCreate inflates its own layout, binds the views
 * with ButterKnife, applies the transparent-page styling to the tab bar, and sends clicks to a
 * handler that branches on view id. It has no presenter, because newP returns null.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

public class SuitableCrowedActivity extends BaseActivity {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.submit_tv)
    TextView submitTv;

    @Override
    public int getLayoutId() {
        // Returns 0; the layout is set directly in onCreate instead.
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
        setContentView(R.layout.activity_suitable_crowed);
        // Must come after setContentView, because binding looks up views that exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // tabLl is bound at this point, since this runs after ButterKnife.bind.
        CommonUtil.transparentPage(this,tabLl);
    }

    @OnClick({R.id.cancel_tv, R.id.submit_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
               finish();
                break;
            // Submit only shows a fixed toast through the activity's context.
            case R.id.submit_tv:
                CommonUtil.showToast(context,"我被点击啦");
                break;
        }
    }
}
