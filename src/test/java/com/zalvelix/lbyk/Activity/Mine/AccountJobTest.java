package com.zalvelix.lbyk.Activity.Mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.JobTest;
import com.zalvelix.lbyk.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** What the account, store and message job tests share. */
public abstract class AccountJobTest extends JobTest {

    /** A logged-in customer whose session is also saved where the login screens leave it (for MainActivity). */
    protected Map<String, Object> savedLogin(String phone, String nickName) {
        Map<String, Object> customer = loggedIn(phone, nickName);
        RuntimeEnvironment.getApplication().getSharedPreferences("common", 0).edit()
                .putString("token", (String) customer.get("userToken")).putString("nickName", nickName)
                .putString("cuid", (String) customer.get("cuid")).putString("id", (String) customer.get("id"))
                .putString("phone", phone).commit();
        return customer;
    }

    /** A store of this customer, as store/add-baseInfo leaves it, with him as its owner on the staff. */
    protected String ownStore(Map<String, Object> owner, String storeName, boolean mainStore) {
        String storeId = server.db.nextId();
        List<Object> categories = new ArrayList<>();
        categories.add(row("id", 104, "name", "美术"));
        server.db.insert("stores", row("storeId", storeId, "storeName", storeName, "cuid", owner.get("cuid"),
                "contact", owner.get("nickName"), "contactNumber", owner.get("phone"), "detailedAddr", "幸福路1号",
                "categoryList", categories, "auditStatus", "InAudit"));
        List<String> roles = new ArrayList<>();
        roles.add("masterManager");
        server.db.insert("staff", row("staffId", Integer.parseInt(server.db.nextId()), "storeId", storeId,
                "cuid", owner.get("cuid"), "name", owner.get("nickName"), "phone", owner.get("phone"),
                "roles", roles, "mainStore", mainStore));
        return storeId;
    }

    protected static Map<String, Object> row(Object... keyValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            row.put((String) keyValues[i], keyValues[i + 1]);
        }
        return row;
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

    /** Turns the shown picker's wheels to these values and taps its 完成 (finish_tv). */
    protected static void pick(Activity activity, int... values) {
        List<NumberPicker> wheels = new ArrayList<>();
        waitFor("the picker", () -> {
            wheels.clear();
            collect(activity.getWindow().getDecorView(), wheels);
            return !wheels.isEmpty();
        });
        if (wheels.size() != values.length) throw new AssertionError("picker wheels shown: " + wheels.size());
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        ((View) wheels.get(0).getParent().getParent()).findViewById(R.id.finish_tv).performClick();
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /** The row view of a list at this position, laid out as the screen shows it. */
    protected static View rowAt(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 2000));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
