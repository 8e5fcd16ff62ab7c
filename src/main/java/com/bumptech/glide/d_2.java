package com.bumptech.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.FileReader;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

/**
 * The app's device-id helpers, which the shrinker had merged into this class: the MAC address
 * and the other sources the login screen tries in turn, and the test for a usable value. Each
 * source returns null when it has nothing. (The class's data-binding members P/Q are the real
 * TextViewBindingAdapter methods.)
 */
public final class d_2 {

    private d_2() {
    }

    /** MAC address of the wired interface (eth0). */
    public static String r() {
        return interfaceMac("eth0");
    }

    /** MAC address reported by the Wi-Fi service. */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String A(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi == null) {
                return null;
            }
            WifiInfo info = wifi.getConnectionInfo();
            return info == null ? null : info.getMacAddress();
        } catch (Exception e) {
            return null;
        }
    }

    /** MAC address of eth0 as the kernel lists it. */
    public static String q() {
        return readLine("/sys/class/net/eth0/address");
    }

    /** MAC address of wlan0 as the kernel lists it. */
    public static String s() {
        return readLine("/sys/class/net/wlan0/address");
    }

    /** MAC address of the first network interface that has one. */
    public static String o(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String mac = format(ni.getHardwareAddress());
                if (D(mac)) {
                    return mac;
                }
            }
        } catch (Exception e) {
            // no interface list
        }
        return null;
    }

    /** The device's Android id. */
    @SuppressLint("HardwareIds")
    public static String x(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return null;
        }
    }

    /** The hardware serial number. */
    @SuppressLint("HardwareIds")
    @SuppressWarnings("deprecation")
    public static String p() {
        String serial = Build.SERIAL;
        return Build.UNKNOWN.equals(serial) ? null : serial;
    }

    /**
     * True for a value worth showing: not empty, not "unknown", and not the placeholder MAC
     * 02:00:00:00:00:00 or all zeros.
     */
    public static boolean D(String id) {
        if (id == null) {
            return false;
        }
        String value = id.trim();
        if (value.isEmpty() || Build.UNKNOWN.equalsIgnoreCase(value)) {
            return false;
        }
        String digits = value.replace(":", "").replace("-", "");
        return !digits.matches("0*") && !"020000000000".equals(digits);
    }

    private static String interfaceMac(String name) {
        try {
            NetworkInterface ni = NetworkInterface.getByName(name);
            return ni == null ? null : format(ni.getHardwareAddress());
        } catch (Exception e) {
            return null;
        }
    }

    private static String format(byte[] address) {
        if (address == null || address.length == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : address) {
            if (sb.length() > 0) {
                sb.append(':');
            }
            sb.append(String.format(Locale.ROOT, "%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static String readLine(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line = reader.readLine();
            return line == null ? null : line.trim();
        } catch (Exception e) {
            return null;
        }
    }
}
