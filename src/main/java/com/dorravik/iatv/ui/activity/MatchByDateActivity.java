/*
 * Shows football matches by date: a date grid and a match grid are fed from the view model's
 * dateList and infos LiveData through MatchDateObserver modes 0 and 1. loadDate starts the loading
 * only after both observers are attached, so the first results are not missed.
 */
package com.dorravik.iatv.ui.activity;

import androidx.core.content.ContextCompat;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.handlers.MatchDateObserver;
import app.handlers.MatchDateAdapter;
import app.handlers.MixedItemAdapter;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.databinding.ActivityMatchByDateBinding;
import com.dorravik.iatv.mvvm.vm.MatchByDateViewModel;

import app.live2.TimeUtils;

import java.text.SimpleDateFormat;

public class MatchByDateActivity extends BaseActivity<MatchByDateViewModel, ActivityMatchByDateBinding> {
    public MatchDateAdapter dateAdapter;
    public MixedItemAdapter infoAdapter;
    public String currentDate;
    @Override
    public final int getLayoutId() {
        return R.layout.activity_match_by_date;
    }

    @Override
    public final void bindView() {
        TextView countText = binding.countText;
        String text = countText.getText().toString();
        SpannableString spannable = new SpannableString(text);
        // Colours the bracketed part of countText, taking full-width or ASCII brackets. For "Total
        // 【12】 matches", start is 6 and end is 9, so the span covers 6 to 10, because setSpan's
        // end is exclusive. Without a valid pair the text is left as is.
        int startBracket = text.indexOf("【");
        if (startBracket == -1) startBracket = text.indexOf("[");
        int endBracket = text.indexOf("】");
        if (endBracket == -1) endBracket = text.indexOf("]");
        if (startBracket != -1 && endBracket > startBracket) {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.selected_color)), startBracket, endBracket + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            countText.setText(spannable);
        }
        // Today's date, formatted with the shared format from TimeUtils.
        currentDate = ((SimpleDateFormat) TimeUtils.dateFormat.get()).format(System.currentTimeMillis());
        getResources().getStringArray(R.array.week_days);
        dateAdapter = new MatchDateAdapter(this);
        binding.channelGrid.setAdapter(dateAdapter);
        infoAdapter = new MixedItemAdapter(0, this);
        binding.stateGrid.setAdapter(infoAdapter);
        presenter.dateList.observe(this, new MatchDateObserver(this, 0));
        presenter.infos.observe(this, new MatchDateObserver(this, 1));
        presenter.loadDate();

    }

    @Override
    public final void updateData() {

    }
}
