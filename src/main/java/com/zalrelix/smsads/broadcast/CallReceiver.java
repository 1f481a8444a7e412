/*
 * Tracks one call through the phone-state broadcasts in instance fields, and on the change to idle
 * decides whether the call was missed, dialed or received. onCallEnded then runs a chain of checks
 * against preferences and a Room database before sending the selected message as SMS, and any
 * check that fails ends the call quietly. After sending it writes a log row and a counter row and
 * may post a full-screen launch on the main thread. The fields last only as long as this receiver
 * instance; a new instance starts idle with no number.
 */
package com.zalrelix.smsads.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.room.Room;

import app.model.CallMessageEntity;
import app.model.KeyValue;
import app.model.SelectableItem;
import app.ui.helper.AppUtils;
import app.ui.helper.FullscreenLaunchRunnable;
import app.util.PrefsHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalrelix.smsads.db.MyDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Follows one call through the phone-state broadcasts and, when it ends, sends the selected ad to
 * the other number as an SMS within the user's settings, logs it and counts it.
 */
public class CallReceiver extends BroadcastReceiver {

    /**
     * The call types of the ads log, as CallLogAdapter shows them.
     */
    public static final int MISSED = 1;
    public static final int DIALED = 2;
    public static final int RECEIVED = 3;

    /**
     * Starts idle, so the first RINGING or OFFHOOK always counts as a change.
     */
    public String lastState = TelephonyManager.EXTRA_STATE_IDLE;
    /**
     * Set by an outgoing-call broadcast or by a state broadcast that carries a number, and cleared
     * at idle.
     */
    public String number;
    public boolean incoming;
    public boolean answered;

