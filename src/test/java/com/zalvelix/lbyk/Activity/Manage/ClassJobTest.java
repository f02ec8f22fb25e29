package com.zalvelix.lbyk.Activity.Manage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.JobTest;
import com.zalvelix.lbyk.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** What the class and course job tests share: a store seeded with its owner, and the pickers and lists the screens show. */
public abstract class ClassJobTest extends JobTest {
    /** Names of the subjects the tests use, as the subject dictionary (subject-category/allList) has them. */
    private static final Map<String, String> SUBJECTS = new LinkedHashMap<>();

    static {
        String[] pairs = {"101", "钢琴", "103", "舞蹈", "104", "美术", "302", "数学", "303", "英语"};
        for (int i = 0; i < pairs.length; i += 2) SUBJECTS.put(pairs[i], pairs[i + 1]);
    }

    /** A store of the logged-in customer, teaching the given subjects ("102,302"), with him as its first staff member.
        Its business fields are kept as store/add-baseInfo keeps them: a list of {id, name}. */
    protected Map<String, Object> ownStore(Map<String, Object> owner, String storeName, String subjects, boolean paid) {
        String storeId = server.db.nextId();
        Map<String, Object> store = new LinkedHashMap<>();
        store.put("storeId", storeId);
        store.put("storeName", storeName);
        store.put("cuid", owner.get("cuid"));
        store.put("contact", owner.get("nickName"));
        store.put("contactNumber", owner.get("phone"));
        List<Object> categories = new ArrayList<>();
        for (String id : subjects.split(",")) {
            categories.add(row("id", Integer.parseInt(id), "name", SUBJECTS.get(id)));
        }
        store.put("categoryList", categories);
        server.db.insert("stores", store);
        if (paid) {
            server.db.first("stores", "storeId", storeId).put("paid", true);
        }
        Map<String, Object> staff = new LinkedHashMap<>();
        staff.put("staffId", Integer.parseInt(server.db.nextId()));
        staff.put("storeId", storeId);
        staff.put("cuid", owner.get("cuid"));
        staff.put("name", owner.get("nickName"));
        staff.put("phone", owner.get("phone"));
        server.db.insert("staff", staff);
        return store;
    }

    protected static Map<String, Object> row(Object... keyValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            row.put((String) keyValues[i], keyValues[i + 1]);
        }
        return row;
    }

    /** The wheels of the picker now shown over the activity (SingleChooseWheeler, NoLinkerPicker). */
    protected static List<NumberPicker> shownWheels(Activity activity) {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), wheels);
        return wheels;
    }

    /** Turns the shown picker's wheels to these positions and taps its 完成 (finish_tv). */
    protected static void pick(Activity activity, int... positions) {
        List<NumberPicker> wheels = shownWheels(activity);
        if (wheels.size() != positions.length) throw new AssertionError("picker wheels shown: " + wheels.size());
        for (int i = 0; i < positions.length; i++) {
            wheels.get(i).setValue(positions[i]);
        }
        View sheet = (View) wheels.get(0).getParent().getParent();
        sheet.findViewById(R.id.finish_tv).performClick();
    }

    /** The labels on the shown picker's first wheel. */
    protected static List<String> wheelTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        NumberPicker wheel = shownWheels(activity).get(0);
        for (String text : wheel.getDisplayedValues()) texts.add(text);
        return texts;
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

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
