package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.l_2;

import app.playback.dialog.ReminderItem;

/**
 * Row for one reminder. mItem may be null and is set through variable id 26.
 */
public abstract class ItemDialogSubBinding extends l_2 {
  public ReminderItem mItem;

  public ItemDialogSubBinding(View root, int localFieldCount, Object bindingComponent) {
    super(root, localFieldCount, bindingComponent);
  }
}
