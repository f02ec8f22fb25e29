/*
 * Provides a screen for editing a slogan passed in the "slogan" intent extra, limited by its
 * counter to 18 characters. Its flow matches the introduction editor. initData seeds the fields,
 * builds the PublicPPw confirmation popup, attaches a TextWatcher that drives the counter and the
 * save button, then sets the initial text. Back, whether from the button or the hardware key, asks
 * through the popup whenever the original or current slogan is non-empty. The popup's Submit
 * finishes the screen. newP supplies a PEditSlogan presenter to the base activity.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.zalvelix.lbyk.Present.PEditSlogan;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.PublicPPw;

public class EditSloganActivity extends BaseActivity<PEditSlogan> implements PublicPPw.SubmitClickListener, PublicPPw.CancelClickListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.slogan_et)
    EditText sloganEt;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    private int resId;
    private PopupWindow ppw;
    private PublicPPw publicPPw;
    /**
     * Current slogan text, rewritten by the watcher on each edit.
     */
    private String slogan;
    /**
     * Slogan exactly as received, so back still warns after the user empties a non-empty original.
     */
    private String getSlogan;

    @Override
    public PEditSlogan newP() {
        return new PEditSlogan();
    }

    @Override
    public int getLayoutId() {
        // The same layout id is also handed to PublicPPw in initData.
        return R.layout.activity_main2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getSlogan = getIntent().getStringExtra("slogan");
        slogan = getSlogan;

        CommonUtil.transparentPage(this, tabLl);

        resId = R.layout.activity_main2;
        // The popup's two buttons come back to this class through the Cancel and Submit
        // references.
        publicPPw = new PublicPPw(context, ppw, this, resId, this::Cancel, this::Submit);

        sloganEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: "Go far" shows "6/18" and enables save. Clearing the field shows "0/18"
                // and disables save.
                slogan = s.toString();
                if (EmptyUtils.isNotEmpty(slogan)) {
                    saveTv.setTextColor(ContextCompat.getColor(context, R.color.ffff522b));
                    saveTv.setEnabled(true);
                    hintTv.setText(slogan.length() + "/18");
                } else {
                    saveTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));
                    saveTv.setEnabled(false);
                    hintTv.setText("0/18");
                }
            }
        });
        // Called after the watcher is attached so the counter and save state reflect the initial
        // slogan. A null extra yields an empty field and disabled save.
        sloganEt.setText(getSlogan);
    }

    @OnClick({R.id.back_iv, R.id.save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // The popup is skipped only when both the original and current slogans are empty.
                // In that case back closes the screen immediately.
                if (EmptyUtils.isNotEmpty(getSlogan) || EmptyUtils.isNotEmpty(slogan)) {
                    if (EmptyUtils.isNotEmpty(ppw)) {
                        ppw.dismiss();
                        ppw = null;
                    } else {
                        publicPPw.showExamplePPw("还没保存", "数据还未保存，返回将丢失信息");
                    }
                } else {
                    finish();
                }
                break;
            case R.id.save_tv:
                // Saving only shows a toast. Nothing here hands the slogan to the presenter.
                CommonUtil.showToast(context, "保存好了");
                break;
        }

    }

    @Override
    public void Cancel(PopupWindow ppw) {
        // Cancel keeps the user on the screen with the edits intact.
        ppw.dismiss();
    }

    @Override
    public void Submit(PopupWindow ppw) {
        ppw.dismiss();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (EmptyUtils.isNotEmpty(getSlogan) || EmptyUtils.isNotEmpty(slogan)) {
                if (EmptyUtils.isNotEmpty(ppw)) {
                    ppw.dismiss();
                    ppw = null;
                } else {
                    publicPPw.showExamplePPw("还没保存", "数据还未保存，返回将丢失信息");
                }
            } else {
                finish();
            }
            // Returning without calling super means this branch alone decides whether the screen
            // closes.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
