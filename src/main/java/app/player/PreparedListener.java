/*
 * Runs when the player is prepared. It starts the VideoPlayer's periodic tick and copies the video
 * dimensions into the player. It then fits the picture to the surface view, notifies the handler
 * with 61697, and only then starts playback. If the player's mediaPlayer field is null, only the
 * tick is started and playback does not begin.
 */
package app.player;

import android.os.Handler;
import android.util.Log;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class PreparedListener implements IMediaPlayer.OnPreparedListener {
   public final VideoPlayer player;

   public PreparedListener(VideoPlayer player) {
      this.player = player;
   }

   public final void onPrepared(IMediaPlayer mediaPlayer) {
      Log.d("VKPlayer", "startNotify()......");
      Handler handler = this.player.handler;
      if (handler != null) {
         // Posted at once; tickRunnable then reposts itself every second.
         handler.post(this.player.tickRunnable);
      }

      Log.d("VKPlayer", "onPrepared()......");
      if (this.player.mediaPlayer != null) {
         long seekingTime = System.currentTimeMillis();
         // The size is stored before setPlayRatio, which is given only the surface view's width
         // and height.
         this.player.videoWidth = this.player.mediaPlayer.getVideoWidth();
         this.player.videoHeight = this.player.mediaPlayer.getVideoHeight();
         this.player.setPlayRatio(this.player.surfaceView.getWidth(), this.player.surfaceView.getHeight());
         Log.d("VKPlayer", "videoWidth=" + this.player.videoWidth);
         Log.d("VKPlayer", "videoHeight=" + this.player.videoHeight);
         if (this.player.handler != null) {
            this.player.handler.sendEmptyMessage(61697);
         }

         // start is called on the callback's own argument, while the null check above was on the
         // player's field.
         mediaPlayer.start();
      } else {
         Log.d("VKPlayer", "mMediaPlayer = null");
      }

   }
}
