/*
 * A Runnable whose behaviour depends on the code it was built with. Code 0 is the repeating
 * play-time tick on the VideoPlayer's handler, and any other code sends 45322 once.
 */
package app.player;

import android.os.Message;

public final class TickRunnable implements Runnable {
   public final int what;
   public final VideoPlayer player;

   public TickRunnable(VideoPlayer player, int what) {
      this.what = what;
      this.player = player;
   }

   public final void run() {
      switch(this.what) {
      case 0:
         // sends a play-time update at most once a second and reschedules the tick
         if (this.player.handler != null) {
            // Throttled by the player's timestamp: a tick that fires 400 ms after the last send
            // sends nothing, but the repost below still runs.
            if (System.currentTimeMillis() - this.player.timestamp >= 1000L) {
               this.player.timestamp = System.currentTimeMillis();
               Message message = new Message();
               message.what = 61702;
               this.player.handler.sendMessage(message);
            }

            this.player.handler.postDelayed(this.player.tickRunnable, 1000L);
         }
         return;
      default:
         this.player.handler.sendEmptyMessage(45322);
      }
   }
}
