package com.zalvelix.lbyk.Activity.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvelix.lbyk.Present.PAgencyPresence;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

/**
 * 机构入驻: the entry of institution onboarding. The agency panel leads to EnterAgencyActivity and
 * the store form after it; the apply-record link lists earlier applications. EmterSuccessActivity
 * comes back here with CLEAR_TOP when the user presses back.
 */
public class AgencyPresenceActivity extends BaseActivity<PAgencyPresence> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.apply_record_tv)
    TextView applyRecordTv;
    @BindView(R.id.agency_ll)
    LinearLayout agencyLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_presence);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        // The panel is bound without a click in the binding, so its listener is set here.
        agencyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //入驻机构
                startActivity(new Intent(context, EnterAgencyActivity.class));
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.apply_record_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.apply_record_tv://申请记录
                startActivity(new Intent(context, ApplyRecordActivity.class));
                break;
        }
    }

    @Override
    public PAgencyPresence newP() {
        return new PAgencyPresence();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
