/*
 * Adds callbacks for loaded data of type D or an error message to the window contract.
 */
package com.dorravik.iatv.base;

public interface BaseView<D> extends BaseWindow {

    void loadSucceed(D data);

    void loadError(String msg);
}
