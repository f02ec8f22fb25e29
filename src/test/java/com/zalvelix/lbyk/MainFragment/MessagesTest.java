/*
 * Checks the 消息 tab of MainActivity against rows seeded in the server's tables. Each test logs in,
 * seeds stores, staff applications or messages, starts MainActivity, switches the tab host to
 * index 1, and reads FragmentMessage's list. A re-list is triggered by switching to tab 0 and back
 * to 1, after which waitFor polls until the list matches the server. The second test also reads
 * the H5 endpoints behind the course, store and thread pages, and the third checks that a refresh
 * finding nothing replaces the old row with the empty view.
 */
package com.zalvelix.lbyk.MainFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalvelix.lbyk.Activity.Messages.MessageInfoAvtivity;
import com.zalvelix.lbyk.Activity.Mine.AccountJobTest;
import com.zalvelix.lbyk.MainActivity;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.MyFragmentTabHost;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The messages tab: FragmentMessage lists the message threads; MessageInfoAvtivity mutes one; the H5 pages show their rows. */
public class MessagesTest extends AccountJobTest {

    @Test
    public void theMessageTabListsThreadsAndOneCanBeMuted() {
        Map<String, Object> me = savedLogin("13800300011", "何老师");
        String storeId = ownStore(me, "何氏琴行", true);
        // the auditor passed the store; then two teachers applied to join it (StaffRoutes' application rows)
        server.db.first("stores", "storeId", storeId).putAll(row("auditStatus", "AuditPass", "stateTime", "2024-03-01 10:00"));
        // Two applying staff rows: the team thread is then expected to count 2 and show the later
        // applicant.
        applies(storeId, "张三", "13800300012");
        applies(storeId, "李四", "13800300013");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyFragmentTabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(1);
        RecyclerView list = messages(main).getView().findViewById(R.id.rv);
        // Exactly two threads are expected: the team applications and the assistant's audit
        // message.
        waitFor("the threads", () -> list.getAdapter().getItemCount() == 2);
        View team = rowAt(list, 0);
        assertEquals("团队申请", text(team, R.id.name_tv));
        assertEquals("李四申请加入何氏琴行", text(team, R.id.last_msg_tv));
        assertEquals("2", text(team, R.id.messg_count_tv));
        View assistant = rowAt(list, 1);
        assertEquals("蜡笔小助手", text(assistant, R.id.name_tv));
        assertEquals("您的机构「何氏琴行」已通过审核", text(assistant, R.id.last_msg_tv));

        team.performClick();
        // The row click starts the thread screen synchronously; its intent carries the store,
        // receive=true and the thread's mcid, which locates its msgClasses row below.
        Intent toThread = shadowOf(main).getNextStartedActivity();
        assertEquals(storeId, toThread.getStringExtra("storeId"));
        assertEquals(true, toThread.getBooleanExtra("receive", false));
        MessageInfoAvtivity thread = Robolectric.buildActivity(MessageInfoAvtivity.class, toThread).setup().get();
        assertEquals("团队申请", text(thread, R.id.title_tv));
        thread.findViewById(R.id.more_ll).performClick();
        View popup = latestPopup().getContentView();
        assertEquals("不再接收此类消息提醒", text(popup, R.id.receiver_tv));
        popup.findViewById(R.id.receiver_tv).performClick();
        // The popup closes only after the setting's reply is handled, so its isShowing is polled.
        waitFor("the setting", () -> !latestPopup().isShowing());
        Map<String, Object> muted = server.db.first("msgClasses", "id", toThread.getStringExtra("mcid"));
        assertEquals(false, muted.get("receive"));

        // listed again after a third application: one new message, none again for the earlier events
        applies(storeId, "王五", "13800300014");
        // Switching away and back is what makes the tab list its threads again.
        tabs.setCurrentTab(0);
        tabs.setCurrentTab(1);
        // The team count rises from 2 to 3 for the third application.
        waitFor("the list again", () -> "3".equals(text(rowAt(list, 0), R.id.messg_count_tv)));
        // Two applications and the audit gave 3 messages at the first listing, and the third
        // application adds 1, giving 4. If re-listing created messages again for the earlier
        // events, the count would be higher.
        assertEquals(4, server.db.where("messages", "cuid", me.get("cuid")).size());
    }

