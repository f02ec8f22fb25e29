package com.zalvelix.lbyk.Activity.Manage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.JobTest;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.WebViewUtils.AndroidInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the staff job tests: a store whose owner is logged in (seeded as the account area leaves
 * it), further staff rows, and the ways the screens are reached and worked.
 */
public abstract class StaffJobTest extends JobTest {
    protected String storeId;
    protected Map<String, Object> owner;
    /** The staff list of openStaffList, to restart it as coming back from another screen does. */
    protected ActivityController<HumanManageActivity> listController;

    /** A store of a customer who logged in with this phone; he is its first staff member. */
    protected Map<String, Object> ownStore(String phone, String name) {
        Map<String, Object> customer = loggedIn(phone, name);
        storeId = server.db.nextId();
        server.db.insert("stores", row("storeId", storeId, "storeName", name + "的琴行", "cuid", customer.get("cuid"),
                "contact", name, "contactNumber", phone));
        owner = server.db.insert("staff", row("staffId", Integer.valueOf(server.db.nextId()), "storeId", storeId,
                "cuid", customer.get("cuid"), "name", name, "phone", phone,
                "roles", new ArrayList<>(Collections.singletonList("masterManager"))));
        return owner;
    }

    /** A staff member of the store (post: teacher, partTimeTeacher or educationalAdmin). */
    protected Map<String, Object> staff(String name, String phone, String post) {
        return server.db.insert("staff", row("staffId", Integer.valueOf(server.db.nextId()), "storeId", storeId,
                "name", name, "phone", phone, "post", post, "roles", new ArrayList<>(Collections.singletonList(post))));
    }

    /** The staff list, as the store management page opens it through the web bridge (scheme humanManage). */
    protected HumanManageActivity openStaffList() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        new AndroidInterface(null, page, page, 0).openPage("{\"scheme\":\"humanManage\",\"storeId\":\"" + storeId + "\"}");
        Intent intent = shadowOf(page).getNextStartedActivity();
        listController = Robolectric.buildActivity(HumanManageActivity.class, intent).setup();
        HumanManageActivity list = listController.get();
        waitFor("the staff list", () -> text(list, R.id.people_num_remind_tv).startsWith("共"));
        return list;
    }

    protected static Map<String, Object> row(Object... keyValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            row.put((String) keyValues[i], keyValues[i + 1]);
        }
        return row;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The number of rows of a list (its empty view not counted). */
    protected static int rowCount(RecyclerView list) {
        layOut(list);
        int count = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == 0) count++;
        }
        return count;
    }

    /** The view of a row of a list, laid out as the screen shows it. */
    protected static View row(RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layOut(RecyclerView list) {
        int width = list.getWidth() > 0 ? list.getWidth() : 480;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, width, list.getMeasuredHeight());
    }

    /** Turns the wheel of the picker sheet shown on the screen to the item and confirms. */
    protected static void pick(Activity activity, int item) {
        pickWheels(activity, item);
    }

    /** Turns the wheels of the picker sheet shown on the screen, left to right, to the values, and confirms. */
    protected static void pickWheels(Activity activity, int... values) {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), NumberPicker.class, wheels);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        ((View) wheels.get(0).getParent().getParent()).findViewById(R.id.finish_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();    // lets the screen's next button click through
    }

    /** Presses the confirming button of the dialog on top. */
    protected static void confirm(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!title.equals(((TextView) dialog.findViewById(R.id.title_tv)).getText().toString())) {
            throw new AssertionError("dialog shown: " + ((TextView) dialog.findViewById(R.id.title_tv)).getText());
        }
        dialog.findViewById(R.id.submit_tv).performClick();
    }

    /** A rank the profile screen worked out from the role reply (mRole: the viewer's, sRole: the viewed one's); 0 before. */
    protected static int rank(HumanInfoReActivity profile, String field) {
        try {
            java.lang.reflect.Field rank = HumanInfoReActivity.class.getDeclaredField(field);
            rank.setAccessible(true);
            return rank.getInt(profile);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
