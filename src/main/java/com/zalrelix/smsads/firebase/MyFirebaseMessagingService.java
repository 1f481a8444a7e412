/*
 * Receives Firebase Cloud Messaging messages and token refreshes. onMessageReceived checks the
 * data payload and the notification payload separately, so one message can trigger both branches.
 * Either branch sets the stored IS_ACTIVE and offline flags to false when its text contains a
 * marker string. A data payload with a non-empty info entry also posts a system notification, and
 * tapping it opens a web view for linkUrl, or MainActivity when there is no link. onNewToken
 * ignores the token it is given, asks FirebaseInstanceId for the current one and passes the result
 * to FcmTokenHandler.
 */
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

import app.ui.helper.FcmTokenHandler;
import app.util.PrefsHelper;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalrelix.klib.ui.KWebViewActivty;
import com.zalrelix.smsads.R;
import com.zalrelix.smsads.ui.activities.MainActivity;

import androidx.core.app.NotificationCompat;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Handles a message received from Firebase Cloud Messaging.
     *
     * @param remoteMessage Object represents the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
            // The command is matched with contains, so any value holding the marker as a substring
            // triggers it. This check runs whether or not the message also carries info.
            String command = remoteMessage.getData().get("command");
            if (command != null) {
                if (command.contains("BLKITSLF")) {
                    // remote command deactivates the app
                    PrefsHelper.putBoolean(getApplicationContext(), "IS_ACTIVE", false);
                    // Writes go to two stores: IS_ACTIVE through PrefsHelper, and offline in the
                    // preference file named by preference_file_key; apply saves asynchronously.
                    SharedPreferences.Editor prefs = getSharedPreferences(
                            getString(R.string.preference_file_key), MODE_PRIVATE).edit();
                    prefs.putBoolean("offline", false);// set value of offline
                    prefs.apply();
                    Log.d("MyFirebaseMsgService", "Command Executed ");
                }
            }
            String url = remoteMessage.getData().get("linkUrl");
            String title = remoteMessage.getData().get("title");
            String message = remoteMessage.getData().get("info");
            // No notification is posted when info is missing or empty, even if title or linkUrl is
            // present.
            if (!TextUtils.isEmpty(message)) {
                Intent intent;
                // An empty linkUrl still counts as present, because only null selects
                // MainActivity.
                if (url != null) {
                    intent = new Intent(this, KWebViewActivty.class);
                    intent.putExtra("URL_EXTRA", url);
                } else {
                    intent = new Intent(this, MainActivity.class);
                }
                // CLEAR_TOP reuses an instance of the target activity already in the task and
                // closes the activities above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // FLAG_ONE_SHOT lets this pending intent be sent only once; FLAG_UPDATE_CURRENT gives
                // an unsent one of an earlier message this message's link.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */,
                        intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                String channelId = getString(R.string.default_notification_channel_id);
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
                // small icon
                notificationBuilder.setSmallIcon(R.mipmap.ic_notification);
                // content title
                notificationBuilder.setContentTitle(title);
                // content text
                notificationBuilder.setContentText(message);
                // auto cancel
                notificationBuilder.setAutoCancel(true);
                // sound
                notificationBuilder.setSound(defaultSoundUri);
                // content intent
                notificationBuilder.setContentIntent(pendingIntent);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // Since android Oreo notification channel is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(channelId,
                            "Channel human readable title",
                            NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(channel);
                }
                // The fixed id 0 makes each new notification replace the one still shown from the
                // previous message.
                notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
            }
        }
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            String body = remoteMessage.getNotification().getBody();
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + body);
            if (body != null) {
                if (body.contains("BLKITSLF")) {
                    // remote command deactivates the app
                    PrefsHelper.putBoolean(getApplicationContext(), "IS_ACTIVE", false);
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
    public void onNewToken(String token) {
        Log.d("MyFirebaseMsgService", "Refreshed token");
        handleTokenRefresh();
    }

    /**
     * Requests the instance id asynchronously; FcmTokenHandler receives this service as its
     * context and null as its second argument.
     */
    public final void handleTokenRefresh() {
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new FcmTokenHandler(this, null));
    }
}
