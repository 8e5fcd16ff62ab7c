/*
 * Binds a VodPlayViewModel to the playback screen. It loads the play-state icon into playIcon
 * through Glide, and it shows or hides prevIcon, topBar, seriesContainer and bottomBar. It also
 * fills the play time, total time and title texts. setVariable and onFieldChange only record which
 * inputs changed, as bits in mDirtyFlags, and then request a rebind. executeBindings later takes
 * and clears those bits under the object lock, reads only the view-model values whose bits are
 * set, and writes only the views whose masks include one of those bits.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.bumptech.glide.Glide;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.mvvm.vm.VodPlayViewModel;
import com.dorravik.iatv.ui.view.PlayerLoadingView;

public class ActivityVodPlayBindingImpl extends ActivityVodPlayBinding {

    /**
     * Maps view ids to slots 9 to 22 of the bindings array, so views that have no binding
     * expression still land at fixed indexes that the constructor can cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit set of bindings that still have to be re-evaluated
    public long mDirtyFlags = -1L;
    public final TextView playTimeView;
    public final TextView totalPlayTimeView;
    public final FrameLayout seriesContainer;

    static {
        sViewsWithIds.put(R.id.loadingText, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.seriesSelectText, 12);
        sViewsWithIds.put(R.id.leftBackground, 13);
        sViewsWithIds.put(R.id.castListView, 14);
        sViewsWithIds.put(R.id.episodesListView, 15);
        sViewsWithIds.put(R.id.categoriesListView, 16);
        sViewsWithIds.put(R.id.seriesContainer, 17);
        sViewsWithIds.put(R.id.topBar, 18);
        sViewsWithIds.put(R.id.trackListView, 19);
        sViewsWithIds.put(R.id.info, 20);
        sViewsWithIds.put(R.id.trackSelectText, 21);
        sViewsWithIds.put(R.id.page_text, 22);
    }

    public ActivityVodPlayBindingImpl(View root) {
        // mapBindings walks the inflated tree and fills 23 slots: slots 0 to 8 come from the views
        // tagged for binding in the layout, and slots 9 to 22 come from sViewsWithIds.
        this(root, mapBindings(null, root, 23, null, sViewsWithIds));
    }

    private ActivityVodPlayBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (View) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[15]
            , (TextView) bindings[21]
            , (View) bindings[14]
            , (HorizontalGridView) bindings[19]
            , (HorizontalGridView) bindings[16]
            , (HorizontalGridView) bindings[20]
            , (ConstraintLayout) bindings[12]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[8]
            , (PlayerLoadingView) bindings[11]
            , (SeekBar) bindings[18]
            , (TextView) bindings[5]
            , (SurfaceView) bindings[10]
            , (TextView) bindings[22]
            );
        // Clears the tags that mapBindings used to find the bound views; setRootTag then links the
        // root view back to this binding.
        this.playIcon.setTag(null);
        this.prevIcon.setTag(null);
        this.topBar.setTag(null);
        this.bottomBar.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.playTimeView = (TextView) bindings[3];
        this.playTimeView.setTag(null);
        this.totalPlayTimeView = (TextView) bindings[4];
        this.totalPlayTimeView.setTag(null);
        this.seriesContainer = (FrameLayout) bindings[7];
        this.seriesContainer.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Runs last because the pass it schedules writes to the fields assigned above.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask that executeBindings checks, so a full invalidate
                // refreshes every bound view; plain assignment also drops any bits already
                // pending.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true from any change until the next executeBindings clears the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 28 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (28 == variableId) {
            VodPlayViewModel viewModel = (VodPlayViewModel) variable;
            // Registers the new view model in observable slot 0, which replaces any earlier
            // registration, so its property changes arrive at onFieldChange with localFieldId 0.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                // Bit 0x1 is in every mask, so a new view model refreshes every bound view on the
                // next pass.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(28);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed.
        if (localFieldId != 0) {
            return false;
        }
        // Each property id sets one bit, and that bit selects the views to redraw. Property 0 sets
        // 0x1, like a new view model. Properties 17, 18 and 44 (0x2, 0x4, 0x8) redraw the play
        // icon. Property 39 redraws topBar and seriesContainer, 43 the play time and 53 the total
        // time. Property 52 redraws the title, 54 the prevIcon visibility and 40 the bottomBar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
        }
        else {
            // An unknown property id returns false, which reports that nothing here changed.
            if (fieldId != 40) {
                return false;
            }
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works from one view model reference.
        VodPlayViewModel viewModel = this.viewModel;
        int playIconResource = 0;
        String viewModelPlayTime;
        String viewModelTitle;
        int viewModelType;
        int trackSelectVisibility;
        boolean viewModelFf;
        String viewModelTotalPlayTime;
        int topBarVisibility;
        int seriesContainerVisibility;

        // 0x7ff covers every bit that setVariable, onFieldChange and invalidateAll can store. Bits
        // from 0x800 upward are only added to this local copy, to record which branch a value
        // took.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // With a null view model every value falls back to null, 0 or false. The texts are
            // then cleared and each visibility takes its false branch.
            viewModelPlayTime = (dirtyFlags & 0x421L) != 0L && viewModel != null ? viewModel.getPlayTime() : null;
            viewModelType = (dirtyFlags & 0x501L) != 0L && viewModel != null ? viewModel.getType() : 0;
            // isFF is read only when an icon input changed. The result is kept as local bit 0x1000
            // when fast forward is on and 0x800 when it is off, and only 0x800 lets isFR and
            // isPlaying be read further down.
            long ffFlags = dirtyFlags & 0x40fL;
            if (ffFlags != 0L) {
                if (viewModel != null) {
                    viewModelFf = viewModel.isFF();
                }
                else {
                    viewModelFf = false;
                }
                if (ffFlags != 0L) {
                    if (viewModelFf) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            else {
                viewModelFf = false;
            }
            long trackSelectFlags = dirtyFlags & 0x601L;
            if (trackSelectFlags != 0L) {
                boolean viewModelOpenTrackSelect;
                if (viewModel != null) {
                    viewModelOpenTrackSelect = viewModel.isOpenTrackSelect();
                }
                else {
                    viewModelOpenTrackSelect = false;
                }
                if (trackSelectFlags != 0L) {
                    dirtyFlags |= viewModelOpenTrackSelect ? 65536L : 32768L;
                }
                // An open track selection shows bottomBar (0, VISIBLE); closed hides it with 8
                // (GONE).
                if (!viewModelOpenTrackSelect) {
                    trackSelectVisibility = 8;
                }
                else {
                    trackSelectVisibility = 0;
                }
            }
            else {
                trackSelectVisibility = 0;
            }
            viewModelTotalPlayTime = (dirtyFlags & 0x441L) != 0L && viewModel != null ? viewModel.getTotalPlayTime() : null;
            long seriesListFlags = dirtyFlags & 0x411L;
            if (seriesListFlags != 0L) {
                boolean viewModelOpenSeriesList;
                if (viewModel != null) {
                    viewModelOpenSeriesList = viewModel.isOpenSeriesList();
                }
                else {
                    viewModelOpenSeriesList = false;
                }
                if (seriesListFlags != 0L) {
                    dirtyFlags |= viewModelOpenSeriesList ? 20971520L : 10485760L;
                }
                // An open series list swaps the two views: topBar becomes GONE and seriesContainer
                // VISIBLE; a closed list reverses this.
                topBarVisibility = viewModelOpenSeriesList ? 8 : 0;
                seriesContainerVisibility = viewModelOpenSeriesList ? 0 : 8;
            }
            else {
                // These defaults are never written, because the write below checks the same 0x411
                // mask.
                topBarVisibility = 0;
                seriesContainerVisibility = 0;
            }
            viewModelTitle = (dirtyFlags & 0x481L) != 0L && viewModel != null ? viewModel.getTitle() : null;
        }
        else {
            viewModelPlayTime = null;
            viewModelTotalPlayTime = null;
            viewModelTitle = null;
            viewModelType = 0;
            trackSelectVisibility = 0;
            topBarVisibility = 0;
            seriesContainerVisibility = 0;
            viewModelFf = false;
        }
        long typeFlags = dirtyFlags & 0x501L;
        int prevIconVisibility;
        if (typeFlags != 0L) {
            // prevIcon is shown only when the type equals VodCategoryType.DS's id. With a null
            // view model the type is 0, so the icon then shows only if that id is 0.
            boolean viewModelTypeIsSeries = viewModelType == VodCategoryType.DS.getId();
            if (typeFlags != 0L) {
                dirtyFlags |= viewModelTypeIsSeries ? 262144L : 131072L;
            }
            prevIconVisibility = viewModelTypeIsSeries ? 0 : 8;
        }
        else {
            prevIconVisibility = 0;
        }
        // 0x800 is present only when isFF was false, so isFR is read only then. When isFF is true,
        // rewindIcon stays 0 and the final ternary picks the fast-forward constant instead.
        long frFlags = dirtyFlags & 0x800L;
        boolean viewModelFr;
        if (frFlags != 0L) {
            if (viewModel != null) {
                viewModelFr = viewModel.isFR();
            }
            else {
                viewModelFr = false;
            }
            if (frFlags != 0L) {
                if (viewModelFr) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        else {
            viewModelFr = false;
        }
        // Each icon constant is non-zero only if its local bit was set above; the numbers go
        // unchanged to Glide's load(int) as resource ids.
        int fastForwardIcon = (dirtyFlags & 0x1000L) != 0L ? 2131755065 : 0;
        int rewindIcon = (dirtyFlags & 0x100000L) != 0L ? 2131755066 : 0;
        // isPlaying is read only when both fast forward and rewind are off, which is what bit
        // 0x80000 records.
        long playingFlags = dirtyFlags & 0x80000L;
        boolean viewModelPlaying;
        if (playingFlags != 0L) {
            if (viewModel != null) {
                viewModelPlaying = viewModel.isPlaying();
            }
            else {
                viewModelPlaying = false;
            }
            if (playingFlags != 0L) {
                if (viewModelPlaying) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        else {
            viewModelPlaying = false;
        }
        int pausedIcon = (dirtyFlags & 0x2000L) != 0L ? 2131755138 : 0;
        int playingIcon = (dirtyFlags & 0x4000L) != 0L ? 2131755137 : 0;
        // icon priority: fast forward, rewind, then playing or paused
        if ((dirtyFlags & 0x80000L) != 0L) {
            // Example: with isFF false, isFR false and isPlaying true, the bits 0x800, 0x80000 and
            // 0x4000 are set. pausedIcon takes the playing constant, rewindIcon then takes
            // pausedIcon, and playIconResource ends as 2131755137.
            if (viewModelPlaying) {
                pausedIcon = playingIcon;
            }
        }
        else {
            pausedIcon = 0;
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            if (!viewModelFr) {
                rewindIcon = pausedIcon;
            }
        }
        else {
            rewindIcon = 0;
        }
        long iconFlags = dirtyFlags & 0x40fL;
        if (iconFlags != 0L) {
            playIconResource = viewModelFf ? fastForwardIcon : rewindIcon;
        }
        if (iconFlags != 0L) {
            ImageView playIcon = this.playIcon;
            // Glide loads into the ImageView asynchronously, so the icon can appear after this
            // pass returns.
            Glide.with(playIcon.getContext()).load(playIconResource).into(playIcon);
        }
        // Each view is written only when its own mask meets the dirty bits, so an unrelated
        // property change leaves it untouched.
        if ((dirtyFlags & 0x501L) != 0L) {
            this.prevIcon.setVisibility(prevIconVisibility);
        }
        if ((dirtyFlags & 0x411L) != 0L) {
            this.topBar.setVisibility(topBarVisibility);
            this.seriesContainer.setVisibility(seriesContainerVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            this.bottomBar.setVisibility(trackSelectVisibility);
        }
        if ((dirtyFlags & 0x421L) != 0L) {
            TextViewBindingAdapter.setText(this.playTimeView, viewModelPlayTime);
        }
        if ((dirtyFlags & 0x441L) != 0L) {
            TextViewBindingAdapter.setText(this.totalPlayTimeView, viewModelTotalPlayTime);
        }
        if ((dirtyFlags & 0x481L) != 0L) {
            // The view model's title, not a time value, is written into timeText.
            TextViewBindingAdapter.setText(this.timeText, viewModelTitle);
        }
    }
}
