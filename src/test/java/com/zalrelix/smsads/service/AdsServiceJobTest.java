/*
 * An end-to-end test of the ad service. It seeds settings and one selected message in the Room
 * database, starts MyAdsService in the foreground, then broadcasts the phone-state sequence of an
 * outgoing call. After the main looper idles, it checks the SMS handed to the shadow SmsManager,
 * the call-log row, the daily and per-number counts, and the launch of FullscreenActivity. The
 * service is created and started before the broadcasts because its receivers only exist once it is
 * running.
 */
package com.zalrelix.smsads.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;
import androidx.room.Room;

import app.model.CallMessageEntity;
import app.model.SelectableItem;
import app.ui.helper.AppUtils;
import app.util.PrefsHelper;

import com.zalrelix.klib.ui.FullscreenActivity;
import com.zalrelix.smsads.classes.MyAdsService;
import com.zalrelix.smsads.db.MyDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsServiceJobTest {

    @Test
    public void dialedCallSendsSelectedAdLogsAndCountsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front so that the permission checks before reading the
        // call state and sending the SMS pass.
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE);
        // the settings as the home page seeds them on first run
        PrefsHelper.putBoolean(app, "ANIM_STATUS", true);
        PrefsHelper.putInt(app, "DAILY_LIMIT", 100);
        PrefsHelper.putInt(app, "ADS_FREQUENCY", 5);
        PrefsHelper.putBoolean(app, "INCOMING", true);
        PrefsHelper.putBoolean(app, "RECIEVED_CALL", true);
        PrefsHelper.putBoolean(app, "DIALED_CALL", true);
        PrefsHelper.putInt(app, "SIM_SELECTION", -1);
        // Opened under the name app_db, so the test and the service read and write the same
        // database file. Main-thread queries are allowed so the test can query directly.
        MyDatabase db = Room.databaseBuilder(app, MyDatabase.class, "app_db").allowMainThreadQueries().build();
        // The true flag marks this message as selected; its text is what the SMS must carry.
        db.daoMessage().insertMessage(new SelectableItem("Half price today at Ann's shop", true));

        // startForegroundService only records the intent under Robolectric. buildService replays
        // that intent through onCreate and onStartCommand, with flags 0 and startId 1.
        Intent start = new Intent(app, MyAdsService.class);
        start.setAction("ACTION_START_FOREGROUND_SERVICE");
        ContextCompat.startForegroundService(app, start);
        MyAdsService service = Robolectric.buildService(MyAdsService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        // A dialed call is the outgoing number, then OFFHOOK, then IDLE. The broadcasts are only
        // queued here and are delivered in this order when the main looper idles.
        app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "5550101"));
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_OFFHOOK));
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("5550101", sms.getDestinationAddress());
        assertEquals("Half price today at Ann's shop", sms.getText());
        List<CallMessageEntity> log = db.daoCallMessage().fetchAllMessages();
        assertEquals(1, log.size());
        assertEquals("5550101", log.get(0).number);
        // Type 2 is the dialed kind, the same value the dialed call logs in CallRulesTest.
        assertEquals(2, log.get(0).type);
        // The expected date comes from the same AppUtils.getCurrentDate call, so the test and the
        // service use one date format.
        String today = AppUtils.getCurrentDate();
        assertEquals(today, log.get(0).date);
        assertEquals(1, db.daoCallMessage().getCountByDate(today));
        // After a single send, the per-number count for today is 1.
        assertEquals(1, db.daoCounter().getCount("5550101", today));
        assertEquals(FullscreenActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Closing the database releases the app_db file before the next test opens it again.
        db.close();
    }
}
