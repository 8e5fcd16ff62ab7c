/*
 * Base activity that wires a presenter and a data binding into the activity lifecycle. onCreate
 * builds the presenter by reflection, binds it to this window, sets the layout, binds its root
 * view and hands the presenter to the layout as its model variable, then calls the subclass's
 * bindView. updateData runs on every resume. Teardown goes through destroy, which is reached from
 * onPause when finishing or from onDestroy; onDestroy skips it if the flag shows it already ran.
 * Three dialogs are managed: a reusable loading dialog, a mini loading dialog and an alert hint
 * that any key press dismisses.
 */
package com.dorravik.iatv.base;

import app.epg.DelayTaskManager;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.R;
import com.dorravik.iatv.utils.EventBus.BindEventBus;
import com.dorravik.iatv.utils.EventBus.EventBusUtils;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.LoadingDialog;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.progress.loading.LoadingCancelListener;

import app.playback.dialog.ReminderDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * activity基类
 */
public abstract class BaseActivity<P extends BasePresenter,B extends ViewDataBinding> extends AppCompatActivity implements BaseWindow {
    /**
     * Bundle from the latest onCreate; null on a fresh start.
     */
    protected Bundle savedInstanceState;
    /**
     * Fully qualified class name, set in onCreate.
     */
    public String TAG;
    /**
     * Null when the direct superclass has no type arguments, and set back to null by destroy.
     */
    public P presenter;
    /**
     * Stays null when getLayoutId returns 0.
     */
    public B binding;
    /**
     * Created lazily by openHttpDialog and set back to null by cancelDialog, so the first open
     * after a cancel builds a new dialog.
     */
    protected LoadingDialog loadingDialog;
    /**
     * Rebuilt on each openAlertHint; its dismiss listener clears this field only while it still
     * holds that same dialog, so dismissing an older hint cannot clear a newer one.
     */
    protected MaterialDialog alertHintDialog;

    /**
     * Built once and kept; cancelMiniDialog only hides it.
     */
    protected MiniLoadingDialog miniLoadingDialog;

    /**
     * Set by destroy so that onDestroy does not run it a second time after onPause already did.
     */
    private boolean isDestroy = false;
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
    public BaseActivity() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        XUI.initTheme(this);
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onCreate(savedInstanceState);

        // EventBus registration is opt-in through the BindEventBus annotation; onDestroy
        // unregisters under the same check.
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.register(this);
        }
        this.savedInstanceState = savedInstanceState;
        TAG = this.getClass().getName();

        // The presenter is created and bound before the layout so that the binding can receive it
        // as its model variable.
        createPresenter();
        if (presenter != null) {
            presenter.bindView(this);
        }
        int layoutId = getLayoutId();
        // A layout id of 0 means no content view; binding then stays null and the setVariable step is
        // skipped.
        if (layoutId != 0) {
            setContentView(layoutId);
            // The first child of android.R.id.content is the root view that setContentView just
            // added.
            binding = DataBindingUtil.bind(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0));
            binding.setLifecycleOwner(this);
        }
        if (presenter != null&&binding!=null) {
            // Exposes the presenter to the layout under the variable named model; a layout without
            // that variable ignores it.
            binding.setVariable(BR.model, presenter);
        }
        // bindView runs after binding is ready, so subclasses may use binding there.
        bindView();
        StatusBarUtils.fullScreen(this);
    }

    @Override
    public View getView(){
        // Returns null when no content view was set.
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    @Override
    public P createPresenter() {
        // Reads the first type argument of the direct superclass, so a subclass must extend
        // BaseActivity<X, ...> with X a concrete class that has a public no-arg constructor. If
        // the superclass is not parameterized, presenter stays null. Reflection failures are rethrown
        // unchecked.
        if (presenter == null) {
            // Only the direct superclass is read, so a class two levels below BaseActivity<X, ...>
            // whose parent is not generic gets no presenter.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                if (types != null && types.length > 0) {
                    try {
                        presenter = (P) ((Class<?>) types[0]).getConstructor().newInstance();
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    } catch (InstantiationException e) {
                        throw new RuntimeException(e);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e);
                    } catch (NoSuchMethodException e) {
                        throw new RuntimeException(e);
                    }

                }
            }
        }
        return presenter;
    }


    /**
     * FLAG_NOT_FOCUSABLE leaves key input with the activity window while the spinner shows;
     * calling this while it is already showing does nothing.
     */
    public void openMiniDialog(){
        if (miniLoadingDialog == null) {
            miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(this);
            miniLoadingDialog.updateMessage(getString(R.string.loading));
            miniLoadingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }

        if (!miniLoadingDialog.isShowing()) {
            miniLoadingDialog.show();
        }
    }
    public void cancelMiniDialog(){
        if (miniLoadingDialog != null) {
            if(miniLoadingDialog.isShowing()){
                miniLoadingDialog.dismiss();
            }

        }
    }
    @Override
    public void openHttpDialog(String err) {
        TextUtils.isEmpty(TAG + " openHttpDialog");
        if (loadingDialog == null) {
            loadingDialog = WidgetUtils.getLoadingDialog(this);
            loadingDialog.setLoadingIcon(R.mipmap.ic_loading);
            loadingDialog.setCancelable(true);
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            loadingDialog.setLoadingCancelListener(new LoadingCancelListener() {
                @Override
                public void onCancelLoading() {
                }
            });

        }
        loadingDialog.updateMessage(err);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
    @Override
    public void cancelDialog() {
        TextUtils.isEmpty(TAG + " cancelDialog");
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        if (isFinishing()) {
            //销毁前Activity前删除所有绑定
            destroy();
        }
        super.onPause();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); // 收起软键盘
            return mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if(!isDestroy){
            destroy();
        }
       ReminderDialog reminderDialog = (ReminderDialog) DelayTaskManager.getInstance().reminderDialog;
        if(reminderDialog!=null){
            reminderDialog.dismissAll();
        }
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.unregister(this);
        }

    }

    public P getPresenter() {
        return presenter;
    }
    @Override
    public void destroy() {
        if(presenter!=null){
            presenter.detachView();
        }
        presenter=null;
        cancelMiniDialog();
        cancelDialog();
        if (alertHintDialog != null && alertHintDialog.isShowing()) {
            alertHintDialog.dismiss();
        }
        isDestroy=true;
    }

    /**
     * Replaces any visible hint with a new dialog for this text; being not focusable, it leaves
     * key events to the activity's dispatchKeyEvent.
     */
    public void openAlertHint(String hintString) {
        if (alertHintDialog != null) {
            if (alertHintDialog.isShowing()) {
                alertHintDialog.dismiss();
            }
        }
        alertHintDialog = new MaterialDialog.Builder(this)
                .iconRes(R.mipmap.ic_loading)
                .title(R.string.hint_title)
                .content(hintString)
                .build();
        if (alertHintDialog.getWindow() != null) {
            alertHintDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        alertHintDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (alertHintDialog == dialog) {
                    alertHintDialog = null;
                }
            }
        });
        alertHintDialog.show();
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (alertHintDialog != null) {
            if (alertHintDialog.isShowing()) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    alertHintDialog.dismiss();
                }

            }
        }

        return super.dispatchKeyEvent(event);
    }

}
