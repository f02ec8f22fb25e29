/*
 * Checks the teacher showcase from the store page's link to saving the ticked teachers. Three
 * teachers are listed: two with complete profiles and one without. The educational admin is left
 * out of the list. Only teachers with complete profiles can be ticked. Submitting sets showStatus
 * on each listed teacher, and the test reads the server's showList to confirm only the ticked one
 * is shown on the store.
 */
package com.zalvelix.lbyk.Activity.Mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalvelix.lbyk.Activity.Manage.StaffJobTest;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.CommonUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** 师资力量 (FacultyStrengthActivity, from the store management page): the store's teachers, ticked ones shown on the store. */
public class FacultyStrengthTest extends StaffJobTest {

    @Test
    public void tickedTeachersAreSavedAndShownOnTheStore() throws Exception {
        ownStore("13800500011", "孙校长");
        // 周老师 and 吴老师 get full profiles, 郑老师 does not, and 王教务's educationalAdmin role keeps him
        // off the list, which is why it holds 3 rows.
        Map<String, Object> zhou = profiled(staff("周老师", "13800500012", "teacher"));
        Map<String, Object> wu = profiled(staff("吴老师", "13800500013", "partTimeTeacher"));
        Map<String, Object> zheng = staff("郑老师", "13800500014", "teacher");
        staff("王教务", "13800500015", "educationalAdmin");

        // the store management page's 师资力量 link
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // The store page's bridge turns the facultyStrength scheme into the intent that opens the
        // screen. That intent is built here exactly as the page would send it.
        storePageBridge(page).openPage("{\"scheme\":\"facultyStrength\",\"storeId\":\"" + storeId + "\"}");
        Intent intent = shadowOf(page).getNextStartedActivity();
        FacultyStrengthActivity faculty = Robolectric.buildActivity(FacultyStrengthActivity.class, intent).setup().get();
        RecyclerView list = faculty.findViewById(R.id.rv);
        // The wait needs both three rows and a bound first row, so the text checks below read
        // filled views.
        waitFor("the teachers", () -> rows(list).size() == 3 && rows(list).get(0).findViewById(R.id.teacher_name_tv) != null);
        assertEquals("周老师", text(rowAt(list, 0), R.id.teacher_name_tv));
        // Teaching age counts whole years: teachTime set 66 months back is 5.5 years and shows as
        // 5.
        assertEquals("5年教龄", text(rowAt(list, 0), R.id.teach_age_tv));
        RecyclerView labels = rowAt(list, 0).findViewById(R.id.rv);
        // The label ids "1,3" come back as these two label texts, in that order.
        assertEquals("耐心细致", text(rowAt(labels, 0), R.id.lable_tv));
        assertEquals("幽默风趣", text(rowAt(labels, 1), R.id.lable_tv));
        assertEquals("吴老师", text(rowAt(list, 1), R.id.teacher_name_tv));
        // 郑老师 has no teachTime, so his row shows that the teaching age is not set.
        assertEquals("教龄未设置", text(rowAt(list, 2), R.id.teach_age_tv));

        tapRow(list, 0);
        // Tapping the incomplete teacher only raises a toast and leaves him unticked.
        tapRow(list, 2);
        assertEquals("教师资料未完善前不可选", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, rowAt(list, 0).findViewById(R.id.selected_iv).getVisibility());
        assertNotEquals(View.VISIBLE, rowAt(list, 2).findViewById(R.id.selected_iv).getVisibility());
        tap(faculty.findViewById(R.id.submit_tv));
        waitFor("the save", faculty::isFinishing);
        // Saving writes 1 for the ticked teacher and 0 for every other listed one, including 吴老师,
        // whose profile is complete but who was not ticked.
        assertEquals(1, zhou.get("showStatus"));
        assertEquals(0, wu.get("showStatus"));
        assertEquals(0, zheng.get("showStatus"));
        assertEquals(List.of("周老师"), shownOnStore());
    }

    /** A teacher whose profile is complete (teaching since five and a half years, with a slogan and two labels). */
    private static Map<String, Object> profiled(Map<String, Object> teacher) {
        // 66 months is five and a half years, which gives the 5 years shown above.
        teacher.put("teachTime", java.time.LocalDate.now().minusMonths(66).toString());
        teacher.put("teachingSlogan", "寓教于乐");
        teacher.put("teachingLabel", "1,3");
        return teacher;
    }

    /** The names storeTeacher/showList gives for the store (the teachers it shows). */
    private List<String> shownOnStore() throws Exception {
        // Asks the server directly, the way the app's own requests do: it posts a form body with
        // the current session and reads the names from data.data.
        HttpURLConnection post = (HttpURLConnection) new URL(server.url() + "/webapi/storeTeacher/showList").openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            // A page size of 50 fits every teacher of this store on page 1.
            out.write(("cuid=" + CommonUtil.cuid + "&userToken=" + CommonUtil.userToken + "&storeId=" + storeId + "&pageNo=1&pageSize=50")
                    .getBytes(StandardCharsets.UTF_8));
        }
        List<String> names = new ArrayList<>();
        try (InputStream in = post.getInputStream()) {
            JsonObject reply = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            for (JsonElement teacher : reply.getAsJsonObject("data").getAsJsonArray("data")) {
                names.add(teacher.getAsJsonObject().get("name").getAsString());
            }
        }
        return names;
    }
}
