/*
 * Holds the views of the parental lock pad as final fields set once by the constructor; unlike the
 * channel pad it keeps no root layout field, and its LockViewModel is supplied through
 * setViewModel, which the concrete binding implements.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.mvvm.vm.LockViewModel;

/**
 * Number pad of the parental lock: keys 1 to 9, numKey10 for 0, the delete key and the confirm
 * key. Clicks go to mViewModel.
 */
public abstract class DialogPwdKeyBinding extends ViewDataBinding {

  /**
   * The 0 key.
   */
  public final TextView numKey10;

  public final TextView numKey1;

  public final TextView numKey2;

  public final TextView numKey3;

  public final TextView numKey4;

  public final TextView numKey5;

  public final TextView numKey6;

  public final TextView numKey7;

  public final TextView numKey8;

  public final TextView numKey9;

  public final TextView deleteKey;

  public final TextView keyConfirm;

  /**
   * Null until setViewModel supplies a model.
   */
  public LockViewModel mViewModel;

  /**
   * numKey10, the 0 key, is the first view argument, before numKey1, so callers must keep this
   * order.
   */
  public DialogPwdKeyBinding(DataBindingComponent _bindingComponent, View _root,
      TextView numKey10, TextView numKey1, TextView numKey2, TextView numKey3, TextView numKey4,
      TextView numKey5, TextView numKey6, TextView numKey7, TextView numKey8, TextView numKey9,
      TextView deleteKey, TextView keyConfirm) {
    // One observed local id, the view model, is declared to the base class.
    super(_bindingComponent, _root, 1);
    this.numKey10 = numKey10;
    this.numKey1 = numKey1;
    this.numKey2 = numKey2;
    this.numKey3 = numKey3;
    this.numKey4 = numKey4;
    this.numKey5 = numKey5;
    this.numKey6 = numKey6;
    this.numKey7 = numKey7;
    this.numKey8 = numKey8;
    this.numKey9 = numKey9;
    this.deleteKey = deleteKey;
    this.keyConfirm = keyConfirm;
  }

  public abstract void setViewModel(LockViewModel viewModel);
}
