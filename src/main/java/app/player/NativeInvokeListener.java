/*
 * Watches the native layer's connection callbacks. HTTP opens (what 2) and TCP opens (what 131074)
 * are logged, and an HTTP 503 is turned into the same 61700 error message ErrorListener sends,
 * with 2 as the first argument and the status as the second. Every path returns false.
 */
package app.player;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class NativeInvokeListener implements IjkMediaPlayer.OnNativeInvokeListener {
   public final VideoPlayer player;

   public NativeInvokeListener(VideoPlayer player) {
      this.player = player;
   }

   public final boolean onNativeInvoke(int what, Bundle bundle) {
      Log.d("VKPlayer", "what=" + what);
      if (what == 2) {
         String url = bundle.getString("url");
         int error = bundle.getInt("error");
         int httpCode = bundle.getInt("http_code");
         Log.d("VKPlayer", "http open success.url:" + url + " error:" + error + " http_code:" + httpCode + " file_size:" + bundle.getLong("file_size"));
         // Any status other than 503, or a missing handler, ends here with only the log line.
         if (httpCode != 503 || this.player.handler == null) {
            return false;
         }

         Message message = this.player.handler.obtainMessage(61700, what, httpCode);
         // A lastErrorCode of 2 is neither -38 nor 1, so a later completion still sends 61703.
         this.player.lastErrorCode = what;
         this.player.handler.sendMessage(message);
      } else if (what == 131074) {
         String ip = bundle.getString("ip");
         int port = bundle.getInt("port");
         int error = bundle.getInt("error");
         Log.d("VKPlayer", "tcp open success.ip:" + ip + " port:" + port + " error:" + error);
      }

      return false;
   }
}
