/*
 * Runs the live-TV browser screen: a category list, a channel list, two EPG lists (dates and
 * programmes) and a password keypad of up to six digits. bindView builds the adapters and
 * listeners, then asks the presenter for categories and for the channels of the cached category.
 * The presenter answers through showCategories, showChannels, showEpgDates and showEpgs.
 * showEpgDates picks a date and requests its programmes, which then arrive in showEpgs.
 * currentChannel and autoFocus decide where the channel list scrolls or takes focus, and
 * lockEnabled lets refreshState spot a change to the "IS_OPEN_LOCK" preference.
 */
package com.dorravik.iatv.ui.fragment.live;

import app.telvatro.view.PlaybackView;

import app.common.Prefs;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.handlers.MultiCaseScrollListener;

import app.handlers.InfoItemAdapter;
import app.telvatro.listeners.ActionClickListener;
import app.live.CategoryClickListener;
import app.live.ChannelAdapter;
import app.live.ChannelClickListener;
import app.live.ChannelItemClickListener;
import app.live.EpgClickListener;
import app.live.FragmentFocusListener;
import app.live2.LiveDataModel;
import app.live2.PasswordChecker;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseFragment;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.databinding.FragChannelBinding;
import com.dorravik.iatv.mvvm.vm.ChannelViewModel;
import com.xuexiang.xui.adapter.recyclerview.XRecyclerAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChannelFragment extends BaseFragment<ChannelViewModel, FragChannelBinding> implements PlaybackView {
    public InfoItemAdapter categoryAdapter;
    public ChannelAdapter channelAdapter; // Holds LiveChannel
    /**
     * dateAdapter backs epgList and epgAdapter backs dateList. showEpgs and showEpgDates
     * follow the lists, not the field names.
     */
    public ChannelAdapter dateAdapter;
    public ChannelAdapter epgAdapter;
    /**
     * The playing channel. showChannels and focusPlayingChannel match it by channel id, while
     * refreshState finds it with indexOf, which uses equals.
     */
    public LiveChannel currentChannel;
    /**
     * When false, the next matching showChannels or focusPlayingChannel skips its scroll or focus
     * request. Both reset it to true once the current channel is found, so setting it suppresses a
     * single pass.
     */
    public boolean autoFocus = true;
    /**
     * Snapshot of the "IS_OPEN_LOCK" preference. refreshState compares it with the live value to
     * decide whether categories must be reloaded.
     */
    public boolean lockEnabled;

    public ChannelFragment() {
        // Triggers PasswordChecker's class initialization
        String[] keys = PasswordChecker.tabTitles;
        // Taken at construction, so the first refreshState reloads categories only if the
        // preference changed after this fragment was created.
        lockEnabled = Prefs.get().getBoolean("IS_OPEN_LOCK", false);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.frag_channel;
    }

    @Override
    public final void updateData() {
        // Reloads categories only. Channels for the cached category are requested once, at the end
        // of bindView.
        presenter.loadCategorys();
    }

    @Override
    public final boolean isLazy() {
        return true;
    }

    @Override
    public final void bindView() {
        categoryAdapter = new InfoItemAdapter(7);
        categoryAdapter.setOnItemClickListener(new CategoryClickListener(this));
        binding.categoryList.setAdapter(categoryAdapter);

        // RecyclerView keeps up to five off-screen item views bound so they can come back without
        // rebinding.
        binding.channelList.setItemViewCacheSize(5);
        binding.channelList.addOnScrollListener(new MultiCaseScrollListener(3, this));
        channelAdapter = new ChannelAdapter(this, 0);
        binding.channelList.setAdapter(channelAdapter);
        channelAdapter.setOnItemClickListener(new ChannelItemClickListener(this));

        dateAdapter = new ChannelAdapter(this, 1);
        dateAdapter.setOnItemClickListener(new EpgClickListener(this));
        binding.epgLayout.epgList.setAdapter(dateAdapter);

        epgAdapter = new ChannelAdapter(this, 2);
        binding.epgLayout.dateList.setAdapter(epgAdapter);

        // The header text and the keypad confirm key share one ActionClickListener instance.
        ActionClickListener actionClickListener = new ActionClickListener(10, this);
        binding.headerText.setOnClickListener(actionClickListener);
        binding.pwdKeyDialog.keyConfirm.setOnClickListener(actionClickListener);

        // selectModule moves focus onto this divider, so this focus listener sees each module
        // switch.
        binding.divider.setOnFocusChangeListener(new FragmentFocusListener(0, this));
        // Shared key handler for the keypad views, the header and the password field. Only
        // ACTION_DOWN events are handled. Returning false hands the key back to the system, so
        // other keys keep their default focus movement.
        View.OnKeyListener onKeyListener = (view, keyCode, keyEvent) -> {
            if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) return false;
            if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
                // Turns the key code into its digit. For example, KEYCODE_7 minus KEYCODE_0 is 7,
                // so "123" becomes "1237".
                int keyValue = keyCode - KeyEvent.KEYCODE_0;
                String pwd = binding.pwdEditText.getText().toString();
                // At six characters further digits are dropped, but the key is still consumed by
                // the final return true.
                if (pwd.length() < 6) {
                    pwd += keyValue;
                    binding.pwdEditText.setText(pwd);
                    // Puts the cursor at the end so the next digit shows up after the existing
                    // ones.
                    binding.pwdEditText.setSelection(binding.pwdEditText.getText().length());
                }
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                // Centre and Enter fire the focused view's own click listener.
                view.performClick();
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                // Left from these views leaves the password panel: module 0 is selected and the
                // category list takes focus. From any other keypad view, left falls through to
                // normal focus search.
                if (view == binding.pwdKeyDialog.numKey1
                        || view == binding.pwdKeyDialog.numKey5
                        || view == binding.pwdKeyDialog.numKey9
                        || view == binding.headerText
                        || view == binding.pwdEditText) {
                    selectModule(0);
                    binding.categoryList.requestFocus();
                } else {
                    return false;
                }
            } else {
                return false;
            }

            return true;
        };
        // One click listener for the ten number keys only. The loop below skips the other views in
        // the array.
        View.OnClickListener onClickListener = new ChannelClickListener(this, 0);
        View[] views = new View[]{
                binding.pwdKeyDialog.numKey1,
                binding.pwdKeyDialog.numKey2,
                binding.pwdKeyDialog.numKey3,
                binding.pwdKeyDialog.numKey4,
                binding.pwdKeyDialog.numKey5,
                binding.pwdKeyDialog.numKey6,
                binding.pwdKeyDialog.numKey7,
                binding.pwdKeyDialog.numKey8,
                binding.pwdKeyDialog.numKey9,
                binding.pwdKeyDialog.numKey10,
                binding.pwdKeyDialog.deleteKey,
                binding.pwdKeyDialog.keyConfirm,
                binding.headerText,
                binding.pwdEditText
        };

        // Every view in the array gets the key handler. Confirm and header already have the
        // ActionClickListener, delete gets its own listener below, and the password field gets no
        // click listener.
        for (View view : views) {
            view.setOnKeyListener(onKeyListener);

            if (view == binding.pwdKeyDialog.keyConfirm || view == binding.headerText || view == binding.pwdKeyDialog.deleteKey || view == binding.pwdEditText)
                continue;
            view.setOnClickListener(onClickListener);
        }

        binding.pwdKeyDialog.deleteKey.setOnClickListener(new ChannelClickListener(this, 1));
        presenter.loadCategorys();
        // Channels are loaded for the category cached by LiveDataModel, not for a category picked
        // in this session.
        presenter.loadChannel(LiveDataModel.getCachedCategory());
    }

    @Override
    public final void showCategories(List data) {
        categoryAdapter.refresh(data);
    }

    @Override
    public final void showChannels(List data) {
        channelAdapter.refresh(data);
        // The counter always starts at position 1 with the adapter's total, e.g. 25 channels give
        // "1/25".
        binding.categoryText.setText("1/" + channelAdapter.getItemCount());

        // Looks for the playing channel by id. When found, the list scrolls to it only if
        // autoFocus is set and the fragment is visible, and the method returns without taking
        // focus. If it is not found, or currentChannel is null, the channel list takes focus
        // instead.
        for (int i = 0; i < channelAdapter.getItemCount(); i++) {
            LiveChannel channel = (LiveChannel) channelAdapter.getItem(i);
            if (channel != null && currentChannel != null && channel.getChannel_id().equals(currentChannel.getChannel_id())) {
                if (autoFocus && !isHidden()) {
                    binding.channelList.scrollToPosition(i);
                }

                autoFocus = true;
                return;
            }
        }

        binding.channelList.requestFocus();
    }

    @Override
    public final void showEpgs(List data) {
        dateAdapter.refresh(data);
        // Selects and scrolls to the first entry whose state is 0 after createStateString runs.
        // Entries after that match do not get createStateString in this pass, and if none matches,
        // nothing is selected.
        if (data.size() != 0) {
            for (int i = 0; i < data.size(); i++) {
                LiveEpg liveEpg = (LiveEpg) data.get(i);
                liveEpg.createStateString();
                if (liveEpg.getState() == 0) {
                    presenter.setSelectEpg((LiveEpg) data.get(i));
                    binding.epgLayout.epgList.scrollToPosition(i);
                    return;
                }
            }
        }
    }

    @Override
    public final void showEpgDates(List data) {
        data.size();
        epgAdapter.refresh(data);
        if (data.size() != 0) {
            // Builds local midnight of today in epoch seconds. Dates in the list match only if
            // they are stored as seconds at exactly midnight.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long todayMillis = calendar.getTimeInMillis() / 1000;
            long time = 0L;
            // The first date equal to today is scrolled to, focused and loaded. If none matches,
            // time stays 0 and the first date is loaded without moving focus.
            for (int i = 0; i < data.size(); i++) {
                long date = (Long) data.get(i);
                if (date == todayMillis) {
                    time = date;
                    binding.epgLayout.dateList.scrollToPosition(i);
                    binding.epgLayout.dateList.requestFocus();
                    presenter.loadEpg(((ChannelViewModel) presenter).getCurrentChannel(), time);
                    break;
                }
            }

            if (time == 0L)
                presenter.loadEpg(((ChannelViewModel) presenter).getCurrentChannel(), (Long) data.get(0));
        } else {
            // No dates: clears the selected programme and both EPG lists, and parks focus on the
            // programme list.
            presenter.setSelectEpg(null);
            epgAdapter.refresh(new ArrayList<>());
            dateAdapter.refresh(new ArrayList<>());
            binding.epgLayout.epgList.requestFocus();
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            View view = getView();
            if (view == null) {
                return;
            }
            // On hide, pending callbacks posted to the channel list's handler are dropped and
            // focus is cleared, so nothing scrolls or grabs focus while hidden.
            binding.channelList.getHandler().removeCallbacksAndMessages(null);
            view.clearFocus();
        }
    }

    /**
     * Focuses the channel list when the playing channel is present, under the same autoFocus and
     * visibility rules as showChannels.
     */
    public final void focusPlayingChannel() {
        // Can run before bindView has created the adapter.
        if (channelAdapter == null)
            return;

        for (int i = 0; i < channelAdapter.getItemCount(); i++) {
            LiveChannel channel = (LiveChannel) channelAdapter.getItem(i);
            if (channel != null && currentChannel != null && channel.getChannel_id().equals(currentChannel.getChannel_id())) {
                // Unlike showChannels this requests focus instead of scrolling, and skips the
                // request if the list already has focus.
                if (autoFocus && !isHidden() && !binding.channelList.isFocused()) {
                    binding.channelList.requestFocus();
                }
                autoFocus = true;
                return;
            }
        }

        binding.channelList.requestFocus();
    }

    public final void refreshState() {
        if (presenter == null)
            return;

        // Triggers PasswordChecker's class initialization
        String[] keys = PasswordChecker.tabTitles;
        // Reloads categories when the lock preference changed since the last snapshot, then stores
        // the new value so the reload happens once per change.
        if (lockEnabled != Prefs.get().getBoolean("IS_OPEN_LOCK", false)) {
            presenter.loadCategorys();
            lockEnabled = Prefs.get().getBoolean("IS_OPEN_LOCK", false);
        }

        int value = presenter.openModule.getValue();
        // Only when module 1 is open and the channel list is visible does the list scroll back to
        // the playing channel. The scroll is skipped if indexOf gives -1.
        if (value == 1) {
            if (binding == null || binding.channelList.getVisibility() != View.VISIBLE) return;
            if (currentChannel != null) {
                XRecyclerAdapter adapter = channelAdapter;
                if (adapter != null) {
                    int channelPosition = adapter.getData().indexOf(currentChannel);
                    if (channelPosition != -1) {
                        binding.channelList.scrollToPosition(channelPosition);
                    }
                }
            }
        }
    }

    public final void selectModule(int module) {
        // The divider is made focusable before focus is requested so the request can succeed. Only
        // then is the module index published through openModule.
        binding.divider.setFocusable(true);
        binding.divider.setFocusableInTouchMode(true);
        binding.divider.requestFocus();
        presenter.openModule.setValue(module);
    }

    /**
     * Removes the last character, e.g. "1234" becomes "123", and keeps the cursor at the end. An
     * empty field is left as is.
     */
    public static void deletePasswordChar(ChannelFragment fragment) {
        String current = fragment.binding.pwdEditText.getText().toString();
        if (!current.isEmpty() && current.length() > 0) {
            String newPwd = current.substring(0, current.length() - 1);
            fragment.binding.pwdEditText.setText(newPwd);
            fragment.binding.pwdEditText.setSelection(fragment.binding.pwdEditText.getText().length());
        }
    }

    /**
     * Uses the pressed key's own label. Only a label that is exactly one digit is appended, under
     * the same six-character limit as the hardware digit path.
     */
    public static void onDigitPressed(ChannelFragment fragment, View view) {
        if (view instanceof TextView) {
            String number = ((TextView) view).getText().toString();

            if (number.matches("\\d")) {
                String sequence = fragment.binding.pwdEditText.getText().toString();
                if (sequence.length() < 6) {
                    fragment.binding.pwdEditText.setText(sequence + number);
                    fragment.binding.pwdEditText.setSelection(fragment.binding.pwdEditText.getText().length());
                }
            }
        }
    }
}
