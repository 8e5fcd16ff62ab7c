/*
 * Abstract binding for the lock screen. It holds a title, a key input field, a separator, a key
 * list, an included password-keypad binding, a hint text and the LockViewModel variable.
 * FragLockBindingImpl finds the views and passes them to this constructor, which stores them.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.mvvm.vm.LockViewModel;
import com.dorravik.iatv.ui.view.LQREditText;

public abstract class FragLockBinding extends ViewDataBinding {
  public final TextView titleText;

  public final LQREditText keyInput;

  public final View separator;

  public final RecyclerView keyList;

  /**
   * A nested binding for the included keypad layout, not a plain view. Its visibility is
   * controlled through its root view.
   */
  public final DialogPwdKeyBinding pwdKeyBinding;

  public final LinearLayout rootLayout;

  public final TextView hintText;

  public LockViewModel mViewModel;

  public FragLockBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleText, LQREditText keyInput, View separator, RecyclerView keyList,
      DialogPwdKeyBinding pwdKeyBinding, LinearLayout rootLayout, TextView hintText) {
    // Two observable slots. The Impl watches slot 0 for the view model and handles changes on slot
    // 1.
    super(_bindingComponent, _root, 2);
    this.titleText = titleText;
    this.keyInput = keyInput;
    this.separator = separator;
    this.keyList = keyList;
    this.pwdKeyBinding = pwdKeyBinding;
    this.rootLayout = rootLayout;
    this.hintText = hintText;
  }
}
