package com.zalvelix.lbyk.Activity.Manage;

import android.app.Activity;
import android.widget.NumberPicker;

import com.zalvelix.lbyk.JobTest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** What the class and course job tests share: a store seeded with its owner, and the labels of the pickers the screens show. */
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
        List<Object> categories = new ArrayList<>();
        for (String id : subjects.split(",")) {
            categories.add(row("id", Integer.parseInt(id), "name", SUBJECTS.get(id)));
        }
        Object storeId = storeWithOwner(owner, storeName, row("categoryList", categories), row()).get("storeId");
        Map<String, Object> store = server.db.first("stores", "storeId", storeId);
        if (paid) {
            store.put("paid", true);
        }
        return store;
    }

    /** The labels on the shown picker's first wheel. */
    protected static List<String> wheelTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        NumberPicker wheel = shownWheels(activity).get(0);
        for (String text : wheel.getDisplayedValues()) texts.add(text);
        return texts;
    }
}
