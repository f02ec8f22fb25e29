/*
 * Provides a screen for editing an introduction text that arrives in the "introduction" intent
 * extra, with a live character counter against 1000 and a save button that is enabled only while
 * the text is non-empty. initData reads the extra, builds the PublicPPw confirmation popup, and
 * attaches a TextWatcher before putting the text into the field. The on-screen back button and the
 * hardware back key follow the same rule: if either the original or the current text is non-empty,
 * they go through the popup, and otherwise they finish at once. The popup's Submit finishes the
 * screen, while Cancel only closes the popup.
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
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.PublicPPw;

public class EditIntroductionActivity extends BaseActivity implements PublicPPw.CancelClickListener, PublicPPw.SubmitClickListener {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.save_tv)
    TextView saveTv;
    @BindView(R.id.introduction_et)
    EditText introductionEt;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    /**
     * Layout id handed to PublicPPw when it is built in initData.
     */
    private int resId;
    /**
     * Within this class this field is only ever cleared. The back handlers check it first, so a
     * held popup is dismissed instead of opening another.
     */
    private PopupWindow ppw;
    private PublicPPw publicPPw;
    /**
     * Text as it arrived in the intent. It is kept apart from the edited copy so that back can
     * still warn after the user clears a non-empty original.
     */
    private String getIntroduction;
    /**
     * Current text of the field, updated on every edit by the TextWatcher.
     */
    private String introduction;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_introduction;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getIntroduction = getIntent().getStringExtra("introduction");
        // Seeds the current text so the back check works even before any edit happens.
        introduction = getIntroduction;

        CommonUtil.transparentPage(this, tabLl);

        resId = R.layout.activity_main2;
        // The Cancel and Submit method references connect the popup's buttons back to this
        // activity's handlers below.
        publicPPw = new PublicPPw(context, ppw, this, resId, this::Cancel, this::Submit);

        introductionEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for user edits and also for the setText call at the end of initData.
                // Example: typing five characters shows "5/1000" and enables save.
                introduction = s.toString();
                if (EmptyUtils.isNotEmpty(introduction)) {
                    saveTv.setTextColor(ContextCompat.getColor(context, R.color.ffff522b));
                    saveTv.setEnabled(true);
                    hintTv.setText(introduction.length() + "/1000");
                } else {
                    saveTv.setTextColor(ContextCompat.getColor(context, R.color.ffc0c4cc));
                    saveTv.setEnabled(false);
                    // When the field is empty, save is greyed out and disabled, so no save click
                    // can arrive with empty text.
                    hintTv.setText("0/1000");
                }
            }
        });
        // Set after the watcher is attached so the counter and save state start correct. A null
        // extra leaves the field empty, which shows "0/1000" with save disabled.
        introductionEt.setText(getIntroduction);
    }

    @OnClick({R.id.back_iv, R.id.save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // Example: original "abc" that the user has since cleared still raises the popup,
                // because getIntroduction is non-empty. Only when both values are empty does back
                // finish without asking.
                if (EmptyUtils.isNotEmpty(getIntroduction) || EmptyUtils.isNotEmpty(introduction)) {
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
                // Saving only shows a toast. The edited text is not passed anywhere from here.
                CommonUtil.showToast(context, "保存好了");
                break;
        }

    }

    @Override
    public void Cancel(PopupWindow ppw) {
        ppw.dismiss();
    }

    @Override
    public void Submit(PopupWindow ppw) {
        // Dismisses the popup before finishing, so the window is not left attached to a closing
        // activity.
        ppw.dismiss();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (EmptyUtils.isNotEmpty(getIntroduction) || EmptyUtils.isNotEmpty(introduction)) {
                if (EmptyUtils.isNotEmpty(ppw)) {
                    ppw.dismiss();
                    ppw = null;
                } else {
                    publicPPw.showExamplePPw("还没保存", "数据还未保存，返回将丢失信息");
                }
            } else {
                finish();
            }
            // super is not called for the back key, so the platform's default back handling is not
            // started from this method. What happens depends only on the branch above.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
