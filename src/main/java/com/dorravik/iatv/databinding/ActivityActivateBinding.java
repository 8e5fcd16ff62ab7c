/*
 * Holds typed references to the two HPEditText inputs, two ImageViews and two TextViews of the
 * activate layout, plus the ActivateViewModel that ActivityActivateBindingImpl binds into them.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.mvvm.vm.ActivateViewModel;
import com.dorravik.iatv.ui.view.HPEditText;

public abstract class ActivityActivateBinding extends ViewDataBinding {

  public final HPEditText codeInput;

  public final HPEditText resetCodeInput;

  public final ImageView clearButton;

  public final ImageView tipView;

  public final TextView activateButton;

  public final TextView resetButton;

  public ActivateViewModel viewModel;

  public ActivityActivateBinding(DataBindingComponent _bindingComponent, View _root,
      HPEditText codeInput, HPEditText resetCodeInput, ImageView clearButton, ImageView tipView,
      TextView activateButton, TextView resetButton) {
    // The 1 passed up is the number of local observable slots; the subclass registers the view
    // model in slot 0, its only slot.
    super(_bindingComponent, _root, 1);
    this.codeInput = codeInput;
    this.resetCodeInput = resetCodeInput;
    this.clearButton = clearButton;
    this.tipView = tipView;
    this.activateButton = activateButton;
    this.resetButton = resetButton;
  }
}
