/*
 * Stores each new video size that the stream reports in the VideoPlayer and refits the picture to
 * the surface view's parent.
 */
package app.player;

import android.view.ViewGroup;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class VideoSizeListener implements IMediaPlayer.OnVideoSizeChangedListener {
   public final VideoPlayer player;

   public VideoSizeListener(VideoPlayer player) {
      this.player = player;
   }

   public final void onVideoSizeChanged(IMediaPlayer mediaPlayer, int width, int height, int sarNum, int sarDen) {
      this.player.videoWidth = width;
      this.player.videoHeight = height;
      ViewGroup parent = (ViewGroup)this.player.surfaceView.getParent();
      // setPlayRatio gets only positive parent dimensions. The stored size updates even when the
      // parent is absent or not yet laid out.
      if (parent != null && parent.getWidth() > 0 && parent.getHeight() > 0) {
         this.player.setPlayRatio(parent.getWidth(), parent.getHeight());
      }

   }
}
