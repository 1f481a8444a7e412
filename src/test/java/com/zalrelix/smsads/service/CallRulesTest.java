/*
 * Robolectric tests of the rules that decide whether a call ends in an ad SMS. Calls are simulated
 * by feeding CallReceiver.onReceive the same phone-state intents a device would send,
 * synchronously, so the log can be read right after each call. Every test starts from the setUp
 * state: daily limit 100, the default SIM, all three call kinds switched on, and one selected
 * message in a fresh app_db database that tearDown closes. The tests cover the per-kind switches,
 * skipped contacts, the daily limit, the need for a selected message, the per-number frequency,
 * the choice of SIM slot, starting at boot, and the service's restart and stop behaviour.
 */
package com.zalrelix.smsads.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.room.Room;

import app.model.CallMessageEntity;
import app.model.ResponseData;
import app.model.SelectableItem;
import app.util.PrefsHelper;

import com.zalrelix.smsads.broadcast.CallReceiver;
import com.zalrelix.smsads.classes.MyAdsService;
import com.zalrelix.smsads.db.MyDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CallRulesTest {

    private Application app;
    private MyDatabase db;
    /**
     * One receiver serves the whole test. The outgoing number it receives first must still be
     * known when the later OFFHOOK and IDLE intents arrive.
     */
    private final CallReceiver receiver = new CallReceiver();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE);
        PrefsHelper.putInt(app, "DAILY_LIMIT", 100);
        PrefsHelper.putInt(app, "SIM_SELECTION", -1);
        // The keys must match the stored names exactly, RECIEVED_CALL included.
        for (String kind : new String[]{"INCOMING", "RECIEVED_CALL", "DIALED_CALL"}) {
            PrefsHelper.putBoolean(app, kind, true);
        }
        db = Room.databaseBuilder(app, MyDatabase.class, "app_db").allowMainThreadQueries().build();
        db.daoMessage().insertMessage(new SelectableItem("Our ad", true));
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Sends one PHONE_STATE_CHANGED intent. The number is null for states whose intents carry
     * none.
     */
    private void state(String state, String number) {
        receiver.onReceive(app, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
    }

    /**
     * Builds each call kind: dialed is the outgoing number then OFFHOOK; received is RINGING then
     * OFFHOOK; any other type, such as MISSED, is RINGING alone. Every call ends with IDLE, which
     * closes it.
     */
    private void call(int type, String number) {
        if (type == CallReceiver.DIALED) {
            receiver.onReceive(app, new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number));
            state(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        } else {
            state(TelephonyManager.EXTRA_STATE_RINGING, number);
            if (type == CallReceiver.RECEIVED) {
                state(TelephonyManager.EXTRA_STATE_OFFHOOK, number);
            }
        }
        state(TelephonyManager.EXTRA_STATE_IDLE, null);
    }

    /**
     * The first test's assertions show that row 0 is the newest entry.
     */
    private List<CallMessageEntity> log() {
        return db.daoCallMessage().fetchAllMessages();
    }

    @Test
    public void eachCallKindSendsOnlyWhenItsSettingIsOn() {
        // settings[i] switches call type i+1. For example, when on is 1 only DIALED_CALL is set;
        // of the calls to 55511, 55512 and 55513, only 55512 is logged, so the log grows to 2 with
        // the newest row of type 2.
        String[] settings = {"INCOMING", "DIALED_CALL", "RECIEVED_CALL"};
        for (int on = 0; on < 3; on++) {
            for (int i = 0; i < 3; i++) {
                PrefsHelper.putBoolean(app, settings[i], i == on);
            }
            for (int type = 1; type <= 3; type++) {
                call(type, "555" + on + type);
            }
            assertEquals(on + 1, log().size());
            assertEquals(on + 1, log().get(0).type);
            assertEquals("555" + on + (on + 1), log().get(0).number);
        }
    }

    @Test
    public void skippedNumberDailyLimitAndMissingMessageStopTheAd() {
        ResponseData skipped = new ResponseData("1", "Ann", "5550001");
        skipped.setActive(true);
        // A stored contact marked active is skipped: its missed call logs nothing.
        db.daoContacts().insertUpdateContact(skipped);
        call(CallReceiver.MISSED, "5550001");
        assertEquals(0, log().size());

        // With a limit of 2, only two of the three calls are sent; the third is refused.
        PrefsHelper.putInt(app, "DAILY_LIMIT", 2);
        call(CallReceiver.MISSED, "5550002");
        call(CallReceiver.MISSED, "5550003");
        call(CallReceiver.MISSED, "5550004");
        assertEquals(2, log().size());

        PrefsHelper.putInt(app, "DAILY_LIMIT", 100);
        // clearStatus leaves no message selected, so nothing is sent even though the limit is
        // raised again.
        db.daoMessage().clearStatus();
        call(CallReceiver.MISSED, "5550005");
        assertEquals(2, log().size());
    }

    @Test
    public void frequencyCapsAdsPerNumberPerDay() {
        // Each row is {frequency, calls, expected sends}. Frequency 0 lets all four calls through,
        // 3 and 5 stop at that many, and -1 allows one. Each row uses its own number, so counts
        // never carry over between rows, while total keeps a running sum of the whole log.
        int[][] frequencyCallsSent = {{0, 4, 4}, {3, 4, 3}, {5, 6, 5}, {-1, 2, 1}};
        int total = 0;
        for (int[] f : frequencyCallsSent) {
            PrefsHelper.putInt(app, "ADS_FREQUENCY", f[0]);
            for (int i = 0; i < f[1]; i++) {
                call(CallReceiver.RECEIVED, "555900" + f[0]);
            }
            total += f[2];
            assertEquals(total, log().size());
        }
    }

    @Test
    public void simSelectionPicksTheSubscriptionOfThatSlot() {
        // Slot 0 holds subscription 11 and slot 1 holds subscription 22. SIM_SELECTION picks a
        // slot, and the SMS goes out through that subscription's SmsManager; -1 uses the default
        // manager.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(11).setSimSlotIndex(0).buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(22).setSimSlotIndex(1).buildSubscriptionInfo());
        PrefsHelper.putInt(app, "SIM_SELECTION", 1);
        call(CallReceiver.MISSED, "5551111");
        assertEquals("5551111", shadowOf(SmsManager.getSmsManagerForSubscriptionId(22)).getLastSentTextMessageParams().getDestinationAddress());
        assertNull(shadowOf(SmsManager.getSmsManagerForSubscriptionId(11)).getLastSentTextMessageParams());
        PrefsHelper.putInt(app, "SIM_SELECTION", 0);
        call(CallReceiver.MISSED, "5552222");
        assertEquals("5552222", shadowOf(SmsManager.getSmsManagerForSubscriptionId(11)).getLastSentTextMessageParams().getDestinationAddress());
        PrefsHelper.putInt(app, "SIM_SELECTION", -1);
        call(CallReceiver.MISSED, "5553333");
        assertEquals("5553333", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
    }

    @Test
    public void bootStartsTheServiceOnlyWhenActive() {
        // While IS_ACTIVE is unset, a boot broadcast starts nothing; idling the looper delivers
        // the broadcast before the check.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedService());
        PrefsHelper.putBoolean(app, "IS_ACTIVE", true);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyAdsService.class.getName(), started.getComponent().getClassName());
        assertEquals("ACTION_START_FOREGROUND_SERVICE", started.getAction());
    }

    @Test
    public void removedTaskRestartsUntilStopUnregistersTheReceiver() {
        // Creating and starting the service registers the phone-state receiver that is asserted
        // below.
        ServiceController<MyAdsService> controller = Robolectric.buildService(MyAdsService.class,
                new Intent("ACTION_START_FOREGROUND_SERVICE")).create().startCommand(0, 1);
        MyAdsService service = controller.get();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)));
        // A running service schedules one alarm when its task is removed.
        service.onTaskRemoved(null);
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

        // The stop action unregisters the receiver and stops the service. A later task removal
        // adds no alarm, so the count stays at 1.
        controller.withIntent(new Intent("ACTION_STOP_FOREGROUND_SERVICE")).startCommand(0, 2);
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)));
        assertTrue(shadowOf(service).isStoppedBySelf());
        service.onTaskRemoved(null);
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
    }
}
