/*
 * Base fragment that keeps one presenter and one inflated root view across view recreations.
 * onCreateView builds the presenter if it is missing, registers with EventBus when annotated,
 * inflates the layout on the first call, and on later calls detaches the kept view from its old
 * parent and returns it again. isLazy picks when data loads: either in every onCreateView, or on
 * resume and whenever the fragment becomes visible. Dialog calls are forwarded to the host
 * BaseActivity, and onDestroy detaches and clears the presenter.
 */
package com.dorravik.iatv.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.utils.EventBus.BindEventBus;
import com.dorravik.iatv.utils.EventBus.EventBusUtils;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;


/**
 * fragment基类
 */
public abstract class BaseFragment<P extends BasePresenter, B extends ViewDataBinding> extends Fragment implements BaseWindow {

    /**
     * Built by the constructor or by onCreateView, and cleared in onDestroy.
     */
    public P presenter;
    /**
     * Null when data binding returns no binding; content is then inflated directly.
     */
    public B binding;
    public String TAG;

    /**
     * Root view kept for the fragment's whole life and returned by every onCreateView.
     */
    private View content;
    /**
     * Changed only by onHiddenChanged; starts false.
     */
    public boolean hidden;//当前是否隐藏

    /**
     * The presenter is created here and again in onCreateView. createPresenter only builds when
     * presenter is null, so this restores it after onDestroy cleared it.
     */
    public BaseFragment() {
        //构造时创建presenter
        createPresenter();
    }

    /**
     * Null when detached; throws ClassCastException if the host is not a BaseActivity.
     */
    public BaseActivity Activity() {
        return (BaseActivity) getActivity();
    }
    @Override
    public void onDetach() {
        super.onDetach();
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.unregister(this);
        }
        destroy();
    }
    @Override
    public View getView(){
        return content;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TAG = this.getClass().getName();
        createPresenter();
        if (this.getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus eventBus = EventBus.getDefault();
            boolean registered;
            // onCreateView runs again on each view recreation, and EventBus throws when an object
            // registers twice, hence the check.
            registered = eventBus.isRegistered(this);
            if (!registered) {
                EventBusUtils.register(this);
            }
        }


        // Inflation happens once; later calls reuse content and binding.
        if (binding == null) {
            int layoutId = getLayoutId();
            binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
            if(binding!=null) {
                binding.setLifecycleOwner(this);
                content = binding.getRoot();
            }else{
                content = inflater.inflate(getLayoutId(),null);
            }
            // Consuming every touch on the root keeps touches from reaching views drawn beneath
            // it.
            content.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            if (binding != null) {
                // presenter can be null here when the superclass has no type arguments.
                binding.setVariable(BR.model, presenter);
            }
            bindView();
        }else{
            // The kept view may still sit in the previous container; removing it first avoids the
            // child-already-has-a-parent error when it is added again.
            ViewGroup cp = (ViewGroup)content.getParent();
            if(cp!=null){
                cp.removeView(content);
            }
        }


        // Eager fragments reload on every view creation; lazy ones wait for onResume or
        // onHiddenChanged.
        if (!isLazy()) {
            updateData();
        }
        return content;
    }

    public abstract boolean isLazy();

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLazy()) {
            if (!hidden) {
                updateData();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        this.hidden = hidden;
        if (!hidden) {
            if (isLazy()) {
                updateData();
            }
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.detachView();
        }
        presenter = null;

    }


    @Override
    public void destroy() {

    }

    @Override
    public P createPresenter() {
        if (presenter == null) {
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                if (types != null && types.length > 0) {
                    try {
                        presenter = (P) ((Class<?>) types[0]).getConstructor().newInstance();
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    } catch (java.lang.InstantiationException e) {
                        throw new RuntimeException(e);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e);
                    } catch (NoSuchMethodException e) {
                        throw new RuntimeException(e);
                    }

                }
            }
            if (presenter != null) {
                presenter.bindView(this);
            }
        }
        return presenter;
    }
    /**
     * Requires the fragment to be attached to a BaseActivity.
     */
    @Override
    public void cancelDialog(){
        ((BaseActivity) getActivity()).cancelDialog();
    }
    @Override
    public void openHttpDialog(String err) {
        ((BaseActivity) getActivity()).openHttpDialog(err);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
