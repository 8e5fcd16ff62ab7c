/*
 * Declares a binder-backed interface whose descriptor is a dotted name, built by swapping each '$'
 * for '.'.
 */
package app.obtator;

import android.os.IInterface;

public interface IUnusedAppRestrictionsBackportService extends IInterface {

  public static final String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService".replace('$', '.');
}
