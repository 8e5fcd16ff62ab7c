/*
 * View holder that puts each bound item into its data binding's item variable; it needs the
 * binding constructor, since with the View one binding stays null.
 */
package com.dorravik.iatv.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dorravik.iatv.BR;

public class MyBindDataViewHolder<B extends ViewDataBinding> extends MyViewHolder {
    public B binding;

    public MyBindDataViewHolder(View itemView) {
        super(itemView);
    }

    public MyBindDataViewHolder(@NonNull B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindData(Object data) {
        binding.setVariable(BR.item, data);
    }

}
