package com.dorravik.iatv.mvvm.vm;

import com.dorravik.iatv.base.BaseModel;

/**
 * 密码确认键盘
 */
public class PwdKeyViewModel extends BaseModel {

}
