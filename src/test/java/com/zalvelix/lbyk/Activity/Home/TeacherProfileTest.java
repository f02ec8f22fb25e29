/*
 * Drives the teacher-profile screen end to end under Robolectric. A store and a teacher staff row
 * are seeded and the teacher logs in. He sets his teaching age through the year picker, an
 * introduction and two labels, then submits. The test checks the toast and the fields written to
 * the seeded row, and that a fresh screen loads the same profile back.
 */
package com.zalvelix.lbyk.Activity.Home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.Activity.Manage.StaffJobTest;
import com.zalvelix.lbyk.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A teacher completes his profile (CompleteTeacherDataActivity, from FragmentMine "teacher_info_ll" with the store). */
public class TeacherProfileTest extends StaffJobTest {

    @Test
    public void aTeacherSetsHisTeachingAgeIntroductionAndLabels() {
        ownStore("13610000601", "曹雪");
        Map<String, Object> lei = staff("李雷", "13610000602", "teacher");
        loggedIn("13610000602", "小李");
        Intent fromMine = new Intent().putExtra("storeId", storeId);

        CompleteTeacherDataActivity profile = Robolectric.buildActivity(CompleteTeacherDataActivity.class, fromMine).setup().get();
        RecyclerView labels = profile.findViewById(R.id.tab_title_rv);
        // The labels load asynchronously; six rows show they have arrived. The teaching age starts
        // empty.
        waitFor("the labels", () -> rowCount(labels) == 6);
        assertEquals("", text(profile, R.id.teach_age_tv));

        Calendar threeYearsAgo = Calendar.getInstance();
        threeYearsAgo.add(Calendar.YEAR, -3);
        profile.findViewById(R.id.teach_age_ll).performClick();
        pick(profile, threeYearsAgo.get(Calendar.YEAR));
        // Picking the year three back shows the whole-year difference. The saved teachTime checked
        // below is the full date three years ago, with today's month and day.
        assertEquals("3年", text(profile, R.id.teach_age_tv));
        ((EditText) profile.findViewById(R.id.introduction_et)).setText("擅长少儿钢琴启蒙");
        rowAt(labels, 0).performClick();
        // Taps the first and third labels, which the staff row stores as "1,3".
        rowAt(labels, 2).performClick();
        profile.findViewById(R.id.submit_tv).performClick();
        // The screen finishes once the save reply arrives.
        waitFor("the reply", profile::isFinishing);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The map from staff is read after the save, so it shows the fields the screen wrote.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(threeYearsAgo.getTime()), lei.get("teachTime"));
        assertEquals("擅长少儿钢琴启蒙", lei.get("teachingSlogan"));
        assertEquals("1,3", lei.get("teachingLabel"));

        // opened again, the profile shows what he saved
        CompleteTeacherDataActivity again = Robolectric.buildActivity(CompleteTeacherDataActivity.class, fromMine).setup().get();
        // A fresh screen with the same extras loads the saved profile back from the server.
        waitFor("the saved profile", () -> "3年".equals(text(again, R.id.teach_age_tv)));
        assertEquals("擅长少儿钢琴启蒙", ((EditText) again.findViewById(R.id.introduction_et)).getText().toString());
    }
}
