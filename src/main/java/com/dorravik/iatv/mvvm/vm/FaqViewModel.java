/*
 * Adds nothing to BaseModel; it backs the FAQ screen.
 */
package com.dorravik.iatv.mvvm.vm;

import com.dorravik.iatv.base.BaseModel;

public class FaqViewModel extends BaseModel {
}
