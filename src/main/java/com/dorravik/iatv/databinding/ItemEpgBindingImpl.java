/*
 * Fills a programme-guide row from a LiveEpg: a time range built from the start and end strings,
 * an optional state label, and the title. setVariable stores the entry and sets bit 1,
 * onFieldChange sets bit 0, and invalidateAll sets bit 2. executeBindings takes and clears these
 * flags under the object's lock and updates the views only when bit 1 or bit 2 is present.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.mvvm.vm.ChannelViewModel;

import app.common.StringUtils;

public class ItemEpgBindingImpl extends ItemEpgBinding {

  // bit 0: view model changed, bit 1: epg changed, bit 2: invalidate all
  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    LiveEpg epg = mEpg;
    // Mask 6 covers the entry bit and the invalidate-all bit. Bit 0 on its own, from
    // onFieldChange, changes no view.
    long epgDirty = dirtyFlags & 6L;
    int epgStateStringNullViewGONE = 0;
    String epgTimeString = null;
    String epgStateString = null;
    String epgTitle = null;

    if (epgDirty != 0L) {
      String epgStartString = null;
      String epgEndString = null;
      if (epg != null) {
        epgTitle = epg.getTitle();
        epgStateString = epg.getStateString();
        epgStartString = epg.getStartString();
        epgEndString = epg.getEndString();
      }

      // A null state string hides stateView with GONE, freeing its space. A non-null string leaves
      // it at 0, which is View.VISIBLE. A null entry also gives a null state and so hides the
      // view.
      boolean epgStateStringNull = epgStateString == null;
      epgTimeString = StringUtils.concat(epgStartString, "-");
      if (epgDirty != 0L) {
        dirtyFlags |= epgStateStringNull ? 16L : 8L;
      }
      if (epgStateStringNull) {
        epgStateStringNullViewGONE = View.GONE;
      }
      // Appends the end string to the start string followed by "-". With a null entry, both parts
      // passed to StringUtils.concat are null.
      epgTimeString = StringUtils.concat(epgTimeString, epgEndString);
    }
    if ((dirtyFlags & 6L) != 0L) {
      TextViewBindingAdapter.setText(timeView, epgTimeString);
      stateView.setVisibility(epgStateStringNullViewGONE);
      TextViewBindingAdapter.setText(stateView, epgStateString);
      TextViewBindingAdapter.setText(titleView, epgTitle);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 4 is the invalidate-all bit, and it is included in the mask 6 that executeBindings checks.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only slot 0 is observed, so a change from any other slot reports false.
    if (localFieldId != 0) {
      return false;
    }
    ChannelViewModel vm = (ChannelViewModel) object;
    // Only fieldId 0 sets bit 0. Any other property id of the view model returns false.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // A value for id 19 must be a ChannelViewModel or the cast throws, and the id is reported as
    // set. Id 26 binds the entry. Other ids return false.
    if (19 == variableId) {
      ChannelViewModel vm = (ChannelViewModel) variable;
    } else {
      if (26 != variableId) {
        return false;
      }
      mEpg = (LiveEpg) variable;
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      notifyPropertyChanged(26);
      requestRebind();
    }
    return true;
  }

  public ItemEpgBindingImpl(View root) {
    // mapBindings fills 4 slots, the root and three text views. No id map is passed.
    this(root, mapBindings(null, root, 4, null, null));
  }

  private ItemEpgBindingImpl(View root, Object[] bindings) {
    this(null, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    // -1 marks every bit dirty until invalidateAll narrows it to 4 and requests the first bind.
    this.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    this.timeView.setTag(null);
    this.stateView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public ItemEpgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView timeView,
      TextView stateView, TextView titleView) {
    super(bindingComponent, root, timeView, stateView, titleView);
  }
}
