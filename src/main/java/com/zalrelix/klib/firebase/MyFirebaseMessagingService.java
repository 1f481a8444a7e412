package com.zalrelix.klib.firebase;

import android.content.Context;
import android.util.Log;

import app.data.callback.model.SerializablePayload;
import b.e.a.b.c.g.i_2;
import b.e.b.t.h0;
import b.f.a.b_2;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.Gson;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(h0 remoteMessage) {
        Context applicationContext = getApplicationContext();
        Log.d("FCMHandler", "From: " + remoteMessage.e.getString("from"));
        // The cast keeps only the low 32 bits, so the value can be negative.
        int currentTimeMillis = (int) System.currentTimeMillis();
        if (remoteMessage.c().size() > 0) {
            Log.d("FCMHandler", "Message data payload: " + remoteMessage.c());
            // Gson returns null for a missing kfcmPayLoad entry, and that case is only logged.
            String payloadJson = remoteMessage.c().get("kfcmPayLoad");
            Gson gson = new Gson();
            SerializablePayload payload = gson.fromJson(payloadJson, SerializablePayload.class);
            if (payload != null) {
                b_2.a().b(payload);
            } else {
                Log.d("FCMHandler", "kFCMPayLoad got null " + remoteMessage.c());
            }
        }
        // This check is independent of the block above, so one message can pass through both.
        if (remoteMessage.d() != null) {
            String tag = remoteMessage.d().a;
            String command = remoteMessage.c().get("command");
            String title = remoteMessage.c().get("title");
            String message = remoteMessage.c().get("message");
            i_2.U0(title, message, currentTimeMillis, null, applicationContext);
        }
    }

    @Override
    public void onNewToken(String str) {
        Log.d("MyFirebaseMsgService", "Refreshed token: " + str);
        Context applicationContext = getApplicationContext();
        // Passes the refreshed token on under the key FCM_TOKEN.
        i_2.S0(applicationContext, "FCM_TOKEN", str);
    }
}
