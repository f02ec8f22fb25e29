/*
 * Shows a course page in an embedded AgentWeb view and sends it the user's id, token and device
 * coordinates through the page's JavaScript function getParams. initData builds the web view, and
 * the WebViewClient callbacks switch the screen between a shimmer skeleton and the page. Each
 * finished load checks the permissions in PERMS and starts a single AMap location request once
 * they are held. Page finishes, reload requests from MWebLayout and usable location fixes all go
 * through reloadPage, which reads the shared lon and lat fields. A full-screen privacy popup
 * appears at start when neither a cuid nor a phone is stored.
 */
package com.zalvelix.lbyk.MainFragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.zalvelix.lbyk.Activity.Mine.LoginActivity;
import com.zalvelix.lbyk.Present.PFragmentHome;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.CommonUtil;
import com.zalvelix.lbyk.WebRsJson.GoodClassParams;
import com.zalvelix.lbyk.WebViewUtils.AndroidInterface;
import com.zalvelix.lbyk.WebViewUtils.MWebLayout;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class FragmentGoodCourse extends XFragment<PFragmentHome> implements MWebLayout.ReloadListener, AMapLocationListener
        , EasyPermissions.PermissionCallbacks {
    @BindView(R.id.home_fragment_ll)
    LinearLayout homeFragmentLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    protected AgentWeb mAgentWeb;
    private String url = "https://www.app.example/h5/goodclass";
    private MWebLayout mWebLayout;
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * These start empty and stay empty until a usable fix arrives, so any parameters sent earlier
     * carry empty coordinates.
     */
    private String lon = "";
    private String lat = "";
    private SkeletonScreen skeletonScreen;
    private PopupWindow rulesPPW;
    private String PERMISSION_STORAGE_MSG = "请授予权限，否则影响部分使用功能";
    private int PERMISSION_STORAGE_CODE = 10001;

    /**
     * All five must be held before initLocation runs; if any one is missing, the whole set is
     * requested again.
     */
    String[] PERMS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            // While a page loads, the web container is hidden and the skeleton placeholder shows
            // in its place.
            homeFragmentLl.setVisibility(View.GONE);
            skeletonScreen.show();
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            homeFragmentLl.setVisibility(View.VISIBLE);
            skeletonScreen.hide();
            // Runs on every finished page, so the permission check and the location start repeat
            // with each load, not only the first.
            if (EasyPermissions.hasPermissions(context, PERMS)) {
                initLocation();
            } else {
                EasyPermissions.requestPermissions(context, PERMISSION_STORAGE_MSG, PERMISSION_STORAGE_CODE, PERMS);
            }
            // Pushes parameters right away with whatever coordinates are known; a later location
            // fix pushes them again.
            reloadPage();
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            // On error the web area is shown again and the skeleton is hidden, so the failed load
            // is not left behind a placeholder.
            homeFragmentLl.setVisibility(View.VISIBLE);
            skeletonScreen.hide();
        }

        @Override
        public void onLoadResource(WebView webView, String s) {
            super.onLoadResource(webView, s);
            mWebLayout.stopRefresh();
        }
    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
        }
    };

    @Override
    public PFragmentHome newP() {
        return new PFragmentHome();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The popup needs both cuid and phone to be empty; if either one is set, it is skipped.
        if (EmptyUtils.isEmpty(CommonUtil.cuid) && EmptyUtils.isEmpty(CommonUtil.phone)) {
            showRulesPPW();
        }
        // The skeleton covers ll and starts showing now; the page callbacks later hide it and show
        // it again.
        skeletonScreen = Skeleton.bind(ll).load(R.layout.good_course_skeleton).duration(1000).shimmer(true).color(R.color.shimmer_color).angle(0).show();
        mWebLayout = new MWebLayout(getActivity(), () -> reloadPage());
        // The -1 layout params mean MATCH_PARENT for both width and height, so the web view fills
        // homeFragmentLl.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(homeFragmentLl, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(context.getResources().getColor(R.color.transparent_white), 0)
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(R.layout.web_error_page, R.id.re_load_tv)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(mWebLayout)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);
        if (mAgentWeb != null) {
            // Registers the bridge object under the name android, so page scripts reach it as
            // window.android.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, context, getActivity(), R.layout.fragment_home));
        }

    }

    /**
     * Builds fresh options on every call and starts a high-accuracy request whose result arrives
     * in onLocationChanged.
     */
    private void initLocation() {
        //初始化client
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(getActivity());
        }
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位，定位间隔单位毫秒
        mLocationOption.setOnceLocation(true);
        // With once-location on, each startLocation delivers a single fix. Later calls to this
        // method reuse the same client.
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        // Stops and destroys the client before the fragment goes away, and nulls it so a later
        // initLocation would build a new one.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void reloadPage() {
        // Skips the push whenever AndroidInterface.onOpenedSite returns false for the current web
        // view.
        if (!AndroidInterface.onOpenedSite(mAgentWeb.getWebCreator().getWebView())) {
            return;
        }
        // Example: before any fix, lon and lat are empty strings, so the JSON sent to getParams
        // carries empty coordinates next to the cuid and token.
        GoodClassParams loginCuidParams = new GoodClassParams(CommonUtil.cuid, CommonUtil.userToken, lon, lat);
        String params = new Gson().toJson(loginCuidParams);
        mAgentWeb.getJsAccessEntrace().quickCallJs("getParams", params);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The doubles are turned into text first, so a coordinate of 0.0 becomes the string "0.0".
        lon = String.valueOf(aMapLocation.getLongitude());
        lat = String.valueOf(aMapLocation.getLatitude());
        // Example: latitude 0.0 with longitude 116.4 gives lat "0.0", so both fields are cleared
        // and nothing is pushed; reloadPage runs only when neither string equals "0.0".
        if ("0.0".equals(lat) || "0.0".equals(lon)) {
            lat = "";
            lon = "";
        } else {
            reloadPage();
        }
    }

    /**
     * Builds a full-screen privacy popup from ppw_private_rules over the activity's decor view and
     * dims the window behind it while it is open.
     */
    private void showRulesPPW() {
        View rulesPPWView = LayoutInflater.from(context).inflate(R.layout.ppw_private_rules, null);
        View view = getActivity().getWindow().getDecorView();
        rulesPPW = new PopupWindow(rulesPPWView);
        rulesPPW.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        rulesPPW.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background drawable is set together with outside-touchable and focusable, so a tap
        // outside or the back key can dismiss the popup.
        rulesPPW.setBackgroundDrawable(new BitmapDrawable());
        rulesPPW.setOutsideTouchable(true);
        rulesPPW.setFocusable(true);
        TextView cancel_tv = (TextView) rulesPPWView.findViewById(R.id.cancel_tv);
        TextView submit_tv = (TextView) rulesPPWView.findViewById(R.id.submit_tv);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button sends the user to login and then closes the popup; the confirm
                // button only closes it.
                startActivity(new Intent(context, LoginActivity.class));
                rulesPPW.dismiss();
            }
        });
        submit_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rulesPPW.dismiss();
            }
        });
        rulesPPW.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Every dismissal, by button or by an outside touch, restores the full alpha after
                // the 0.7 dimming set below.
                CommonUtil.backgroundAlpha(context, 1f);
            }
        });
        CommonUtil.backgroundAlpha(context, 0.7f);
        rulesPPW.setAnimationStyle(R.style.pop_animation);
        // Posting waits until the decor view is attached, because showAtLocation needs a window
        // token and fails if called too early.
        view.post(() -> rulesPPW.showAtLocation(view, Gravity.CENTER, 0, 0));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions needs the raw result forwarded here so it can call onPermissionsGranted,
        // onPermissionsDenied and the annotated method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将结果转发给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Called by EasyPermissions with the granted permissions; it does not start location,
        // which begins only on the next page finish.
        onPermissionSuccess();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial only logs, so location stays off and lon and lat stay empty.
        LogUtils.e("是否请求成功=============================");
    }

    /**
     * EasyPermissions invokes this once every permission requested with code 10001 has been
     * granted, in addition to the direct call from onPermissionsGranted.
     */
    @AfterPermissionGranted(10001)
    public void onPermissionSuccess() {
        ToastUtils.showShort("AfterPermission调用成功了");
    }
}
