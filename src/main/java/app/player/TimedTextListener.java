/*
 * Turns timed-text events into subtitle messages on the VideoPlayer's handler. Non-empty text is
 * stripped of every string in extraArgs and sent as 45321, and a clear is then scheduled five
 * seconds later. Null or empty text sends 45322 at once, the same code a TickRunnable built with a
 * nonzero code sends.
 */
package app.player;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

public final class TimedTextListener implements IMediaPlayer.OnTimedTextListener {
   public final VideoPlayer player;

   public TimedTextListener(VideoPlayer player) {
      this.player = player;
   }

   public final void onTimedText(IMediaPlayer mediaPlayer, IjkTimedText timedText) {
      if (timedText != null && !TextUtils.isEmpty(timedText.getText())) {
         Message message = this.player.handler.obtainMessage();
         message.what = 45321;
         String subtitle = timedText.getText();
         if (!TextUtils.isEmpty(timedText.getText())) {
            // Each entry is removed wherever it occurs, in list order. For example, "<i>Hi</i>"
            // with entries "<i>" and "</i>" becomes "Hi". An empty result is still sent.
            for (String extraArg : this.player.extraArgs) {
               subtitle = subtitle.replace(extraArg, "");
            }
         }

         message.obj = subtitle;
         // Drops an earlier pending five-second clear, so each new subtitle
         // stays a full five seconds.
         this.player.handler.removeCallbacks(this.player.clearSubtitleRunnable);
         this.player.handler.sendMessage(message);
         // the subtitle is cleared again after five seconds
         this.player.handler.postDelayed(this.player.clearSubtitleRunnable, 5000L);
      } else {
         Log.d("VKPlayer", "在这里应该显示清除字幕");
         this.player.handler.sendEmptyMessage(45322);
      }
   }
}
