/*
 * A settings screen for an institution's profile in which each row (business area, consumer
 * hotline, slogan, introduction, logo) is clickable, and one click handler sends the user to the
 * matching editing screen. The annotated fields are filled by Butter Knife, so they are usable
 * only after binding. For the slogan and introduction rows, the handler copies the text the row
 * currently shows into an Intent extra, so the editor opens with the existing value.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvelix.lbyk.Activity.Mine.BusinessAeraActivity;
import com.zalvelix.lbyk.Present.PImproveInstitution;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class ImproveInstitutionActivity extends BaseActivity<PImproveInstitution> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.business_aera_tv)
    TextView businessAeraTv;
    @BindView(R.id.business_aera_ll)
    LinearLayout businessAeraLl;
    @BindView(R.id.consumer_hotline_tv)
    TextView consumerHotlineTv;
    @BindView(R.id.consumer_hotline_ll)
    LinearLayout consumerHotlineLl;
    @BindView(R.id.slogan_tv)
    TextView sloganTv;
    @BindView(R.id.slogan_ll)
    LinearLayout sloganLl;
    @BindView(R.id.introduction_tv)
    TextView introductionTv;
    @BindView(R.id.introduction_ll)
    LinearLayout introductionLl;
    @BindView(R.id.logo_ll)
    LinearLayout logoLl;
    @BindView(R.id.logo_iv)
    RoundedImageView logoIv;
    /**
     * These hold the text last read from sloganTv and introductionTv when their rows were tapped,
     * and each tap overwrites the value.
     */
    private String slogan;
    private String introduction;

    @Override
    public int getLayoutId() {
        return R.layout.activity_improve_institution;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        CommonUtil.transparentPage(this,tabLl);
    }

    @Override
    public PImproveInstitution newP() {
        return null;
    }


    /**
     * One handler serves all seven annotated ids and picks the action by the clicked view's id; a
     * view not listed in the annotation never reaches it.
     */
    @OnClick({R.id.back_iv, R.id.business_aera_ll, R.id.consumer_hotline_ll, R.id.slogan_ll, R.id.introduction_ll, R.id.logo_ll, R.id.logo_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.business_aera_ll:
                startActivity(new Intent(this, BusinessAeraActivity.class));
                break;
            case R.id.consumer_hotline_ll:
                startActivity(new Intent(this, ConsumerHotlineActivity.class));
                break;
            case R.id.slogan_ll:
                // The text is read at tap time rather than at startup, so whatever the row shows
                // now, including any later change, is what the editor receives under the key
                // "slogan".
                slogan = sloganTv.getText().toString();
                startActivity(new Intent(this,EditSloganActivity.class)
                .putExtra("slogan",slogan));
                break;
            case R.id.introduction_ll:
                // This is the same pattern as the slogan row: the current text travels under the
                // key "introduction", which is the name the receiving screen has to read.
                introduction = introductionTv.getText().toString();
                startActivity(new Intent(this,EditIntroductionActivity.class)
                .putExtra("introduction",introduction));
                break;
            case R.id.logo_ll:
                break;
            case R.id.logo_iv:
                break;
        }
    }
}
