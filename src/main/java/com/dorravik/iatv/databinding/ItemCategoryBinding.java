/*
 * Declares the abstract binding base for a category list item, holding a title text and the
 * LiveCategory it shows. It passes zero observed local fields, so changes inside the category
 * object are not observed.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dorravik.iatv.bean.LiveCategory;

abstract public class ItemCategoryBinding extends ViewDataBinding {

    // views
    public final TextView title;

    // variables
    public LiveCategory liveCategory;

    public ItemCategoryBinding(DataBindingComponent bindingComponent, View root, TextView title) {
        super(bindingComponent, root, 0);
        this.title = title;
    }
}
