/*
 * Reports each finished seek to the VideoPlayer's handler as message 61701 whenever a handler is
 * set.
 */
package app.player;

import android.util.Log;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class SeekCompleteListener implements IMediaPlayer.OnSeekCompleteListener {
   public final VideoPlayer player;

   public SeekCompleteListener(VideoPlayer player) {
      this.player = player;
   }

   public final void onSeekComplete(IMediaPlayer mediaPlayer) {
      Log.d("VKPlayer", "onSeekComplete()......");
      // Without a handler, the seek completion leaves only the log line.
      if (this.player.handler != null) {
         this.player.handler.sendEmptyMessage(61701);
      }

      long nowPlaytime = System.currentTimeMillis();
   }
}
