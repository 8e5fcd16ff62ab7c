/*
 * Saved instance state for a SideSheetBehavior that stores the behavior's state int after the
 * superclass state. The parcel constructor reads in the order writeToParcel writes, superclass
 * data first and then the int, so the two must change together.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.sidesheet.SideSheetBehavior;

import parcel.SavedStateCreator;

public final class SideSheetSavedState extends androidx.customview.view.AbsSavedState {
	public static final Creator<SideSheetSavedState> CREATOR = new SavedStateCreator(
			15);
	public final int state;

	public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
		super(parcel, classLoader);
		this.state = parcel.readInt();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeInt(this.state);
	}

	/**
	 * Captures getState() at save time; later changes to the behavior do not affect the saved
	 * value.
	 */
	public SideSheetSavedState(Parcelable parcelable, SideSheetBehavior bottomSheetBehavior) {
		super(parcelable);
		this.state = bottomSheetBehavior.getState();
	}
}
