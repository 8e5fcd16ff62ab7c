package app.player;

import android.util.Log;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class CompletionListener implements IMediaPlayer.OnCompletionListener {
   public final VideoPlayer player;

   public CompletionListener(VideoPlayer player) {
      this.player = player;
   }

   public final void onCompletion(IMediaPlayer mediaPlayer) {
      Log.d("VKPlayer", "onCompletion()......");
      if (this.player.handler != null) {
         Log.d("VKPlayer", "点播播放结束");
         // lastErrorCode holds the last error code from ErrorListener, or 2 from
         // NativeInvokeListener. For -38 or 1, completion is swallowed and the code reset to 0.
         // Otherwise 61703 is sent and the code kept.
         if (this.player.lastErrorCode != -38 && this.player.lastErrorCode != 1) {
            this.player.handler.sendEmptyMessage(61703);
            Log.e("VKPlayer", "Flag=" + this.player.lastErrorCode);
         } else {
            this.player.lastErrorCode = 0;
         }
      }

   }
}