    @Test
    public void theCourseStoreAndThreadPagesShowTheirRowsAndTheThreadIsReadThen() throws Exception {
        Map<String, Object> me = savedLogin("13800300021", "孔老师");
        String storeId = ownStore(me, "孔氏画室", true);
        String courseId = server.db.nextId();
        // These values feed the lines below: 99.0 reads 售价 99元, 12 section reads 12节 and 45 minute
        // reads 45分钟.
        server.db.insert("courses", row("courseId", courseId, "storeId", storeId, "courseTitle", "素描入门", "sellingPrice", 99.0,
                "classHourNum", 12, "classHourUnit", "section", "classTimeNum", 45, "classTimeUnit", "minute"));
        // what the course and store pages' scripts list for the params their screens hand them; the first line is what they share
        assertEquals(List.of("素描入门", "售价 99元", "课时数量 12节，课节时长 45分钟", "机构 孔氏画室"),
                lines("course", "courseId=" + courseId + "&storeId=" + storeId));
        assertEquals(List.of("孔氏画室", "课程 素描入门"), lines("store", "storeId=" + storeId));
        // The course page's source must define getShareParams, which passes a 'course' typed
        // object to android.share.
        assertTrue(GoodCoursesTest.get("/h5/courseInfo").contains("function getShareParams(s) { android.share(JSON.stringify({type: 'course'"));

        // the audit's message in the 消息 tab: the thread's page lists it and reads it, so the tab's count goes
        server.db.first("stores", "storeId", storeId).putAll(row("auditStatus", "AuditPass", "stateTime", "2024-03-02 10:00"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyFragmentTabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(1);
        RecyclerView list = messages(main).getView().findViewById(R.id.rv);
        // A row holding messg_count_tv is a thread row; the empty list's view has none.
        waitFor("the thread", () -> rowAt(list, 0).findViewById(R.id.messg_count_tv) != null);    // (not the empty list's view)
        assertEquals("1", text(rowAt(list, 0), R.id.messg_count_tv));
        rowAt(list, 0).performClick();
        String mcid = shadowOf(main).getNextStartedActivity().getStringExtra("mcid");
        // The thread page's endpoint takes cuid, token and mcid; the line at index 1 must end with
        // the audit text.
        List<String> thread = lines("messages", "cuid=" + me.get("cuid") + "&token=" + me.get("userToken") + "&mcid=" + mcid);
        assertTrue(thread.get(1), thread.get(1).endsWith(" 您的机构「孔氏画室」已通过审核"));
        tabs.setCurrentTab(0);
        tabs.setCurrentTab(1);
        // After this read and a re-list, the thread's count view is no longer shown.
        waitFor("the thread read", () -> rowAt(list, 0).findViewById(R.id.messg_count_tv).getVisibility() != View.VISIBLE);
    }

    @Test
    public void aRefreshThatFindsNoThreadsLeavesNoneShown() {
        Map<String, Object> me = savedLogin("13800300031", "曹老师");
        // One unread assistant message is the customer's only thread.
        Map<String, Object> note = server.db.insert("messages", row("msgId", server.db.nextId(), "cuid", me.get("cuid"),
                "name", "蜡笔小助手", "type", "assistant", "storeId", "", "classId", "", "studentId", "",
                "title", "欢迎使用", "dateTime", "2024-03-03 10:00", "read", false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyFragmentTabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(1);
        RecyclerView list = messages(main).getView().findViewById(R.id.rv);
        waitFor("the thread", () -> rowAt(list, 0).findViewById(R.id.name_tv) != null);

        // the server no longer lists it: the tab shows the empty list, not the old row
        server.db.delete("messages", note);
        tabs.setCurrentTab(0);
        tabs.setCurrentTab(1);
        // The empty view has no name_tv, which tells it apart from the old thread row.
        waitFor("the empty list", () -> rowAt(list, 0).findViewById(R.id.name_tv) == null);
    }

    /** The lines that a page's script lists: what /webapi/h5/{route} answers for these params. */
    @SuppressWarnings("unchecked")
    private static List<String> lines(String route, String query) throws Exception {
        // Parses twice: first the whole reply as an object, then its "data" member as a list of
        // strings.
        return new Gson().fromJson(new Gson().fromJson(GoodCoursesTest.get("/webapi/h5/" + route + "?" + query), JsonObject.class).get("data"), List.class);
    }

    private void applies(String storeId, String name, String phone) {
        // An applying teacher row with applyStatus 0 and no cuid, keyed to the store; each call
        // adds one application.
        server.db.insert("staff", row("staffId", Integer.parseInt(server.db.nextId()), "storeId", storeId, "name", name,
                "phone", phone, "post", "teacher", "status", "applying", "applyStatus", 0));
    }

    /**
     * Searches the fragments MainActivity's manager holds now and fails the test if the messages
     * fragment is missing.
     */
    private static FragmentMessage messages(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentMessage) return (FragmentMessage) f;
        }
        throw new AssertionError("no FragmentMessage");
    }
}
