/*
 * Starts the ads service with its start action when this broadcast arrives, unless the "IS_ACTIVE"
 * preference is false. If reading the preference throws, the error is printed and the service is
 * started anyway.
 */
package com.zalrelix.smsads.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import app.util.PrefsHelper;

import com.zalrelix.smsads.classes.MyAdsService;

public class BootUpReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("FOREGROUND_SERVICE", "BootUpReceiver for foreground service.");
        Intent serviceIntent = new Intent(context, MyAdsService.class);
        // This string must match the case in MyAdsService.onStartCommand that posts the
        // notification.
        serviceIntent.setAction("ACTION_START_FOREGROUND_SERVICE");
        try {
            if (!PrefsHelper.getBoolean(context,"IS_ACTIVE")){
                Log.d("FOREGROUND_SERVICE", "BootUpReceiver IS_ACTIVE false.");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // From Android O, the service is launched with startForegroundService. It must then call
        // startForeground, which the start action does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent);
            Log.d("FOREGROUND_SERVICE", "BootUpReceiver for startForegroundService called.");
        } else {
            context.startService(serviceIntent);
            Log.d("FOREGROUND_SERVICE", "BootUpReceiver for startService called.");
        }
    }
}
