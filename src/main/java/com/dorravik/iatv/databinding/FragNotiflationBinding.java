/*
 * Abstract binding for the notification screen. It holds an empty-state text, a vertical grid list
 * and the NotiflationViewModel variable, and its constructor stores the views it receives in final
 * fields.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.dorravik.iatv.mvvm.vm.NotiflationViewModel;

public abstract class FragNotiflationBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final VerticalGridView recyclerView;

  /**
   * Unlike the other bindings here, the variable field is named viewModel, not mViewModel.
   */
  public NotiflationViewModel viewModel;

  public FragNotiflationBinding(View _root, TextView title, DataBindingComponent _bindingComponent,
      VerticalGridView list) {
    // One observable slot is reserved, for watching a variable.
    super(_bindingComponent, _root, 1);
    // Stored from the constructor's title argument.
    this.emptyText = title;
    this.recyclerView = list;
  }
}
