package app.ui.helper;

import android.util.Log;

public class TopicSubscribeListener implements b.e.a.b.i.c_2<Void> {
    public final String topic;

    public TopicSubscribeListener(String topic) {
        this.topic = topic;
    }

    @Override
    public void a(b.e.a.b.i.g_2<Void> task) {
        // Only logs. The cause of the failure is not reported.
        if (!task.o()) {
            Log.i("FCMHandler", "Subscribe failed");
        } else {
            Log.i("FCMHandler", "Subscribe Success " + topic);
        }
    }
}
