/*
 * Checks that ExtendableSavedState keeps its map of named Bundles across a Parcel. Two entries
 * holding different value types are written, read back through CREATOR and found again under their
 * keys with their values.
 */
package app.state;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExtendableSavedStateTest {

    @Test
    public void statesSurviveAParcelThroughTheCreator() {
        ExtendableSavedState saved = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        Bundle first = new Bundle();
        first.putInt("page", 3);
        Bundle second = new Bundle();
        second.putString("query", "news");
        // The keys are distinct, so both entries survive and the restored map must hold exactly
        // two.
        saved.states.put("first", first);
        saved.states.put("second", second);

        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        // Reading would start where writing left off unless the position is reset to 0.
        parcel.setDataPosition(0);
        ExtendableSavedState restored = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(2, restored.states.size());
        assertEquals(3, restored.states.get("first").getInt("page"));
        assertEquals("news", restored.states.get("second").getString("query"));
    }
}
