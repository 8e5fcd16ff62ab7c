/*
 * Holds a fixed version label string in a public field.
 */
package com.dorravik.iatv.mvvm.vm;

import com.dorravik.iatv.base.BaseModel;

public class VersionInfoViewModel extends BaseModel {
    public String Version = "Version:3.0.0.w";
}
