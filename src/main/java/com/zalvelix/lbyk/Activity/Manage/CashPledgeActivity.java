/*
 * Shows a form where the user sets a student count and then opens a bottom popup to pick one of
 * three payment options. The count lives in the text field and is mirrored in
 * `stuCount`/`stuCountt`. The minus and plus buttons and the text watcher all keep it at least 1.
 * The `fale` and `suss` labels set `toPage`, which decides which result screen the popup's own
 * submit button opens. `popupWindow` is non-null only while a popup is shown, and the three check
 * images exist only once `showPledgePPW` has built it.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.zalvelix.lbyk.Present.PCashPledge;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 现金质押
 */

public class CashPledgeActivity extends BaseActivity<PCashPledge> {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.course_iv)
    RoundedImageView courseIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.course_count_tv)
    TextView courseCountTv;
    @BindView(R.id.reduce_iv)
    ImageView reduceIv;
    @BindView(R.id.student_account_et)
    EditText studentAccountEt;
    @BindView(R.id.plus_iv)
    ImageView plusIv;
    @BindView(R.id.all_cash_tv)
    TextView allCashTv;
    @BindView(R.id.free_student_count_tv)
    TextView freeStudentCountTv;
    @BindView(R.id.first_release_reduce_tv)
    TextView firstReleaseReduceTv;
    @BindView(R.id.still_pledge_tv)
    TextView stillPledgeTv;
    @BindView(R.id.submit_bt)
    Button submitBt;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.fale)
    TextView fale;
    @BindView(R.id.suss)
    TextView suss;
    /**
     * 跳转的页面  1、fale 跳转发布失败说明页面  2、suss 跳转发布成功说明页面
     */
    private int toPage = 1;
    /**
     * 点击加减后学员数量
     */
    private String stuCount = "1";

    /**
     * 点击加减后学员数量
     */
    private int stuCountt = 1;


    /**
     * Holds the payment popup while it is shown and is reset to null by its dismiss listener, so
     * the submit button can tell whether to close it or open a new one.
     */
    private PopupWindow popupWindow;
    /**
     * These three check images are assigned each time `showPledgePPW` builds a popup;
     * `selectPayWay` uses them, so it may only run from that popup's listeners.
     */
    private ImageView wechatIv;
    private ImageView alipayIv;
    private ImageView cashPayIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `setContentView` must come before `ButterKnife.bind`, which looks the views up in that
        // content, and `initData` must follow both because it uses the bound fields.
        setContentView(R.layout.activity_cash_pledge);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Starts the field at "1", the smallest count the rest of the code allows.
        studentAccountEt.setText(stuCount);
        CommonUtil.transparentPage(this, tabLl);

        // Plus and minus hide the cursor; touching the field shows it again, and returning false
        // leaves the normal touch handling (focus, cursor placement) in place.
        studentAccountEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    studentAccountEt.setCursorVisible(true);
                }
                return false;
            }
        });
        studentAccountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty field is corrected here: it becomes "1". The `setText` call
                // re-enters this watcher with "1", which is not empty, so the correction does not
                // repeat.
                stuCount = s.toString();
                if (EmptyUtils.isEmpty(stuCount)) {
                    CommonUtil.showToast(context, "最少要有一位学员哦~");
                    stuCountt = 1;
                    stuCount = stuCountt + "";
                    studentAccountEt.setText(stuCount);
                    studentAccountEt.setSelection(stuCount.length());//将光标移至文字末尾
                }

            }
        });

        // The two labels only record a choice for later; `toPage` is read when the popup's submit
        // button is pressed.
        fale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPage = 1;
            }
        });
        suss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPage = 2;
            }
        });


    }

    /**
     * The binding class routes clicks on these four views here through debouncing listeners.
     */
    @OnClick({R.id.back_iv, R.id.reduce_iv, R.id.plus_iv, R.id.submit_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.reduce_iv:
                // Hides the cursor so the value changed by the button is not shown as being
                // edited.
                studentAccountEt.setCursorVisible(false);
                stuCount = studentAccountEt.getText().toString();
                // Reads the count back from the text each time, so manual edits are honoured. The
                // text must hold a decimal integer for `Integer.valueOf`.
                stuCountt = Integer.valueOf(stuCount);
                // At 1 or below the count stays as it is. Otherwise it drops by one, for example 3 becomes 2.
                if (stuCountt <= 1) {
                    CommonUtil.showToast(context, "最少要有一位学员哦~");
                } else {
                    stuCountt = stuCountt - 1;
                    stuCount = stuCountt + "";
                    studentAccountEt.setText(stuCount);
                }
                break;
            case R.id.plus_iv:
                studentAccountEt.setCursorVisible(false);
                stuCount = studentAccountEt.getText().toString();
                // There is no upper bound: for example "4" becomes 5 and the field shows "5".
                stuCountt = Integer.valueOf(stuCount);
                stuCountt = stuCountt + 1;
                stuCount = stuCountt + "";
                studentAccountEt.setText(stuCount);
                break;
            case R.id.submit_bt:
                // Acts as a toggle: a second press while the popup is held closes it, and the
                // dismiss listener also clears the field.
                if (EmptyUtils.isNotEmpty(popupWindow)) {
                    popupWindow.dismiss();
                    popupWindow = null;
                } else {
                    showPledgePPW();
                }

                break;
        }
    }

    /**
     * 质押 弹框
     */
    public void showPledgePPW() {
        // The layout is inflated without a parent because the popup window supplies its own
        // container.
        View contentView = LayoutInflater.from(context).inflate(R.layout.ppw_pay_way, null);
        // Only used as the anchor for showAtLocation. It is the window's decor view shown on
        // screen.
        View rootView = getWindow().getDecorView();
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background together with outside-touchable and focusable lets a touch outside the
        // popup or the Back key close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        TextView cancel_tv = (TextView) contentView.findViewById(R.id.cancel_tv);
        LinearLayout wechat_pay_ll = (LinearLayout) contentView.findViewById(R.id.wechat_pay_ll);
        LinearLayout alipay_check_ll = (LinearLayout) contentView.findViewById(R.id.alipay_check_ll);
        LinearLayout cash_pay_ll = (LinearLayout) contentView.findViewById(R.id.cash_pay_ll);
        wechatIv = (ImageView) contentView.findViewById(R.id.wechat_pay_check_iv);
        alipayIv = (ImageView) contentView.findViewById(R.id.alipay_check_iv);
        cashPayIv = (ImageView) contentView.findViewById(R.id.cash_pay_iv);
        // This local button belongs to the popup layout and hides the activity's `submitBt` field
        // of the same name.
        Button submitBt = (Button) contentView.findViewById(R.id.submit_bt);
        wechat_pay_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayWay(1);
            }
        });
        alipay_check_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayWay(2);
            }
        });
        cash_pay_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayWay(3);
            }
        });
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        submitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `toPage` 2 opens the success page; every other value, including the default 1,
                // opens the failure page.
                if (toPage == 2) {
                    startActivity(new Intent(context, CourseReleaseSuccActivity.class));
                } else {
                    startActivity(new Intent(context, CourseReleaseFalsActivity.class));
                }
                popupWindow.dismiss();
            }
        });

        // Restores full window opacity and drops the popup reference, so the next activity submit
        // press builds a fresh popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.setFocusable(false);
                backgroundAlpha(1f);
                popupWindow = null;
            }
        });
        // Dims the activity window to half opacity before showing; the dismiss listener sets it
        // back to 1.
        backgroundAlpha(0.5f);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Changes the alpha of the whole activity window, not of one view, by writing its layout
     * attributes back.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Shows exactly one payment option as chosen: 1 marks the first option, 2 the second and 3 the
     * third, each time setting the other two to unchosen. Any other value changes nothing.
     */
    private void selectPayWay(int type) {
        switch (type) {
            case 1:
                wechatIv.setImageResource(R.mipmap.choose_pay);
                alipayIv.setImageResource(R.mipmap.un_choose_pay);
                cashPayIv.setImageResource(R.mipmap.un_choose_pay);
                break;
            case 2:
                wechatIv.setImageResource(R.mipmap.un_choose_pay);
                alipayIv.setImageResource(R.mipmap.choose_pay);
                cashPayIv.setImageResource(R.mipmap.un_choose_pay);
                break;
            case 3:
                wechatIv.setImageResource(R.mipmap.un_choose_pay);
                alipayIv.setImageResource(R.mipmap.un_choose_pay);
                cashPayIv.setImageResource(R.mipmap.choose_pay);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public PCashPledge newP() {
        return new PCashPledge();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
