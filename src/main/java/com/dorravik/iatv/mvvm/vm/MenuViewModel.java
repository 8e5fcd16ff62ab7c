package com.dorravik.iatv.mvvm.vm;

import com.dorravik.iatv.base.BaseModel;
import com.dorravik.ijkplayer.NativeUtils;

import common.BuildInfo;

/**
 * View model of LiveMenuFragment. Its one value is the line under the menu that identifies the
 * box: app version and device id, in the form LoginViewModel.getVersionCode uses.
 */
public class MenuViewModel extends BaseModel {

    public String getDeviceInfo() {
        return "V:" + BuildInfo.getPackageInfo().versionName + "\r\nDeviceId:" + NativeUtils.getDeviceId();
    }
}
