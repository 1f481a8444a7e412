/*
 * Robolectric tests of three screens inside MainActivity: writing and selecting ad messages, the
 * log of ads sent after calls, and the skip list of contacts imported from the phone. Each screen
 * is opened through the ListsScreens helpers and checked both on its views and in the app's Room
 * database, which the test holds open through database() and closes afterwards. Contacts come from
 * a fake provider registered under the Contacts authority. Helpers at the end submit a message,
 * build a message row from the list's adapter, and read a row's text.
 */
package com.zalrelix.smsads.lists;

import static com.zalrelix.smsads.lists.ListsScreens.database;
import static com.zalrelix.smsads.lists.ListsScreens.idle;
import static com.zalrelix.smsads.lists.ListsScreens.open;
import static com.zalrelix.smsads.lists.ListsScreens.openMain;
import static com.zalrelix.smsads.lists.ListsScreens.row;
import static com.zalrelix.smsads.lists.ListsScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MessageFilter;
import app.dashboard.ContactsFragment;
import app.dashboard.HomeFragment;
import app.dashboard.MessageFragment;
import app.dashboard.MessageListFragment;
import app.model.CallMessageEntity;
import app.model.SelectableItem;
import app.util.PrefsHelper;

import com.zalrelix.smsads.R;
import com.zalrelix.smsads.broadcast.CallReceiver;
import com.zalrelix.smsads.db.MyDatabase;
import com.zalrelix.smsads.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Create ads, the ads log and the skip list, on the app's own database. */
@RunWith(RobolectricTestRunner.class)
public class ListsAdsScreensTest {

    private MyDatabase db;

