/*
 * Checks the path a share takes from the organisation home page to the system chooser. Tapping
 * share_ll makes the screen evaluate getShareParams in its WebView. The test then plays the page's
 * part by calling the bridge registered as "android" with the store's share JSON. That call opens
 * the share popup, and its WeChat entry starts an ACTION_CHOOSER intent wrapping the share intent.
 */
package com.zalvelix.lbyk.Activity.Messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.zalvelix.lbyk.Activity.Mine.AccountJobTest;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.WebViewUtils.AndroidInterface;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Sharing an organisation's home page (OrganHomePageActivity): the page's share data goes to the system chooser. */
public class OrganShareTest extends AccountJobTest {

    @Test
    public void theShareButtonHandsThePagesTitleToTheChooser() {
        String storeId = ownStore(loggedIn("13800500021", "冯校长"), "冯氏书法", true);
        // as the lesson details screen opens it (jgzy_ll)
        OrganHomePageActivity organ = Robolectric.buildActivity(OrganHomePageActivity.class, new Intent()
                .putExtra("storeId", storeId).putExtra("longitude", "").putExtra("latitude", "")).setup().get();
        WebView page = organ.findViewById(R.id.webView);

        tap(organ.findViewById(R.id.share_ll));
        // Only the prefix of the evaluated script is checked, because the arguments after it are
        // not part of this test.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().startsWith("getShareParams("));
        // the page's getShareParams answers through the bridge (title: the store's name)
        ((AndroidInterface) shadowOf(page).getJavascriptInterface("android")).share("{\"type\":\"store\",\"storeId\":\"" + storeId
                + "\",\"title\":\"冯氏书法\",\"describe\":\"\",\"imgUrl\":\"\"}");
        waitFor("the share popup", () -> latestPopup() != null && latestPopup().isShowing());
        View popup = latestPopup().getContentView();
        popup.findViewById(R.id.share_wechat_tv).performClick();

        Intent chooser = shadowOf(organ).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("冯氏书法", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the title followed by a newline. The describe field is empty here, so
        // nothing follows the newline.
        assertEquals("冯氏书法\n", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(storeId, share.getStringExtra("storeId"));
        // Choosing a channel also dismisses the popup.
        assertFalse(latestPopup().isShowing());
    }
}
