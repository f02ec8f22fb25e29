/*
 * Walks one flow through a student's profile, his class list, a class popup and the full
 * class-hour ledger. The flow is seeded with two class memberships and three ledger rows. The test
 * seeds through StudentJobTest's helpers and its own ledger helper. It opens StudentInfoActivity
 * and waits for each asynchronous load before asserting. The popup's "see all" link produces the
 * intent that builds StudentAllCourseRecordActivity. Every asserted figure traces back to the
 * seeded rows: the ledger's last balance is 9, the gift row is +2, and the oldest row is dated
 * 2024-05-01 10:00:00.
 */
package com.zalvelix.lbyk.Activity.Manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.StudentJobTest;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** JOB 4: a student's profile, his classes and a class's class-hour ledger (StudentInfoActivity, StudentAllCourseRecordActivity). */
public class StudentProfileTest extends StudentJobTest {

    @Test
    public void profileShowsHoursClassesAndTheLedger() {
        String storeId = ownStore("13900000401", "吴老板");
        Map<String, Object> piano = klass(storeId, "钢琴A班");
        Map<String, Object> violin = klass(storeId, "小提琴班");
        Map<String, Object> lin = student(storeId, "林小五", "13900000402");
        // The sex value "female" must show as 女.
        lin.put("sex", "female");
        // The birthday is set too: the age depends on today's date, so the check below matches any
        // number of years.
        lin.put("birthday", "2016-01-15");
        // The piano membership is the one tapped later; its purchased and gift hours are set
        // directly on the returned row.
        Map<String, Object> inPiano = member(piano, lin, "reading", 12, 3);
        inPiano.put("purchasedHours", 10);
        inPiano.put("giftHours", 2);
        // The violin membership is seeded as "history", which the second class row must show as
        // 历史学员.
        member(violin, lin, "history", 5, 5);
        // Ledger rows are seeded out of order of display: the 05-08 lesson row is expected first
        // in both lists, and the first purchase row is expected last.
        ledger(piano, lin, "OfflineBuying", "线下购课", 10, 10, "2024-05-01 10:00:00", "");
        ledger(piano, lin, "Gift", "赠送课时", 2, 12, "2024-05-01 10:01:00", "开班赠送");
        ledger(piano, lin, "Lesson", "上课", -3, 9, "2024-05-08 18:00:00", "");

        Intent open = new Intent().putExtra("storeId", storeId).putExtra("studentId", (String) lin.get("studentId"));
        StudentInfoActivity profile = Robolectric.buildActivity(StudentInfoActivity.class, open).setup().get();
        View page = profile.findViewById(android.R.id.content);
        waitFor("the profile", () -> "林小五".equals(text(page, R.id.name_tv)));
        assertTrue(text(page, R.id.sex_and_age_tv), text(page, R.id.sex_and_age_tv).matches("女/\\d+岁"));
        assertEquals("(妈妈)", text(page, R.id.relationship_tv));
        assertEquals("在读学员", text(page, R.id.reading_type_tv));
        // 15 is the piano's 10 purchased hours plus the 5 given to the violin membership, and 2 is
        // the piano's gift hours.
        assertEquals("15", text(page, R.id.buyed_course_tv));
        assertEquals("2", text(page, R.id.send_course_tv));
        // 9 is what is left of the piano's 12 hours after 3 are used, plus nothing left of the
        // violin's 5 after 5 are used.
        assertEquals("9", text(page, R.id.last_course_tv));
        RecyclerView classes = profile.findViewById(R.id.rv);
        // The wait also requires the first row's view to be bound, since the adapter count can be
        // right before its rows exist.
        waitFor("the classes", () -> classes.getAdapter().getItemCount() == 2 && rowAt(classes, 0).findViewById(R.id.class_name_tv) != null);
        assertEquals("钢琴A班", text(rowAt(classes, 0), R.id.class_name_tv));
        // The tips line combines the piano's purchased hours (10) with the remaining balance (9).
        assertEquals("已购10课时，剩余9课时", text(rowAt(classes, 0), R.id.class_num_tips_tv));
        assertEquals("历史学员", text(rowAt(classes, 1), R.id.class_status_tv));

        rowAt(classes, 0).performClick();
        // The popup is read from the activity by the name popupWindow and may appear after the
        // click, so the test polls for it.
        waitFor("the class popup", () -> popup(profile, "popupWindow") != null);
        View sheet = popup(profile, "popupWindow").getContentView();
        assertEquals("本班在读", text(sheet, R.id.status_tv));
        assertEquals("钢琴A班", text(sheet, R.id.class_name_tv));
        // 3 matches the hours used in the piano membership and the -3 of the lesson ledger row.
        assertEquals("3", text(sheet, R.id.learned_course_tv));
        assertEquals("9", text(sheet, R.id.last_course_tv));
        RecyclerView recent = sheet.findViewById(R.id.detail_rv);
        // All three piano ledger rows show in the popup, newest first, so the first is the
        // lesson's -3.
        assertEquals(3, recent.getAdapter().getItemCount());
        assertEquals("-3", text(rowAt(recent, 0), R.id.num_tv));

        // The link starts the ledger screen; the test then builds that screen from the same
        // intent.
        sheet.findViewById(R.id.see_all_course_ll).performClick();
        Intent toLedger = shadowOf(profile).getNextStartedActivity();
        assertEquals(StudentAllCourseRecordActivity.class.getName(), toLedger.getComponent().getClassName());
        StudentAllCourseRecordActivity all = Robolectric.buildActivity(StudentAllCourseRecordActivity.class, toLedger).setup().get();
        RecyclerView lines = all.findViewById(R.id.rv);
        // Here too the test waits for both the count and a bound first row.
        waitFor("the ledger", () -> lines.getAdapter().getItemCount() == 3 && rowAt(lines, 0).findViewById(R.id.type_tv) != null);
        assertEquals("上课", text(rowAt(lines, 0), R.id.type_tv));
        assertEquals("剩余9课时", text(rowAt(lines, 0), R.id.last_num_tv));
        View gift = rowAt(lines, 1);
        assertEquals("+2", text(gift, R.id.num_tv));
        // Only the gift row was seeded with remarks (开班赠送), and its row shows the tips icon.
        assertEquals(View.VISIBLE, gift.findViewById(R.id.tips_iv).getVisibility());
        assertEquals("2024-05-01 10:00:00", text(rowAt(lines, 2), R.id.date_tv));
    }

    /**
     * Inserts one classHourRecords row for the class and student in the student's store. consume
     * is the signed change and surplus is the balance after it; for example, the lesson row is -3
     * leaving 9.
     */
    private void ledger(Map<String, Object> klass, Map<String, Object> student, String type, String typeName, int consume,
                        int surplus, String date, String remarks) {
        server.db.insert("classHourRecords", row("classId", klass.get("classId"), "studentId", student.get("studentId"),
                "storeId", student.get("storeId"), "type", type, "typeName", typeName, "classHourConsume", consume,
                "surplusClassHours", surplus, "remarks", remarks, "createDate", date));
    }
}
