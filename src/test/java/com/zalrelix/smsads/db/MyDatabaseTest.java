/*
 * Robolectric tests of the Room database MyDatabase, opened on a file named app_db with
 * main-thread queries allowed, so the test can call DAOs directly. One test writes through each
 * DAO and reads the data back, checking the query behaviour the screens rely on; the other checks
 * that Room can open a file that already holds an unrelated table. Each test builds a new database
 * object first and closes it afterwards.
 */
package com.zalrelix.smsads.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import app.model.CallMessageEntity;
import app.model.KeyValue;
import app.model.LabelValue;
import app.model.ResponseData;
import app.model.SelectableItem;
import app.network.model.ManagerStatusResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyDatabaseTest {

    private MyDatabase db;

    @Before
    public void open() {
        // Room refuses queries on the main thread unless this is allowed, and these tests call
        // every DAO from the main thread.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), MyDatabase.class, "app_db")
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void everyDaoReturnsWhatWasWritten() {
        DaoAccess contacts = db.daoContacts();
        ResponseData skipped = new ResponseData("7", "Ann", "+15550001");
        skipped.setActive(true);
        contacts.insertUpdateContact(skipped);
        contacts.insertUpdateContact(new ResponseData("8", "Bob", "+15550002"));
        // getContactIfExist finds Ann, who was marked active, but not Bob, who was not; the skip
        // count is likewise 1.
        assertEquals("Ann", contacts.getContactIfExist("+15550001").name);
        assertNull(contacts.getContactIfExist("+15550002"));
        assertEquals(1, contacts.countSkipContact());
        // checkAll marks every row active, so the second row is now active as well.
        contacts.checkAll();
        assertTrue(contacts.fetchAllContacts().get(1).isActive());
        contacts.deleteContact(skipped);
        assertEquals("8", contacts.fetchAllContacts().get(0).token);

        MessageDao messages = db.daoMessage();
        messages.insertMessage(new SelectableItem("old ad", true));
        // clearStatus unselects every row, so only the message inserted after it stays selected.
        messages.clearStatus();
        messages.insertMessage(new SelectableItem("new ad", true));
        SelectableItem selected = messages.getSelectedMessage();
        assertEquals("new ad", selected.name);
        assertEquals(2, messages.fetchAllMessages().size());
        messages.deleteMessage(selected);
        assertNull(messages.getSelectedMessage());

        CallMessageDao calls = db.daoCallMessage();
        calls.insertMessage(new CallMessageEntity("ad", 0, "Ann", "+15550001", 1, "01/02/2024", "10:00", 1));
        calls.insertMessage(new CallMessageEntity("ad", 0, "Bob", "+15550002", 3, "01/02/2024", "11:00", 2));
        calls.insertMessage(new CallMessageEntity("ad", 0, "Bob", "+15550002", 3, "02/02/2024", "12:00", 4));
        // getCount adds up the last constructor argument instead of counting rows: 1 + 2 + 4 = 7;
        // for the first date alone it is 1 + 2 = 3, for type 3 it is 2 + 4 = 6, and for type 3 on
        // the first date it is 2.
        assertEquals(7, calls.getCount());
        assertEquals(3, calls.getCountByDate("01/02/2024"));
        assertEquals(6, calls.getCount("3"));
        assertEquals(2, calls.getCount("3", "01/02/2024"));
        assertEquals(2, calls.getCountForCalc("+15550002", "01/02/2024"));
        // The row inserted last comes first in fetchAllMessages.
        CallMessageEntity last = calls.fetchAllMessages().get(0);
        assertEquals("+15550002", last.number);
        // The time argument comes back through the field named duration.
        assertEquals("12:00", last.duration);
        assertEquals(3, last.type);

        db.daoCounter().insert(new KeyValue("+15550001", "01/02/2024"));
        assertEquals(1, db.daoCounter().getCount("+15550001", "01/02/2024"));
        db.daoPref().insertPref(new LabelValue("k", "v"));
        assertEquals("v", db.daoPref().getPrefByName("k").value);

        ManagerStatusResponse response = new ManagerStatusResponse();
        response.setUserMobile("5551234");
        response.setManager("Boss");
        response.setIsManager(true);
        response.setFreeUserMessage("free");
        db.daoServiceResponse().insert(response);
        ManagerStatusResponse cached = db.daoServiceResponse().fetchByMobileNumber("5551234");
        assertEquals("Boss", cached.getManager());
        assertTrue(cached.isManager());
        assertEquals("free", cached.getFreeUserMessage());
        // The free message is kept, while isFree reads false because it was never set.
        assertFalse(cached.isFree());
    }

    @Test
    public void createsAndValidatesTheSixTablesInAFileThatHoldsAnotherTable() {
        // A raw SQLite handle adds an unrelated table to the same file before Room touches it;
        // Room opens lazily, so it is the first DAO call below that creates and validates its own
        // tables.
        SQLiteDatabase file = RuntimeEnvironment.getApplication().openOrCreateDatabase("app_db", Context.MODE_PRIVATE, null);
        file.execSQL("CREATE TABLE other (x TEXT)");
        file.close();
        assertNull(db.daoMessage().getSelectedMessage());
        assertEquals(0, db.daoContacts().countSkipContact());
    }
}
