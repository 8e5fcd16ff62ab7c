package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.sidesheet.SideSheetSavedState;
import app.state.ExtendableSavedState;

/**
 * The CREATOR of the saved states, one class for several kinds: 15 builds a SideSheetSavedState,
 * 16 an ExtendableSavedState. A parcel read without a class loader passes null on.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 15:
                return new SideSheetSavedState(source, loader);
            default:
                return new ExtendableSavedState(source, loader);
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 15:
                return new SideSheetSavedState[size];
            default:
                return new ExtendableSavedState[size];
        }
    }
}
