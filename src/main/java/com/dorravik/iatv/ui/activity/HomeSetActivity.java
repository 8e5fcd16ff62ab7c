/*
 * Home settings screen that gives its two panels and eight setting rows a focus scale effect,
 * sends clicks on four rows to HomeSetClickListener with an index, and watches the presenter's
 * cleanProgress. showEditDialog builds the name and password input dialog and hands both fields to
 * ActivityClickHandler. The static presenter accessors let outside classes reach this activity's
 * presenter field.
 */
package com.dorravik.iatv.ui.activity;

import app.telvatro.listeners.FocusRunnable;
import app.telvatro.listeners.CallbackAdapter;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.handlers.HomeSetClickListener;
import app.handlers.TextFocusSelectListener;
import app.handlers.ActivityClickHandler;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.base.BasePresenter;
import com.dorravik.iatv.databinding.ActivityHomeSetBinding;
import com.dorravik.iatv.mvvm.vm.HomeSetViewModel;

import app.live2.FocusScaleHelper;

import java.util.ArrayList;

/**
 * 首页设置
 */
public class HomeSetActivity extends BaseActivity<HomeSetViewModel, ActivityHomeSetBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Keeps a reference to the helpers enabled on the two panels in bindView.
     */
    public final ArrayList<FocusScaleHelper> scaleAnimators = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_set;
    }

    @Override
    public void bindView() {
        scaleAnimators.add(FocusScaleHelper.enable(binding.contentPanel));
        scaleAnimators.add(FocusScaleHelper.enable(binding.sidePanel));

        // 设置项视觉反馈
        pulseLayout(binding.firstRow);
        pulseLayout(binding.secondRow);
        pulseLayout(binding.thirdRow);
        pulseLayout(binding.fourthRow);
        pulseLayout(binding.fifthRow);
        pulseLayout(binding.sixthRow);
        pulseLayout(binding.seventhRow);
        pulseLayout(binding.eighthRow);
        // Only rows two, three, six and eight react to clicks, each given its own index 0 to 3;
        // the other rows only get focus effects.
        binding.secondRow.setOnClickListener(new HomeSetClickListener(this, 0));
        binding.thirdRow.setOnClickListener(new HomeSetClickListener(this, 1));
        binding.sixthRow.setOnClickListener(new HomeSetClickListener(this, 2));
        binding.eighthRow.setOnClickListener(new HomeSetClickListener(this, 3));
        // Posted so FocusRunnable runs after the content panel has been attached and laid out.
        binding.contentPanel.post(new FocusRunnable(16, this));
        presenter.cleanProgress.observe(this, new CallbackAdapter(3, this));
    }

    // 提取重复的焦点效果设置逻辑
    public static void pulseLayout(LinearLayout layout) {
        // Requires the row's second child (index 1) to be a TextView, otherwise the cast throws;
        // that text view is handed to the focus listener.
        TextView content = (TextView) layout.getChildAt(DEFAULT_INDEX + 1);
        FocusScaleHelper helper = FocusScaleHelper.attach(layout);
        // The helper is switched on and reset to its resting scale before the 500 ms animation
        // duration and the focus listener are set.
        helper.active = true;
        helper.resetScale();
        helper.duration = 500L;
        helper.bindFocusListener(new TextFocusSelectListener(content, 0));
    }

    // 输入对话框
    public static void showEditDialog(HomeSetActivity activity) {
        AlertDialog input = new AlertDialog.Builder(activity).setView(R.layout.dialog_input).create();
        if (input.getWindow() != null) {
            input.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // The dialog must be shown before findViewById, because AlertDialog installs its content
        // view only when it is first shown; looking up earlier would return null.
        input.show();

        View mSetButton = input.findViewById(R.id.btn_ok);
        EditText mAccountInput = input.findViewById(R.id.et_name);
        // D-pad down moves focus from the name field to the password field and then to the OK
        // button.
        mAccountInput.setNextFocusDownId(R.id.et_psw);
        EditText mPasswordInput = input.findViewById(R.id.et_psw);
        mPasswordInput.setNextFocusDownId(R.id.btn_ok);

        mSetButton.setOnClickListener(new ActivityClickHandler(activity, mAccountInput, mPasswordInput, input));
    }

    /**
     * presenterOf and presenterFrom both return the same presenter field.
     */
    public static BasePresenter presenterOf(HomeSetActivity activity) {
        return activity.presenter;
    }

    public static BasePresenter presenterFrom(HomeSetActivity activity) {
        return activity.presenter;
    }

    @Override
    public void updateData() {

    }
}
