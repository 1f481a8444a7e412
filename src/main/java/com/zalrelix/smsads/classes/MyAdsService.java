/*
 * Foreground service that keeps a CallReceiver listening for outgoing calls and phone-state
 * changes while it runs. onCreate builds one filter and one receiver. The start action posts the
 * ongoing notification and registers the receiver; the stop action unregisters it and stops the
 * service. isStopped marks an explicit stop, so onDestroy skips a second unregister and
 * onTaskRemoved schedules no restart. Otherwise, START_STICKY and an alarm set when the task is
 * removed both bring the service back.
 */
package com.zalrelix.smsads.classes;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalrelix.smsads.R;
import com.zalrelix.smsads.broadcast.CallReceiver;
import com.zalrelix.smsads.ui.activities.LoginActivity;

import androidx.core.app.NotificationCompat;

public class MyAdsService extends Service {
    /**
     * Set only by the stop action, and never cleared.
     */
    public boolean isStopped = false;
    public IntentFilter callFilter = null;
    public CallReceiver callReceiver = null;

    public MyAdsService() {
    }

    /**
     * A failure while creating the channel is reported, and the notification is still attempted.
     * The method returns early only if reporting that failure itself throws.
     */
    public final void showForegroundNotification() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id matches the builder's, and creating a channel that already exists
                // does not add a second one, so calling this on every start is fine.
                NotificationChannel priChannel = new NotificationChannel("ForegroundServiceChannel", "Foreground Service Channel", NotificationManager.IMPORTANCE_HIGH);
                priChannel.setSound(null, null);
                NotificationManager manager = getSystemService(NotificationManager.class);
                manager.createNotificationChannel(priChannel);
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }catch (Exception e2){
                FirebaseCrashlytics.getInstance().recordException(e2);
                return;
            }
        }
        try {
            Intent notificationIntent = new Intent(this, LoginActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            // Build the ongoing notification for the foreground service
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "ForegroundServiceChannel");
            notificationBuilder.setSmallIcon(R.drawable.ads_letter_logo);
            notificationBuilder.setContentTitle(getString(R.string.app_name) +" "+getString(R.string.is_running));
            notificationBuilder.setContentText(getString(R.string.keeps_working_behind_the_scene));
            notificationBuilder.setStyle(null);
            notificationBuilder.setVibrate(null);
            notificationBuilder.setSound(null);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
            // Uses notification id 1. This satisfies the startForeground requirement that follows
            // startForegroundService.
            startForeground(1, notificationBuilder.build());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              // The receiver is registered only on O and later, and only broadcasters holding
              // SEND_SMS can reach it. The unregister calls use the same version check.
              registerReceiver(callReceiver,callFilter, Manifest.permission.SEND_SMS,null, Context.RECEIVER_EXPORTED);
            }
            Log.d("FOREGROUND_SERVICE", "Start foreground service startForegroundService called.");
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Built once per service instance, so registering and unregistering always act on the same
        // receiver object.
        callFilter = new IntentFilter();
        callReceiver = new CallReceiver();
        callFilter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        callFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        Log.d("FOREGROUND_SERVICE", "My foreground service onCreate().");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            try {
                // A null action makes the string switch throw NullPointerException. The catch
                // below then posts the notification, just as for a start.
                switch (action) {
                    case "ACTION_START_FOREGROUND_SERVICE":
                        showForegroundNotification();
                        Log.d("FOREGROUND_SERVICE", " My foreground service onStartCommand() started normally");
                        break;
                    case "ACTION_STOP_FOREGROUND_SERVICE":
                        isStopped = true;
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                unregisterReceiver(callReceiver);
                            }
                            Log.d("FOREGROUND_SERVICE", "Stop foreground service.");
                            // Passing true also removes the ongoing notification.
                            stopForeground(true);
                            stopSelf();
                        } catch (Exception ex) {
                            FirebaseCrashlytics.getInstance().recordException(ex);
                        }
                        Log.d("FOREGROUND_SERVICE", " My foreground service onStartCommand() Stopped normally");
                        break;
                }
            } catch (Exception ex) {
                showForegroundNotification();
                Log.d("FOREGROUND_SERVICE", "Exception - My foreground service onStartCommand().");
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        } else {
            // A null intent arrives when the system recreates a sticky service; this branch treats
            // it as a start.
            Log.d("FOREGROUND_SERVICE", "null intent My foreground service onStartCommand().");
            showForegroundNotification();
        }
        // START_STICKY asks the system to recreate the service after killing it, passing a null
        // intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A service ended without the stop action still holds its call receiver.
        if (!isStopped && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                unregisterReceiver(callReceiver);
            } catch (Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Intent restartServiceIntent = new Intent(getApplicationContext(),
                this.getClass());
        restartServiceIntent.setPackage(getPackageName());
        if (!isStopped) {
            // The restart intent has no action. onStartCommand therefore hits the null-action
            // exception path and posts the notification. FLAG_ONE_SHOT lets the pending intent
            // fire only once.
            PendingIntent restartServicePendingIntent = PendingIntent.getService(getApplicationContext(), 1, restartServiceIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            AlarmManager alarmService = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
            // ELAPSED_REALTIME fires about one second later without waking the device.
            alarmService.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1000, restartServicePendingIntent);
            Log.d("FOREGROUND_SERVICE", "onTaskRemoved foreground service.");
        }
    }
}