    @Before
    public void openDatabase() {
        db = database();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void createAdsAddsSelectsEditsAndDeletesAMessage() {
        MainActivity activity = openMain();
        MessageFragment screen = open(activity, R.id.nav_message);

        // A newly submitted message becomes the selected one, and the count below shows it is the
        // only selected row.
        submit(screen, "Fresh bread every morning");
        List<SelectableItem> rows = db.daoMessage().fetchAllMessages();
        assertEquals("Fresh bread every morning", rows.get(0).name);
        assertTrue(rows.get(0).selected);
        assertEquals(1, db.daoMessage().fetchAllMessages().stream().filter(m -> m.selected).count());
        // Only the selected row shows its subtitle and a header tinted in the success colour.
        assertEquals(View.VISIBLE, messageRow(screen, 0).findViewById(R.id.subtitle).getVisibility());
        assertEquals(activity.getColor(R.color.successColor),
                messageRow(screen, 0).findViewById(R.id.list_item_header).getBackgroundTintList().getDefaultColor());
        assertEquals(View.GONE, messageRow(screen, 1).findViewById(R.id.subtitle).getVisibility());

        SelectableItem other = rows.get(1);
        // Edit loads that row's text into the input, and submitting then updates the same row by
        // id, selecting it, instead of adding a new one.
        messageRow(screen, 1).findViewById(R.id.btnEdit).performClick();
        assertEquals(other.name, screen.getBinding().etMessage.getText().toString());
        submit(screen, "Edited: " + other.name);
        SelectableItem edited = db.daoMessage().getSelectedMessage();
        assertEquals(other.id, edited.id);
        assertEquals("Edited: " + other.name, edited.name);
        assertEquals(rows.size(), db.daoMessage().fetchAllMessages().size());

        SelectableItem doomed = db.daoMessage().fetchAllMessages().get(1);
        // Delete asks for confirmation first; the positive button confirms, and idle lets the
        // removal finish.
        messageRow(screen, 1).findViewById(R.id.btnDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(rows.size() - 1, db.daoMessage().fetchAllMessages().size());
        assertTrue(db.daoMessage().fetchAllMessages().stream().noneMatch(m -> m.id.equals(doomed.id)));

        SelectableItem picked = db.daoMessage().fetchAllMessages().get(2);
        ListView list = screen.getBinding().listMessages;
        // Clicking a row selects its message and takes the app back to the home screen.
        list.performItemClick(messageRow(screen, 2), 2, 2);
        idle();
        assertEquals(picked.id, db.daoMessage().getSelectedMessage().id);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }

    @Test
    public void createAdsRules() {
        MessageFragment screen = open(openMain(), R.id.nav_message);
        int count = db.daoMessage().fetchAllMessages().size();

        // empty text is refused
        submit(screen, "");
        assertEquals(screen.getString(R.string.msg_enter_message), ShadowToast.getTextOfLatestToast());
        assertEquals(count, db.daoMessage().fetchAllMessages().size());

        // the selected message cannot be deleted
        SelectableItem selected = db.daoMessage().getSelectedMessage();
        messageRow(screen, 0).findViewById(R.id.btnDelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(screen.getString(R.string.msg_message_not_delete_selected), ShadowToast.getTextOfLatestToast());
        assertEquals(selected.id, db.daoMessage().getSelectedMessage().id);

        // the SMS part count steps every 160 characters
        String[] warnings = {"", "This text used 2 SMS.", "This text used 5 SMS.", "This text used 6 SMS."};
        // Worked through: 159 characters is one part and shows no warning, while 160 is already 2
        // parts, 799 is 5 and 800 is 6; that is, parts = length / 160 + 1.
        int[] lengths = {159, 160, 799, 800};
        for (int i = 0; i < lengths.length; i++) {
            // Builds a string of n copies of 'a' by replacing the n null chars of a new array.
            screen.getBinding().etMessage.setText(new String(new char[lengths[i]]).replace('\0', 'a'));
            assertEquals(String.valueOf(lengths[i]), screen.getBinding().countText.getText().toString());
            assertEquals(warnings[i], screen.getBinding().error.getText().toString());
        }
    }

    @Test
    public void adsLogListsTheSentAdsNewestFirstWithTheirCallType() {
        MainActivity activity = openMain();
        MessageListFragment empty = open(activity, R.id.nav_messages);
        // With no logged calls, the empty-state text is visible.
        assertEquals(View.VISIBLE, empty.getView().findViewById(R.id.txtNoRecord).getVisibility());

        db.daoCallMessage().insertMessage(new CallMessageEntity("ad", 1, "Ann", "+915550001", 3, "01/03/2024", "10:00", 1));
        db.daoCallMessage().insertMessage(new CallMessageEntity("ad", 2, "Bob", "+915550002", 1, "02/03/2024", "11:30", 1));
        db.daoCallMessage().insertMessage(new CallMessageEntity("ad", 3, "Cid", "+915550003", 2, "03/03/2024", "12:45", 1));
        // Leaving the log and opening it again makes it load the rows that were inserted after it
        // was first shown.
        open(activity, R.id.nav_home);
        MessageListFragment log = open(activity, R.id.nav_messages);
        RecyclerView list = log.getView().findViewById(R.id.rvList);
        assertEquals(3, list.getAdapter().getItemCount());
        // Cid, inserted last, is shown first; the rows pair their type values 3, 1 and 2 with
        // Received, Missed and Dialed.
        String[][] expected = {{"Cid", "+915550003", "03/03/2024", "12:45", "Dialed"},
                {"Bob", "+915550002", "02/03/2024", "11:30", "Missed"},
                {"Ann", "+915550001", "01/03/2024", "10:00", "Received"}};
        for (int i = 0; i < expected.length; i++) {
            View row = row(list, i);
            assertEquals(expected[i][0], text(row, R.id.tvName));
            assertEquals(expected[i][1], text(row, R.id.tvNumber));
            assertEquals(expected[i][2], text(row, R.id.tvCallDate));
            assertEquals(expected[i][3], text(row, R.id.tvCallDuration));
            assertEquals(expected[i][4], text(row, R.id.tvType));
            // Index 2 of the compound drawables is the right-hand one, where each row shows its
            // call-type icon.
            assertNotNull(((TextView) row.findViewById(R.id.tvType)).getCompoundDrawables()[2]);
        }
    }

    @Test
    public void skipAdsImportsContactsTogglesChecksAllAndFilters() throws Exception {
        // Registers the fake provider under the contacts authority, so the import's query reaches
        // it.
        Robolectric.buildContentProvider(PhoneContacts.class).create(ContactsContract.AUTHORITY);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity activity = openMain();
        ContactsFragment screen = open(activity, R.id.nav_contacts);

        // The action button starts the import, and its rows arrive asynchronously, hence the
        // waitFor.
        screen.binding.actionButton.performClick();
        waitFor(() -> screen.adapter.getItemCount() == 3);
        assertEquals(3, db.daoContacts().fetchAllContacts().size());

        row(screen.binding.recyclerView, 1).performClick();
        assertEquals("You have selected 1 contact(s).", screen.binding.statusText.getText().toString());
        // These prefs and a selected ad prepare the call receiver; the caller's number is the
        // spaced-out one stored in the provider, written without spaces or dash, and the missed
        // call from it logs no ad.
        PrefsHelper.putBoolean(activity, "INCOMING", true);
        PrefsHelper.putInt(activity, "DAILY_LIMIT", 100);
        PrefsHelper.putInt(activity, "SIM_SELECTION", -1);
        db.daoMessage().insertMessage(new SelectableItem("Our ad", true));
        new CallReceiver().onCallEnded(activity, "+14155550199", CallReceiver.MISSED);
        assertEquals(0, db.daoCallMessage().fetchAllMessages().size());
        // unticked, the contact stays on the list
        row(screen.binding.recyclerView, 1).performClick();
        assertEquals("You have selected 0 contact(s).", screen.binding.statusText.getText().toString());
        assertEquals(3, db.daoContacts().fetchAllContacts().size());

        // The header checkbox ticks every row.
        screen.binding.checkBox.performClick();
        assertEquals("You have selected 3 contact(s).", screen.binding.statusText.getText().toString());
        assertTrue(screen.adapter.filteredMessages.stream().allMatch(c -> c.active));

        // Name matching ignores case: CHE finds Chetan.
        MainActivity.sendFilterToFragment(activity, "CHE");
        waitFor(() -> screen.adapter.getItemCount() == 1);
        assertEquals("Chetan", screen.adapter.filteredMessages.get(0).name);
        // Digits match anywhere inside a number: 0111 is found in Ali's.
        MainActivity.sendFilterToFragment(activity, "0111");
        waitFor(() -> screen.adapter.getItemCount() == 1 && "Ali".equals(screen.adapter.filteredMessages.get(0).name));
        // filtering runs on a worker thread: the rows shown change only when its result is published
        new MessageFilter(screen.adapter).performFiltering("");
        assertEquals(1, screen.adapter.getItemCount());
    }

    /** The phone's contacts: three numbers, one stored with spaces and a dash. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // addRow needs exactly as many values as there are projection columns, so this serves
            // callers that ask for three columns; uri, selection and sort are ignored, and every
            // query gets all three rows.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1, "Ali", "+915550111"});
            cursor.addRow(new Object[]{2, "Bina", "+1 415-555-0199"});
            cursor.addRow(new Object[]{3, "Chetan", "+915550333"});
            return cursor;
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

    private static void submit(MessageFragment screen, String text) {
        // Both adding and editing go through here; which one happens depends on whether a row's
        // edit button was pressed first.
        screen.getBinding().etMessage.setText(text);
        screen.getBinding().submitButton.performClick();
    }

    private static View messageRow(MessageFragment screen, int position) {
        ListView list = screen.getBinding().listMessages;
        // The ListView may not have laid out its children, so a fresh row view is taken from the
        // adapter, and the test's clicks on its buttons act through that view.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