    @Override
    public void onReceive(Context context, Intent intent) {
        // This broadcast only records the dialed number; the state changes that follow decide the
        // call type.
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            return;
        }
        // The state broadcast comes twice on newer Android, with and without the number.
        String incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (incomingNumber != null) {
            number = incomingNumber;
        }
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        // A repeated state, such as the second copy of a broadcast, stops here, but only after its
        // number has been taken.
        if (state == null || state.equals(lastState)) {
            return;
        }
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            incoming = true;
            answered = false;
        } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
            // Off hook after ringing answers the call; off hook from idle dials one.
            if (TelephonyManager.EXTRA_STATE_RINGING.equals(lastState)) {
                answered = true;
            } else {
                incoming = false;
            }
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            // Worked cases: idle, ringing, idle gives MISSED (1); idle, ringing, offhook, idle
            // gives RECEIVED (3); idle, offhook, idle gives DIALED (2).
            int callType = !incoming ? DIALED : answered ? RECEIVED : MISSED;
            onCallEnded(context, number, callType);
            // Reset after the handler runs, so the next call starts with no number and no flags.
            number = null;
            incoming = false;
            answered = false;
        }
        // Any state that differs from the last one is stored, even one that matched none of the
        // branches above.
        lastState = state;
    }

    public void onCallEnded(Context context, String number, int callType) {
        Log.d("CallReceiver", "Call ended, type " + callType);
        // A call whose number never arrived has no one to send to.
        if (number == null || number.isEmpty()) {
            return;
        }
        // Each call type has its own on/off preference, read as false when missing, so nothing is
        // sent for a type until it is switched on.
        String setting = callType == MISSED ? "INCOMING" : callType == RECEIVED ? "RECIEVED_CALL" : "DIALED_CALL";
        if (!PrefsHelper.getBoolean(context, setting)) {
            return;
        }
        // Opens a new database handle for each call, closed in finally. onReceive runs on the main
        // thread, so main-thread queries have to be allowed, and after a schema change without a
        // migration Room drops and rebuilds the tables.
        MyDatabase myDatabase = Room.databaseBuilder(context, MyDatabase.class, "app_db")
                .fallbackToDestructiveMigration().allowMainThreadQueries().build();
        try {
            // A number for which the contacts DAO returns a row gets no message.
            if (myDatabase.daoContacts().getContactIfExist(number) != null) {
                return;
            }
            String today = AppUtils.getCurrentDate();
            // DAILY_LIMIT reads 0 when unset and every count is at least 0, so nothing is sent
            // until a limit is stored; with a limit of 50 and 50 rows for today, it stops here.
            if (myDatabase.daoCallMessage().getCountByDate(today) >= PrefsHelper.getInt(context, "DAILY_LIMIT")) {
                return;
            }
            // Gets the DAO's count for this number and today's date.
            if (!frequencyAllows(PrefsHelper.getInt(context, "ADS_FREQUENCY"),
                    myDatabase.daoCallMessage().getCountForCalc(number, today))) {
                return;
            }
            SelectableItem selected = myDatabase.daoMessage().getSelectedMessage();
            if (selected == null) {
                return;
            }
            // WHATSAPP has no reader: nothing says what it would change, so it is left unread.
            SmsManager smsManager = smsManagerFor(context, PrefsHelper.getInt(context, "SIM_SELECTION"));
            ArrayList<String> parts = smsManager.divideMessage(selected.name);
            // divideMessage splits text longer than one SMS; a single part goes out as a plain
            // text message, several as one multipart send, with no sent or delivery intents either
            // way.
            if (parts.size() > 1) {
                smsManager.sendMultipartTextMessage(number, null, parts, null, null);
            } else {
                smsManager.sendTextMessage(number, null, selected.name, null, null);
            }
            // The log row: the ad's text, the contact's id and name when the phone knows the
            // number (0 and null when not), the time of day beside AppUtils' date, counter 1.
            String[] contact = findContact(context, number);
            // In the device's default time zone, for example 14:05; it fills the entity's duration
            // field, which the constructor takes after the date.
            String time = new SimpleDateFormat("HH:mm").format(Calendar.getInstance().getTime());
            myDatabase.daoCallMessage().insertMessage(new CallMessageEntity(selected.name,
                    contact == null ? 0 : Integer.parseInt(contact[0]), contact == null ? null : contact[1],
                    number, callType, today, time, 1));
            myDatabase.daoCounter().insert(new KeyValue(number, today));
            if (PrefsHelper.getBoolean(context, "ANIM_STATUS")) {
                // Posted to the main looper instead of run here in the receiver.
                new Handler(Looper.getMainLooper()).post(new FullscreenLaunchRunnable(context));
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        } finally {
            // Runs after the early returns as well, since a return inside try still passes through
            // finally.
            myDatabase.close();
        }
    }

    /**
     * ADS_FREQUENCY as the settings screen writes it (rdbEveryCall 0, rdbThird 3, rdbFifth 5,
     * rdbOnceADay -1). Nothing says more, so the plainest reading: 0 sends after every call, 3 and 5
     * send at most 3 and 5 ads a day to one number, -1 at most one a day.
     */
    public static boolean frequencyAllows(int frequency, int sentToday) {
        // Worked cases: with 3, two sent today allows it (2 < 3) and three refuses; with -1, zero
        // sent allows it and one refuses. Any other value n acts as a cap of n, and a negative
        // value other than -1 never allows.
        if (frequency == 0) {
            return true;
        }
        return sentToday < (frequency == -1 ? 1 : frequency);
    }

    /**
     * SIM_SELECTION 0 is the first SIM slot, 1 the second, -1 the default SMS subscription (also
     * used when the chosen slot holds no SIM).
     */
    public static SmsManager smsManagerFor(Context context, int simSelection) {
        // Any other value skips the slot lookup and goes straight to the default manager.
        if (simSelection == 0 || simSelection == 1) {
            SubscriptionInfo info = SubscriptionManager.from(context).getActiveSubscriptionInfoForSimSlotIndex(simSelection);
            if (info != null) {
                return SmsManager.getSmsManagerForSubscriptionId(info.getSubscriptionId());
            }
        }
        return SmsManager.getDefault();
    }

    /**
     * The contact id and name the phone's contacts give for the number, or null when unknown.
     */
    public static String[] findContact(Context context, String number) {
        // Uri.encode escapes characters such as + and # so the number stays one path segment.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        // try-with-resources closes the cursor, and a null cursor there is skipped rather than
        // closed.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return new String[]{cursor.getString(0), cursor.getString(1)};
            }
        } catch (Exception e) {
            // Errors such as a missing contacts permission are printed, and the number is treated
            // as unknown.
            e.printStackTrace();
        }
        return null;
    }
}
