/*
 * Completion listener that logs whether a topic subscription task succeeded, naming the topic only
 * on success.
 */
package app.ui.helper;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class TopicSubscribeListener implements OnCompleteListener<Void> {
    public final String topic;

    public TopicSubscribeListener(String topic) {
        this.topic = topic;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // Failure logs no exception detail and no topic, and neither outcome is passed to any
        // caller.
        if (!task.isSuccessful()) {
            Log.i("FCMHandler", "Subscribe failed");
        } else {
            Log.i("FCMHandler", "Subscribe Success " + topic);
        }
    }
}
