package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.l_2;
import androidx.leanback.widget.VerticalGridView;

import com.dorravik.iatv.mvvm.vm.NotiflationViewModel;

/**
 * Holds the title and list views and the NotiflationViewModel. title comes before the binding
 * component in the constructor.
 */
public abstract class FragNotiflationBinding extends l_2 {
  public final TextView title;

  public final VerticalGridView list;

  public NotiflationViewModel mViewModel;

  public FragNotiflationBinding(View _root, TextView title, d_2 _bindingComponent,
      VerticalGridView list) {
    super(_root, 1, _bindingComponent);
    this.title = title;
    this.list = list;
  }
}
