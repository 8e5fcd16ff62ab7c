/*
 * Activity base for screens without a presenter or binding setup: onCreate sets the plain layout
 * from getLayoutId and calls bindView, and updateData runs on every start. openHttpDialog does
 * nothing, cancelDialog dismisses loadingDialog when it is set, and destroy clears that field.
 * Static helpers hide a dialog's navigation bar and re-hide it when the system shows it again.
 * Activity results are passed on to every fragment in the support fragment manager.
 */
package com.dorravik.iatv.base;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.xuexiang.xui.widget.dialog.LoadingDialog;

import java.util.List;

/**
 * activity基类
 */
public abstract class BaseNoPresenterActivity<B extends ViewDataBinding> extends AppCompatActivity implements BaseWindow {
    public String TAG;
    protected B b;
    private LoadingDialog loadingDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = this.getClass().getName();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // getLayoutId is called twice and must return the same value; 0 skips setContentView, but
        // bindView still runs.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        bindView();
    }

    @Override
    public void onStart() {
        super.onStart();
        updateData();
    }



    @Override
    public void openHttpDialog(String err) {
    }

    @Override
    public void cancelDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroy();
    }

    public void cancelLoadDialog() {
    }
    @Override
    public View getView(){
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }
    @Override
    public BasePresenter createPresenter(){
        return null;
    }
    @Override
    public void destroy() {
        loadingDialog=null;
    }

    /**
     * 隐藏底部虚拟导航菜单栏，全面屏显示
     */
    public void hideBottomUIMenu() {
        Window _window = getWindow();
        WindowManager.LayoutParams params = _window.getAttributes();
        // Assignment replaces any earlier flags in these attributes; plain IMMERSIVE lets an edge
        // swipe bring the bar back until the flags are applied again.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        _window.setAttributes(params);
    }
    /**
     * Lets the window draw under the system bars with a transparent status bar and light bar
     * appearance.
     */
    private void setStatus() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);

        View decorView = window.getDecorView();
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(window, decorView);
        windowInsetsController.setAppearanceLightStatusBars(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavigationBarContrast(window);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else {
            window.setNavigationBarColor(Color.BLACK);
        }
        windowInsetsController.setAppearanceLightNavigationBars(true);
    }
    /**
     * Call before show(): this replaces the dialog's OnShowListener, and that listener is what
     * clears FLAG_NOT_FOCUSABLE, so a dialog already showing stays not focusable until it is shown
     * again.
     */
    public static void hideBottomNav(Dialog mDialog) {
        Window window = mDialog.getWindow();
        if (window != null && window.getDecorView() != null) {
            //开启焦点监听
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            //显示时恢复焦点
            mDialog.setOnShowListener(dialog -> window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE));

            //初始设置
            hideBottomNavInner(mDialog);

            //导航栏发生显示或隐藏变化时重新隐藏
            window.getDecorView().setOnSystemUiVisibilityChangeListener(
                visibility -> hideBottomNavInner(mDialog)
            );
        }
    }
    /**
     * ORs the flags into the decor's current ones, keeping the others; in sticky mode a swipe
     * shows the bar only briefly without clearing the flags.
     */
    private static void hideBottomNavInner(Dialog mDialog) {
        View decorView = mDialog.getWindow().getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        systemUiVisibility |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(systemUiVisibility);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            System.out.println("fragments 长度:" + fragments.size());
            for (Fragment f : fragments) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

}
