package app.common;

/**
 * The app's string-building helpers (the shrinker outlined these concatenations into one class),
 * and the names of the chip and ratio codes the player logs.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** message followed by the offending value, e.g. "...Tag: " + tag. */
    public static String concat(Object value, String message) {
        return message + value;
    }

    /** prefix, number, suffix: concat(5, "Reached EOF while skipping ", " bytes."). */
    public static String concat(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String join(String a, String b) {
        return a + b;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String prefixNumber(int n, String prefix) {
        return prefix + n;
    }

    public static String appendNumber(int n, String text) {
        return text + n;
    }

    public static String wrapNumber(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    /** Chip codes from ChipInfo.detectChip(): 1 Allwinner, 2 Amlogic, 3 Rockchip, 4 unknown. */
    public static String chipName(int chip) {
        switch (chip) {
            case 1:
                return "ALLWINNER";
            case 2:
                return "AMLOGIC";
            case 3:
                return "ROCKCHIP";
            case 4:
                return "UNKNOWN";
            default:
                return "null";
        }
    }

    /** Ratio modes of VideoPlayer (ordinal + 1): 1 4:3, 2 16:9, 3 adaptive, 4 fit. */
    public static String ratioModeName(int mode) {
        switch (mode) {
            case 1:
                return "RATIO_4_3";
            case 2:
                return "RATIO_16_9";
            case 3:
                return "ADAPTIVE";
            case 4:
                return "FIT";
            default:
                return "null";
        }
    }
}
