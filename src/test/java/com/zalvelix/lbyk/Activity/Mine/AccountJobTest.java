package com.zalvelix.lbyk.Activity.Mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.PopupWindow;

import com.zalvelix.lbyk.JobTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** What the account, store and message job tests share. */
public abstract class AccountJobTest extends JobTest {

    /** A logged-in customer whose session is also saved where the login screens leave it (for MainActivity). */
    protected Map<String, Object> savedLogin(String phone, String nickName) {
        Map<String, Object> customer = loggedIn(phone, nickName);
        rememberLogin();
        return customer;
    }

    /** A store of this customer, as store/add-baseInfo leaves it, with him as its owner on the staff. */
    protected String ownStore(Map<String, Object> owner, String storeName, boolean mainStore) {
        List<Object> categories = new ArrayList<>();
        categories.add(row("id", 104, "name", "美术"));
        List<String> roles = new ArrayList<>();
        roles.add("masterManager");
        return (String) storeWithOwner(owner, storeName,
                row("detailedAddr", "幸福路1号", "categoryList", categories, "auditStatus", "InAudit"),
                row("roles", roles, "mainStore", mainStore)).get("storeId");
    }

    /** The popup window the screen opened last. */
    protected static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Answers the photo picker the screen just opened with a picture from the gallery. */
    protected static void pickPhoto(Activity screen, String name) throws IOException {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        if (request == null) throw new AssertionError("no photo picker opened");
        shadowOf(screen).getNextStartedActivity();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }
}
