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
         // videoSarNum holds the last error code from ErrorListener, or 2 from
         // NativeInvokeListener. For -38 or 1, completion is swallowed and the flag reset to 0.
         // Otherwise 61703 is sent and the flag kept.
         if (this.player.videoSarNum != -38 && this.player.videoSarNum != 1) {
            this.player.handler.sendEmptyMessage(61703);
            Log.e("VKPlayer", "Flag=" + this.player.videoSarNum);
         } else {
            this.player.videoSarNum = 0;
         }
      }

   }
}
