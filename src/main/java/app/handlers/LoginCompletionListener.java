/*
 * Restarts the welcome screen's video view each time playback completes, so the video on
 * LoginActivity keeps playing in a loop.
 */
package app.handlers;

import android.media.MediaPlayer;

import com.dorravik.iatv.databinding.ActivityWelcomeBinding;
import com.dorravik.iatv.ui.activity.LoginActivity;

public final class LoginCompletionListener implements MediaPlayer.OnCompletionListener {
    public final LoginActivity activity;

    public LoginCompletionListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = LoginActivity.DEFAULT_STATE;
        ((ActivityWelcomeBinding) this.activity.binding).videoView.start();
    }
}
