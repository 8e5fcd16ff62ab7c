/*
 * Shows a search keyword in the root TextView and forwards taps on it to the VodSearchViewModel.
 * The dirty bits are 1 for the view model (replaced or reporting a change), 2 for the keyword and
 * 4 for a full rebind. executeBindings rewrites the text on bit 2 or 4 and attaches the click
 * listener only on bit 4, because the listener object never changes. The view model is read when a
 * click happens, not during binding, so a new view model takes effect without rewriting any view.
 */
package com.dorravik.iatv.databinding;

import callback.ClickHandler;
import callback.ClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.mvvm.vm.VodSearchViewModel;

public class ItemVodSearchKeyBindingImpl
  extends ItemVodSearchKeyBinding
  implements ClickHandler
{
  public long mDirtyFlags = -1L;
  public final TextView mboundView2;
  public final ClickListener mCallback3;
  
  public ItemVodSearchKeyBindingImpl(View view)
  {
    this(view, mapBindings(null, view, 1, null, null));
  }
  
  private ItemVodSearchKeyBindingImpl(View view, Object[] bindings)
  {
    super(view, 1, null);
    this.mboundView2 = (TextView)bindings[0];
    this.mboundView2.setTag(null);
    setRootTag(view);
    // Built once with this binding as its handler; executeBindings attaches it on a full rebind.
    this.mCallback3 = new ClickListener(1, 0, this);
    invalidateAll();
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view)
  {
    // Read at click time, so the most recently set view model gets the click; with none set, the
    // click is dropped.
    VodSearchViewModel viewModel = this.mViewModel;
    if (viewModel != null) {
      viewModel.addKye(view);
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
    String keyword = this.mKeyword;
    // 0x6 covers bits 2 and 4, a new keyword or a full rebind; bit 1 alone writes nothing.
    if ((dirtyFlags & 0x6) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView2, keyword);
    }
    if ((dirtyFlags & 0x4) != 0L) {
      this.mboundView2.setOnClickListener(this.mCallback3);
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
      // Bit 4 is the only bit that attaches the click listener, so it must stay separate from the
      // keyword and view model bits.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // Only local field 0, the view model registered in setVariable, is watched.
    if (localFieldId != 0) {
      return false;
    }
    VodSearchViewModel viewModel = (VodSearchViewModel)object;
    // Other field ids return false and schedule nothing.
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
      // Moves the slot 0 observation to the new view model, so change events from the previous one
      // stop reaching onFieldChange.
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
      // Id 26 goes through setKeyword, which sets bit 2 and schedules a rebind; other ids return
      // false.
      setKeyword((String)variable);
    }
    return true;
  }
  
  public final void setKeyword(String keyword)
  {
    this.mKeyword = keyword;
    synchronized (this)
    {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(26);
    requestRebind();
  }
}
