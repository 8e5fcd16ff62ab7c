/*
 * Empty subclass of BaseModel with no state or behaviour of its own.
 */
package com.dorravik.iatv.mvvm.vm;

import com.dorravik.iatv.base.BaseModel;

public class MovieViewModel extends BaseModel {
}
