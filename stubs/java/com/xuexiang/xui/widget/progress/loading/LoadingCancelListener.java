// Stand-in for XUI's widget.progress.loading.LoadingCancelListener: told when the user cancels a
// LoadingDialog.
package com.xuexiang.xui.widget.progress.loading;

public interface LoadingCancelListener {
    void onCancelLoading();
}
