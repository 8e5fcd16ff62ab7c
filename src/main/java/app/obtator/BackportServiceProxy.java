/*
 * Stores a binder and returns it as this interface's binder.
 */
package app.obtator;

import android.os.IBinder;

public final class BackportServiceProxy implements IUnusedAppRestrictionsBackportService {
  public IBinder binder;

  @Override
  public final IBinder asBinder() {
    return binder;
  }
}
