/*
 * Reads every phone number from the contacts provider, normalizes it, stores the ones the local
 * table lacks, and returns every contact that was read.
 */
package app.util;

import android.app.Activity;
import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.PhoneNumberUtils;

import app.model.ResponseData;

import com.zalrelix.smsads.db.MyDatabase;

import java.util.ArrayList;

/**
 * Imports the phone's contact numbers into KContactTable (needs READ_CONTACTS).
 */
public class ContactsImporter {

    /**
     * Adds every number not yet in the table, unselected; stored rows keep their skip flag.
     * Returns the numbers read.
     */
    public static ArrayList<ResponseData> importContacts(MyDatabase database, Activity activity) {
        ArrayList<ResponseData> contacts = new ArrayList<>();
        // The projection order fixes the column indexes used below: 0 is the id, 1 the display
        // name and 2 the number.
        Cursor cursor = activity.getContentResolver().query(Phone.CONTENT_URI,
                new String[]{Phone._ID, Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, null);
        // The query may return null; then an empty list comes back and nothing is written.
        if (cursor == null) {
            return contacts;
        }
        try {
            while (cursor.moveToNext()) {
                // normalizeNumber keeps digits and a leading plus, so "+1 (555) 010-2000" becomes
                // "+15550102000".
                ResponseData contact = new ResponseData(cursor.getString(0), cursor.getString(1),
                        PhoneNumberUtils.normalizeNumber(cursor.getString(2)));
                // A row that is already present is left untouched, so a flag set on it earlier
                // survives a re-import.
                if (database.daoContacts().fetchContactListById(contact.token) == null) {
                    database.daoContacts().insertUpdateContact(contact);
                }
                // Stored and new contacts alike go into the list, and a number that appears twice
                // among the phone's contacts is added twice.
                contacts.add(contact);
            }
        } finally {
            // Closed in finally, so a database failure in the middle of the loop still releases
            // the cursor.
            cursor.close();
        }
        return contacts;
    }
}
