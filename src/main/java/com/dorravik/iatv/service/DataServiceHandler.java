package com.dorravik.iatv.service;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * DataService's message handler. Home tabs bound to the service register their reply Messenger
 * with MSG_REGISTER (replyTo); dispatch then tells every registered client that a kind of data is
 * ready: 2 live channels and categories, 3 VOD categories, 4 sports.
 */
public final class DataServiceHandler extends Handler {
    public static final int MSG_UNREGISTER = 0;
    public static final int MSG_REGISTER = 1;

    public final DataService service;
    /** The registered client Messengers. */
    public final CopyOnWriteArrayList<Messenger> listeners = new CopyOnWriteArrayList<>();

    public DataServiceHandler(DataService service) {
        super(Looper.getMainLooper());
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        Messenger client = msg.replyTo;
        switch (msg.what) {
            case MSG_REGISTER:
                if (client != null && !listeners.contains(client)) {
                    listeners.add(client);
                }
                break;
            case MSG_UNREGISTER:
                if (client != null) {
                    listeners.remove(client);
                }
                break;
            default:
                super.handleMessage(msg);
        }
    }

    /**
     * Sends message what to every client; arg1 is 1 when the service's flag for that data is set
     * (running for 2, serviceReady for 4; always 1 for 3). A client whose process is gone is
     * dropped.
     */
    public void dispatch(int what) {
        int ready;
        if (what == 2) {
            ready = service.running ? 1 : 0;
        } else if (what == 4) {
            ready = service.serviceReady ? 1 : 0;
        } else {
            ready = 1;
        }
        for (Messenger client : listeners) {
            try {
                client.send(Message.obtain(null, what, ready, 0));
            } catch (RemoteException e) {
                listeners.remove(client);
            }
        }
    }
}
