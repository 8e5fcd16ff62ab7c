/*
 * Reads this app's own PackageInfo from the package manager through the application instance.
 */
package common;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dorravik.iatv.base.MyApp;

/**
 * This app's package information (version code and name).
 */
public final class BuildInfo {

    private BuildInfo() {
    }

    public static PackageInfo getPackageInfo() {
        MyApp app = MyApp.getApp();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, callers get an empty PackageInfo with default fields
            // (versionName null, versionCode 0), never null.
            return new PackageInfo();
        }
    }
}
