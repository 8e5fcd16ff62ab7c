/*
 * BasePresenter subclass with the same view type and no additions.
 */
package com.dorravik.iatv.base;

public class BaseModel<V extends BaseWindow> extends BasePresenter<V>  {

}
