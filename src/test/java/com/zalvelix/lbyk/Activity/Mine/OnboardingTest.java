/*
 * Walks a logged-in customer through institution onboarding, building each screen from the intent
 * the previous one started. It then reads the stored store, staff, picture and message rows from
 * the server's database. Pickers started for a result are answered by answer, and each photo slot
 * goes through photo, so the form is filled without opening the picker screens. A second test
 * edits a store whose audit failed, using its record's resubmit button, and sends it back to
 * audit. A third pages the application list past twenty rows and returns to the screen to check
 * that no application repeats.
 */
package com.zalvelix.lbyk.Activity.Mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalvelix.lbyk.Activity.Mine.MinePage.MyStoreActivity;
import com.zalvelix.lbyk.Beans.PoiAddressBean;
import com.zalvelix.lbyk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Institution onboarding: AgencyPresenceActivity, EnterAgencyActivity, StoreInfoFirActivity, EmterSuccessActivity;
    the application shows in ApplyRecordActivity and the store in MyStoreActivity. */
public class OnboardingTest extends AccountJobTest {

    @Test
    public void aCustomerAppliesWithANewStoreAndBecomesItsOwner() throws Exception {
        Map<String, Object> me = loggedIn("13800300021", "周校长");
        AgencyPresenceActivity agency = Robolectric.buildActivity(AgencyPresenceActivity.class).setup().get();
        agency.findViewById(R.id.agency_ll).performClick();
        EnterAgencyActivity enter = Robolectric.buildActivity(EnterAgencyActivity.class,
                shadowOf(agency).getNextStartedActivity()).setup().get();
        enter.findViewById(R.id.submit_bt).performClick();
        StoreInfoFirActivity form = Robolectric.buildActivity(StoreInfoFirActivity.class,
                shadowOf(enter).getNextStartedActivity()).setup().get();

        // the business fields and the address come back from their pickers
        tap(form.findViewById(R.id.business_field_ll));
        // Must follow the tap that started the picker, since answer takes that request from the
        // started-activity queue.
        answer(form, new Intent().putExtra("subjectName", "美术,书法").putExtra("subjectNo", "104,105"));
        tap(form.findViewById(R.id.address_ll));
        PoiAddressBean address = new PoiAddressBean();
        address.setDetailAddress("阳光大厦");
        address.setText("幸福路8号阳光大厦");
        address.setCity("深圳市");
        address.setLongitude("113.9");
        address.setLatitude("22.5");
        address.setAdCode("");
        address.setCityCode("");
        answer(form, new Intent().putExtra("addressBean", address));
        photo(form, R.id.store_face_rl, "face.png");
        photo(form, R.id.store_milieu_one_rl, "env1.png");
        photo(form, R.id.store_milieu_two_rl, "env2.png");
        ((EditText) form.findViewById(R.id.detail_address_et)).setText("3楼301");
        ((EditText) form.findViewById(R.id.store_name_et)).setText("周氏书画院");
        ((EditText) form.findViewById(R.id.contact_name_tv)).setText("周校长");
        ((EditText) form.findViewById(R.id.phone_num_et)).setText("13800300021");
        form.findViewById(R.id.submit_bt).performClick();
        waitFor("the success page", () -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(EmterSuccessActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        Map<String, Object> store = server.db.first("stores", "storeName", "周氏书画院");
        assertEquals(me.get("cuid"), store.get("cuid"));
        // The building name comes from the address bean's detail address, not from the typed floor
        // and room.
        assertEquals("阳光大厦", store.get("buildingName"));
        // One picture row per photo slot: the face photo and the two environment photos give
        // three.
        assertEquals(3, server.db.where("pictures", "storeId", store.get("storeId")).size());
        Map<String, Object> owner = server.db.first("staff", "storeId", store.get("storeId"));
        assertEquals(me.get("cuid"), owner.get("cuid"));
        // The applicant becomes the store's staff with the single masterManager role.
        assertEquals(Arrays.asList("masterManager"), owner.get("roles"));
        // Submitting also leaves a message row for the applicant, under the name checked here.
        assertEquals("蜡笔小助手", server.db.first("messages", "cuid", me.get("cuid")).get("name"));

        // the application is in audit, and the store is among mine
        tap(agency.findViewById(R.id.apply_record_tv));
        ApplyRecordActivity records = Robolectric.buildActivity(ApplyRecordActivity.class,
                shadowOf(agency).getNextStartedActivity()).setup().get();
        RecyclerView recordList = records.findViewById(R.id.rv);
        // The second condition waits until the first row is bound to a record layout, not merely
        // counted.
        waitFor("the application record", () -> recordList.getAdapter().getItemCount() == 1
                && rowAt(recordList, 0).findViewById(R.id.store_name_tv) != null);
        View record = rowAt(recordList, 0);
        assertEquals("周氏书画院", text(record, R.id.store_name_tv));
        assertEquals("审核中", text(record, R.id.review_type_tv));
        MyStoreActivity stores = Robolectric.buildActivity(MyStoreActivity.class).setup().get();
        RecyclerView storeList = stores.findViewById(R.id.rv);
        // A bound store row has no empty_tv, which tells it apart from an empty placeholder row.
        waitFor("my stores", () -> storeList.getAdapter().getItemCount() == 1 && rowAt(storeList, 0).findViewById(R.id.empty_tv) == null);
        assertEquals("周氏书画院", text(rowAt(storeList, 0), R.id.store_name_tv));
    }

    @Test
    public void aFailedApplicationIsFilledInAgainAndGoesBackToAudit() {
        Map<String, Object> me = loggedIn("13800300022", "冯校长");
        String storeId = ownStore(me, "冯氏舞蹈", true);
        Map<String, Object> store = server.db.first("stores", "storeId", storeId);
        // Gives the seeded store a full set of form values and a failed audit with its reason, as
        // a rejected application would have.
        store.putAll(row("buildingName", "星光广场", "addrInfo", "星光路1号星光广场", "cityName", "深圳市", "longitude", 113.9,
                "latitude", 22.5, "adcode", "", "citycode", "", "facePic", "http://127.0.0.1/files/1/face.png",
                "env1Pic", "http://127.0.0.1/files/2/env1.png", "env2Pic", "http://127.0.0.1/files/3/env2.png",
                "auditStatus", "AuditFailure", "auditFailed", "门脸图不清晰", "stateTime", "2024-03-01 10:00"));
        ApplyRecordActivity records = Robolectric.buildActivity(ApplyRecordActivity.class).setup().get();
        RecyclerView recordList = records.findViewById(R.id.rv);
        waitFor("the application record", () -> recordList.getAdapter().getItemCount() == 1
                && rowAt(recordList, 0).findViewById(R.id.review_type_tv) != null);
        View record = rowAt(recordList, 0);
        assertEquals("审核失败", text(record, R.id.review_type_tv));
        assertEquals("门脸图不清晰", text(record, R.id.reason_tv));
        record.findViewById(R.id.re_submit_tv).performClick();

        Intent toForm = shadowOf(records).getNextStartedActivity();
        assertEquals(storeId, toForm.getStringExtra("storeId"));
        StoreInfoFirActivity form = Robolectric.buildActivity(StoreInfoFirActivity.class, toForm).setup().get();
        // The form loads the store's details after it opens, so the test waits for the name to
        // arrive before editing.
        waitFor("the store's details", () -> "冯氏舞蹈".equals(text(form, R.id.store_name_et)));
        assertEquals("美术", text(form, R.id.business_field_tv));
        ((EditText) form.findViewById(R.id.phone_num_et)).setText("13800300029");
        form.findViewById(R.id.submit_bt).performClick();
        waitFor("the success page", () -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(EmterSuccessActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // These asserts read the map fetched before submitting, so they expect the server to have
        // updated that same row: audit restarted, the new phone stored and the untouched face
        // photo kept.
        assertEquals("InAudit", store.get("auditStatus"));
        assertEquals("13800300029", store.get("contactNumber"));
        assertEquals("http://127.0.0.1/files/1/face.png", store.get("facePic"));
    }

    @Test
    public void theApplicationsAreListedOnceAfterLoadingMoreAndComingBack() {
        Map<String, Object> me = loggedIn("13800300024", "郑校长");
        for (int i = 1; i <= 21; i++) {
            // Twenty-one stores make one row more than the first page holds; the flag is true only
            // for the first store.
            ownStore(me, "郑氏画室" + i, i == 1);
        }
        ActivityController<ApplyRecordActivity> screen = Robolectric.buildActivity(ApplyRecordActivity.class).setup();
        RecyclerView recordList = screen.get().findViewById(R.id.rv);
        waitFor("the first page", () -> recordList.getAdapter().getItemCount() == 20);
        ((SmartRefreshLayout) screen.get().findViewById(R.id.refreshLayout)).autoLoadMore();
        // Loading more brings the one remaining application: 20 + 1 = 21 rows.
        waitFor("the next page", () -> recordList.getAdapter().getItemCount() == 21);

        // back from a record's form: the list comes again, each application once
        screen.pause().stop().restart().start().resume();
        // Stopping and resuming the screen stands for coming back from a record's form. The wait
        // ends once the count moves away from 21, that is, after the list has reloaded.
        waitFor("the list again", () -> recordList.getAdapter().getItemCount() != 21);
        List<String> names = new ArrayList<>();
        for (View row : rows(recordList)) {
            names.add(text(row, R.id.store_name_tv));
        }
        // Every store name is different, so a repeated application shows as a duplicate name and
        // makes the set smaller than the list.
        assertEquals(new HashSet<>(names).size(), names.size());
    }

    /** The screen the form opened for a result answers with this. */
    private static void answer(Activity screen, Intent result) {
        // Takes the request off the queue and delivers the result to it, so the form's
        // onActivityResult sees RESULT_OK with the given extras.
        Intent request = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, result);
    }

    /** A photo slot: the example popup, then the photo popup, then a picture from the gallery. */
    private static void photo(Activity screen, int slot, String name) throws Exception {
        tap(screen.findViewById(slot));
        // The popups are read with latestPopup, so the taps must go in this order: the example
        // popup's button first, then the album choice in the photo popup it opens.
        latestPopup().getContentView().findViewById(R.id.take_pic_bt).performClick();
        latestPopup().getContentView().findViewById(R.id.from_album_tv).performClick();
        pickPhoto(screen, name);
    }
}
