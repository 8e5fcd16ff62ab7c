/*
 * Shows the home match tab: a title whose bracketed part is recolored, a six-column grid of match
 * items, and three navigation tiles with focus scaling. Loading is lazy: updateData asks the view
 * model to load, and the result returns through the BaseView callbacks loadSucceed or loadError.
 * The adapter built in bindView is the one loadSucceed refreshes, so bindView must run before any
 * result arrives.
 */
package com.dorravik.iatv.ui.fragment.home;

import androidx.core.content.ContextCompat;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.common.ToastUtils;

import app.handlers.MatchNavClickListener;
import app.handlers.MixedItemAdapter;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseFragment;
import com.dorravik.iatv.base.BaseView;
import com.dorravik.iatv.databinding.FragHomeMatchBinding;
import com.dorravik.iatv.mvvm.vm.HomeMatchViewModel;

import app.home.listeners.MatchItemClickListener;

import app.live2.FocusScaleHelper;

import java.util.List;

public class HomeMatchFragment extends BaseFragment<HomeMatchViewModel, FragHomeMatchBinding> implements BaseView {

    public MixedItemAdapter adapter;

    @Override
    public final boolean isLazy() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frag_home_match;
    }

    @Override
    public final void updateData() {
        presenter.load();
    }

    @Override
    public final void bindView() {
        binding.gridView.setHasFixedSize(true);

        TextView tv = binding.titleText;
        String text = tv.getText().toString();
        SpannableString spannableString = new SpannableString(text);

        // Full-width brackets are tried first, then ASCII ones. Start and end are searched
        // separately, so a mixed pair such as 【x] is also colored. For "Live [Now]", start is 5
        // and end is 9, and the span covers 5 up to 10, which includes the closing bracket.
        int start = text.indexOf("【");
        if (start == -1) start = text.indexOf("[");

        int end = text.indexOf("】");
        if (end == -1) end = text.indexOf("]");

        // If either bracket is missing, or the closing one comes first, the text is left unstyled
        // and setText is skipped.
        if (start != -1 && end > start) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_live_matching)),
                    start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spannableString);
        }

        // The field is assigned here and read in loadSucceed; a result delivered before bindView
        // would find it null.
        adapter = new MixedItemAdapter(6, this);
        adapter.setOnItemClickListener(new MatchItemClickListener(this));

        binding.gridView.setAdapter(adapter);

        binding.layoutOne.setOnClickListener(new MatchNavClickListener(1));
        binding.layoutTwo.setOnClickListener(new MatchNavClickListener(2));
        binding.layoutThree.setOnClickListener(new MatchNavClickListener(3));

        FocusScaleHelper.enable(binding.layoutOne);
        FocusScaleHelper.enable(binding.layoutTwo);
        FocusScaleHelper.enable(binding.layoutThree);
    }

    @Override
    public final void loadSucceed(Object obj) {
        // A raw cast, so any non-List result throws ClassCastException before refresh is called.
        List videoResourceInfos = (List) obj;
        adapter.refresh(videoResourceInfos);
    }

    @Override
    public final void loadError(String obj) {
        ToastUtils.error(obj);
    }

}
