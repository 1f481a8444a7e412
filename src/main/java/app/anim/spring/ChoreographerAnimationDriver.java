/*
 * Steps a SpringSystem once per display frame through Android's Choreographer. start posts a frame
 * callback that measures the time since the previous frame, passes that delta to spring.advance
 * and then reposts itself. Frames keep coming until stop clears running and removes the callback.
 */
package app.anim.spring;

import android.annotation.TargetApi;
import android.os.SystemClock;
import android.view.Choreographer;

@TargetApi(16)
public class ChoreographerAnimationDriver extends AnimationDriver {

       public final Choreographer choreographer;
       public final Choreographer.FrameCallback frameCallback;
       public long lastFrameTime;
       public boolean running;

       public ChoreographerAnimationDriver(Choreographer choreographer) {
             this.choreographer = choreographer;
             frameCallback = new Choreographer.FrameCallback() {
                   @Override
                   public void doFrame(long frameTimeNanos) {
                         // Checked on every frame, so a callback that arrives after stop, or
                         // before a spring is set, does nothing and does not repost.
                         if (!running || spring == null) {
                               return;
                         }

                         // Time comes from uptimeMillis rather than frameTimeNanos. Started at
                         // 1000 ms, a frame at 1016 ms calls advance(16).
                         long time = SystemClock.uptimeMillis();
                         spring.advance(time - lastFrameTime);
                         lastFrameTime = time;
                         ChoreographerAnimationDriver.this.choreographer.postFrameCallback(this);
                   }
             };
      }

       @Override
       public void start() {
             if (running) {
                   return;
             }
             running = true;
             // Seeding with the current time makes the first delta the gap since start.
             lastFrameTime = SystemClock.uptimeMillis();
            // remove first so the callback is never queued twice
            choreographer.removeFrameCallback(frameCallback);
            choreographer.postFrameCallback(frameCallback);
       }

       @Override
       public void stop() {
             running = false;
             choreographer.removeFrameCallback(frameCallback);
       }
}
