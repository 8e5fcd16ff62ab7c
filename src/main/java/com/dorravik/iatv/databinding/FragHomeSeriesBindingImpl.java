/*
 * Binds the home series layout. It maps the root, a frame layout, a banner and six included item
 * layouts, then fills four menu items from fixed resources and two series items from the view
 * model's list. setVariable, onFieldChange and invalidateAll record work as bits in mDirtyFlags.
 * executeBindings takes and clears those bits, updates only what they mark, and then lets each
 * included layout run its own bindings. The list size decides which items show and which indexes
 * are read.
 */
package com.dorravik.iatv.databinding;


import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.mvvm.vm.HomeSeriesViewModel;
import com.dorravik.iatv.ui.view.TvBanner;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

import java.util.List;

public class FragHomeSeriesBindingImpl extends FragHomeSeriesBinding {

    /**
     * Nine slots: 0 is the root, 1 the frame layout, 2 to 7 the included layouts and 8 the banner
     * found by id.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds every bit set until the constructor's invalidateAll replaces it with 0x100; all access
     * happens under the instance lock.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 2 to 5 share one menu item layout and slots 6 and 7 one series item layout.
        sIncludes.setIncludes(0, new String[]{"item_home_menu", "item_home_menu", "item_home_menu", "item_home_menu",
                "item_home_series_item", "item_home_series_item"}, new int[]{2, 3, 4, 5, 6, 7},
                new int[]{2131624058, 2131624058, 2131624058, 2131624058, 2131624063, 2131624063});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427469, 8);
    }

    public FragHomeSeriesBindingImpl(View view) {
        // mapBindings fills a nine-entry array by walking the view tree with the two static
        // tables.
        this(view, mapBindings(null, view, 9, sIncludes, sViewsWithIds));
    }

    private FragHomeSeriesBindingImpl(View view, Object[] bindings) {
        // The constructor arguments are not in slot order: the banner is slot 8, img1 slot 6,
        // menuSeriesL slot 1, seriesItem1 slot 7, and sprt, tech, senn and live are slots 2 to 5.
        super(null, view, (TvBanner) bindings[8], (ItemHomeSeriesItemBinding) bindings[6], (XUIFrameLayout) bindings[1], (ItemHomeSeriesItemBinding) bindings[7], (ItemHomeMenuBinding) bindings[2], (ItemHomeMenuBinding) bindings[3], (ItemHomeMenuBinding) bindings[4], (ItemHomeMenuBinding) bindings[5]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the lookup tag from the root and the frame layout once they have been mapped.
        constraintLayout.setTag((Object) null);
        // Each included binding is registered as contained, so the rebinds it requests go through
        // this parent.
        ViewDataBinding img1Binding = this.img1;
        if (img1Binding != null) {
            setContainedBinding(img1Binding);
        }
        this.menuSeriesL.setTag((Object) null);
        ViewDataBinding seriesItem1Binding = this.seriesItem1;
        if (seriesItem1Binding != null) {
            setContainedBinding(seriesItem1Binding);
        }
        ViewDataBinding sprtBinding = this.sprt;
        if (sprtBinding != null) {
            setContainedBinding(sprtBinding);
        }
        ViewDataBinding techBinding = this.tech;
        if (techBinding != null) {
            setContainedBinding(techBinding);
        }
        ViewDataBinding sennBinding = this.senn;
        if (sennBinding != null) {
            setContainedBinding(sennBinding);
        }
        ViewDataBinding liveBinding = this.live;
        if (liveBinding != null) {
            setContainedBinding(liveBinding);
        }
        // Tags the root with this binding, then invalidateAll schedules the first full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change that arrives mid-bind sets new bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeSeriesViewModel homeSeriesViewModel = this.mViewModel;
        // 0x1: view model replaced, 0x80: movie list changed, 0x100: full rebind
        long viewModelDirty = dirtyFlags & 0x181L;
        VodMovie img1Vod = null;
        List<VodMovie> list;
        boolean notEmpty;
        boolean moreThanFour;
        int img1VisibleInt;
        int seriesItem1VisibleInt;
        int menuSeriesLVisibleInt;
        if (viewModelDirty != 0L) {
            // A null view model counts as an empty list, which hides both series items and the
            // frame layout.
            if (homeSeriesViewModel != null) {
                list = homeSeriesViewModel.getVodMovies();
            } else {
                list = null;
            }
            int listSize;
            if (list != null) {
                listSize = list.size();
            } else {
                listSize = 0;
            }
            // Worked example: three items make notEmpty and moreThanOne true and moreThanFour
            // false.
            notEmpty = listSize > 0;
            moreThanFour = listSize > 4;
            boolean moreThanOne = listSize > 1;
            if (viewModelDirty != 0L) {
                // The true-case pair carries the bit that later permits a list read: 0x40000 for
                // index 0 here and 0x400 for index 4 below.
                dirtyFlags |= notEmpty ? 327680L : 163840L;
            }
            if ((dirtyFlags & 0x181L) != 0L) {
                dirtyFlags |= moreThanFour ? 5120L : 2560L;
            }
            if ((dirtyFlags & 0x181L) != 0L) {
                dirtyFlags |= moreThanOne ? 16384L : 8192L;
            }
            // With three items, img1 and menuSeriesL get View.VISIBLE (0) and seriesItem1 gets
            // View.INVISIBLE (4), which keeps its space.
            img1VisibleInt = notEmpty ? 0 : 4;
            seriesItem1VisibleInt = moreThanFour ? 0 : 4;
            menuSeriesLVisibleInt = moreThanOne ? 0 : 4;
        } else {
            // These defaults are never applied, because each use is guarded by the same 0x181
            // test.
            list = null;
            img1VisibleInt = 0;
            seriesItem1VisibleInt = 0;
            menuSeriesLVisibleInt = 0;
            notEmpty = false;
            moreThanFour = false;
        }
        // Menu icons, backgrounds and titles are fixed, so they are set only on a full rebind
        // (0x100).
        long resourcesDirty = dirtyFlags & 0x100L;
        int liveBackground;
        int sennImg;
        int sennBackground;
        int liveImg;
        int sprtBackground;
        int sprtImg;
        int techImg;
        int techBackground;
        if (resourcesDirty != 0L) {
            liveBackground = 2131755014;
            sennImg = 2131755076;
            sennBackground = 2131755015;
            liveImg = 2131755074;
            sprtBackground = 2131755016;
            sprtImg = 2131755075;
            techImg = 2131755073;
            techBackground = 2131755013;
        } else {
            liveBackground = 0;
            sennImg = 0;
            sennBackground = 0;
            liveImg = 0;
            sprtBackground = 0;
            sprtImg = 0;
            techImg = 0;
            techBackground = 0;
        }
        // The size flags set above decide which list positions may be read
        VodMovie firstVod = (dirtyFlags & 0x40000L) != 0L && list != null ? list.get(0) : null;
        VodMovie seriesItem1Vod = (dirtyFlags & 0x400L) != 0L && list != null ? list.get(4) : null;
        long moviesDirty = 0x181L & dirtyFlags;
        // A hidden item gets null instead of a stale movie; with three items img1 shows list[0]
        // and seriesItem1 gets null, and indexes 1 to 3 are never shown here.
        if (moviesDirty != 0L) {
            if (!moreThanFour) {
                seriesItem1Vod = null;
            }
            if (notEmpty) {
                img1Vod = firstVod;
            }
        } else {
            seriesItem1Vod = null;
        }
        if (moviesDirty != 0L) {
            this.img1.getRoot().setVisibility(img1VisibleInt);
            this.img1.setMovie(img1Vod);
            // The frame layout needs at least two items, while img1 needs one and seriesItem1
            // needs five.
            this.menuSeriesL.setVisibility(menuSeriesLVisibleInt);
            this.seriesItem1.getRoot().setVisibility(seriesItem1VisibleInt);
            this.seriesItem1.setMovie(seriesItem1Vod);
        }
        // The series items receive the view model on replacement (0x1) or a full rebind (0x100),
        // but not when only the list changes.
        if ((dirtyFlags & 0x101L) != 0L) {
            this.img1.setViewModel(homeSeriesViewModel);
            this.seriesItem1.setViewModel(homeSeriesViewModel);
        }
        if (resourcesDirty != 0L) {
            // Titles are looked up from the root view's resources at bind time.
            this.sprt.setTitle(this.getRoot().getResources().getString(2131951859));
            this.sprt.setIconRes(sprtImg);
            this.sprt.setBackgroundRes(sprtBackground);
            this.tech.setBackgroundRes(techBackground);
            this.tech.setIconRes(techImg);
            this.tech.setTitle(this.getRoot().getResources().getString(2131951692));
            this.senn.setIconRes(sennImg);
            this.senn.setBackgroundRes(sennBackground);
            this.senn.setTitle(this.getRoot().getResources().getString(2131951831));
            this.live.setTitle(this.getRoot().getResources().getString(2131951761));
            this.live.setIconRes(liveImg);
            this.live.setBackgroundRes(liveBackground);
        }
        // Let the included layouts apply their own pending changes
        executeBindingsOn(this.sprt);
        executeBindingsOn(this.tech);
        executeBindingsOn(this.senn);
        executeBindingsOn(this.live);
        executeBindingsOn(this.img1);
        executeBindingsOn(this.seriesItem1);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock first; otherwise any included binding with pending
        // work also counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.sprt.hasPendingBindings() || this.tech.hasPendingBindings() || this.senn.hasPendingBindings() || this.live.hasPendingBindings() || this.img1.hasPendingBindings() || this.seriesItem1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x100 alone drives every block of executeBindings;
            // the included layouts are then invalidated and one rebind is requested.
            this.mDirtyFlags = 256;
        }
        this.sprt.invalidateAll();
        this.tech.invalidateAll();
        this.senn.invalidateAll();
        this.live.invalidateAll();
        this.img1.invalidateAll();
        this.seriesItem1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model, and slots 1 to 6 are included bindings whose field-0 change
        // sets 0x2, 0x4, 0x8, 0x10, 0x20 and 0x40 in turn. Those bits only mark the binding
        // pending and are cleared by executeBindings.
        switch (localFieldId) {
            case 0: {
                HomeSeriesViewModel homeSeriesViewModel = (HomeSeriesViewModel) object;
                return onChangeViewModel(fieldId);
            }
            case 1: {
                ItemHomeMenuBinding itemHomeMenuBinding = (ItemHomeMenuBinding) object;
                return onChangeMenuThree(fieldId);
            }
            case 2: {
                ItemHomeMenuBinding itemHomeMenuBinding = (ItemHomeMenuBinding) object;
                return onChangeMenuFive(fieldId);
            }
            case 3: {
                ItemHomeSeriesItemBinding itemHomeSeriesItemBinding = (ItemHomeSeriesItemBinding) object;
                return onChangeSeriesItem2(fieldId);
            }
            case 4: {
                ItemHomeSeriesItemBinding itemHomeSeriesItemBinding = (ItemHomeSeriesItemBinding) object;
                return onChangeSeriesItem3(fieldId);
            }
            case 5: {
                ItemHomeMenuBinding itemHomeMenuBinding = (ItemHomeMenuBinding) object;
                return onChangeMenuOne(fieldId);
            }
            case 6: {
                ItemHomeMenuBinding itemHomeMenuBinding = (ItemHomeMenuBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    public final boolean onChangeViewModel(int i) {
        // Field id 0 sets 0x1 and field id 59 sets 0x80; any other id returns false and causes no
        // rebind.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i != 59) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }

    /**
     * Each included-item handler sets its own bit only for field id 0 and returns false for any
     * other id.
     */
    public final boolean onChangeSeriesItem3(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSeriesItem2(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMenuFive(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMenuThree(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMenuOne(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every included binding is given the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.sprt.setLifecycleOwner(lifecycleOwner);
        this.tech.setLifecycleOwner(lifecycleOwner);
        this.senn.setLifecycleOwner(lifecycleOwner);
        this.live.setLifecycleOwner(lifecycleOwner);
        this.img1.setLifecycleOwner(lifecycleOwner);
        this.seriesItem1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 28, the view model, is accepted; other ids return false.
        if (28 != i) {
            return false;
        }
        HomeSeriesViewModel homeSeriesViewModel = (HomeSeriesViewModel) obj;
        // Registering under local field 0 routes the view model's change notifications to
        // onFieldChange case 0.
        updateRegistration(0, homeSeriesViewModel);
        this.mViewModel = homeSeriesViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Announces the change to listeners, then schedules a rebind that sees bit 0x1.
        notifyPropertyChanged(28);
        requestRebind();
        return true;
    }

}
