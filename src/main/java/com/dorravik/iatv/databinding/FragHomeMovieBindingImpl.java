/*
 * Binds the home movie screen layout. It maps the inflated views and seven included item layouts,
 * then fills the menu items with titles, icons and backgrounds and fills up to three movie slots
 * from the view model's list. setVariable, onFieldChange and invalidateAll record pending work as
 * bits in mDirtyFlags. executeBindings later takes and clears those bits and updates only the
 * parts they mark. The list size decides which movie slots are visible and which list indexes are
 * read, and lifecycle owner, invalidation and pending checks are passed down to every included
 * binding.
 */
package com.dorravik.iatv.databinding;


import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.mvvm.vm.HomeMovieViewModel;
import com.dorravik.iatv.ui.view.TvBanner;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

import java.util.List;

/**
 * Supplies the binding logic for the view fields (frameLayout, menuOne to menuFour, movieOne to
 * movieThree) that the constructor hands to FragHomeMovieBinding.
 */
public class FragHomeMovieBindingImpl extends FragHomeMovieBinding {

    /**
     * Twelve binding slots: index 0 is the root, 1 the frame layout, 2 to 8 the included layouts,
     * and 9 to 11 plain views found by id.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds every bit set until the constructor's invalidateAll replaces it with 0x200; all reads
     * and writes happen under the instance lock.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 2 to 5 all inflate the same menu item layout and slots 6 to 8 the same movie item
        // layout, each given with its layout name and resource id.
        sIncludes.setIncludes(0, new String[]{"item_home_menu", "item_home_menu", "item_home_menu", "item_home_menu",
                "item_home_movie", "item_home_movie", "item_home_movie"}, new int[]{2, 3, 4, 5, 6, 7, 8},
                new int[]{2131624058, 2131624058, 2131624058, 2131624058, 2131624059, 2131624059, 2131624059});
        sViewsWithIds = new SparseIntArray();
        // These three ids land in slots 9, 10 and 11, which the constructor casts to Guideline,
        // TvBanner and XUILinearLayout.
        sViewsWithIds.put(2131427772, 9);
        sViewsWithIds.put(2131427469, 10);
        sViewsWithIds.put(2131428436, 11);
    }

    public FragHomeMovieBindingImpl(View view) {
        // mapBindings walks the view tree once and fills a 12-entry array indexed by the slot
        // numbers from the static block.
        this(view, mapBindings(null, view, 12, sIncludes, sViewsWithIds));
    }

    private FragHomeMovieBindingImpl(View view, Object[] bindings) {
        // The casts must match the static tables: slot 10 is the banner, 1 the frame layout, 2 to
        // 5 the menus, 6 to 8 the movies and 11 the linear layout.
        super(null, view, (TvBanner) bindings[10], (XUIFrameLayout) bindings[1], (ItemHomeMenuBinding) bindings[2], (ItemHomeMenuBinding) bindings[3], (ItemHomeMenuBinding) bindings[4], (ItemHomeMenuBinding) bindings[5], (ItemHomeMovieBinding) bindings[6], (ItemHomeMovieBinding) bindings[7], (ItemHomeMovieBinding) bindings[8], (XUILinearLayout) bindings[11]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the lookup tag from the root and the frame layout once mapBindings has found
        // them.
        constraintLayout.setTag((Object) null);
        Guideline guideline = (Guideline) bindings[9];
        this.frameLayout.setTag((Object) null);
        // Each included binding is registered as contained, so a rebind it requests is routed
        // through this parent; the same step repeats for all seven.
        ViewDataBinding menuOneBinding = this.menuOne;
        if (menuOneBinding != null) {
            setContainedBinding(menuOneBinding);
        }
        ViewDataBinding menuTwoBinding = this.menuTwo;
        if (menuTwoBinding != null) {
            setContainedBinding(menuTwoBinding);
        }
        ViewDataBinding menuThreeBinding = this.menuThree;
        if (menuThreeBinding != null) {
            setContainedBinding(menuThreeBinding);
        }
        ViewDataBinding menuFourBinding = this.menuFour;
        if (menuFourBinding != null) {
            setContainedBinding(menuFourBinding);
        }
        ViewDataBinding movieOneBinding = this.movieOne;
        if (movieOneBinding != null) {
            setContainedBinding(movieOneBinding);
        }
        ViewDataBinding movieTwoBinding = this.movieTwo;
        if (movieTwoBinding != null) {
            setContainedBinding(movieTwoBinding);
        }
        ViewDataBinding movieThreeBinding = this.movieThree;
        if (movieThreeBinding != null) {
            setContainedBinding(movieThreeBinding);
        }
        // Tags the root view with this binding, then invalidateAll schedules the first full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so a change reported while the views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeMovieViewModel homeMovieViewModel = this.mViewModel;
        // 0x1: view model replaced, 0x100: movie list changed, 0x200: full rebind
        long viewModelDirty = dirtyFlags & 0x301L;
        List<VodMovie> list;
        boolean moreThanFour;
        boolean moreThanFive;
        boolean moreThanThree;
        int movieThreeVisibleInt;
        int movieOneVisibleInt;
        int menuMovieLVisibleInt;
        int movieTwoVisibleInt;
        if (viewModelDirty != 0L) {
            // A null view model counts as an empty list, which hides the frame layout and all
            // three movie slots.
            if (homeMovieViewModel != null) {
                list = homeMovieViewModel.getMovies();
            } else {
                list = null;
            }
            int listSize;
            if (list != null) {
                listSize = list.size();
            } else {
                listSize = 0;
            }
            // Worked example: five movies make moreThanThree and moreThanFour true and
            // moreThanFive false.
            moreThanFive = listSize > 5;
            moreThanThree = listSize > 3;
            boolean notEmpty = listSize > 0;
            moreThanFour = listSize > 4;
            if (viewModelDirty != 0L) {
                // Each test adds one of two flag pairs, and the true-case pair carries the bit
                // that later permits a list read: 0x8000 here for index 5, 0x200000 for index 3
                // and 0x800 for index 4.
                dirtyFlags |= moreThanFive ? 557056L : 278528L;
            }
            if ((dirtyFlags & 0x301L) != 0L) {
                dirtyFlags |= moreThanThree ? 2105344L : 1052672L;
            }
            if ((dirtyFlags & 0x301L) != 0L) {
                dirtyFlags |= notEmpty ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x301L) != 0L) {
                dirtyFlags |= moreThanFour ? 133120L : 66560L;
            }
            // Visibility is View.VISIBLE (0) or View.INVISIBLE (4), so a hidden slot keeps its
            // space in the layout; with five movies only movieThree gets 4.
            movieThreeVisibleInt = moreThanFive ? 0 : 4;
            movieOneVisibleInt = moreThanThree ? 0 : 4;
            menuMovieLVisibleInt = notEmpty ? 0 : 4;
            movieTwoVisibleInt = moreThanFour ? 0 : 4;
        } else {
            // These defaults are never applied, because every place that uses them is guarded by
            // the same 0x301 test.
            movieThreeVisibleInt = 0;
            menuMovieLVisibleInt = 0;
            movieTwoVisibleInt = 0;
            list = null;
            movieOneVisibleInt = 0;
            moreThanFour = false;
            moreThanFive = false;
            moreThanThree = false;
        }
        // Menu icons, backgrounds and titles do not depend on the view model, so they are set only
        // on a full rebind (0x200).
        long resourcesDirty = dirtyFlags & 0x200L;
        int menuThreeImg;
        int menuThreeBackground;
        int menuFourImg;
        int menuFourBackground;
        int menuOneBackground;
        int menuOneImg;
        int menuTwoImg;
        int menuTwoBackground;
        if (resourcesDirty != 0L) {
            menuThreeImg = 2131755076;
            menuThreeBackground = 2131755015;
            menuFourImg = 2131755074;
            menuFourBackground = 2131755014;
            menuOneBackground = 2131755016;
            menuOneImg = 2131755075;
            menuTwoImg = 2131755073;
            menuTwoBackground = 2131755013;
        } else {
            menuThreeImg = 0;
            menuThreeBackground = 0;
            menuFourImg = 0;
            menuFourBackground = 0;
            menuOneBackground = 0;
            menuOneImg = 0;
            menuTwoImg = 0;
            menuTwoBackground = 0;
        }
        // The size flags set above decide which list positions may be read
        VodMovie movieTwoVod = (dirtyFlags & 0x800L) != 0L && list != null ? list.get(4) : null;
        VodMovie movieThreeVod = (dirtyFlags & 0x8000L) != 0L && list != null ? list.get(5) : null;
        // movieOne shows index 3, movieTwo index 4 and movieThree index 5; positions 0 to 2 are
        // not shown by this layout.
        VodMovie fourthVod = (dirtyFlags & 0x200000L) != 0L && list != null ? list.get(3) : null;
        long moviesDirty = 0x301L & dirtyFlags;
        VodMovie movieOneVod;
        // A slot whose size test failed gets null, so with five movies movieOne gets list[3],
        // movieTwo list[4] and movieThree null, and no hidden item keeps a movie from an earlier,
        // longer list.
        if (moviesDirty != 0L) {
            if (!moreThanFour) {
                movieTwoVod = null;
            }
            if (!moreThanFive) {
                movieThreeVod = null;
            }
            movieOneVod = moreThanThree ? fourthVod : null;
        } else {
            movieOneVod = null;
            movieThreeVod = null;
            movieTwoVod = null;
        }
        if (moviesDirty != 0L) {
            // The frame layout shows as soon as the list holds one movie, while movieOne, movieTwo
            // and movieThree need four, five and six.
            this.frameLayout.setVisibility(menuMovieLVisibleInt);
            this.movieOne.getRoot().setVisibility(movieOneVisibleInt);
            this.movieOne.setMovie(movieOneVod);
            this.movieTwo.getRoot().setVisibility(movieTwoVisibleInt);
            this.movieTwo.setMovie(movieTwoVod);
            this.movieThree.getRoot().setVisibility(movieThreeVisibleInt);
            this.movieThree.setMovie(movieThreeVod);
        }
        if (resourcesDirty != 0L) {
            this.menuOne.setBackgroundRes(menuOneBackground);
            // Titles are looked up from the root view's resources at bind time, not stored in
            // fields.
            this.menuOne.setTitle(this.getRoot().getResources().getString(2131951859));
            this.menuOne.setIconRes(menuOneImg);
            this.menuTwo.setTitle(this.getRoot().getResources().getString(2131951692));
            this.menuTwo.setBackgroundRes(menuTwoBackground);
            this.menuTwo.setIconRes(menuTwoImg);
            this.menuThree.setIconRes(menuThreeImg);
            this.menuThree.setBackgroundRes(menuThreeBackground);
            this.menuThree.setTitle(this.getRoot().getResources().getString(2131951831));
            this.menuFour.setIconRes(menuFourImg);
            this.menuFour.setTitle(this.getRoot().getResources().getString(2131951761));
            this.menuFour.setBackgroundRes(menuFourBackground);
        }
        // The movie items receive the view model when it is replaced (0x1) or on a full rebind
        // (0x200), but not when only the list changes.
        if ((dirtyFlags & 0x201L) != 0L) {
            this.movieOne.setViewModel(homeMovieViewModel);
            this.movieTwo.setViewModel(homeMovieViewModel);
            this.movieThree.setViewModel(homeMovieViewModel);
        }
        // Let the included layouts apply their own pending changes
        executeBindingsOn(this.menuOne);
        executeBindingsOn(this.menuTwo);
        executeBindingsOn(this.menuThree);
        executeBindingsOn(this.menuFour);
        executeBindingsOn(this.movieOne);
        executeBindingsOn(this.movieTwo);
        executeBindingsOn(this.movieThree);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first; otherwise any included binding
        // with pending work also counts as pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.menuOne.hasPendingBindings() || this.menuTwo.hasPendingBindings() || this.menuThree.hasPendingBindings() || this.menuFour.hasPendingBindings() || this.movieOne.hasPendingBindings() || this.movieTwo.hasPendingBindings() || this.movieThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x200 alone already drives every block of
            // executeBindings; each included layout is then invalidated and a single rebind is
            // requested.
            this.mDirtyFlags = 512;
        }
        this.menuOne.invalidateAll();
        this.menuTwo.invalidateAll();
        this.menuThree.invalidateAll();
        this.menuFour.invalidateAll();
        this.movieOne.invalidateAll();
        this.movieTwo.invalidateAll();
        this.movieThree.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the view model, and 1 to 7
        // are included bindings whose field-0 change sets bits 0x2 to 0x80. Those bits mark the
        // binding pending but drive no view update in executeBindings, which clears them.
        switch (localFieldId) {
            case 0: {
                HomeMovieViewModel homeMovieViewModel = (HomeMovieViewModel) object;
                return onChangeViewModel(fieldId);
            }
            case 1: {
                ItemHomeMovieBinding itemHomeMovieBinding = (ItemHomeMovieBinding) object;
                return onChangeMovieOne(fieldId);
            }
            case 2: {
                ItemHomeMenuBinding itemHomeMenuBinding = (ItemHomeMenuBinding) object;
                return onChangeMenuOne(fieldId);
            }
            case 3: {
                ItemHomeMovieBinding itemHomeMovieBinding = (ItemHomeMovieBinding) object;
                return onChangeMovieTwo(fieldId);
            }
            case 4: {
                ItemHomeMenuBinding itemHomeMenuBinding = (ItemHomeMenuBinding) object;
                return onChangeMenuTwo(fieldId);
            }
            case 5: {
                ItemHomeMenuBinding itemHomeMenuBinding = (ItemHomeMenuBinding) object;
                return onChangeMenuThree(fieldId);
            }
            case 6: {
                ItemHomeMovieBinding itemHomeMovieBinding = (ItemHomeMovieBinding) object;
                return onChangeMovieThree(fieldId);
            }
            case 7: {
                ItemHomeMenuBinding itemHomeMenuBinding = (ItemHomeMenuBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128;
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
        // Field id 0 marks the whole view model (0x1) and field id 30 marks 0x100; any other id
        // returns false, so nothing is rebound.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i != 30) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
    }

    /**
     * Each included-item handler follows the same rule: field id 0 sets that item's own bit and
     * returns true, and other ids are ignored.
     */
    public final boolean onChangeMenuTwo(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMenuThree(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMovieTwo(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMovieOne(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMovieThree(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMenuOne(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down ties every included binding to the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.menuOne.setLifecycleOwner(lifecycleOwner);
        this.menuTwo.setLifecycleOwner(lifecycleOwner);
        this.menuThree.setLifecycleOwner(lifecycleOwner);
        this.menuFour.setLifecycleOwner(lifecycleOwner);
        this.movieOne.setLifecycleOwner(lifecycleOwner);
        this.movieTwo.setLifecycleOwner(lifecycleOwner);
        this.movieThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 28, the view model, is accepted; any other id returns false so the
        // caller knows the variable is not part of this layout.
        if (28 != i) {
            return false;
        }
        HomeMovieViewModel homeMovieViewModel = (HomeMovieViewModel) obj;
        // Registering under local field 0 makes the view model's property changes arrive through
        // onFieldChange case 0.
        updateRegistration(0, homeMovieViewModel);
        this.mViewModel = homeMovieViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Announces the variable change to this binding's listeners, then schedules a rebind that
        // will see bit 0x1.
        notifyPropertyChanged(28);
        requestRebind();
        return true;
    }

}
