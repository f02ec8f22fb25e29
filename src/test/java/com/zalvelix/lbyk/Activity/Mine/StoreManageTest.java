/*
 * Drives StoreManageActivity against the local server's tables. The first test opens the store
 * sheet from select_ll and checks its rows. It then follows the H5 page's storeInfo link through
 * the web bridge into EditStoreInfoActivity and saves a renamed store. The second test calls
 * getStoreInfo directly and confirms the first-store popup. Each test logs in a new customer and
 * creates the stores before building the activity, whose storeId extra must name one of them.
 * Server replies are handled on the main looper, so every check that depends on one goes through
 * waitFor.
 */
package com.zalvelix.lbyk.Activity.Mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.Activity.Messages.EditStoreInfoActivity;
import com.zalvelix.lbyk.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Store management: StoreManageActivity (store sheet, first-store prompt) and the screens its H5 page opens. */
public class StoreManageTest extends AccountJobTest {

    @Test
    public void theSheetListsMyStoresAndThePageOpensTheStoreInfoEditor() {
        // Besides adding the customers row, loggedIn fills the CommonUtil session fields, so the
        // activity's requests go out as this customer.
        Map<String, Object> me = loggedIn("13800300031", "吴校长");
        // Only this store's id is kept: it is the activity's storeId extra, the id the page link
        // carries, and the key used to read the rename back.
        String main = ownStore(me, "吴氏琴行", true);
        ownStore(me, "吴氏舞蹈", false);
        StoreManageActivity manage = Robolectric.buildActivity(StoreManageActivity.class,
                new Intent().putExtra("storeId", main)).setup().get();
        manage.findViewById(R.id.select_ll).performClick();
        // The click only starts the load; the sheet shows after the reply is handled, so the
        // latest dialog is polled instead of read at once.
        waitFor("the store sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView stores = sheet.findViewById(R.id.store_rv);
        // One row per store created above: the store created with true is expected first and reads
        // 已关注, while the one created with false reads 关注.
        assertEquals(2, stores.getAdapter().getItemCount());
        // rowAt runs a layout pass first, because the rows of a list inside a dialog have no view
        // holders until the list is measured and laid out.
        View first = rowAt(stores, 0);
        assertEquals("吴氏琴行", text(first, R.id.store_name_tv));
        assertEquals("已关注", text(first, R.id.attend_tv));
        assertEquals("关注", text(rowAt(stores, 1), R.id.attend_tv));
        sheet.dismiss();

        // the page's 门店信息 link
        storePageBridge(manage)
                .openPage("{\"scheme\":\"storeInfo\",\"storeId\":\"" + main + "\"}");
        // The intent is read straight after openPage with no wait, so this link is expected to
        // start the editor synchronously.
        Intent toInfo = shadowOf(manage).getNextStartedActivity();
        assertEquals(EditStoreInfoActivity.class.getName(), toInfo.getComponent().getClassName());
        // Built from the started intent itself, so the editor gets exactly the extras the bridge
        // put in it.
        EditStoreInfoActivity info = Robolectric.buildActivity(EditStoreInfoActivity.class, toInfo).setup().get();
        // The fields fill only when the store's details return; the phone then expected is the
        // number the customer logged in with.
        waitFor("the store info", () -> "吴氏琴行".equals(text(info, R.id.store_name_et)));
        assertEquals("13800300031", text(info, R.id.phone_num_et));
        ((EditText) info.findViewById(R.id.store_name_et)).setText("吴氏音乐学校");
        info.findViewById(R.id.submit_bt).performClick();
        // Finishing marks that the save's reply has arrived; only after that is the stores row
        // read back.
        waitFor("the save", info::isFinishing);
        // Reads the stored row by storeId, so the rename is checked in the server's data, not on
        // the screen.
        assertEquals("吴氏音乐学校", server.db.first("stores", "storeId", main).get("storeName"));
    }

    @Test
    public void theFirstStorePromptShowsTheStoreUntilConfirmed() {
        Map<String, Object> me = loggedIn("13800300032", "郑校长");
        String storeId = ownStore(me, "郑氏画室", true);
        StoreManageActivity manage = Robolectric.buildActivity(StoreManageActivity.class,
                new Intent().putExtra("storeId", storeId)).setup().get();
        // Called directly instead of through the UI; it fetches the store and raises the
        // first-store popup.
        manage.getStoreInfo(storeId);
        // The popup appears only after the reply is handled, so latestPopup is polled until it is
        // showing.
        waitFor("the prompt", () -> latestPopup() != null && latestPopup().isShowing());
        View prompt = latestPopup().getContentView();
        assertEquals("郑氏画室", text(prompt, R.id.store_name_tv));
        assertEquals("美术", text(prompt, R.id.subject_tv));
        assertEquals("幸福路1号", text(prompt, R.id.address_tv));
        prompt.findViewById(R.id.submit_tv).performClick();
        waitFor("the confirmation", () -> !latestPopup().isShowing());
        // Confirming writes promptFinished on the store's row, and the popup closes once that
        // reply is handled.
        assertEquals(true, server.db.first("stores", "storeId", storeId).get("promptFinished"));
        // The confirmation closes only the popup; the manage screen stays open.
        assertFalse(manage.isFinishing());
    }
}
