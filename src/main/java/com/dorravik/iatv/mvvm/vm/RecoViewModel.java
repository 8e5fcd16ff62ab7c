package com.dorravik.iatv.mvvm.vm;

import com.dorravik.iatv.base.BaseModel;

/**
 * 推荐页面
 */
public class RecoViewModel extends BaseModel {

}
