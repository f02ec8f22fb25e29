/*
 * Runs the SMS-code login step. It shows the masked phone number passed in the intent, asks SMSSDK
 * for a code, counts down 60 seconds, and logs in as soon as the code view is full. SMSSDK
 * callbacks arrive in an EventHandler: errors become a centred toast, and other results are
 * forwarded to the handler, which also takes the countdown ticks. Login goes through the
 * PVerifyCode presenter, which answers through loginSuccess, regiSuccess or getFail. Users who
 * already have a name get their session stored and push-registered; other users go on to
 * InputNameActivity.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jyn.vcview.VerificationCodeView;
import com.zalvelix.lbyk.Beans.MobMessageErrorBean;
import com.zalvelix.lbyk.Beans.RsBean.LoginRsBean;
import com.zalvelix.lbyk.MainActivity;
import com.zalvelix.lbyk.Present.PVerifyCode;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.Utils.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class VerifyCodeActivity extends BaseActivity<PVerifyCode> {

    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.phone_num_tv)
    TextView phoneNumTv;
    @BindView(R.id.time_count_tv)
    TextView timeCountTv;
    @BindView(R.id.time_remind_tv)
    TextView timeRemindTv;
    @BindView(R.id.verify_code_view)
    VerificationCodeView verifyCodeView;
    private Intent intent;
    private String phoneNum;
    private String hidePhoneNum;
    private LoginRsBean.DataBean loginRsBean;
    private String code;
    private LoadingDialog loadingDialog;
    /**
     * Seconds left in the countdown. The countdown thread writes it, and the handler reads it when
     * it redraws the label.
     */
    private int countDown = 60;
    private EventHandler eventHandler;
    /*获取短信验证码倒计时的时间*/
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == -9) {
                timeCountTv.setText(countDown + "s");
            } else if (msg.what == -8) {
                countDown = 60;
            } else {
                int event = msg.arg1;
                int result = msg.arg2;
                Object data = msg.obj;
                // Only a completed result is acted on; a completed code request shows a centred
                // confirmation toast.
                if (result == SMSSDK.RESULT_COMPLETE) {
                    if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                        View view2 = View.inflate(context, R.layout.item_toast_view, null);
                        ((TextView) view2.findViewById(R.id.toast_tv)).setText("验证码已经发送");
                        ToastUtils.setView(view2);
                        ToastUtils.setGravity(Gravity.CENTER, -1, -1);
                        ToastUtils.showShortSafe("验证码已经发送");
                    } else {
                        ((Throwable) data).printStackTrace();
                    }
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verify_code);
        ButterKnife.bind(this);

        // Calls the no-argument initData, because the Bundle overload below is empty.
        initData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public void initData() {
        verifyCodeView.requestFocus();

        loadingDialog = new LoadingDialog(context);

        // A failure comes in as a Throwable and is shown at once. Any other result is copied into
        // a Message and passed through the handler, so it is handled on the handler's thread.
        eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                if (data instanceof Throwable) {
                    Throwable throwable = (Throwable) data;
                    String s1 = throwable.getMessage();
                    Gson gson = new Gson();
                    MobMessageErrorBean bean = null;
                    // The SDK error message is parsed as JSON that carries a description. If
                    // parsing throws or gives null, the raw message is shown instead.
                    try {
                        bean = gson.fromJson(s1, MobMessageErrorBean.class);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    }
                    String description = bean != null ? bean.getDescription() : s1;

                    View view = View.inflate(context, R.layout.item_toast_view, null);
                    ((TextView) view.findViewById(R.id.toast_tv)).setText(description);
                    ToastUtils.setView(view);
                    ToastUtils.setGravity(Gravity.CENTER, -1, -1);
                    ToastUtils.showShortSafe(description);
                } else {
                    Message message = new Message();
                    message.arg1 = event;
                    message.arg2 = result;
                    message.obj = data;
                    handler.sendMessage(message);
                }
            }
        };
        // The handler must be registered before sendSMS requests a code, or the callback for that
        // request is missed; onDestroy unregisters it.
        SMSSDK.registerEventHandler(eventHandler);

        CommonUtil.transparentPage(this, tabLl);

        intent = getIntent();
        phoneNum = intent.getStringExtra("phoneNum");
        // Keeps the first three and last four digits, so 12345678901 becomes 123****8901. The
        // extra must be non-null and at least 11 characters long, or substring throws.
        hidePhoneNum = phoneNum.substring(0, 3) + "****" + phoneNum.substring(7, 11);

        phoneNumTv.setText(hidePhoneNum);
        sendSMS();

        // When the last digit is entered, the full code is stored and login starts at once, with
        // no button press.
        verifyCodeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(View view, String content) {
                code = content;
                LogUtils.e("验证码输入完毕======================");
                takeLogin();
            }

            @Override
            public void onTextChange(View view, String s) {

            }
        });
    }

    private void sendSMS() {

        // Requests a code for zone 86; the result comes back through eventHandler.
        SMSSDK.getVerificationCode("86", phoneNum);
        timeCountTv.setText(countDown + "s");
        // A worker thread posts a -9 tick, then sleeps one second and decrements, counting 60 down
        // to 0. It then posts -8, which sets the counter back to 60. Each sendSMS call starts a
        // new thread.
        new Thread(new Runnable() {//用计时来获取验证码倒计时时间
            @Override
            public void run() {
                countDown = 60;
                while (countDown > 0) {
                    handler.sendEmptyMessage(-9);
                    if (countDown <= 0) {
                        break;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    countDown--;
                }
                handler.sendEmptyMessage(-8);
            }
        }).start();
    }

    /**
     * The request carries the phone, zone 86 and registSource Android, and it adds the entered
     * code only when the code is non-empty.
     */
    private void takeLogin() {

        Map<String, String> map = new HashMap<>();
        map.put("phone", phoneNum);
        map.put("zone", "86");
        if (EmptyUtils.isNotEmpty(code)) {
            map.put("code", code);
        }
        map.put("registSource", "Android");
        getP().login(map);
    }

    public void loginSuccess(LoginRsBean.DataBean loginRsBean) {
        LogUtils.e("进来了================");
        // The result is kept in a field so that the name check and InputNameActivity use the same
        // data.
        this.loginRsBean = loginRsBean;
        // 根据接口判断 如果有昵称 则直接保存用户信息
        // 否则进入昵称输入页
        if (this.loginRsBean.isHaveName()) {
            // The session values go into CommonUtil's static fields and are also written to the
            // private "common" preferences; commit writes them at once.
            CommonUtil.cuid = loginRsBean.getUserInfo().getCuid();
            CommonUtil.id = this.loginRsBean.getUserInfo().getId();
            CommonUtil.nickName = this.loginRsBean.getUserInfo().getNickName();
            CommonUtil.phone = this.loginRsBean.getUserInfo().getPhone();
            CommonUtil.userToken = this.loginRsBean.getUserToken();

            SharedPreferences sharedPreferences = getSharedPreferences("common", MODE_PRIVATE); //实例化SharedPreferences对象
            SharedPreferences.Editor editor = sharedPreferences.edit(); //实例化SharedPreferences.Editor对象
            editor.putString("token", CommonUtil.userToken);
            editor.putString("nickName", CommonUtil.nickName);
            editor.putString("cuid", CommonUtil.cuid);
            editor.putString("id", CommonUtil.id);
            editor.putString("phone", CommonUtil.phone);
            editor.commit();

            // Sets the cuid as the push alias, then sends the cuid, the token and the push
            // registration id through the presenter.
            JPushInterface.setAlias(context, 0, CommonUtil.cuid);
            getP().jgReg(CommonUtil.cuid, CommonUtil.userToken, JPushInterface.getRegistrationID(context));
        } else {
            // Without a name, the login data goes to InputNameActivity. NEW_TASK with CLEAR_TASK
            // empties the back stack, so pressing back does not return here.
            startActivity(new Intent(context, InputNameActivity.class).putExtra("loginRsBean", this.loginRsBean).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    public void regiSuccess() {
        // Clears the task so that MainActivity becomes the only screen left.
        startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void getFail(String code, String msg) {
        // CommonUtil.dealWithFail receives the server's code and message and handles how the
        // failure is shown.
        CommonUtil.dealWithFail(this, code, msg);
    }

    @OnClick(R.id.back_ll)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The handler is unregistered before super.onDestroy so that SMSSDK stops calling into
        // this activity once it is destroyed.
        SMSSDK.unregisterEventHandler(eventHandler);
        super.onDestroy();
    }

    @Override
    public PVerifyCode newP() {
        return new PVerifyCode();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
