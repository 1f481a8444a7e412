/*
 * Builds and posts one notification with the given title, text and tap intent, creating its
 * channel first on Android 8 and later.
 */
package app.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zalrelix.smsads.R;

/**
 * Posts a local notification on the app's default channel.
 */
public class NotificationHelper {

    public static void showNotification(String title, String message, int id, PendingIntent contentIntent, Context context) {
        String channelId = context.getString(R.string.default_notification_channel_id);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26, and creating an id that already exists adds no second
        // channel, so this runs on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channelId,
                    "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setSmallIcon(R.mipmap.ic_notification);
        builder.setContentTitle(title);
        builder.setContentText(message);
        // The notification is removed when the user taps it.
        builder.setAutoCancel(true);
        builder.setContentIntent(contentIntent);
        // Posting with an id that is already shown replaces that notification instead of adding
        // another.
        manager.notify(id, builder.build());
    }
}
