/*
 * Handles Firebase Cloud Messaging events. The JSON payload of a data message is parsed with Gson
 * and posted on the RxBus. A message that also carries a notification shows a local notification,
 * and refreshed tokens are saved to preferences.
 */
package com.zalrelix.klib.firebase;

import android.content.Context;
import android.util.Log;

import app.data.callback.model.SerializablePayload;
import app.util.NotificationHelper;
import app.util.PrefsHelper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Context applicationContext = getApplicationContext();
        Log.d("FCMHandler", "From: " + remoteMessage.getFrom());
        // Millisecond time truncated to int serves as the notification id, so each notification
        // normally gets a new id.
        int notificationId = (int) System.currentTimeMillis();
        if (remoteMessage.getData().size() > 0) {
            Log.d("FCMHandler", "Message data payload: " + remoteMessage.getData());
            String payloadJson = remoteMessage.getData().get("kfcmPayLoad");
            Gson gson = new Gson();
            // A missing payload key gives a null string, which Gson turns into null, so control
            // goes to the log branch below.
            SerializablePayload payload = gson.fromJson(payloadJson, SerializablePayload.class);
            if (payload != null) {
                RxBus.get().post(payload);
            } else {
                Log.d("FCMHandler", "kFCMPayLoad got null " + remoteMessage.getData());
            }
        }
        if (remoteMessage.getNotification() != null) {
            // Title and text come from the data map, not from the notification object checked
            // above.
            String title = remoteMessage.getData().get("title");
            String message = remoteMessage.getData().get("message");
            NotificationHelper.showNotification(title, message, notificationId, null, applicationContext);
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d("MyFirebaseMsgService", "Refreshed token: " + token);
        Context applicationContext = getApplicationContext();
        PrefsHelper.putString(applicationContext, "FCM_TOKEN", token);
    }
}
