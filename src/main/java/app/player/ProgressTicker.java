/*
 * Holds position, buffer, speed and ratio figures for a CallbackAdapter, all zeroed at
 * construction, next to a main-looper Handler on which an UpdateFieldsTask with code 1 is queued.
 */
package app.player;

import app.telvatro.listeners.CallbackAdapter;

import android.os.Handler;
import android.os.Looper;

public final class ProgressTicker {
   public double speed;
   public long lastBufferMs;
   public long lastPositionMs;
   public double ratio;
   /**
    * Bound to the main looper, so tasks posted here run on the UI thread whichever thread builds
    * the ticker.
    */
   public final Handler handler;
   public final CallbackAdapter player;

   public ProgressTicker(CallbackAdapter player) {
      this.player = player;
      this.lastPositionMs = 0L;
      this.lastBufferMs = 0L;
      this.speed = 0.0D;
      this.ratio = 0.0D;
      this.handler = new Handler(Looper.getMainLooper());
      // first update runs one second after creation on the main thread
      this.handler.postDelayed(new tasks.UpdateFieldsTask(1, this), 1000L);
   }
}
