/*
 * Translates player info events into handler messages for VideoPlayer. Rendering start sends
 * 61705, buffering start and end send 61698 and 61699, and a stream that cannot seek sends 61704.
 * Rendering start and stream-info discovery also log each track's type and language, while the
 * other listed codes are only logged. The buffering messages go out only while the player still
 * holds a mediaPlayer instance.
 */
package app.player;

import android.os.Handler;
import android.util.Log;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

public final class InfoListener implements IMediaPlayer.OnInfoListener {
   public final VideoPlayer player;

   public InfoListener(VideoPlayer player) {
      this.player = player;
   }

   public final boolean onInfo(IMediaPlayer mediaPlayer, int what, int extra) {
      Log.d("VKPlayer", "onInfo()......what = " + what + " extra = " + extra);
      ITrackInfo[] trackInfo;
      Handler handler;
      int i;
      // Each case that sends a message returns straight after. A case with no handler, or an
      // unlisted code, falls out of the switch to the same false result, so the listener never
      // reports an event as handled.
      switch(what) {
      case 1:
         Log.d("VKPlayer", "UNKNOWN...");
         break;
      case 3:
         Log.d("VKPlayer", "MEDIA_INFO_VIDEO_RENDERING_START...");
         // getTrackInfo can give null, so the loop runs only on an array; an empty array logs
         // nothing.
         trackInfo = this.player.getTrackInfo();
         if (trackInfo != null) {
            for(i = 0; i < trackInfo.length; ++i) {
               Log.d("VKPlayer", "type:" + trackInfo[i].getTrackType() + " lang:" + trackInfo[i].getLanguage());
            }
         }

         handler = this.player.handler;
         if (handler != null) {
            handler.sendEmptyMessage(61705);
            return false;
         }
         break;
      // 701 and 702 are the library's buffering start and end codes. Both send nothing when the
      // player's mediaPlayer field is null.
      case 701:
         System.currentTimeMillis();
         if (this.player.mediaPlayer != null) {
            handler = this.player.handler;
            if (handler != null) {
               handler.sendEmptyMessage(61698);
               return false;
            }
         }
         break;
      case 702:
         System.currentTimeMillis();
         if (this.player.mediaPlayer != null) {
            handler = this.player.handler;
            if (handler != null) {
               handler.sendEmptyMessage(61699);
               return false;
            }
         }
         break;
      case 800:
         Log.d("VKPlayer", "BAD_INTERLEAVING...");
         break;
      case 801:
         Log.d("VKPlayer", "NOT_SEEKABLE...");
         handler = this.player.handler;
         if (handler != null) {
            handler.sendEmptyMessage(61704);
            return false;
         }
         break;
      case 10006:
         Log.d("VKPlayer", "MEDIA_INFO_FIND_STREAM_INFO...");
         trackInfo = this.player.getTrackInfo();
         if (trackInfo != null) {
            for(i = 0; i < trackInfo.length; ++i) {
               Log.d("VKPlayer", "type:" + trackInfo[i].getTrackType() + " lang:" + trackInfo[i].getLanguage());
            }

            return false;
         }
      }

      return false;
   }
}
