/*
 * Saved view state that carries a map from string keys to Bundles on top of the parent state.
 * writeToParcel writes the entry count, then every key as a string array, then every bundle as a
 * typed array in the same index order. The Parcel constructor reads them back in exactly that
 * order and rebuilds the map, so the two must change together.
 */
package app.state;

import parcel.SavedStateCreator;

import androidx.customview.view.AbsSavedState;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

public final class ExtendableSavedState extends AbsSavedState {
   public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new SavedStateCreator(16);
   public final SimpleArrayMap<String, Bundle> states;

   public ExtendableSavedState(Parcelable superState) {
      super(superState);
      this.states = new SimpleArrayMap<>(0);
   }

   public String toString() {
      StringBuilder sb = new StringBuilder();
      // The identity hash in hex tells instances apart in logs.
      String str = "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this));
      sb.append(str);
      sb.append(" states=");
      sb.append(this.states);
      sb.append("}");
      return sb.toString();
   }

   public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      int N = this.states.size();
      out.writeInt(N);
      String[] keys = new String[N];
      Bundle[] states = new Bundle[N];

      // Keys and bundles share an index, so keys[i] pairs with states[i] again on read.
      for(int i = 0; i < N; ++i) {
         keys[i] = (String)this.states.keyAt(i);
         states[i] = (Bundle)this.states.valueAt(i);
      }

      out.writeStringArray(keys);
      out.writeTypedArray(states, 0);
   }

   public ExtendableSavedState(Parcel source, ClassLoader loader) {
      super(source, loader);
      int N = source.readInt();
      String[] keys = new String[N];
      source.readStringArray(keys);
      Bundle[] states = new Bundle[N];
      source.readTypedArray(states, Bundle.CREATOR);
      // Sizing to N avoids regrowth. If two keys are equal, the later bundle replaces the earlier
      // one.
      this.states = new SimpleArrayMap<>(N);

      for(int i = 0; i < N; ++i) {
         this.states.put(keys[i], states[i]);
      }

   }
}
