package com.zalvelix.lbyk.WebViewUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.blankj.utilcode.util.EmptyUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.just.agentweb.AgentWeb;
import com.zalvelix.lbyk.Activity.GotoClass.CourseBillActivity;
import com.zalvelix.lbyk.Activity.Home.CourseInfoActivity;
import com.zalvelix.lbyk.Activity.Home.TeachTeacherActivity;
import com.zalvelix.lbyk.Activity.Manage.ClassManageActivity;
import com.zalvelix.lbyk.Activity.Manage.CourseManageActivity;
import com.zalvelix.lbyk.Activity.Manage.HumanManageActivity;
import com.zalvelix.lbyk.Activity.Manage.StudentManageActivity;
import com.zalvelix.lbyk.Activity.Messages.EditStoreInfoActivity;
import com.zalvelix.lbyk.Activity.Messages.OrganHomePageActivity;
import com.zalvelix.lbyk.Activity.Messages.PreviewCourseActivity;
import com.zalvelix.lbyk.Activity.Mine.ApplyRecordActivity;
import com.zalvelix.lbyk.Activity.Mine.EnrollmentManagerActivity;
import com.zalvelix.lbyk.Activity.Mine.FacultyStrengthActivity;
import com.zalvelix.lbyk.Activity.Mine.FastReleaseCourse;
import com.zalvelix.lbyk.Activity.Mine.FirstReleaseDisCountActivity;
import com.zalvelix.lbyk.Activity.Mine.MinePage.MyStoreActivity;
import com.zalvelix.lbyk.Activity.Mine.NoSchemeWebActivity;
import com.zalvelix.lbyk.Activity.Mine.OpenPayWayActivity;
import com.zalvelix.lbyk.Activity.Mine.OrderManagerActivity;
import com.zalvelix.lbyk.Activity.Mine.StoreCourseTableActivity;
import com.zalvelix.lbyk.Activity.Mine.StoreInfoQualActivity;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The object H5 pages reach as "android". Each call takes one JSON object, shaped like
 * WebRsJson/CourseBillsParamsRsBean: openPage opens the screen its "scheme" names (SCHEMES), or
 * NoSchemeWebActivity for a link without a scheme, passing every plain field on as an extra of
 * the same name (url, title, storeId, classId, courseId, longitude, ...); share shows the share
 * popup over the hosting page's layout. Both answer only a page on the site the screen opened
 * (onOpenedSite).
 */
public class AndroidInterface {

    private static final Map<String, Class<?>> SCHEMES = new HashMap<>();

    static {
        // Store management page.
        SCHEMES.put("orderManager", OrderManagerActivity.class);
        SCHEMES.put("enrollmentManager", EnrollmentManagerActivity.class);
        SCHEMES.put("openPayWay", OpenPayWayActivity.class);
        SCHEMES.put("firstReleaseDiscount", FirstReleaseDisCountActivity.class);
        SCHEMES.put("storeCourseTable", StoreCourseTableActivity.class);
        SCHEMES.put("facultyStrength", FacultyStrengthActivity.class);
        SCHEMES.put("fastReleaseCourse", FastReleaseCourse.class);
        SCHEMES.put("previewCourse", PreviewCourseActivity.class);
        SCHEMES.put("storeInfo", EditStoreInfoActivity.class);
        SCHEMES.put("storeQual", StoreInfoQualActivity.class);
        SCHEMES.put("applyRecord", ApplyRecordActivity.class);
        SCHEMES.put("myStore", MyStoreActivity.class);
        SCHEMES.put("studentManage", StudentManageActivity.class);
        SCHEMES.put("classManage", ClassManageActivity.class);
        SCHEMES.put("courseManage", CourseManageActivity.class);
        SCHEMES.put("humanManage", HumanManageActivity.class);
        // Good-course pages.
        SCHEMES.put("courseInfo", CourseInfoActivity.class);
        SCHEMES.put("teachTeacher", TeachTeacherActivity.class);
        SCHEMES.put("organHomePage", OrganHomePageActivity.class);
        // Class statement links (the fields of CourseBillsParamsRsBean).
        SCHEMES.put("courseBill", CourseBillActivity.class);
    }

    private AgentWeb agentWeb;
    private Context context;
    private Activity activity;
    private int layoutRes;

    public AndroidInterface(AgentWeb agentWeb, Context context, Activity activity, int layoutRes) {
        this.agentWeb = agentWeb;
        this.context = context;
        this.activity = activity;
        this.layoutRes = layoutRes;
    }

    /**
     * Opens the screen the link's scheme names; an unknown scheme opens nothing.
     */
    @JavascriptInterface
    public void openPage(String json) {
        JsonObject params = new Gson().fromJson(json, JsonObject.class);
        String scheme = field(params, "scheme");
        Class<?> target = EmptyUtils.isEmpty(scheme) ? NoSchemeWebActivity.class : SCHEMES.get(scheme);
        if (target == null) {
            return;
        }
        Intent intent = new Intent(activity, target);
        for (Map.Entry<String, JsonElement> entry : params.entrySet()) {
            if (entry.getValue().isJsonPrimitive()) {
                JsonPrimitive value = entry.getValue().getAsJsonPrimitive();
                if (value.isBoolean()) {
                    intent.putExtra(entry.getKey(), value.getAsBoolean());
                } else {
                    intent.putExtra(entry.getKey(), value.getAsString());
                }
            }
        }
        activity.runOnUiThread(() -> {
            if (onOpenedSite(agentWeb.getWebCreator().getWebView())) {
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Shares what the page describes: title, describe, imgUrl, type, storeId, courseId.
     */
    @JavascriptInterface
    public void share(String json) {
        JsonObject params = new Gson().fromJson(json, JsonObject.class);
        activity.runOnUiThread(() -> {
            if (onOpenedSite(agentWeb.getWebCreator().getWebView())) {
                CommonUtil.shareToWechat(context, activity, field(params, "storeId"),
                        field(params, "title"), field(params, "describe"), field(params, "imgUrl"), field(params, "type"),
                        field(params, "courseId"), layoutRes);
            }
        });
    }

    /**
     * Whether the web view shows a page on the site (scheme and host) of the first page it showed
     * here, the page its screen opened. Only that site gets the user's id and token from the
     * screens and reaches this bridge; a link followed to another site gets neither.
     */
    public static boolean onOpenedSite(WebView webView) {
        String page = webView.getUrl();
        if (webView.getTag(R.id.webView) == null) {
            webView.setTag(R.id.webView, page);
        }
        return page != null && OrganHomePageActivity.isSameSite(page, (String) webView.getTag(R.id.webView));
    }

    private static String field(JsonObject params, String name) {
        JsonElement value = params.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
