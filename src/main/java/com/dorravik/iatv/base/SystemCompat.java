/*
 * Thin static wrappers over two Android 10 platform calls: one enables TLS session tickets on an
 * SSLSocket, the other turns off the navigation bar contrast enforced on a Window.
 */
package com.dorravik.iatv.base;

import android.net.ssl.SSLSockets;
import android.view.Window;

import javax.net.ssl.SSLSocket;

public abstract class SystemCompat {
    public static void enableSessionTickets(SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
