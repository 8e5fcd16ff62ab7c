/*
 * Shows the key of a VodMovieSearchRecord in the root TextView and, on a click, calls
 * VodSearchViewModel.openRecord with the clicked view and the record. The dirty bits are 1 for the
 * view model, 2 for the record and 4 for a full rebind. executeBindings attaches the listener only
 * on bit 4 and rewrites the text on bit 2 or 4. Both the view model and the record are read when
 * the click happens, so the listener never needs replacing.
 */
package com.dorravik.iatv.databinding;

import callback.ClickHandler;
import callback.ClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.bean.VodMovieSearchRecord;
import com.dorravik.iatv.mvvm.vm.VodSearchViewModel;

public class ItemVodSearchRecordBindingImpl
  extends ItemVodSearchRecordBinding
  implements ClickHandler
{
  public long mDirtyFlags = -1L;
  public final TextView mboundView2;
  public final ClickListener mCallback4;
  
  public ItemVodSearchRecordBindingImpl(View view)
  {
    this(view, mapBindings(null, view, 1, null, null));
  }
  
  private ItemVodSearchRecordBindingImpl(View view, Object[] bindings)
  {
    super(view, 1, null);
    this.mboundView2 = (TextView)bindings[0];
    this.mboundView2.setTag(null);
    setRootTag(view);
    // Created once, with this binding as its handler.
    this.mCallback4 = new ClickListener(1, 0, this);
    invalidateAll();
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view)
  {
    VodSearchViewModel viewModel = this.mViewModel;
    // The record may be null and is passed on to openRecord as it is; only a null view model stops
    // the call.
    VodMovieSearchRecord record = this.mRecord;
    if (viewModel != null) {
      viewModel.openRecord(view, record);
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    VodMovieSearchRecord record = this.mRecord;
    // 0x6 selects bits 2 and 4; the key is read only then, and a null record writes null text.
    long changed = dirtyFlags & 0x6;
    String key = changed != 0L && record != null ? record.getKey() : null;
    // Runs only on a full rebind; the listener stays attached through later record changes.
    if ((dirtyFlags & 0x4) != 0L) {
      this.mboundView2.setOnClickListener(this.mCallback4);
    }
    if (changed != 0L) {
      TextViewBindingAdapter.setText(this.mboundView2, key);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // Sets only bit 4, which covers both the listener and the text.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    VodSearchViewModel viewModel = (VodSearchViewModel)object;
    // Field id 0 from the watched view model sets bit 1, which no view reads during binding; other
    // ids return false.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    if (19 == variableId)
    {
      VodSearchViewModel viewModel = (VodSearchViewModel)variable;
      // Replaces the slot 0 observation, so only the current view model's changes reach
      // onFieldChange.
      updateRegistration(0, viewModel);
      this.mViewModel = viewModel;
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(19);
      requestRebind();
    }
    else
    {
      if (26 != variableId) {
        return false;
      }
      // Id 26 goes to setRecord; unknown ids return false.
      setRecord((VodMovieSearchRecord)variable);
    }
    return true;
  }
  
  public final void setRecord(VodMovieSearchRecord record)
  {
    this.mRecord = record;
    synchronized (this)
    {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(26);
    requestRebind();
  }
}
