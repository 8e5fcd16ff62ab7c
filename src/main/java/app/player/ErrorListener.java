/*
 * Forwards each player error to the VideoPlayer's handler as message 61700, with what and extra as
 * its two arguments. It also records what in lastErrorCode, which a later completion reads.
 */
package app.player;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class ErrorListener implements IMediaPlayer.OnErrorListener {
   public final VideoPlayer player;

   public ErrorListener(VideoPlayer player) {
      this.player = player;
   }

   public final boolean onError(IMediaPlayer mediaPlayer, int what, int extra) {
      Log.d("VKPlayer", "onError()......what= " + what + " extra=" + extra);
      Handler handler = this.player.handler;
      if (handler != null) {
         Message message = handler.obtainMessage(61700, what, extra);
         this.player.lastErrorCode = what;
         this.player.handler.sendMessage(message);
      }

      // Returning false leaves the error unhandled, so the player may go on to call its completion
      // listener.
      return false;
   }
}
