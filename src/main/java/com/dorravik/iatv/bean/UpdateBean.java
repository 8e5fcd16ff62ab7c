/*
 * Describes an available app package: its name, package, category, version name and code, APK
 * path, checksum and size, and logo, icon and captures strings, all read through getters. Gson
 * fills the private fields directly by their JSON names, so the setters serve code that builds an
 * instance by hand. versioncode is kept as text and is turned into a number only when it is read.
 */
package com.dorravik.iatv.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Update descriptor filled from JSON by SerializedName names. The "package" key maps to packageX because
 * package is a Java keyword.
 */
public class UpdateBean {
    @SerializedName("category")
    private String category;
    @SerializedName("apk_md5")
    private String apkMd5;
    @SerializedName("name")
    private String name;
    @SerializedName("package")
    private String packageX;
    @SerializedName("captures")
    private String captures;
    @SerializedName("versionname")
    private String versionname;
    @SerializedName("versioncode")
    private String versioncode;
    @SerializedName("logo")
    private String logo;
    /**
     * Boxed, so a missing app_size stays null instead of 0, and unboxing it then throws.
     */
    @SerializedName("app_size")
    private Integer appSize;
    @SerializedName("apk_path")
    private String apkPath;
    @SerializedName("icon")
    private String icon;

    public String getApkMd5() {
        return apkMd5;
    }

    public String getApkPath() {
        return apkPath;
    }

    public Integer getAppSize() {
        return appSize;
    }

    public String getCaptures() {
        return captures;
    }

    public String getCategory() {
        return category;
    }

    public String getIcon() {
        return icon;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPackageX() {
        return packageX;
    }

    /**
     * Empty or null text gives -1. Otherwise the text is parsed as a decimal int, so "105" gives
     * 105, while non-numeric text such as "1.0" throws NumberFormatException instead of returning
     * -1.
     */
    public int getVersioncode() {
        if (TextUtils.isEmpty(versioncode)) {
            return -1;
        }
        return Integer.parseInt(versioncode);
    }

    public String getVersionname() {
        return versionname;
    }

    public void setApkMd5(String apkMd5) {
        this.apkMd5 = apkMd5;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    public void setAppSize(Integer appSize) {
        this.appSize = appSize;
    }

    public void setCaptures(String captures) {
        this.captures = captures;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public void setVersioncode(String versioncode) {
        this.versioncode = versioncode;
    }

    public void setVersionname(String versionname) {
        this.versionname = versionname;
    }

    /**
     * Lists every stored field, showing versioncode as the raw string rather than the parsed
     * number.
     */
    @Override
    public String toString() {
        return "UpdateBean{" +
                "category='" + category + '\'' +
                ", apkMd5='" + apkMd5 + '\'' +
                ", name='" + name + '\'' +
                ", packageX='" + packageX + '\'' +
                ", captures='" + captures + '\'' +
                ", versionname='" + versionname + '\'' +
                ", versioncode='" + versioncode + '\'' +
                ", logo='" + logo + '\'' +
                ", appSize=" + appSize +
                ", apkPath='" + apkPath + '\'' +
                ", icon='" + icon + '\'' +
                '}';
    }
}
