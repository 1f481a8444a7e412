package com.zalrelix.smsads.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import b.e.a.b.c.g.i_2;
import b.e.b.t.h0;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.zalrelix.klib.ui.KWebViewActivty;
import com.zalrelix.smsads.R;
import com.zalrelix.smsads.ui.activities.MainActivity;

import e.h.a.j_2;

/**
 * Handles incoming FCM messages. It acts on the "BLKITSLF" token and posts a notification for
 * messages that carry "info".
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Handles a message received from Firebase Cloud Messaging.
     *
     * @param remoteMessage Object represents the message received from Firebase Cloud Messaging.
     */
    @Override
    public void f(h0 remoteMessage) {
        Log.d("MyFirebaseMsgService", new StringBuilder("From: ").append(remoteMessage.e.getString("from")).toString());

        // Check if message contains a data payload.
        if (remoteMessage.c().size() > 0) {
            Log.d("MyFirebaseMsgService", new StringBuilder("Message data payload: ").append(remoteMessage.c()).toString());
            String command = remoteMessage.c().get("command");
            if (command != null) {
                // This is a substring match, so any command containing the token triggers it. It
                // sets IS_ACTIVE to false and "offline" to false.
                if (command.contains("BLKITSLF")) {
                    // remote command deactivates the app
                    i_2.T0(getApplicationContext(), "IS_ACTIVE", false);
                    SharedPreferences.Editor prefs = getSharedPreferences(
                            getString(R.string.preference_file_key), MODE_PRIVATE).edit();
                    prefs.putBoolean("offline", false);// set value of offline
                    prefs.apply();
                    Log.d("MyFirebaseMsgService", "Command Executed ");
                }
            }
            String url = remoteMessage.c().get("linkUrl");
            String title = remoteMessage.c().get("title");
            String message = remoteMessage.c().get("info");
            // A notification is posted only when "info" is non-empty; the title may be null.
            if (!TextUtils.isEmpty(message)) {
                Intent intent;
                // Any non-null linkUrl, even an empty one, opens the web view instead of
                // MainActivity.
                if (url != null) {
                    intent = new Intent(this, KWebViewActivty.class);
                    intent.putExtra("URL_EXTRA", url);
                } else {
                    intent = new Intent(this, MainActivity.class);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // FLAG_ONE_SHOT lets this pending intent be sent only once.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */,
                        intent, PendingIntent.FLAG_ONE_SHOT);
                String channelId = getString(R.string.default_notification_channel_id);
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                j_2 notificationBuilder = new j_2(this, channelId);
                // small icon
                notificationBuilder.u.icon = 2131558402;
                // content title
                notificationBuilder.e(title);
                // content text
                notificationBuilder.d(message);
                // auto cancel
                notificationBuilder.c(true);
                // sound
                notificationBuilder.g(defaultSoundUri);
                // content intent
                notificationBuilder.f = pendingIntent;
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // Since android Oreo notification channel is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(channelId,
                            "Channel human readable title",
                            NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(channel);
                }
                // A fixed ID of 0 means each new notification replaces the one shown before.
                notificationManager.notify(0 /* ID of notification */, notificationBuilder.a());
            }
        }
        // Check if message contains a notification payload.
        if (remoteMessage.d() != null) {
            String body = remoteMessage.d().a;
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + body);
            if (body != null) {
                // The same substring check is applied to the notification body, with the same two
                // preference writes.
                if (body.contains("BLKITSLF")) {
                    // remote command deactivates the app
                    i_2.T0(getApplicationContext(), "IS_ACTIVE", false);
                    SharedPreferences.Editor prefs = getSharedPreferences(
                            getString(R.string.preference_file_key), MODE_PRIVATE).edit();
                    prefs.putBoolean("offline", false);// set value of offline
                    prefs.apply();
                }
            }
        }
    }

    /**
     * Called with a new registration token.
     */
    @Override
    public void h(String token) {
        Log.d("MyFirebaseMsgService", "Refreshed token");
        handleTokenRefresh();
    }

    public final void handleTokenRefresh() {
    }
}
