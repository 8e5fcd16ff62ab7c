/*
 * Checks that SideSheetStateAction moves a SideSheetBehavior to the state it was built with. It
 * also checks that SideSheetSavedState carries that state through a Parcel and back through its
 * CREATOR.
 */
package app.sidesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SideSheetStateActionTest {

    @Test
    public void actionMovesTheSheetAndTheSavedStateCarriesIt() {
        SideSheetBehavior behavior = new SideSheetBehavior(); // starts hidden
        // Both arguments may be null here, and perform reports success with true.
        assertTrue(new SideSheetStateAction(behavior, SideSheetBehavior.STATE_EXPANDED).perform(null, null));
        assertEquals(SideSheetBehavior.STATE_EXPANDED, behavior.getState());

        Parcel parcel = Parcel.obtain();
        new SideSheetSavedState(AbsSavedState.EMPTY_STATE, behavior).writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data; rewinding to 0 lets the CREATOR read
        // from the start.
        parcel.setDataPosition(0);
        SideSheetSavedState restored = SideSheetSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(SideSheetBehavior.STATE_EXPANDED, restored.state);
    }
}
