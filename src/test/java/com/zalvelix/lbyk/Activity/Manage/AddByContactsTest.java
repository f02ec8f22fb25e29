/*
 * Runs the contact-book path under Robolectric against a fake phone book and the test server. The
 * book screen matches each contact's number against the app's staff and customers. An invite opens
 * the staff form prefilled from the contact, and after saving, the book marks that contact as
 * joined. A search by number then finds a customer who is in no contact.
 */
package com.zalvelix.lbyk.Activity.Manage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvelix.lbyk.R;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Job C: adding a colleague from the phone book (AddByContactBookActivity → EditHumanInfoActivity). */
public class AddByContactsTest extends StaffJobTest {

    /** The phone's contacts: 1 李雷 (on the staff), 2 赵六 (uses the app as 小赵), 3 钱七 (unknown to the app). */
    public static class PhoneBook extends ContentProvider {
        /**
         * Each row holds an id, a display name and a number. The numbers come in three formats,
         * and the screen shows the dashed one as bare digits.
         */
        private static final String[][] CONTACTS = {{"1", "李雷", "136 1000 0302"}, {"2", "赵六", "136-1000-0303"}, {"3", "钱七", "13610000304"}};

        /**
         * Phone queries (the path starts with /data/phones, as the phone-number content URI does)
         * answer the one number of the contact whose id ends the selection. Every other query
         * lists the id and name of all contacts. Rows are filled by position into the caller's
         * projection, so it must ask for exactly those columns in that order, or addRow throws.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            boolean phones = uri.getPath().startsWith("/data/phones");
            for (String[] contact : CONTACTS) {
                if (!phones) cursor.addRow(new Object[]{Long.valueOf(contact[0]), contact[1]});
                else if (selection.endsWith("=" + contact[0])) cursor.addRow(new Object[]{contact[2]});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded. The write methods below do nothing.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theOwnerInvitesAContactWhoUsesTheAppAndFindsAnotherByPhone() {
        ownStore("13610000301", "郑和");
        staff("李雷", "13610000302", "teacher");
        // A customer whose number is the second contact's, so that contact shows with this
        // nickname.
        Map<String, Object> zhao = server.db.insert("customers", row("cuid", "c-zhao", "id", "c-zhao", "phone", "13610000303", "nickName", "小赵"));
        // A customer whose number is in no contact, reachable only through the search below.
        server.db.insert("customers", row("cuid", "c-sun", "id", "c-sun", "phone", "13610000305", "nickName", "小孙"));
        // Registered under the contacts authority, so the screen's contact queries reach
        // PhoneBook.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);

        AddStoreMembersActivity members = Robolectric.buildActivity(AddStoreMembersActivity.class,
                new Intent().putExtra("storeId", storeId)).setup().get();
        members.findViewById(R.id.add_by_contact_book_ll).performClick();
        // The book screen is built from the intent the members screen started, as the platform
        // would do.
        ActivityController<AddByContactBookActivity> bookScreen = Robolectric.buildActivity(AddByContactBookActivity.class,
                shadowOf(members).getNextStartedActivity()).setup();
        AddByContactBookActivity book = bookScreen.get();
        // Runs main-thread work posted within the first 300 ms of the screen's life.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        RecyclerView contacts = book.findViewById(R.id.rv);
        // One row per contact, in the book's order.
        waitFor("the matched contacts", () -> rowCount(contacts) == 3);

        View lei = rowAt(contacts, 0);
        assertEquals(View.VISIBLE, lei.findViewById(R.id.joined_tv).getVisibility());
        // The contact already on the staff is marked joined and offers no invite.
        assertEquals(View.GONE, lei.findViewById(R.id.invited_bt).getVisibility());
        View zhaoRow = rowAt(contacts, 1);
        assertEquals("赵六", text(zhaoRow, R.id.name_tv));
        assertEquals("小赵", text(zhaoRow, R.id.user_name_tv));
        assertEquals("13610000303", text(zhaoRow, R.id.phone_num_tv));
        // The contact unknown to the app has no user name.
        assertEquals("", text(rowAt(contacts, 2), R.id.user_name_tv));

        zhaoRow.findViewById(R.id.invited_bt).performClick();
        Intent toForm = shadowOf(book).getNextStartedActivity();
        EditHumanInfoActivity form = Robolectric.buildActivity(EditHumanInfoActivity.class, toForm).setup().get();
        assertEquals("赵六", ((EditText) form.findViewById(R.id.name_et)).getText().toString());
        // The form arrives filled with the contact's name and number.
        assertEquals("13610000303", ((EditText) form.findViewById(R.id.phone_num_et)).getText().toString());
        form.findViewById(R.id.job_ll).performClick();
        // Choice 2 is saved as the educationalAdmin post.
        pick(form, 2);
        form.findViewById(R.id.submit_bt).performClick();
        waitFor("the reply", form::isFinishing);

        Map<String, Object> added = server.db.first("staff", "storeId", storeId, "phone", "13610000303");
        assertEquals("educationalAdmin", added.get("post"));
        // The new staff row is tied to the existing customer with that number.
        assertEquals(zhao.get("cuid"), added.get("cuid"));

        // back in the phone book he shows as joined; a number outside the book is searched
        bookScreen.pause().stop().restart().start().resume();
        // After the stop-and-restart above, the book reloads and the invited contact turns joined.
        waitFor("the refreshed contacts", () -> rowAt(contacts, 1).findViewById(R.id.joined_tv).getVisibility() == View.VISIBLE);
        EditText search = book.findViewById(R.id.phone_num_et);
        search.setText("13610000305");
        shadowOf(book).setCurrentFocus(search);    // the screen reads the focused view to hide the keyboard
        // Fires the keyboard's search action on the field, as pressing search would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = book.findViewById(R.id.search_rv);
        waitFor("the search", () -> rowCount(found) == 1);
        assertEquals("小孙", text(rowAt(found, 0), R.id.name_tv));
        // The searched customer can be invited from the result row.
        assertEquals(View.VISIBLE, rowAt(found, 0).findViewById(R.id.invited_bt).getVisibility());
    }
}
