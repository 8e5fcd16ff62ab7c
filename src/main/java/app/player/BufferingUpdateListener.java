/*
 * Receives buffering-progress callbacks from the player and ignores every one of them.
 */
package app.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class BufferingUpdateListener implements IMediaPlayer.OnBufferingUpdateListener {
   public final void onBufferingUpdate(IMediaPlayer mediaPlayer, int percent) {
   }
}
