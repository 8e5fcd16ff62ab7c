/*
 * Binds a HomeSetViewModel into the activate-code text, the authorization end time text and a
 * progress row with bar and label. The view model is observed as local slot 0 and its
 * cleanProgress LiveData as slot 1; their callbacks set bits in mDirtyFlags (0x1 view model, 0x4
 * view model property 1, 0x2 progress value, 0x8 full refresh). executeBindings clears the flags
 * and updates only the views whose mask matches. The LiveData registration is renewed on each pass
 * that reads it, so the progress source of a newly bound view model is followed.
 */
package com.dorravik.iatv.databinding;

import app.common.StringUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.LoginResult;
import com.dorravik.iatv.mvvm.vm.HomeSetViewModel;

public class ActivityHomeSetBindingImpl extends ActivityHomeSetBinding  {

  /**
   * Maps view ids from R.id to array slots 6 to 18, so mapBindings places those views at fixed
   * slots.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guest_user_text, 6);
    sViewsWithIds.put(R.id.active_code_title, 7);
    sViewsWithIds.put(R.id.active_code_button, 8);
    sViewsWithIds.put(R.id.active_button_arrow, 9);
    sViewsWithIds.put(R.id.active_code_normal, 10);
    sViewsWithIds.put(R.id.active_time_title, 11);
    sViewsWithIds.put(R.id.tv_server_conn, 12);
    sViewsWithIds.put(R.id.tv_back_conn, 13);
    sViewsWithIds.put(R.id.tv_live_status, 14);
    sViewsWithIds.put(R.id.tv_vod_status, 15);
    sViewsWithIds.put(R.id.tv_epg_status, 16);
    sViewsWithIds.put(R.id.tv_catch_up_status, 17);
    sViewsWithIds.put(R.id.tv_scan_channel, 18);
  }
  public final LinearLayout progressLayout;
  public final ProgressBar progressBar;
  public final TextView activateCodeText;
  public final TextView progressText;

  /**
   * -1 marks everything dirty until the constructor's invalidateAll sets only 0x8.
   */
  public long mDirtyFlags = -1L;

  public ActivityHomeSetBindingImpl(View root) {
    // 19 slots: 0 is the root FrameLayout, 2 to 5 are stored in this class, and 6 to 18 are the
    // id-mapped views.
    this(root, mapBindings(null, root, 19, null, sViewsWithIds));
  }

