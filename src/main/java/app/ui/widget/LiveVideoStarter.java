/*
 * Runnable that acts on a live video view according to its mode. Mode 0 builds a play key from the
 * login token and the channel id. It appends the key as a token query parameter to the channel's
 * play URL, then sets up and starts playback.
 */
package app.ui.widget;

import app.live2.DomainUtils;

import com.dorravik.iatv.base.MyApp;
import com.dorravik.iatv.ui.view.LiveVideoView;
import com.dorravik.ijkplayer.NativeUtils;

public final class LiveVideoStarter implements Runnable {
    public final LiveVideoView videoView;
    public final int mode;
    public LiveVideoStarter(LiveVideoView lvv,int mode){
        videoView=lvv;
        this.mode=mode;
    }

    @Override
    public void run() {
        switch(mode){
            case 0:
                String user = MyApp.getApp().getLoginResult().getToken();
                String playKey = NativeUtils.getPlayRequest(user, videoView.channel.getChannel_id());
                videoView.setUp(
                        DomainUtils.getInstance().getPlayDomain().getPlayUrl(videoView.channel, false)
                                + "?token=" + playKey, false, null);
                videoView.startPlayLogic();
                break;
            case 1:
            default:
                // Every other mode marks the delay as elapsed and notifies the view, but only when
                // a positive delay was set.
                if (videoView.delayTime > 0) {
                    videoView.delayElapsed = true;
                    LiveVideoView.onDelayElapsed(videoView);
                }
                break;
        }

    }
}
