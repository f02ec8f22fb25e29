/*
 * Shows a message list as a web page inside an AgentWeb view and lets the user switch the receive
 * setting for the message given by mcid. onCreate binds the views and calls initData, which reads
 * the intent extras, sets the title and its trailing icon, builds the AgentWeb inside
 * messageInfoLl and exposes an AndroidInterface to the page under the name "android". Each time a
 * page finishes loading, and each time the user pulls to reload, the same parameter set is
 * serialized with Gson and passed to the page's getMsgParams function. The more button opens a
 * bottom popup whose action asks the presenter to change the receive setting, and setSuccess then
 * redraws the title icon and closes the popup.
 */
package com.zalvelix.lbyk.Activity.Messages;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.zalvelix.lbyk.Present.PMessageInfo;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.WebRsJson.MessageInfoParams;
import com.zalvelix.lbyk.WebViewUtils.AndroidInterface;
import com.zalvelix.lbyk.WebViewUtils.CoolIndicatorLayout;
import com.zalvelix.lbyk.WebViewUtils.MWebLayout;

public class MessageInfoAvtivity extends BaseActivity<PMessageInfo> implements MWebLayout.ReloadListener {


    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.message_info_ll)
    LinearLayout messageInfoLl;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;

    /**
     * Start page loaded by initData; it is passed to AgentWeb once, at build time.
     */
    private String url = "https://www.lessons.example/h5/msglist";
    private AgentWeb mAgentWeb;
    private String cuid;
    private String mcid;
    private String type;
    private String classId;
    private String storeId;
    private String studentId;
    private String longitude;
    private String latitude;
    private String title;
    /**
     * Current receive setting, read from the intent with a default of true; when true the title
     * icon is shrunk to zero size.
     */
    private boolean receive;
    /**
     * Value sent to the presenter by the popup action, always the opposite of the receive argument
     * given to showReceiverPPW.
     */
    private boolean isReceiveAble;
    /**
     * Single drawable shared by initData and setSuccess, which only change its bounds and then set
     * it again as the title's right compound drawable.
     */
    private Drawable right;
    /**
     * Non-null only while the popup is open; the more button, the dismiss listener and setSuccess
     * all rely on this to decide whether to open a new popup or close the current one.
     */
    private PopupWindow receiverPPW;
    private MWebLayout mWebLayout;

    /**
     * Shows the given failure text as a toast.
     */
    public void getFail(String mag) {
        CommonUtil.showToast(context, mag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_info_avtivity);
        // Binding has to come before initData, because initData reads titleTv, tabLl and
        // messageInfoLl.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        CommonUtil.transparentPage(this, tabLl);
        cuid = CommonUtil.cuid;
        mcid = getIntent().getStringExtra("mcid");
        type = getIntent().getStringExtra("type");
        classId = getIntent().getStringExtra("classId");
        storeId = getIntent().getStringExtra("storeId");
        studentId = getIntent().getStringExtra("studentId");
        title = getIntent().getStringExtra("title");

        titleTv.setText(title);
        // A missing "receive" extra counts as receiving, which hides the icon.
        receive = getIntent().getBooleanExtra("receive", true);
        //给TextView设置控件样式
        right = getResources().getDrawable(R.mipmap.slices_nu);
        // Zero bounds keep the drawable attached but draw nothing; the 14 dp case becomes 42 px on
        // a 3.0 density screen.
        if (receive) {
            right.setBounds(0, 0, 0, 0);
        } else {
            right.setBounds(0, 0, ConvertUtils.dp2px(14), ConvertUtils.dp2px(14));
        }
        titleTv.setCompoundDrawables(null, null, right, null);

        // Fixed coordinate strings, not taken from the intent; they go out in every
        // MessageInfoParams payload.
        longitude = "113.906108";
        latitude = "22.536510";

        // The layout calls reloadPage when the user pulls to refresh, and onLoadResource ends that
        // refresh.
        mWebLayout = new MWebLayout(this, this::reloadPage);
        CoolIndicatorLayout indicatorLayout = new CoolIndicatorLayout(this);
        // STRICT_CHECK security, an error view whose re_load_tv retries the load, and ASK before
        // leaving for another app; go(url) starts loading at once.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(messageInfoLl, new LinearLayout.LayoutParams(-1, -1))
                .setCustomIndicator(indicatorLayout)
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.web_error_page, R.id.re_load_tv)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(mWebLayout)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl()//拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);
        if (mAgentWeb != null) {
            // The page reaches this object as window.android; the layout id is handed to
            // AndroidInterface along with the activity.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, this, this, R.layout.activity_message_info_avtivity));
        }
    }

    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Parameters are sent only when AndroidInterface.onOpenedSite accepts the loaded view;
            // otherwise the page gets nothing.
            if (!AndroidInterface.onOpenedSite(view)) {
                return;
            }
            // Payload must stay in step with the one built in reloadPage, since the page receives
            // it through the same getMsgParams call.
            MessageInfoParams load = new MessageInfoParams(cuid, CommonUtil.userToken, mcid, type, classId, storeId, studentId, longitude, latitude);
            String JsonStr = new Gson().toJson(load);
            mAgentWeb.getJsAccessEntrace().quickCallJs("getMsgParams", JsonStr);


        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // Any resource load ends a pull-to-refresh spinner that may still be running.
            mWebLayout.stopRefresh();
        }

    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

    @Override
    public PMessageInfo newP() {
        return new PMessageInfo();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.back_ll, R.id.more_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                finish();
                break;
            case R.id.more_ll:
                // EmptyUtils treats a non-null popup as not empty, so the button toggles: it
                // closes an open popup, and otherwise opens a new one using the current receive
                // state.
                if (EmptyUtils.isNotEmpty(receiverPPW)) {
                    receiverPPW.dismiss();
                    receiverPPW = null;
                } else {
                    showReceiverPPW(receive);
                }
                break;
        }
    }

    /**
     * Builds a full-width bottom popup each time it is called; the decor view serves only as the
     * anchor for showAtLocation.
     */
    public void showReceiverPPW(Boolean receive) {
        //设置contentView
        View contentView = LayoutInflater.from(context).inflate(R.layout.ppw_message_receiver, null);
        // The window's decor view is used only as the anchor passed to showAtLocation.
        View view = getWindow().getDecorView();
        receiverPPW = new PopupWindow(contentView);
        receiverPPW.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        receiverPPW.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup on older platform versions.
        receiverPPW.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击窗口外边窗口消失
        receiverPPW.setOutsideTouchable(true);
        // 设置此参数获得焦点
        receiverPPW.setFocusable(true);

        TextView receiverTv = contentView.findViewById(R.id.receiver_tv);
        TextView cancelTv = contentView.findViewById(R.id.cancel_tv);
        // The label follows the receive argument: true offers to stop the reminders, false offers
        // to turn notifications on.
        isReceiveAble=receive;
        receiverTv.setText(isReceiveAble ? "不再接收此类消息提醒" : "开启消息通知");
        receiverTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click reads the captured receive argument, not the field, so it always sends
                // the inverse of the state the popup was opened with; for example, receive true
                // sends false to setReceive.
                if (receive) {
                    isReceiveAble = false;
                } else {
                    isReceiveAble = true;
                }
                getP().setReceive(cuid, CommonUtil.userToken, mcid, isReceiveAble);
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                receiverPPW.dismiss();
            }
        });

        // Dismissing by any route puts the window alpha back to 1 and clears the field, so the
        // next more click opens a fresh popup.
        receiverPPW.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                receiverPPW.setFocusable(false);
                CommonUtil.backgroundAlpha(context, 1f);
                receiverPPW = null;
            }
        });
        //设置popupwindow显示的位置，参数依次是参照view，x轴的偏移量，y轴的偏移量
        CommonUtil.backgroundAlpha(context, 0.7f);
        receiverPPW.setAnimationStyle(R.style.pop_animation);
        receiverPPW.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void reloadPage() {
        // Sends the same getMsgParams payload as onPageFinished, under the same onOpenedSite
        // check, without reloading the page.
        if (!AndroidInterface.onOpenedSite(mAgentWeb.getWebCreator().getWebView())) {
            return;
        }
        MessageInfoParams load = new MessageInfoParams(cuid, CommonUtil.userToken, mcid, type, classId, storeId, studentId, longitude, latitude);
        String JsonStr = new Gson().toJson(load);
        mAgentWeb.getJsAccessEntrace().quickCallJs("getMsgParams", JsonStr);
    }

    /**
     * Stores the new receive state, redraws the title icon with the same bounds rule as initData,
     * and closes the popup if one is still open.
     */
    public void setSuccess(boolean receive) {
        this.receive = receive;
        if (this.receive) {
            right.setBounds(0, 0, 0, 0);
        } else {
            right.setBounds(0, 0, ConvertUtils.dp2px(14), ConvertUtils.dp2px(14));
        }
        titleTv.setCompoundDrawables(null, null, right, null);
        // the popup may already have been dismissed while the request was running
        if (receiverPPW != null) {
            // dismiss runs the dismiss listener, which also restores the alpha and clears the
            // field.
            receiverPPW.dismiss();
        }
        receiverPPW = null;
    }
}
