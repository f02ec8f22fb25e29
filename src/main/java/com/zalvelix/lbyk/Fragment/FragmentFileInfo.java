/*
 * Shows a personal file page by inflating fragment_personal_file and binding six text views for
 * name, job, phone number, email, join time and remark through its generated binding class.
 */
package com.zalvelix.lbyk.Fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.zalvelix.lbyk.Present.PFragmentFileInfo;
import com.zalvelix.lbyk.R;

public class FragmentFileInfo extends XFragment<PFragmentFileInfo> {

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.job_tv)
    TextView jobTv;
    @BindView(R.id.phone_num_tv)
    TextView phoneNumTv;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.join_time_tv)
    TextView joinTimeTv;
    @BindView(R.id.remark_tv)
    TextView remarkTv;

    @Override
    public PFragmentFileInfo newP() {
        return new PFragmentFileInfo();
    }

    /**
     * Sets no text, so the bound views show only what the layout itself defines.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_file;
    }
}
