/*
 * Checks the 好课 tab and the course, teacher and organisation screens its links reach. MainActivity
 * starts after rememberLogin, and the tab's web view is found through FragmentGoodCourse. Each
 * link is followed by calling the page's android bridge (openPage) with the JSON its script would
 * send, and the started intent builds the next activity. Each page load is finished by hand with
 * onPageFinished, so the getParams call it evaluates can be parsed. The second test moves a page
 * to another site and checks the script run there and that openPage from it starts nothing.
 */
package com.zalvelix.lbyk.MainFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvelix.lbyk.Activity.Home.CourseInfoActivity;
import com.zalvelix.lbyk.Activity.Home.TeachTeacherActivity;
import com.zalvelix.lbyk.Activity.Messages.OrganHomePageActivity;
import com.zalvelix.lbyk.JobTest;
import com.zalvelix.lbyk.MainActivity;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.WebViewUtils.AndroidInterface;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The 好课 tab (FragmentGoodCourse, H5 goodclass) and the pages its links open: course, teacher, organisation. */
public class GoodCoursesTest extends JobTest {

    @Test
    public void theTabShowsTheCoursesPageWhoseCourseLeadsToItsTeacherAndOrganisation() throws Exception {
        Map<String, Object> owner = loggedIn("13800500001", "钱校长");
        // storeWithOwner returns the owner's staff row, whose storeId names the new store; both
        // key maps are empty, so only the shared keys are stored.
        String storeId = (String) storeWithOwner(owner, "钱氏钢琴", row(), row()).get("storeId");
        String courseId = server.db.nextId();
        server.db.insert("courses", row("courseId", courseId, "storeId", storeId, "courseTitle", "少儿钢琴", "status", "enrollment"));
        // Writes the session into the "common" preferences, where MainActivity reads it back when
        // it starts.
        rememberLogin();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // (the tab shows its skeleton in the page's place until the page has loaded)
        WebView tab = goodCourse(main).mAgentWeb.getWebCreator().getWebView();
        assertEquals(server.url() + "/h5/goodclass", shadowOf(tab).getLastLoadedUrl());

        // the page lists the stored courses (its script fetches them) and a course's link goes to its course page
        JsonObject course = null;
        // Fetches the same endpoint the page's script uses and scans for the seeded id, because
        // the server lives for the whole JVM and may hold other tests' courses; course stays null
        // if the id is missing, and the next line then fails.
        for (JsonElement c : new Gson().fromJson(get("/webapi/h5/courses"), JsonObject.class).getAsJsonArray("data")) {
            if (courseId.equals(c.getAsJsonObject().get("courseId").getAsString())) course = c.getAsJsonObject();
        }
        assertEquals("少儿钢琴", course.get("courseTitle").getAsString());
        // The course page URL carries storeId in its query, as the course list reported it.
        String courseUrl = server.url() + "/h5/courseInfo?storeId=" + course.get("storeId").getAsString();
        Intent toCourse = open(main, tab, "{\"scheme\":\"courseInfo\",\"url\":\"" + courseUrl + "\",\"courseId\":\"" + courseId
                + "\",\"longitude\":\"\",\"latitude\":\"\"}", CourseInfoActivity.class);
        CourseInfoActivity info = Robolectric.buildActivity(CourseInfoActivity.class, toCourse).setup().get();
        WebView infoPage = webView(info.getWindow().getDecorView());
        assertEquals(courseUrl, shadowOf(infoPage).getLastLoadedUrl());
        // paramsSent finishes the load and parses getParams, so this checks that courseId went
        // from the link's JSON through the intent into the page.
        assertEquals(courseId, paramsSent(infoPage).get("courseId").getAsString());

        // the course page's 授课老师 link (storeId from the page's query)
        Intent toTeacher = open(info, infoPage, "{\"scheme\":\"teachTeacher\",\"url\":\"" + server.url() + "/h5/teachTeacher\",\"courseId\":\""
                + courseId + "\",\"storeId\":\"" + storeId + "\"}", TeachTeacherActivity.class);
        // The teacher screen gets courseId and storeId from the link, and both are expected to
        // reach its page's params.
        TeachTeacherActivity teacher = Robolectric.buildActivity(TeachTeacherActivity.class, toTeacher).setup().get();
        WebView teacherPage = webView(teacher.getWindow().getDecorView());
        assertEquals(server.url() + "/h5/teachTeacher", shadowOf(teacherPage).getLastLoadedUrl());
        JsonObject teacherParams = paramsSent(teacherPage);
        assertEquals(courseId, teacherParams.get("courseId").getAsString());
        assertEquals(storeId, teacherParams.get("storeId").getAsString());

        // the course page's 机构主页 link
        Intent toOrgan = open(info, infoPage, "{\"scheme\":\"organHomePage\",\"longitude\":\"\",\"latitude\":\"\",\"storeId\":\""
                + storeId + "\"}", OrganHomePageActivity.class);
        OrganHomePageActivity organ = Robolectric.buildActivity(OrganHomePageActivity.class, toOrgan).setup().get();
        WebView organPage = webView(organ.getWindow().getDecorView());
        // The link's JSON has no url, yet /h5/orgindex is loaded, so the organisation screen
        // chooses its own page and takes only storeId from the link.
        assertEquals(server.url() + "/h5/orgindex", shadowOf(organPage).getLastLoadedUrl());
        assertEquals(storeId, paramsSent(organPage).get("storeId").getAsString());
    }

