package app.callbacks;

/**
 * The callback a PinInputPopup holds. kind tells which screen set it (12: the settings screen's
 * restricted-area row); the popup acts on a correct PIN only while a callback is set.
 */
public final class AppContext {
    public final int kind;

    public AppContext(int kind) {
        this.kind = kind;
    }
}
