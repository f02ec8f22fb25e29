/*
 * Drives CutClassActivity with Robolectric against the local server from StudentJobTest, and
 * checks both the toasts and the classStudents and classHourRecords rows. The assign helper
 * follows the screen's usual path: wait for the student's name, open the class picker popup, tap a
 * row, confirm with finish_tv, type the hours, tap sen_ll and submit. The first test assigns once,
 * then repeats into the same class and expects a refusal that adds nothing. The second taps a
 * class but cancels the picker, and expects the validation toast and no membership row.
 */
package com.zalvelix.lbyk.Activity.Manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.zalvelix.lbyk.Activity.CutClassActivity;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.StudentJobTest;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Assigning a student to a class with hours bought or given (CutClassActivity, from the student's profile). */
public class AssignClassTest extends StudentJobTest {

    @Test
    public void studentIsAssignedToAPickedClassOnlyOnce() {
        String storeId = ownStore("13900000701", "韩老板");
        klass(storeId, "钢琴E班");
        Map<String, Object> dance = klass(storeId, "舞蹈E班");
        Map<String, Object> yang = student(storeId, "杨十二", "13900000702");
        Intent fromProfile = new Intent().putExtra("storeId", storeId).putExtra("studentId", (String) yang.get("studentId"));

        // Position 1 is the second class seeded; the helper checks its name before typing the
        // hours.
        CutClassActivity assign = assign(fromProfile, 1, "8");
        waitFor("the assignment", assign::isFinishing);
        assertEquals("分配班级成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> member = server.db.first("classStudents", "classId", dance.get("classId"), "studentId", yang.get("studentId"));
        assertEquals("reading", member.get("status"));
        // Eight given hours appear both as giftHours and in classHours. A single ledger line of
        // type Gift is written for them.
        assertEquals(8, member.get("giftHours"));
        assertEquals(8, member.get("classHours"));
        assertEquals("Gift", server.db.first("classHourRecords", "studentId", yang.get("studentId")).get("type"));

        // once more into the same class: refused, nothing added
        CutClassActivity again = assign(fromProfile, 1, "3");
        // Waits on the toast rather than on finishing, because a refused assignment keeps the
        // screen open.
        waitFor("the refusal", () -> "该学员已在此班级".equals(ShadowToast.getTextOfLatestToast()));
        // member is the row read before the second attempt, so an unchanged 8 means the refused
        // assignment added no hours.
        assertEquals(8, member.get("classHours"));
        // Still one ledger line for the student, so the refusal wrote no record.
        assertEquals(1, server.db.where("classHourRecords", "studentId", yang.get("studentId")).size());
        assertEquals(false, again.isFinishing());
    }

    @Test
    public void aClassTappedAndThenCancelledIsNotTaken() {
        String storeId = ownStore("13900000703", "韩老板");
        Map<String, Object> piano = klass(storeId, "钢琴F班");
        Map<String, Object> yang = student(storeId, "杨十二", "13900000704");
        // Built by hand because the helper confirms the picker and asserts a class name, while
        // this test cancels the picker.
        CutClassActivity assign = Robolectric.buildActivity(CutClassActivity.class, new Intent()
                .putExtra("storeId", storeId).putExtra("studentId", (String) yang.get("studentId"))).setup().get();
        waitFor("the student", () -> "杨十二".equals(text(assign.findViewById(android.R.id.content), R.id.name_tv)));
        assign.findViewById(R.id.select_ll).performClick();
        waitFor("the store's classes", () -> popup(assign, "popupWindow") != null);
        View picker = popup(assign, "popupWindow").getContentView();
        rowAt(picker.findViewById(R.id.rv), 0).performClick();
        // Cancelling the picker drops the tapped class, so the screen ends up with no class
        // chosen.
        picker.findViewById(R.id.cancel_tv).performClick();
        ((EditText) assign.findViewById(R.id.course_et)).setText("8");
        assign.findViewById(R.id.sen_ll).performClick();
        // Runs the work queued on the main looper by the sen_ll tap before the submit is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        assign.findViewById(R.id.submit_bt).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请选择要分配的班级", ShadowToast.getTextOfLatestToast());
        // No membership row exists, so cancelling really kept the class from being taken.
        assertNull(server.db.first("classStudents", "classId", piano.get("classId"), "studentId", yang.get("studentId")));
    }

    /** Picks the store's class at the position, types the hours, takes them as given ones and submits. */
    private CutClassActivity assign(Intent intent, int position, String hours) {
        CutClassActivity assign = Robolectric.buildActivity(CutClassActivity.class, intent).setup().get();
        waitFor("the student", () -> "杨十二".equals(text(assign.findViewById(android.R.id.content), R.id.name_tv)));
        assign.findViewById(R.id.select_ll).performClick();
        waitFor("the store's classes", () -> popup(assign, "popupWindow") != null);
        View picker = popup(assign, "popupWindow").getContentView();
        rowAt(picker.findViewById(R.id.rv), position).performClick();
        picker.findViewById(R.id.finish_tv).performClick();
        // The helper always expects the second class's name, so it only fits stores seeded as in
        // the first test.
        assertEquals("舞蹈E班", text(assign.findViewById(android.R.id.content), R.id.class_name_tv));
        ((EditText) assign.findViewById(R.id.course_et)).setText(hours);
        assign.findViewById(R.id.sen_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assign.findViewById(R.id.submit_bt).performClick();
        // Returns right after the submit tap without waiting; each caller waits for either
        // finishing or a toast.
        return assign;
    }
}
