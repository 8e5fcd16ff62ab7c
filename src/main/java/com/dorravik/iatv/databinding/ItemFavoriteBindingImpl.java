package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.LiveChannel;

public class ItemFavoriteBindingImpl extends ItemFavoriteBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // bit 0: channel changed, bit 1: invalidate all
  public long mDirtyFlags;

  static {
    // bottom_space is mapped by id to slot 4 of the bindings array.
    sViewsWithIds.put(R.id.bottom_space, 4);
  }

  @Override
  public final void b() {
    long dirtyFlags;
    // Flags are copied and cleared under the lock, so flags set during this pass survive to the
    // next.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    LiveChannel channel = mChannel;
    long channelDirty = dirtyFlags & 3L;
    String channelTitle = null;
    String channelIcon = null;
    String channelNumberITitleString = null;

    if (channelDirty != 0L) {
      int channelNumber = 0;
      if (channel != null) {
        channelTitle = channel.getTitle();
        channelNumber = channel.getNumber();
        channelIcon = channel.getIcon();
      }

      channelNumberITitleString = "" + channelNumber;
    }
    if (channelDirty != 0L) {
      c_2.I(iconView, channelIcon);
      d_2.P(titleView, channelTitle);
      d_2.P(numberView, channelNumberITitleString);
    }
  }

  @Override
  public final boolean e() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void f() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    k();
  }

  @Override
  public final boolean i(int localFieldId, int fieldId, Object object) {
    return false;
  }

  /**
   * Only variable id 26 is accepted; it sets bit 0 and returns true.
   */
  @Override
  public final boolean n(int variableId, Object variable) {
    boolean variableSet;
    if (26 == variableId) {
      mChannel = (LiveChannel) variable;
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(26);
      k();
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public ItemFavoriteBindingImpl(androidx.databinding.d_2 bindingComponent, View root, ImageView iconView,
      TextView titleView, TextView numberView) {
    super(bindingComponent, root, iconView, titleView, numberView);
  }
}
