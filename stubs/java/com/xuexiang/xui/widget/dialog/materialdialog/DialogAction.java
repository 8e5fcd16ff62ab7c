// Stand-in for XUI's widget.dialog.materialdialog.DialogAction: names a button of a MaterialDialog.
package com.xuexiang.xui.widget.dialog.materialdialog;

public enum DialogAction {
    POSITIVE
}
