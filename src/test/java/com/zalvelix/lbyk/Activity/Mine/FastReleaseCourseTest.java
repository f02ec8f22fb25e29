/*
 * Publishes a course through FastReleaseCourse, opened from the store page's bridge, then reopens
 * the same form with a courseId to edit the course. Each field is set through its own picker:
 * wheels for subject, count and length, a range popup for ages, and FastSelectPicActivity for a
 * gallery picture. The test checks the stored course row after each save. A second test moves the
 * age range, cancels the popup, and checks the saved ages stay as they were.
 */
package com.zalvelix.lbyk.Activity.Mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.RangeSeekBar;
import com.zalvelix.lbyk.Activity.Manage.ClassJobTest;
import com.zalvelix.lbyk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Publishing a course from the store page (FastReleaseCourse, with a picture from the store gallery) and editing it. */
public class FastReleaseCourseTest extends ClassJobTest {

    /** The store page's link to the course form, as the page calls the bridge. */
    private Intent courseForm(String json) {
        // courseForm hosts the bridge in a bare Activity so that openPage's started intent can be
        // read. It also checks the intent targets the course form before returning it.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        storePageBridge(page).openPage(json);
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(FastReleaseCourse.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void managerPublishesACourseAndLaterChangesItsPrice() {
        Map<String, Object> owner = loggedIn("13800100021", "卫校长");
        // The store's subjects "101,103" fill the subject wheel as 钢琴 and 舞蹈, so picking index 1
        // later stores category id 103.
        String storeId = (String) ownStore(owner, "蓝天琴舞", "101,103", false).get("storeId");
        // The picture gets a fresh id and a URL on the test server, so the gallery can list it and
        // the saved course can be matched to it by pid.
        int pictureId = Integer.parseInt(server.db.nextId());
        server.db.insert("pictures", row("id", pictureId, "storeId", storeId, "url", server.url() + "/files/" + pictureId + "/hall.jpg"));

        ActivityController<FastReleaseCourse> formScreen = Robolectric.buildActivity(FastReleaseCourse.class,
                courseForm("{\"scheme\":\"fastReleaseCourse\",\"storeId\":\"" + storeId + "\"}")).setup();
        FastReleaseCourse form = formScreen.get();
        ((EditText) form.findViewById(R.id.course_title_et)).setText("少儿芭蕾体验课");
        ((EditText) form.findViewById(R.id.desc_et)).setText("零基础入门，小班教学");
        form.findViewById(R.id.subject_ll).performClick();
        // The subject wheel fills only after the store's subjects arrive from the server.
        waitFor("the store's subjects", () -> !shownWheels(form).isEmpty());
        assertEquals(Arrays.asList("钢琴", "舞蹈"), wheelTexts(form));
        pick(form, 1);
        assertEquals("舞蹈", text(form, R.id.subject_tv));
        waitFor("the click to settle", () -> true);
        form.findViewById(R.id.course_count_tv).performClick();
        // Index 11 of the count wheel shows 12节, so that wheel starts at 1. Index 44 below
        // likewise gives 45分钟.
        pick(form, 11, 0);
        assertEquals("12节", text(form, R.id.course_count_tv));
        waitFor("the click to settle", () -> true);
        form.findViewById(R.id.course_length_tv).performClick();
        pick(form, 44, 0);
        assertEquals("45分钟", text(form, R.id.course_length_tv));
        waitFor("the click to settle", () -> true);
        form.findViewById(R.id.suitable_crowed_tv).performClick();
        PopupWindow ages = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((RangeSeekBar) ages.getContentView().findViewById(R.id.seek_bar)).setProgress(4, 12);
        ages.getContentView().findViewById(R.id.finish_tv).performClick();
        assertEquals("4-12岁", text(form, R.id.suitable_crowed_tv));
        ((EditText) form.findViewById(R.id.sold_price_et)).setText("99");
        ((EditText) form.findViewById(R.id.original_price_et)).setText("199.5");

        // a picture from the store's gallery
        RecyclerView pictures = form.findViewById(R.id.selectPic_rv);
        waitFor("the click to settle", () -> true);
        // Row 0 of the picture list is the add entry, which opens the store gallery.
        rowAt(pictures, 0).findViewById(R.id.add_tv).performClick();
        Intent toGallery = shadowOf(form).getNextStartedActivity();
        assertEquals(FastSelectPicActivity.class.getName(), toGallery.getComponent().getClassName());
        FastSelectPicActivity gallery = Robolectric.buildActivity(FastSelectPicActivity.class, toGallery).setup().get();
        RecyclerView storePictures = gallery.findViewById(R.id.store_pic_rv);
        waitFor("the store's pictures", () -> storePictures.getAdapter().getItemCount() == 1);
        rowAt(storePictures, 0).performClick();
        gallery.findViewById(R.id.submit_tv).performClick();
        assertTrue(gallery.isFinishing());
        // The gallery's result is handed back to the form by hand, under the same intent that
        // started it.
        shadowOf(form).receiveResult(toGallery, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        // The chosen picture joins the add entry, so the list grows from one row to two.
        assertEquals(2, pictures.getAdapter().getItemCount());

        waitFor("the click to settle", () -> true);
        form.findViewById(R.id.submit_ll).performClick();
        waitFor("the course to be published", form::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> courses = server.db.where("courses", "storeId", storeId);
        // Exactly one course exists for the store after publishing.
        assertEquals(1, courses.size());
        Map<String, Object> course = courses.get(0);
        assertEquals("少儿芭蕾体验课", course.get("courseTitle"));
        assertEquals(103, ((Map<?, ?>) course.get("categoryInfoDto")).get("id"));
        assertEquals(12, course.get("classHourNum"));
        // 12节 is stored as 12 with unit section, and 45分钟 as 45 with unit minute.
        assertEquals("section", course.get("classHourUnit"));
        assertEquals(45, course.get("classTimeNum"));
        assertEquals("minute", course.get("classTimeUnit"));
        assertEquals(4, course.get("minAge"));
        assertEquals(12, course.get("maxAge"));
        // The typed prices are stored as doubles: "99" becomes 99.0 and "199.5" stays 199.5.
        assertEquals(99.0, course.get("sellingPrice"));
        assertEquals(199.5, course.get("tagPrice"));
        // The course's first picture refers back to the gallery row by its pid.
        assertEquals(pictureId, ((Map<?, ?>) ((List<?>) course.get("picDtoList")).get(0)).get("pid"));

        // the store page opens the same form with the course to edit it
        FastReleaseCourse edit = Robolectric.buildActivity(FastReleaseCourse.class, courseForm("{\"scheme\":\"fastReleaseCourse\",\"storeId\":\""
                + storeId + "\",\"courseId\":\"" + course.get("courseId") + "\"}")).setup().get();
        waitFor("the course", () -> "少儿芭蕾体验课".equals(text(edit, R.id.course_title_et)));
        assertEquals("编辑课程", text(edit, R.id.title_tv));
        assertEquals("舞蹈", text(edit, R.id.subject_tv));
        assertEquals("12节", text(edit, R.id.course_count_tv));
        assertEquals("45分钟", text(edit, R.id.course_length_tv));
        assertEquals("4-12岁", text(edit, R.id.suitable_crowed_tv));
        assertEquals("199.5", text(edit, R.id.original_price_et));
        RecyclerView editPictures = edit.findViewById(R.id.selectPic_rv);
        assertEquals(2, editPictures.getAdapter().getItemCount());
        ((EditText) edit.findViewById(R.id.sold_price_et)).setText("89");
        edit.findViewById(R.id.submit_ll).performClick();
        waitFor("the change to be saved", edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Still one course for the store, so editing updates the row and does not add a second
        // course.
        assertEquals(1, server.db.where("courses", "storeId", storeId).size());
        // The course map is the same row the server stores, so after the save it shows the new
        // price and keeps the picture.
        assertEquals(89.0, course.get("sellingPrice"));
        assertEquals(pictureId, ((Map<?, ?>) ((List<?>) course.get("picDtoList")).get(0)).get("pid"));
    }
    @Test
    public void cancellingTheAgeRangeKeepsTheCourseAges() {
        Map<String, Object> owner = loggedIn("13800100022", "卫校长");
        String storeId = (String) ownStore(owner, "蓝天琴舞", "101,103", false).get("storeId");
        // The course is written straight into the database, so this test starts from a stored 4 to
        // 12 age range without publishing through the form.
        Map<String, Object> course = server.db.insert("courses", row("courseId", server.db.nextId(), "storeId", storeId,
                "status", "enrollment", "courseTitle", "少儿芭蕾体验课", "introduce", "零基础入门",
                "categoryInfoDto", row("name", "舞蹈", "id", 103), "classHourNum", 12, "classHourUnit", "section",
                "classTimeNum", 45, "classTimeUnit", "minute", "minAge", 4, "maxAge", 12,
                "sellingPrice", 99.0, "tagPrice", 199.5, "picDtoList", new ArrayList<>()));
        FastReleaseCourse edit = Robolectric.buildActivity(FastReleaseCourse.class, courseForm("{\"scheme\":\"fastReleaseCourse\",\"storeId\":\""
                + storeId + "\",\"courseId\":\"" + course.get("courseId") + "\"}")).setup().get();
        waitFor("the course", () -> "4-12岁".equals(text(edit, R.id.suitable_crowed_tv)));

        // the ages are moved, then the popup is cancelled
        edit.findViewById(R.id.suitable_crowed_tv).performClick();
        PopupWindow ages = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((RangeSeekBar) ages.getContentView().findViewById(R.id.seek_bar)).setProgress(6, 9);
        // Cancel closes the popup without taking the moved 6 to 9 range, so the label still shows
        // the course's ages.
        ages.getContentView().findViewById(R.id.cancel_tv).performClick();
        assertEquals("4-12岁", text(edit, R.id.suitable_crowed_tv));
        waitFor("the click to settle", () -> true);
        edit.findViewById(R.id.submit_ll).performClick();
        waitFor("the change to be saved", edit::isFinishing);
        // Saving after the cancel keeps minAge 4 and maxAge 12 on the stored course.
        assertEquals(4, course.get("minAge"));
        assertEquals(12, course.get("maxAge"));
    }
}
