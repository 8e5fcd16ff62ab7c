/*
 * Contract a presenter drives: layout, presenter factory, progress dialog, data refresh and
 * teardown hooks.
 */
package com.dorravik.iatv.base;

import android.view.View;

public interface BaseWindow<P extends BasePresenter> {

    View getView();

    P createPresenter();

    int getLayoutId();

    void openHttpDialog(String hint);

    void cancelDialog();

    void updateData();

    void bindView();

    void destroy();

}
