package app.player;

import android.view.ViewGroup;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class VideoSizeListener implements IMediaPlayer.OnVideoSizeChangedListener {
   public final VideoPlayer player;

   public VideoSizeListener(VideoPlayer player) {
      this.player = player;
   }

   public final void onVideoSizeChanged(IMediaPlayer mediaPlayer, int width, int height, int sarNum, int sarDen) {
      VideoPlayer videoPlayer = this.player;
      // Dimensions are stored even when the layout is not ready yet.
      videoPlayer.videoWidth = width;
      videoPlayer.videoHeight = height;
      ViewGroup parent = (ViewGroup)this.player.surfaceView.getParent();
      // The ratio is recomputed only once the parent has a nonzero size. Otherwise the stored size
      // waits for the next setPlayRatio call.
      if (parent != null && parent.getWidth() > 0 && parent.getHeight() > 0) {
         VideoPlayer target = this.player;
         int parentWidth = parent.getWidth();
         int parentHeight = parent.getHeight();
         target.setPlayRatio(parentWidth, parentHeight);
      }

   }
}