  private ActivityHomeSetBindingImpl(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[1], (LinearLayout) bindings[11], (LinearLayout) bindings[12],
        (LinearLayout) bindings[13], (LinearLayout) bindings[14], (LinearLayout) bindings[15],
        (LinearLayout) bindings[16], (LinearLayout) bindings[17], (LinearLayout) bindings[18],
        (LinearLayout) bindings[9], (LinearLayout) bindings[10]);
    TextView associavatedWithRTextView117 = (TextView) bindings[8];
    ImageView associavatedWithRImageView116 = (ImageView) bindings[7];
    LinearLayout associavatedLinearLayout6 = (LinearLayout) bindings[6];
    this.authEndTimeText.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.activateCodeText = (TextView) bindings[2];
    this.activateCodeText.setTag(null);
    this.progressLayout = (LinearLayout) bindings[3];
    this.progressLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[4];
    this.progressBar.setTag(null);
    this.progressText = (TextView) bindings[5];
    this.progressText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 is in every mask tested in executeBindings, so all three groups of views are
        // rewritten.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 28 is handled; other ids return false.
    if (28 == variableId) {
      HomeSetViewModel viewModel = (HomeSetViewModel) variable;
      // Local slot 0 observes the view model, matching case 0 in onFieldChange.
      updateRegistration(0, viewModel);
      this.viewModel = viewModel;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(28);
      requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel(fieldId);
      case 1 :
        return onChangeViewModelCleanProgress(fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModel(int fieldId) {
    // Property 0 is treated like a new view model (0x1); property 1 sets 0x4, which only the
    // activate-code mask 0xd reads.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    if (fieldId == 1) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCleanProgress(int fieldId) {
    // A change of the observed LiveData arrives as field 0 and sets 0x2, which only the progress
    // mask 0xb reads.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock keeps changes that arrive mid-pass for the next pass.
      mDirtyFlags = 0;
    }
    HomeSetViewModel viewModel = this.viewModel;
    String viewModelActivateCodeTextLoginCode;
    String cleanProgressText;
    String authEndTimeString;
    int cleanProgressVisibility;
    int viewModelGetCleanProgress;

    // 0xf covers all defined bits. Example: a progress update gives 0x2, which passes 0xb but
    // neither 0x9 nor 0xd, so only the progress row is touched.
    if ((dirtyFlags & 0xfL) != 0) {
        viewModelActivateCodeTextLoginCode = (dirtyFlags & 0xdL) != 0 && viewModel != null ? viewModel.getActivateCode() : null;

        // The end time depends only on the view model object (0x1 or 0x8); with no view model or
        // no login result, null is passed to String.format as the argument.
        if ((dirtyFlags & 0x9L) != 0) {
                LoginResult viewModelLoginResult;
                if (viewModel != null) {
                    viewModelLoginResult = viewModel.getLoginResult();
                }
                else {
                    viewModelLoginResult = null;
                }
                String authEndTime = viewModelLoginResult != null ? viewModelLoginResult.getAuthEndTimeString() : null;
                authEndTimeString = String.format(authEndTimeText.getResources().getString(2131952142), authEndTime);
        }
        else {
            authEndTimeString = null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
                MutableLiveData viewModelCleanProgress;
                if (viewModel != null) {
                    viewModelCleanProgress = viewModel.cleanProgress;
                }
                else {
                    viewModelCleanProgress = null;
                }
                // Registering the current LiveData under slot 1, or null when there is no view
                // model, replaces any earlier registration there, so updates come from the view
                // model now bound.
                updateLiveDataRegistration(1, viewModelCleanProgress);

                Integer viewModelGetCleanProgress1;
                if (viewModelCleanProgress != null) {
                    viewModelGetCleanProgress1 = (Integer) viewModelCleanProgress.getValue();
                }
                else {
                    viewModelGetCleanProgress1 = null;
                }

                // String concatenation turns a null progress value into the text null, while the
                // bar below falls back to 0.
                String progressLabel = progressText.getResources().getString(2131951752) + " " + viewModelGetCleanProgress1;

                viewModelGetCleanProgress = viewModelGetCleanProgress1 != null ? viewModelGetCleanProgress1 : 0;

                cleanProgressText = StringUtils.concat(progressLabel, "%");

                // Worked example: a value of 40 gives bar 40 and a visible row; a null value gives
                // 0, which is not negative, so the row shows; -1 hides the row with GONE.
                boolean progressShown = viewModelGetCleanProgress >= 0;
                dirtyFlags |= progressShown ? 0x20L : 0x10L;

                // the progress row stays visible while the value is not negative
                cleanProgressVisibility = progressShown ? View.VISIBLE : View.GONE;
        }
        else {
            viewModelGetCleanProgress = 0;
            cleanProgressVisibility = 0;
            cleanProgressText = null;
        }
    }
    else {
        // No defined bit is set, so neutral values are used and no mask below matches.
        viewModelGetCleanProgress = 0;
        cleanProgressVisibility = 0;
        cleanProgressText = null;
        viewModelActivateCodeTextLoginCode = null;
        authEndTimeString = null;
    }
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.authEndTimeText, authEndTimeString);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.activateCodeText, viewModelActivateCodeTextLoginCode);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        this.progressLayout.setVisibility(cleanProgressVisibility);
        // The bar takes the unboxed value or 0, never null.
        this.progressBar.setProgress(viewModelGetCleanProgress);
        TextViewBindingAdapter.setText(this.progressText, cleanProgressText);
    }
  }
}
