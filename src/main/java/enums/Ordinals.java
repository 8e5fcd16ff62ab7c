package enums;

/**
 * The app's enums are kept as ints: a value is its constant's ordinal plus one (0 would be null).
 * A switch over such a value switches over ordinal(value), e.g. chip 1 (Allwinner) is case 0.
 */
public final class Ordinals {
    private Ordinals() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
