/*
 * Opens StoreManageActivity and drives its WebView's "android" bridge with the JSON a page link
 * sends. For each link it checks which screen starts, which server page that screen loads and that
 * the screen passes the store id to the page's getParams script. A link without a scheme falls
 * back to NoSchemeWebActivity with the given title. The second test checks that the order page
 * calls its script only for the server's own page, not for a page from another site.
 */
package com.zalvelix.lbyk.Activity.Mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.WebViewUtils.AndroidInterface;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The store management page's H5 sub-screens, each opened through the web bridge as the page's links do. */
public class StoreManagePagesTest extends AccountJobTest {

    @Test
    public void theManagementPageLinksOpenTheirPagesFromTheServerWithTheStore() {
        Map<String, Object> me = loggedIn("13800300063", "魏校长");
        String storeId = ownStore(me, "魏氏书法", true);
        StoreManageActivity manage = Robolectric.buildActivity(StoreManageActivity.class,
                new Intent().putExtra("storeId", storeId)).setup().get();
        WebView page = webView(manage.getWindow().getDecorView());
        assertEquals(server.url() + "/h5/storemanagement", shadowOf(page).getLastLoadedUrl());
        // Appended to every link's JSON, so each opened screen receives this store's id.
        String store = ",\"storeId\":\"" + storeId + "\"";
        String h5 = server.url() + "/h5/";

        // The order link carries no url, yet its screen still loads the orderManagement page.
        opens(manage, page, "{\"scheme\":\"orderManager\"" + store + "}", OrderManagerActivity.class, h5 + "orderManagement", storeId);
        opens(manage, page, "{\"scheme\":\"enrollmentManager\",\"url\":\"" + h5 + "enrollmentManagement\",\"title\":\"报名管理\"" + store + "}",
                EnrollmentManagerActivity.class, h5 + "enrollmentManagement", storeId);
        opens(manage, page, "{\"scheme\":\"openPayWay\",\"url\":\"" + h5 + "openPayWay\",\"cuid\":\"" + me.get("cuid") + "\"" + store + "}",
                OpenPayWayActivity.class, h5 + "openPayWay", storeId);
        opens(manage, page, "{\"scheme\":\"firstReleaseDiscount\",\"url\":\"" + h5 + "firstReleaseDiscount\"" + store + "}",
                FirstReleaseDisCountActivity.class, h5 + "firstReleaseDiscount", storeId);
        Activity plain = opens(manage, page, "{\"url\":\"" + h5 + "aboutUs\",\"title\":\"关于我们\"" + store + "}",
                NoSchemeWebActivity.class, h5 + "aboutUs", storeId);
        assertEquals("关于我们", text(plain, R.id.title_tv));
    }

    @Test
    public void theOrderPageHandsTheLoginToNoPageOfAnotherSite() {
        Map<String, Object> me = loggedIn("13800300064", "蒋校长");
        String storeId = ownStore(me, "蒋氏书法", true);
        OrderManagerActivity orders = Robolectric.buildActivity(OrderManagerActivity.class,
                new Intent().putExtra("storeId", storeId)).setup().get();
        WebView page = webView(orders.getWindow().getDecorView());
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        // Makes a marker the last evaluated script, so any later script call would replace it.
        page.evaluateJavascript("seen()", null);   // (marks the calls so far)

        page.loadUrl("https://elsewhere.example/");
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://elsewhere.example/");
        // After the foreign page finishes, the marker is still the last script, so no parameters
        // went to that page.
        assertEquals("seen()", shadowOf(page).getLastEvaluatedJavascript());
    }

    /** Follows the link as the page's script does, checks the screen loads its page and hands it the store. */
    private static Activity opens(Activity screen, WebView page, String json, Class<? extends Activity> expected,
                                  String url, String storeId) {
        ((AndroidInterface) shadowOf(page).getJavascriptInterface("android")).openPage(json);
        // Waits until the bridge has started a screen, then takes its intent.
        waitFor("the next screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(expected, next).setup().get();
        WebView web = webView(opened.getWindow().getDecorView());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // Finishing the page is what makes the screen send its parameters.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        String call = shadowOf(web).getLastEvaluatedJavascript();
        // The script itself is the failure message, so a mismatch shows what was actually called.
        assertTrue(call, call.startsWith("getParams('"));
        // Drops the 11-character prefix getParams(' and the closing ') from the call, so
        // getParams('{"storeId":"7"}') leaves {"storeId":"7"} for Gson.
        JsonObject params = new Gson().fromJson(call.substring("getParams('".length(), call.length() - 2), JsonObject.class);
        assertEquals(storeId, params.get("storeId").getAsString());
        return opened;
    }

    private static WebView webView(View view) {
        // Searches the view tree depth-first and returns the first WebView found, or null when
        // there is none.
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
