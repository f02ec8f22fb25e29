/*
 * Checks the staff list as the owner reaches it from the main screen's management tab. The test
 * seeds the owner, three staff of different posts and an applicant, then opens the list through
 * the tab's button. It checks the summary line, the badge, each row's role, post and status marks,
 * and the teachers-only tab.
 */
package com.zalvelix.lbyk.Activity.Manage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.MainActivity;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.MyFragmentTabHost;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job A: the store's staff list (HumanManageActivity, from the management tab) with its counts, badges and post tabs. */
public class StaffListTest extends StaffJobTest {

    @Test
    public void theOwnerSeesHisStaffTheirCountsAndTheTeachersTab() {
        ownStore("13610000001", "周琴");
        staff("李雷", "13610000002", "teacher");
        staff("韩梅梅", "13610000003", "educationalAdmin");
        staff("王芳", "13610000004", "partTimeTeacher").put("teachTime", "2015-09-01");
        server.db.first("staff", "phone", "13610000004").put("teachingSlogan", "十年钢琴教学");
        server.db.insert("customers", row("cuid", "c-wangfang", "id", "c-wangfang", "phone", "13610000004", "nickName", "芳芳"));
        // An applicant in status applying; this row is left out of the four listed staff.
        server.db.insert("staff", row("staffId", Integer.valueOf(server.db.nextId()), "storeId", storeId, "name", "申请人",
                "phone", "13610000005", "status", "applying", "applyStatus", 0));

        // the management tab's "人员管理" names no store: the list is of the owner's main store
        rememberLogin();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((MyFragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(4);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.human_manage_bt).performClick();
        HumanManageActivity list = Robolectric.buildActivity(HumanManageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor("the staff list", () -> text(list, R.id.people_num_remind_tv).startsWith("共"));

        // Four people: the owner, two teachers (full- and part-time) and one educational
        // administrator.
        assertEquals("共4人，教师2人，教务1人", text(list, R.id.people_num_remind_tv));
        assertEquals("1", text(list, R.id.store_count_tv));
        assertEquals(View.VISIBLE, list.findViewById(R.id.store_count_tv).getVisibility());
        RecyclerView rv = list.findViewById(R.id.rv);
        // rowCount skips the empty-view item, so only staff rows are counted.
        assertEquals(4, rowCount(rv));
        View owner = rowAt(rv, 0);
        assertEquals("周琴", text(owner, R.id.name_tv));
        assertEquals("负责人", text(owner, R.id.role_tv));
        assertEquals(View.GONE, owner.findViewById(R.id.status_tv).getVisibility());
        View lei = rowAt(rv, 1);
        assertEquals("李雷", text(lei, R.id.name_tv));
        assertEquals("全职教师", text(lei, R.id.post_tv));
        assertEquals(View.GONE, lei.findViewById(R.id.role_tv).getVisibility());
        // not registered yet, and no teacher profile
        assertEquals(View.VISIBLE, lei.findViewById(R.id.status_tv).getVisibility());
        assertEquals(View.VISIBLE, lei.findViewById(R.id.data_un_full_tv).getVisibility());
        View fang = rowAt(rv, 3);
        assertEquals("兼职教师", text(fang, R.id.post_tv));
        assertEquals(View.GONE, fang.findViewById(R.id.status_tv).getVisibility());
        assertEquals(View.GONE, fang.findViewById(R.id.data_un_full_tv).getVisibility());

        list.findViewById(R.id.show_teacher_tv).performClick();
        // The teachers tab keeps the full-time and the part-time teacher, in the same order as the
        // full list.
        waitFor("the teachers", () -> rowCount(rv) == 2);
        assertEquals("李雷", text(rowAt(rv, 0), R.id.name_tv));
        assertEquals("王芳", text(rowAt(rv, 1), R.id.name_tv));
    }
}
