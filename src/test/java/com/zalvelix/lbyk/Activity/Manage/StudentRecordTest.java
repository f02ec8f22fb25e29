/*
 * Covers adding, editing and deleting a student in one flow, with the server's store and student
 * tables as the record of truth. The first tap on add meets an unpaid store and must show a
 * renewal dialog instead of the form. The test then marks the store paid in the server table and
 * taps again to reach AddEditStudActivity. The edit and delete passes reuse one intent that
 * carries the stored studentId and pageFrom 1, so the form opens filled in.
 */
package com.zalvelix.lbyk.Activity.Manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.StudentJobTest;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** JOB E: adding a student from the roster, editing and deleting him (AddEditStudActivity). */
public class StudentRecordTest extends StudentJobTest {

    @Test
    public void managerAddsEditsAndDeletesAStudent() {
        String storeId = ownStore("13900000201", "陈老板");
        // the roster as the store page opens it, with the store's id
        StudentManageActivity roster = Robolectric.buildActivity(StudentManageActivity.class,
                new Intent().putExtra("storeId", storeId)).setup().get();

        // the paid service has lapsed: no form, the renewal notice
        roster.findViewById(R.id.add_stud_tv).performClick();
        // The dialog must be both created and showing; a created but hidden dialog would not
        // count.
        waitFor("the renewal notice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Null here means the blocked tap started no activity, so the form did not open.
        assertNull(shadowOf(roster).getNextStartedActivity());
        // Dismissing the notice keeps it from lingering over the second tap.
        ShadowDialog.getLatestDialog().dismiss();

        // The flag is written straight into the server's stores row; the roster reads it again on
        // the next tap.
        server.db.first("stores", "storeId", storeId).put("paid", true);
        roster.findViewById(R.id.add_stud_tv).performClick();
        // peekNextStartedActivity leaves the intent in place for the getNextStartedActivity call
        // that follows.
        waitFor("the form", () -> shadowOf(roster).peekNextStartedActivity() != null);
        Intent toForm = shadowOf(roster).getNextStartedActivity();
        assertEquals(AddEditStudActivity.class.getName(), toForm.getComponent().getClassName());

        AddEditStudActivity add = Robolectric.buildActivity(AddEditStudActivity.class, toForm).setup().get();
        ((EditText) add.findViewById(R.id.stu_name_et)).setText("李小明");
        ((EditText) add.findViewById(R.id.phone_num_et)).setText("13900000202");
        add.findViewById(R.id.sex_ll).performClick();
        // Option 0 of the sex chooser is asserted below as 男 on screen and male in storage.
        pick(add, 0);
        add.findViewById(R.id.select_relationship_ll).performClick();
        // Option 2 of the relationship chooser is expected to store dad and show 爸爸 when edited.
        pick(add, 2);
        assertEquals("男", text(add.findViewById(android.R.id.content), R.id.sex_tv));
        add.findViewById(R.id.submit_bt).performClick();
        // The form finishes itself once the save succeeds, so finishing marks the end of the
        // request.
        waitFor("the added student", add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The new row is found by store and name, because the test does not know the
        // server-assigned id until now.
        Map<String, Object> stored = server.db.first("students", "storeId", storeId, "studentName", "李小明");
        assertEquals("13900000202", stored.get("phone"));
        assertEquals("male", stored.get("sex"));
        assertEquals("dad", stored.get("relation"));

        // editing from the student's profile: the form comes filled in
        String studentId = (String) stored.get("studentId");
        // With a studentId and pageFrom 1 the form loads the stored student; the same intent
        // serves the delete pass.
        Intent toEdit = new Intent().putExtra("storeId", storeId).putExtra("studentId", studentId).putExtra("pageFrom", 1);
        AddEditStudActivity edit = Robolectric.buildActivity(AddEditStudActivity.class, toEdit).setup().get();
        EditText name = edit.findViewById(R.id.stu_name_et);
        // The stored data arrives asynchronously, so the test waits for the name field before
        // reading the other fields.
        waitFor("the stored student", () -> "李小明".equals(name.getText().toString()));
        assertEquals("13900000202", ((EditText) edit.findViewById(R.id.phone_num_et)).getText().toString());
        assertEquals("男", text(edit.findViewById(android.R.id.content), R.id.sex_tv));
        assertEquals("爸爸", text(edit.findViewById(android.R.id.content), R.id.relationship_tv));
        name.setText("李晓明");
        ((EditText) edit.findViewById(R.id.phone_num_et)).setText("13900000203");
        edit.findViewById(R.id.submit_bt).performClick();
        waitFor("the edit", edit::isFinishing);
        // stored is the row map fetched before the edit and is not looked up again, so these
        // checks require the server to update that same map in place.
        assertEquals("李晓明", stored.get("studentName"));
        assertEquals("13900000203", stored.get("phone"));
        // The relationship was not touched in this edit and must keep its stored value.
        assertEquals("dad", stored.get("relation"));

        // A fresh form is built from the edit intent, and it must show the saved name before
        // delete is tapped.
        AddEditStudActivity delete = Robolectric.buildActivity(AddEditStudActivity.class, toEdit).setup().get();
        waitFor("the stored student", () -> "李晓明".equals(((EditText) delete.findViewById(R.id.stu_name_et)).getText().toString()));
        delete.findViewById(R.id.delete_tv).performClick();
        waitFor("the deletion", delete::isFinishing);
        // After deleting, the form also starts the roster again and passes the store's id along.
        Intent back = shadowOf(delete).getNextStartedActivity();
        assertEquals(StudentManageActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(storeId, back.getStringExtra("storeId"));
        // The row is looked up again by id, and null confirms it is gone from the server table.
        assertNull(server.db.first("students", "studentId", studentId));
    }
}