    @Test
    public void aLinkFollowedToAnotherSiteGetsNeitherTheLoginNorTheBridge() {
        loggedIn("13800500002", "孙校长");
        rememberLogin();
        // Built directly from url and courseId extras, without following a link.
        CourseInfoActivity info = Robolectric.buildActivity(CourseInfoActivity.class, new Intent()
                .putExtra("url", server.url() + "/h5/courseInfo").putExtra("courseId", "1")).setup().get();
        WebView page = webView(info.getWindow().getDecorView());
        // Finishes the first load, so the getParams call belongs to the screen's own page before
        // the navigation.
        paramsSent(page);
        tap(info.findViewById(R.id.share_ll));

        // The shadow web view only records loadUrl, so the finish callback is invoked by hand with
        // the same URL.
        page.loadUrl("https://elsewhere.example/");
        shadowOf(page).getWebViewClient().onPageFinished(page, "https://elsewhere.example/");
        // After the foreign page finishes, the last script evaluated is a getShareParams call, not
        // a getParams one.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().startsWith("getShareParams("));
        ((AndroidInterface) shadowOf(page).getJavascriptInterface("android"))
                .openPage("{\"scheme\":\"courseInfo\",\"url\":\"https://elsewhere.example/\"}");
        // A courseInfo link whose url is on the other site starts no screen.
        assertNull(shadowOf(info).getNextStartedActivity());
    }

    /** Follows a link of the page as its script does (android.openPage) and returns the screen it started. */
    private static Intent open(Activity screen, WebView page, String json, Class<?> expected) {
        ((AndroidInterface) shadowOf(page).getJavascriptInterface("android")).openPage(json);
        // Polls with peek, which leaves the intent queued; getNextStartedActivity then takes it.
        waitFor("the next screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The params the screen hands its page (getParams('{...}')) once the page has loaded. */
    private static JsonObject paramsSent(WebView page) {
        // Replays the finish of the last loaded URL, which is when the screen evaluates getParams.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        String call = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(call, call.startsWith("getParams('"));
        // Strips the wrapper: getParams('{"a":1}') starts after the 11 characters of getParams(',
        // and length minus 2 drops the closing quote and parenthesis, leaving {"a":1}.
        return new Gson().fromJson(call.substring("getParams('".length(), call.length() - 2), JsonObject.class);
    }

    /**
     * Plain GET on the local server, read whole as UTF-8; package-private so MessagesTest reuses
     * it.
     */
    static String get(String path) throws Exception {
        try (InputStream in = new URL(server.url() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Searches the fragments MainActivity's manager holds now and fails the test if the tab
     * fragment is missing.
     */
    private static FragmentGoodCourse goodCourse(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentGoodCourse) return (FragmentGoodCourse) f;
        }
        throw new AssertionError("no FragmentGoodCourse");
    }

    /**
     * Depth-first through the view tree; returns the first WebView in child order, or null if
     * none.
     */
    private static WebView webView(View view) {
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
