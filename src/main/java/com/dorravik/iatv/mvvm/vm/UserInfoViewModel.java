/*
 * Reads the application's current login result once, when constructed, into a public field.
 */
package com.dorravik.iatv.mvvm.vm;

import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.base.MyApp;
import com.dorravik.iatv.bean.LoginResult;

public class UserInfoViewModel extends BaseModel {
    public LoginResult loginResult ;
    public UserInfoViewModel(){
        loginResult = MyApp.getApp().getLoginResult();
    }
}
