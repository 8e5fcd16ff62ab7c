/*
 * Abstract base for a reminder row binding. It keeps the bound ReminderItem in mItem and hands its
 * arguments to ViewDataBinding in a different order.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.playback.dialog.ReminderItem;

public abstract class ItemDialogSubBinding extends ViewDataBinding {
  public ReminderItem mItem;

  public ItemDialogSubBinding(View root, int localFieldCount, Object bindingComponent) {
    super(bindingComponent, root, localFieldCount);
  }
}
