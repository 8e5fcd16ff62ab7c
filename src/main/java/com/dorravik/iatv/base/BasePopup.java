/*
 * Base popup window that may own a presenter built by reflection from its first type argument,
 * inflates its layout once and dims the host activity while shown. On dismiss it releases the
 * presenter's disposables, restores the host window, notifies an optional listener and closes the
 * top activity's loading dialog.
 */
package com.dorravik.iatv.base;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import app.live2.AppActivityManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BasePopup<P extends BasePresenter> extends PopupWindow implements BaseWindow, PopupWindow.OnDismissListener {
    /**
     * Host whose window is dimmed and whose context inflates the layout.
     */
    protected BaseActivity activity;
    protected P p;
    /**
     * Optional callback, run after the host window is restored.
     */
    private OnDismiss onDismiss;
    /**
     * Inflated lazily by getView, then reused.
     */
    protected View view;

    public BasePopup(BaseActivity activity){
        super(activity);
        this.activity=activity;
        createPresenter();
        if (p!= null) {
            p.bindView(this);
        }
        // These abstract calls run inside the superclass constructor, before a subclass's field
        // initializers, so they must not depend on subclass fields.
        setHeight(getPopupHeight());
        setWidth(getPopupWidth());
        setFocusable(true);
        setTouchable(true);
        setContentView(getView());
        bindView();
        // The popup listens to its own dismissal; another OnDismissListener would replace it and
        // skip the cleanup, so callers use setOnDismiss instead.
        setOnDismissListener(this);
        setBackgroundDrawable(new BitmapDrawable());
    }
    @Override
    public View getView() {
        if(view==null){
            view= View.inflate(activity,getLayoutId(), null);
        }
        return view;
    }
    public abstract int getPopupHeight();
    public abstract int getPopupWidth();
    @Override
    public void updateData(){
    }

    @Override
    public BasePresenter createPresenter() {
        if (this.p == null) {
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) type;
                try {
                    p = ((Class<P>) parameterizedType.getActualTypeArguments()[0]).newInstance();
                    p.bindView(this);
                    return p;
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return p;
    }
    @Override
    public void destroy() {
        if (p != null) {
            p.removeAllDisposable();
        }
    }
    @Override
    public void cancelDialog() {
        AppActivityManager.getInstance();
        ((BaseActivity) AppActivityManager.getTopActivity()).cancelDialog();
    }

    @Override
    public void openHttpDialog(String err) {
        AppActivityManager.getInstance();
        ((BaseActivity) AppActivityManager.getTopActivity()).openHttpDialog(err);
    }
    public void setOnDismiss(OnDismiss onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (isOpenHazy()) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.6f;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(lp);
        }
        super.showAtLocation(parent, gravity, x, y);
    }
    /**
     * Override to return false for no dimming.
     */
    public boolean isOpenHazy(){return true;}
    @Override
    public void onDismiss() {
        Log.e("base","onDismiss");
        destroy();
        if (isOpenHazy()) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1f;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().setAttributes(lp);
        }
        if (onDismiss != null) {
            onDismiss.onDismiss();
        }
        cancelDialog();
    }
    public interface OnDismiss {
        void onDismiss();
    }
    /**
     * The generic return lets callers assign without a cast; a wrong target type fails with
     * ClassCastException at the call site.
     */
    public <V extends View> V getView(int id) {
        if(getView()==null)
            return null;
        return getView().findViewById(id);
    }
}
