/*
 * BaseActivity subclass that adds no behavior of its own.
 */
package com.dorravik.iatv.base;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFragmentActivity<P extends BasePresenter,B extends ViewDataBinding> extends BaseActivity<P,B> {

}
