/*
 * Runs ClassOperatingActivity on one class membership through renewal, deduction and transfer;
 * operate opens the screen with the extras its popup passes. The assertions read the map returned
 * by member after each screen finishes, so that map must be the stored row and show the new hours.
 * After the transfer, the first test opens StudentAllCourseRecordActivity to check the piano
 * ledger's lines and balances. The other tests cover the refusal to transfer into a class the
 * student already reads in, and an hour count too long to be a number.
 */
package com.zalvelix.lbyk.Activity.Manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.StudentJobTest;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** JOB I: renewing, deducting and transferring a student's class hours (ClassOperatingActivity, operaType 2, 3, 1). */
public class ClassHoursTest extends StudentJobTest {

    @Test
    public void hoursAreRenewedDeductedAndTransferred() {
        String storeId = ownStore("13900000601", "褚老板");
        Map<String, Object> piano = klass(storeId, "钢琴C班");
        Map<String, Object> violin = klass(storeId, "小提琴C班");
        Map<String, Object> wei = student(storeId, "卫十", "13900000602");
        // The 10 and 2 give the 8 remaining hours that the renewal screen shows first.
        Map<String, Object> inPiano = member(piano, wei, "reading", 10, 2);

        ClassOperatingActivity renew = operate(2, wei, piano);
        // Waits until the screen has loaded the membership and shows 8 current hours.
        waitFor("the student's hours", () -> "8".equals(text(renew.findViewById(android.R.id.content), R.id.curr_course_num_tv)));
        assertEquals("固定时间", text(renew.findViewById(android.R.id.content), R.id.type_tv));
        ((EditText) renew.findViewById(R.id.course_et)).setText("5");
        // The preview updates while typing, before any submit: 8 remaining plus 5 typed gives 13.
        assertEquals("13", text(renew.findViewById(android.R.id.content), R.id.end_course_num_tv));
        // sen_ll marks the hours as given, which is why giftHours becomes 5 while classHours goes
        // from 10 to 15.
        renew.findViewById(R.id.sen_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        renew.findViewById(R.id.submit_bt).performClick();
        waitFor("the renewal", renew::isFinishing);
        // A finished renewal also sets RESULT_OK for the screen that opened it.
        assertEquals(Activity.RESULT_OK, shadowOf(renew).getResultCode());
        assertEquals(15, inPiano.get("classHours"));
        assertEquals(5, inPiano.get("giftHours"));

        ClassOperatingActivity deduct = operate(3, wei, piano);
        // The deduction screen starts from 15 total minus 2 used, which is 13.
        waitFor("the student's hours", () -> "13".equals(text(deduct.findViewById(android.R.id.content), R.id.curr_course_num_tv)));
        ((EditText) deduct.findViewById(R.id.course_et)).setText("2");
        // course_used_ll books the 2 hours as used, so usedHours goes from 2 to 4 and 11 hours
        // remain.
        deduct.findViewById(R.id.course_used_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        deduct.findViewById(R.id.submit_bt).performClick();
        waitFor("the deduction", deduct::isFinishing);
        assertEquals(4, inPiano.get("usedHours"));

        ClassOperatingActivity transfer = operate(1, wei, piano);
        waitFor("the student's hours", () -> "11".equals(text(transfer.findViewById(android.R.id.content), R.id.old_course_num_tv)));
        transfer.findViewById(R.id.select_ll).performClick();
        waitFor("the classes to go to", () -> popup(transfer, "popupWindow") != null);
        View picker = popup(transfer, "popupWindow").getContentView();
        RecyclerView classes = picker.findViewById(R.id.rv);
        // The picker offers only the other class, not the one being left.
        assertEquals(1, classes.getAdapter().getItemCount());
        assertEquals("小提琴C班", text(rowAt(classes, 0), R.id.class_name_tv));
        rowAt(classes, 0).performClick();
        picker.findViewById(R.id.finish_tv).performClick();
        ((EditText) transfer.findViewById(R.id.course_et)).setText("9");
        shadowOf(Looper.getMainLooper()).idle();
        transfer.findViewById(R.id.submit_bt).performClick();
        waitFor("the transfer", transfer::isFinishing);
        assertEquals("转班成功", ShadowToast.getTextOfLatestToast());
        // The old membership is closed as history, with classHours equal to usedHours, so nothing
        // is left in it.
        assertEquals("history", inPiano.get("status"));
        assertEquals(0, (int) inPiano.get("classHours") - (int) inPiano.get("usedHours"));
        Map<String, Object> inViolin = server.db.first("classStudents", "classId", violin.get("classId"), "studentId", wei.get("studentId"));
        assertEquals("reading", inViolin.get("status"));
        // The new membership is reading and holds exactly the 9 hours typed.
        assertEquals(9, inViolin.get("classHours"));

        // the piano ledger, newest first: out of the class, the deduction, the gift
        Intent toLedger = new Intent().putExtra("classId", (String) piano.get("classId")).putExtra("studentId", (String) wei.get("studentId"))
                .putExtra("storeId", storeId).putExtra("studentName", "卫十");
        StudentAllCourseRecordActivity ledger = Robolectric.buildActivity(StudentAllCourseRecordActivity.class, toLedger).setup().get();
        RecyclerView lines = ledger.findViewById(R.id.rv);
        // Waits for all three lines and for the last one to be bound before reading them.
        waitFor("the ledger", () -> lines.getAdapter().getItemCount() == 3 && rowAt(lines, 2).findViewById(R.id.num_tv) != null);
        // The transfer line takes the full 11 out of the class, leaving 0, even though only 9
        // reached the new class.
        assertEquals("-11", text(rowAt(lines, 0), R.id.num_tv));
        assertEquals("剩余0课时", text(rowAt(lines, 0), R.id.last_num_tv));
        assertEquals("-2", text(rowAt(lines, 1), R.id.num_tv));
        // After the deduction, 13 minus 2 left 11.
        assertEquals("剩余11课时", text(rowAt(lines, 1), R.id.last_num_tv));
        assertEquals("+5", text(rowAt(lines, 2), R.id.num_tv));
    }

    @Test
    public void noTransferIntoAClassTheStudentIsIn() {
        String storeId = ownStore("13900000611", "蒋老板");
        Map<String, Object> piano = klass(storeId, "钢琴D班");
        Map<String, Object> violin = klass(storeId, "小提琴D班");
        Map<String, Object> shen = student(storeId, "沈十一", "13900000612");
        Map<String, Object> inPiano = member(piano, shen, "reading", 6, 0);
        // The student already reads in the only other class, so it is the one the picker offers.
        member(violin, shen, "reading", 2, 0);

        ClassOperatingActivity transfer = operate(1, shen, piano);
        waitFor("the student's hours", () -> "6".equals(text(transfer.findViewById(android.R.id.content), R.id.old_course_num_tv)));
        transfer.findViewById(R.id.select_ll).performClick();
        waitFor("the classes to go to", () -> popup(transfer, "popupWindow") != null);
        View picker = popup(transfer, "popupWindow").getContentView();
        rowAt(picker.findViewById(R.id.rv), 0).performClick();
        picker.findViewById(R.id.finish_tv).performClick();
        ((EditText) transfer.findViewById(R.id.course_et)).setText("6");
        shadowOf(Looper.getMainLooper()).idle();
        transfer.findViewById(R.id.submit_bt).performClick();
        // The refusal comes as a toast and the screen stays open.
        waitFor("the refusal", () -> "该学员已在转入班级".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("reading", inPiano.get("status"));
        assertEquals(6, inPiano.get("classHours"));
        // No ledger line exists for the student, so the refused transfer wrote nothing.
        assertNull(server.db.first("classHourRecords", "studentId", shen.get("studentId")));
    }

    @Test
    public void anHourCountTooLongForANumberIsTypedWithoutACrash() {
        String storeId = ownStore("13900000621", "韦老板");
        Map<String, Object> piano = klass(storeId, "钢琴G班");
        Map<String, Object> wei = student(storeId, "韦十三", "13900000622");
        member(piano, wei, "reading", 10, 2);

        ClassOperatingActivity renew = operate(2, wei, piano);
        waitFor("the student's hours", () -> "8".equals(text(renew.findViewById(android.R.id.content), R.id.curr_course_num_tv)));
        ((EditText) renew.findViewById(R.id.course_et)).setText("12345678901");
        // The preview keeps the current 8 instead of showing a sum.
        assertEquals("8", text(renew.findViewById(android.R.id.content), R.id.end_course_num_tv));
    }

    /** The operation screen as the class student's popup opens it. */
    private static ClassOperatingActivity operate(int operaType, Map<String, Object> student, Map<String, Object> klass) {
        // storeId is taken from the student's map, and classId names the membership being operated
        // on.
        Intent intent = new Intent().putExtra("operaType", operaType).putExtra("studentId", (String) student.get("studentId"))
                .putExtra("storeId", (String) student.get("storeId")).putExtra("classId", (String) klass.get("classId"));
        return Robolectric.buildActivity(ClassOperatingActivity.class, intent).setup().get();
    }
}
