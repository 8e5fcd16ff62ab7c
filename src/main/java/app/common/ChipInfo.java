package app.common;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * The SoC family of the device, from its build and system properties.
 */
public final class ChipInfo {

    /** Chip codes as StringUtils.chipName reads them (an enum's ordinal + 1). */
    public static final int CHIP_ALLWINNER = 1;
    public static final int CHIP_AMLOGIC = 2;
    public static final int CHIP_ROCKCHIP = 3;
    public static final int CHIP_UNKNOWN = 4;

    private ChipInfo() {
    }

    /**
     * Detects the SoC family from the build and board properties.
     */
    public static int detectChip() {
        String ids = (Build.HARDWARE + " " + Build.BOARD + " "
                + getSystemProperty("ro.board.platform", "") + " "
                + getSystemProperty("ro.hardware", "")).toLowerCase(Locale.ROOT);
        for (String id : ids.split(" ")) {
            if (id.startsWith("sun") || id.contains("allwinner")) {
                return CHIP_ALLWINNER;
            }
            if (id.startsWith("meson") || id.startsWith("aml") || id.contains("amlogic")) {
                return CHIP_AMLOGIC;
            }
            if (id.startsWith("rk") || id.contains("rockchip")) {
                return CHIP_ROCKCHIP;
            }
        }
        return CHIP_UNKNOWN;
    }

    /**
     * Reads a system property through the hidden android.os.SystemProperties; def when it is
     * missing, empty or cannot be read.
     */
    public static String getSystemProperty(String key, String def) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method get = cls.getMethod("get", String.class, String.class);
            String value = (String) get.invoke(null, key, def);
            return TextUtils.isEmpty(value) ? def : value;
        } catch (Throwable e) {
            return def;
        }
    }
}
