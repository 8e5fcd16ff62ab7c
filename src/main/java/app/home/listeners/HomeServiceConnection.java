/*
 * Links one home tab to a bound DataService over Messenger messages. onServiceConnected wraps the
 * binder in a Messenger, stores it on the tab and sends MSG_REGISTER with the tab's own Messenger
 * as replyTo, so the service can answer. onServiceDisconnected clears only the stored service
 * Messenger. The owner must be the fragment class that matches kind, or the casts throw.
 */
package app.home.listeners;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.dorravik.iatv.service.DataServiceHandler;
import com.dorravik.iatv.ui.fragment.home.HomeCantoneseFragment;
import com.dorravik.iatv.ui.fragment.home.HomeChinaFragment;
import com.dorravik.iatv.ui.fragment.home.HomeLiveFragment;
import com.dorravik.iatv.ui.fragment.home.HomeSportsFragment;

import java.lang.ref.WeakReference;

/**
 * The home tabs' connection to DataService. kind: 1 HomeCantoneseFragment, 2 HomeChinaFragment,
 * 3 HomeLiveFragment, 4 HomeSportsFragment. On connect the tab keeps the service's Messenger,
 * points its reply handler at itself and registers its reply Messenger with the service.
 */
public final class HomeServiceConnection implements ServiceConnection {
    public final int kind;
    public final Object owner;

    /**
     * Any kind other than 1, 2 or 3 is treated as HomeSportsFragment.
     */
    public HomeServiceConnection(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        Messenger service = new Messenger(binder);
        Messenger reply;
        switch (kind) {
            case 1: {
                HomeCantoneseFragment fragment = (HomeCantoneseFragment) owner;
                fragment.serviceMessenger = service;
                // A fresh weak reference lets the reply handler reach the fragment without keeping
                // it alive once it is gone.
                fragment.uiHandler.weakReference = new WeakReference<>(fragment);
                reply = fragment.replyMessenger;
                break;
            }
            case 2: {
                HomeChinaFragment fragment = (HomeChinaFragment) owner;
                fragment.serviceMessenger = service;
                fragment.uiHandler.weakReference = new WeakReference<>(fragment);
                reply = fragment.replyMessenger;
                break;
            }
            // HomeLiveFragment keeps the service as remoteMessenger, and its handler's reference
            // is not reset here.
            case 3: {
                HomeLiveFragment fragment = (HomeLiveFragment) owner;
                fragment.remoteMessenger = service;
                reply = fragment.handlerMessenger;
                break;
            }
            default: {
                HomeSportsFragment fragment = (HomeSportsFragment) owner;
                fragment.serviceMessenger = service;
                fragment.handler.weakReference = new WeakReference<>(fragment);
                reply = fragment.messenger;
                break;
            }
        }
        // The message is sent only after the fragment fields are set, so the tab already holds the
        // service Messenger when replies arrive through replyTo.
        Message register = Message.obtain(null, DataServiceHandler.MSG_REGISTER);
        register.replyTo = reply;
        try {
            service.send(register);
        } catch (RemoteException e) {
            // the service is gone; onServiceDisconnected follows
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The reply Messenger and handler stay in place, so a later reconnect can register them
        // again.
        switch (kind) {
            case 1:
                ((HomeCantoneseFragment) owner).serviceMessenger = null;
                break;
            case 2:
                ((HomeChinaFragment) owner).serviceMessenger = null;
                break;
            case 3:
                ((HomeLiveFragment) owner).remoteMessenger = null;
                break;
            default:
                ((HomeSportsFragment) owner).serviceMessenger = null;
                break;
        }
    }
}
