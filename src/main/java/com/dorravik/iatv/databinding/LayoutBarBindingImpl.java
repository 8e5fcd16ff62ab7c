/*
 * Fills the playback info bar from a MainViewModel: the channel icon and "number title" line, the
 * progress seek bar, the current time, and the current and next programme with start and end
 * times. The view model is observed through slot 0, and onFieldChange turns each reported property
 * into its own dirty bit. setViewModel sets bit 1 and invalidateAll sets bit 64. executeBindings
 * takes and clears the bits and handles each view group only when that group's bit, bit 1 or bit
 * 64 is set, so one property change touches only its own views.
 */
package com.dorravik.iatv.databinding;

import app.common.StringUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.image.ImageUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.mvvm.vm.MainViewModel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.picker.XSeekBar;

public class LayoutBarBindingImpl
  extends LayoutBarBinding
{
  /**
   * Maps view ids, including the two tab icons, to slots 9 to 12 of the 13-slot bindings array;
   * the constructor reads the other views from slots 0 to 8.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bits: 1 view model, 2 channel, 4 current time, 8 progress, 16 current programme, 32 next
   * programme, 64 full rebind. Starts at -1 and is set to 64 by the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;
  public final RadiusImageView mboundView2;
  
  static
  {
    sViewsWithIds.put(2131427555, 9);
    sViewsWithIds.put(2131427437, 10);
    sViewsWithIds.put(R.id.tab_icon_one, 11);
    sViewsWithIds.put(R.id.tab_icon_four, 12);
  }
  
  public LayoutBarBindingImpl(View view)
  {
    this(view, mapBindings(null, view, 13, null, sViewsWithIds));
  }
  
  private LayoutBarBindingImpl(View view, Object[] bindings)
  {
    // The seek bar, both tab icons and the six text views come from fixed slots of the bindings
    // array and are handed to LayoutBarBinding, which holds them as fields.
    super(null, view, (XSeekBar)bindings[4], (ImageView)bindings[12], (ImageView)bindings[11], (TextView)bindings[7], (TextView)bindings[3], (TextView)bindings[6], (TextView)bindings[8], (TextView)bindings[5], (TextView)bindings[2]);
    LinearLayout linearLayout = (LinearLayout)bindings[10];
    FrameLayout frameLayout = (FrameLayout)bindings[9];
    ((ConstraintLayout)bindings[0]).setTag(null);
    // The channel icon is held by this class and is the target of ImageUtils.load in
    // executeBindings.
    this.mboundView2 = ((RadiusImageView)bindings[1]);
    this.mboundView2.setTag(null);
    this.seekBar.setTag(null);
    this.tvCurrentTitle.setTag(null);
    this.tvCurrentTime.setTag(null);
    this.tvEndTime.setTag(null);
    this.tvNextTitle.setTag(null);
    this.tvStartTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(view);
    invalidateAll();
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
    MainViewModel viewModel = this.mViewModel;
    String titleText;
    String currentTime;
    String currentTitle;
    String icon;
    String startString;
    String endString;
    String nextTitle;
    int progress;
    // 0x7F is every bit; each group below uses 0x40 plus 0x1 plus its own bit, e.g. 0x51 = 64 + 16
    // + 1 for the current programme.
    if ((dirtyFlags & 0x7F) != 0L)
    {
      // current programme
      if ((dirtyFlags & 0x51) != 0L)
      {
        LiveEpg currentEpg;
        if (viewModel != null) {
          currentEpg = viewModel.getCurrentEpg();
        } else {
          currentEpg = null;
        }
        if (currentEpg != null)
        {
          startString = currentEpg.getStartString();
          endString = currentEpg.getEndString();
          currentTitle = currentEpg.getTitle();
        }
        else
        {
          currentTitle = null;
          startString = null;
          endString = null;
        }
      }
      else
      {
        currentTitle = null;
        startString = null;
        endString = null;
      }
      // next programme
      if ((dirtyFlags & 0x61) != 0L)
      {
        LiveEpg nextEpg;
        if (viewModel != null) {
          nextEpg = viewModel.getNextEpg();
        } else {
          nextEpg = null;
        }
        if (nextEpg != null) {
          nextTitle = nextEpg.getTitle();
        } else {
          nextTitle = null;
        }
      }
      else
      {
        nextTitle = null;
      }
      // Example: onFieldChange for id 46 sets bit 8; dirtyFlags 8 passes 0x7F and 0x49 but no
      // other mask, so only the seek bar gets the new progress. Without a view model, progress is
      // 0.
      progress = (dirtyFlags & 0x49) != 0L && viewModel != null ? viewModel.getProgress() : 0;
      // channel icon and "number title" line
      if ((dirtyFlags & 0x43) != 0L)
      {
        LiveChannel channel;
        if (viewModel != null) {
          channel = viewModel.getChannel();
        } else {
          channel = null;
        }
        String channelTitle;
        int number;
        if (channel != null)
        {
          channelTitle = channel.getTitle();
          icon = channel.getIcon();
          number = channel.getNumber();
        }
        else
        {
          number = 0;
          channelTitle = null;
          icon = null;
        }
        // Example: number 5 and title "News" pass "5 " and "News" to StringUtils.concat; with no
        // channel the number part is "0 ".
        titleText = StringUtils.concat(number + " ", channelTitle);
      }
      else
      {
        titleText = null;
        icon = null;
      }
      if ((dirtyFlags & 0x45) != 0L && viewModel != null) {
        // currentTime is read as a field, while the other values come from getters.
        currentTime = viewModel.currentTime;
      } else {
        currentTime = null;
      }
    }
    else
    {
      progress = 0;
      icon = null;
      startString = null;
      currentTime = null;
      titleText = null;
      currentTitle = null;
      endString = null;
      nextTitle = null;
    }
    // Each write block repeats the mask of its compute step, so the nulls given to groups whose
    // bits were not set never reach a view.
    if ((dirtyFlags & 0x43) != 0L)
    {
      ImageUtils.load(this.mboundView2, icon);
      TextViewBindingAdapter.setText(this.tvTitle, titleText);
    }
    if ((dirtyFlags & 0x49) != 0L) {
      this.seekBar.setDefaultValue(progress);
    }
    if ((dirtyFlags & 0x51) != 0L)
    {
      TextViewBindingAdapter.setText(this.tvCurrentTitle, currentTitle);
      TextViewBindingAdapter.setText(this.tvEndTime, endString);
      TextViewBindingAdapter.setText(this.tvStartTime, startString);
    }
    if ((dirtyFlags & 0x45) != 0L) {
      TextViewBindingAdapter.setText(this.tvCurrentTime, currentTime);
    }
    if ((dirtyFlags & 0x61) != 0L) {
      TextViewBindingAdapter.setText(this.tvNextTitle, nextTitle);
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
      // Only bit 64 is set, yet every group runs, because each group mask includes 0x40.
      this.mDirtyFlags = 64L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    if (localFieldId != 0) {
      // Only the view model in slot 0 is observed; events from any other slot are rejected.
      return false;
    }
    MainViewModel viewModel = (MainViewModel)object;
    // each view model property sets its own dirty flag bit
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
      }
    }
    else if (fieldId == 4)
    {
      // channel
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
      }
    }
    else if (fieldId == 11)
    {
      // current time
      synchronized (this)
      {
        this.mDirtyFlags |= 4L;
      }
    }
    else if (fieldId == 46)
    {
      // progress
      synchronized (this)
      {
        this.mDirtyFlags |= 8L;
      }
    }
    else if (fieldId == 10)
    {
      // current programme
      synchronized (this)
      {
        this.mDirtyFlags |= 16L;
      }
    }
    else
    {
      if (fieldId != 31) {
        // Unknown field ids return false and leave the flags untouched.
        return changed;
      }
      // next programme
      synchronized (this)
      {
        this.mDirtyFlags |= 32L;
      }
    }
    return true;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    // Variable id 28 is the view model; other ids return false.
    if (28 == variableId)
    {
      setViewModel((MainViewModel)variable);
      return true;
    }
    return false;
  }
  
  @Override
  public final void setViewModel(MainViewModel viewModel)
  {
    // Drops the previous view model's observation and watches the new one in slot 0 before storing
    // it, so old property events stop arriving.
    updateRegistration(0, viewModel);
    this.mViewModel = viewModel;
    synchronized (this)
    {
      // Bit 1 is part of every group mask, so replacing the view model refreshes the whole bar.
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(28);
    requestRebind();
  }
}
