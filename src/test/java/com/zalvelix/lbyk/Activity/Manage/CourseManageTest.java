/*
 * Walks the course management screens by clicks alone: the draft tab in the pager, the release
 * form's title counter and count wheel, the deposit page's student counter, the pay-way popup and
 * the result page. Apart from logging in, no server data is seeded or read, so the assertions are
 * on views and on the intents that each screen starts.
 */
package com.zalvelix.lbyk.Activity.Manage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.zalvelix.lbyk.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Course management (课程管理, from the management tab or the store page) and its release form: CourseManageActivity,
 * ReleaseCourseActivity, CashPledgeActivity and the release result pages. These screens send no request.
 */
public class CourseManageTest extends ClassJobTest {

    @Test
    public void managerWalksFromTheCourseTabsThroughTheReleaseForm() {
        loggedIn("13800100041", "韩校长");
        CourseManageActivity manage = Robolectric.buildActivity(CourseManageActivity.class).setup().get();
        ViewPager pages = manage.findViewById(R.id.viewpager);
        manage.findViewById(R.id.draft_rv).performClick();
        // The draft tab is page 2 of the pager, and only its underline view shows.
        assertEquals(2, pages.getCurrentItem());
        assertEquals(View.VISIBLE, manage.findViewById(R.id.draft_view).getVisibility());
        assertEquals(View.GONE, manage.findViewById(R.id.enrollment_view).getVisibility());
        waitFor("the click to settle", () -> true);

        manage.findViewById(R.id.release_course_tv).performClick();
        Intent toForm = shadowOf(manage).getNextStartedActivity();
        assertEquals(ReleaseCourseActivity.class.getName(), toForm.getComponent().getClassName());
        ReleaseCourseActivity form = Robolectric.buildActivity(ReleaseCourseActivity.class, toForm).setup().get();
        ((android.widget.EditText) form.findViewById(R.id.course_title_et)).setText("暑期街舞营");
        // The counter shows the title's length against a 30-character limit: 5 characters of 30.
        assertEquals("5/30", text(form, R.id.course_title_last_tv));
        form.findViewById(R.id.course_account_ll).performClick();
        // Index 19 on the first wheel reads 20次, one more than the index.
        pick(form, 19, 1);
        assertEquals("20次", text(form, R.id.course_account_tv));
        waitFor("the click to settle", () -> true);

        form.findViewById(R.id.release_now_bt).performClick();
        Intent toPledge = shadowOf(form).getNextStartedActivity();
        assertEquals(CashPledgeActivity.class.getName(), toPledge.getComponent().getClassName());
        CashPledgeActivity pledge = Robolectric.buildActivity(CashPledgeActivity.class, toPledge).setup().get();
        // The starting count is read rather than assumed, so the check only needs plus to add one.
        String students = text(pledge, R.id.student_account_et);
        pledge.findViewById(R.id.plus_iv).performClick();
        assertEquals(String.valueOf(Integer.parseInt(students) + 1), text(pledge, R.id.student_account_et));
        waitFor("the click to settle", () -> true);
        pledge.findViewById(R.id.suss).performClick();
        pledge.findViewById(R.id.submit_bt).performClick();
        // The pay-way popup is not tied to an activity, so it is taken from the application
        // shadow.
        PopupWindow payWay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        payWay.getContentView().findViewById(R.id.wechat_pay_ll).performClick();
        payWay.getContentView().findViewById(R.id.submit_bt).performClick();
        Intent toResult = shadowOf(pledge).getNextStartedActivity();
        assertEquals(CourseReleaseSuccActivity.class.getName(), toResult.getComponent().getClassName());
        CourseReleaseSuccActivity result = Robolectric.buildActivity(CourseReleaseSuccActivity.class, toResult).setup().get();
        waitFor("the result page", () -> true);
        result.findViewById(R.id.back_iv).performClick();
        // The back arrow finishes the result page.
        assertEquals(true, result.isFinishing());
    }
}
