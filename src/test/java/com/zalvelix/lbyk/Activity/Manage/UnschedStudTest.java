/*
 * Seeds one class with two students and lessons for one of them in the test server's database. It
 * then opens UnschedStudActivity with the extras the class's warning sends and checks each
 * student's count of hours that no coming lesson takes. 朱十三's expected 2 comes from his two
 * unsettled lessons counting against what member gave him, while the settled lesson does not. 尤十四
 * has no lessons and keeps all 3 of his hours.
 */
package com.zalvelix.lbyk.Activity.Manage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.StudentJobTest;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** JOB 5: the students of a class whose hours no coming lesson takes yet (UnschedStudActivity, from the class's warning). */
public class UnschedStudTest extends StudentJobTest {

    @Test
    public void listsTheHoursNoComingLessonTakes() {
        String storeId = ownStore("13900000801", "秦老板");
        Map<String, Object> art = klass(storeId, "美术F班");
        Map<String, Object> zhu = student(storeId, "朱十三", "13900000802");
        Map<String, Object> you = student(storeId, "尤十四", "13900000803");
        member(art, zhu, "reading", 5, 1);
        member(art, you, "reading", 3, 0);
        // 朱十三 is booked in two coming lessons; the settled one took its hour already
        lesson("s-801", art, "NotBegin", zhu);
        lesson("s-802", art, "FinishedNoSettlement", zhu);
        lesson("s-803", art, "FinishedSettlement", zhu);

        // The studentId extra is one comma-joined string of both ids, followed by the classId and
        // storeId the screen loads with.
        Intent fromWarning = new Intent().putExtra("studentId", zhu.get("studentId") + "," + you.get("studentId"))
                .putExtra("classId", (String) art.get("classId")).putExtra("storeId", storeId);
        UnschedStudActivity screen = Robolectric.buildActivity(UnschedStudActivity.class, fromWarning).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv);
        // The check waits for the count of 2 and also for row 1 to hold a bound name view, so the
        // text reads below run on filled rows.
        waitFor("the students", () -> rv.getAdapter().getItemCount() == 2 && rowAt(rv, 1).findViewById(R.id.name_tv) != null);
        assertEquals("朱十三", text(rowAt(rv, 0), R.id.name_tv));
        // Row order follows the ids in the studentId extra, so 朱十三 is row 0 and 尤十四 is row 1.
        assertEquals("2课时未排课", text(rowAt(rv, 0), R.id.un_unsched_tv));
        assertEquals("3课时未排课", text(rowAt(rv, 1), R.id.un_unsched_tv));
    }

    /**
     * Adds one schedule with the given status, dated in the future, and links one student to it
     * through scheduleStudents. Both rows share the schedule id, which is what ties the student to
     * the lesson.
     */
    private void lesson(String id, Map<String, Object> klass, String status, Map<String, Object> student) {
        server.db.insert("schedules", row("classScheduleId", id, "classId", klass.get("classId"), "storeId", klass.get("storeId"),
                "date", "2099-02-01", "startTime", "09:00", "endTime", "10:00", "status", status));
        server.db.insert("scheduleStudents", row("classScheduleId", id, "studentId", student.get("studentId")));
    }
}
