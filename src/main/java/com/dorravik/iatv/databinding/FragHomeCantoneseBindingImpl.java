/*
 * Binds a home screen layout of a banner, two menu items, four category items and three movie
 * items to a HomeCantoneseViewModel. setVariable and the onChange handlers record what changed as
 * bits in mDirtyFlags. executeBindings later takes and clears those bits under the lock, and
 * re-reads the view model's category and movie lists only when their bits are set. It then pushes
 * visibility, data and the view model into the included item bindings. Size checks on each list
 * add further bits that gate every indexed get, so an item past the end of a list is hidden and
 * given null rather than read.
 */
package com.dorravik.iatv.databinding;


import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.VodCategory;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.mvvm.vm.HomeCantoneseViewModel;
import com.dorravik.iatv.ui.view.TvBanner;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

import java.util.List;

public class FragHomeCantoneseBindingImpl extends FragHomeCantoneseBinding {

    /**
     * Lists the nine included item layouts and their binding slots under the root; the size 15
     * must match the slot count passed to mapBindings.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of the three guidelines and the banner to slots 11 to 14 of the bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits guarded by this object's lock; the all-ones start value is replaced by 0x1000
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(15);
        // The three parallel arrays give, per include, its layout name, its slot and its layout
        // resource: category items take slots 2 to 5, menus 6 and 7, movies 8 to 10.
        sIncludes.setIncludes(0,
                new String[]{
                        "item_home_cantonese_category",
                        "item_home_cantonese_category",
                        "item_home_cantonese_category",
                        "item_home_cantonese_category",
                        "item_home_menu",
                        "item_home_menu",
                        "item_home_cantonese_movie",
                        "item_home_cantonese_movie",
                        "item_home_cantonese_movie"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10},
                new int[]{
                        R.layout.item_home_cantonese_category,
                        R.layout.item_home_cantonese_category,
                        R.layout.item_home_cantonese_category,
                        R.layout.item_home_cantonese_category,
                        R.layout.item_home_menu,
                        R.layout.item_home_menu,
                        R.layout.item_home_cantonese_movie,
                        R.layout.item_home_cantonese_movie,
                        R.layout.item_home_cantonese_movie});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_line2, 11);
        sViewsWithIds.put(R.id.frame_line3, 12);
        sViewsWithIds.put(R.id.frame_line, 13);
        sViewsWithIds.put(R.id.banner, 14);
    }

    public FragHomeCantoneseBindingImpl(View view) {
        // mapBindings walks the view tree once and returns 15 objects indexed by slot: the root at
        // 0, frameLayout at 1, the included bindings at 2 to 10 and the id-mapped views at 11 to
        // 14.
        this(view, ViewDataBinding.mapBindings(null, view, 15, sIncludes, sViewsWithIds));
    }

    private FragHomeCantoneseBindingImpl(View view, Object[] bindings) {
        // Each cast must agree with the type the include and id tables put in that slot, or
        // construction fails with a ClassCastException.
        super(null, view, (TvBanner) bindings[14],
                (ItemHomeMenuBinding) bindings[6],
                (ItemHomeMenuBinding) bindings[7],
                (ItemHomeCantoneseMovieBinding) bindings[8],
                (ItemHomeCantoneseMovieBinding) bindings[9],
                (ItemHomeCantoneseMovieBinding) bindings[10],
                (ItemHomeCantoneseCategoryBinding) bindings[3],
                (ItemHomeCantoneseCategoryBinding) bindings[5],
                (XUIFrameLayout) bindings[1],
                (ItemHomeCantoneseCategoryBinding) bindings[2],
                (ItemHomeCantoneseCategoryBinding) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        Guideline frameLine = (Guideline) bindings[13];
        Guideline frameLine2 = (Guideline) bindings[11];
        Guideline frameLine3 = (Guideline) bindings[12];
        // Marks each included binding as contained in this one; the null check skips any include
        // that mapBindings did not produce.
        ViewDataBinding binding = menuLeft;
        if (binding != null) {
            setContainedBinding(binding);
        }
        binding = menuRight;
        if (binding != null) {
            setContainedBinding(binding);
        }
        binding = movieOne;
        if (binding != null) {
            setContainedBinding(binding);
        }
        binding = movieTwo;
        if (binding != null) {
            setContainedBinding(binding);
        }
        binding = movieThree;
        if (binding != null) {
            setContainedBinding(binding);
        }
        binding = categoryOne;
        if (binding != null) {
            setContainedBinding(binding);
        }
        binding = categoryTwo;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Clears the tag by which mapBindings located frameLayout, as was done for the root.
        frameLayout.setTag(null);
        binding = categoryThree;
        if (binding != null) {
            setContainedBinding(binding);
        }
        binding = categoryFour;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Tags the root with this binding, then invalidateAll sets the first dirty bit so that the
        // first pass binds everything.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Dirty bit 0x1 (new view model), 0x400 (view model field 56), 0x800 (field 59) and 0x1000
     * (invalidateAll) select the list work in this pass, and bits derived into the local copy then
     * gate each list read.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits in one locked step means a change arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so the whole pass works from a single view model reference.
        HomeCantoneseViewModel model = viewModel;

        // Results of the size checks are stored as extra dirty bits, so the
        // lists are only read where a later step needs them. 4 is View.INVISIBLE.
        List<VodCategory> categories;
        List<VodMovie> movies;
        boolean hasCategories;
        boolean hasSixthMovie;
        boolean hasSeventhMovie;
        boolean hasEighthMovie;
        int moviesVisibility;
        int movieOneVisibility;
        int movieTwoVisibility;
        int movieThreeVisibility;
        // 0x1c01 is 0x1000, 0x800, 0x400 and 0x1 together, that is, any reason to re-read either
        // list.
        if ((dirtyFlags & 0x1c01L) != 0L) {
            // 0x1401 leaves out 0x800, so a movie-only change from field 59 skips the category
            // read.
            long categoryFlags = dirtyFlags & 0x1401L;
            if (categoryFlags != 0L) {
                if (model != null) {
                    categories = model.getVodCategoryList();
                } else {
                    categories = null;
                }
                // Only null is tested here; an empty list still counts as present, and the size
                // checks below then hide all four category items.
                hasCategories = categories != null;
                if (categoryFlags != 0L) {
                    if (hasCategories) {
                        // 0x4010400100000 holds the four bits 0x4000000000000, 0x10000000000,
                        // 0x400000000 and 0x100000 that let the category size checks below run;
                        // without them every category stays hidden.
                        dirtyFlags |= 0x4010400100000L;
                    } else {
                        dirtyFlags |= 0x2008200080000L;
                    }
                }
            } else {
                // Defaults for when categories are not dirty; they never reach a view, because the
                // category updates below test the same 0x1401 bits.
                categories = null;
                hasCategories = false;
            }
            // 0x1801 leaves out 0x400, so a category-only change from field 56 skips the movie
            // read.
            long movieFlags = dirtyFlags & 0x1801L;
            if (movieFlags != 0L) {
                if (model != null) {
                    movies = model.getVodMovies();
                } else {
                    movies = null;
                }
                // A null list counts as size 0, which hides every movie item and frameLayout.
                int size;
                if (movies != null) {
                    size = movies.size();
                } else {
                    size = 0;
                }
                // Only indices 5 to 7 are bound here; with 7 movies, hasMovies, hasSixthMovie and
                // hasSeventhMovie are true and hasEighthMovie is false, so movieThree is hidden.
                boolean hasMovies = size > 0;
                hasSixthMovie = size > 5;
                hasSeventhMovie = size > 6;
                hasEighthMovie = size > 7;
                if (movieFlags != 0L) {
                    dirtyFlags |= hasMovies ? 4398046511104L : 2199023255552L;
                }
                if ((dirtyFlags & 0x1801L) != 0L) {
                    // The true value includes bit 0x4000000, which alone lets movies.get(5) run
                    // below; the next two checks likewise set 0x100000000 for get(6) and
                    // 0x1000000000 for get(7).
                    dirtyFlags |= hasSixthMovie ? 17592253153280L : 8796126576640L;
                }
                if ((dirtyFlags & 0x1801L) != 0L) {
                    dirtyFlags |= hasSeventhMovie ? 4311744512L : 2155872256L;
                }
                if ((dirtyFlags & 0x1801L) != 0L) {
                    dirtyFlags |= hasEighthMovie ? 281543696187392L : 140771848093696L;
                }
                moviesVisibility = hasMovies ? 0 : 4;
                movieOneVisibility = hasSixthMovie ? 0 : 4;
                movieTwoVisibility = hasSeventhMovie ? 0 : 4;
                movieThreeVisibility = hasEighthMovie ? 0 : 4;
            } else {
                // Not applied to any view, because the movie updates below test the same 0x1801
                // bits.
                movies = null;
                moviesVisibility = 0;
                hasEighthMovie = false;
                movieOneVisibility = 0;
                movieTwoVisibility = 0;
                hasSixthMovie = false;
                hasSeventhMovie = false;
                movieThreeVisibility = 0;
            }
        } else {
            // Neither list is dirty, so nothing list-related is read or applied in this pass.
            movies = null;
            categories = null;
            moviesVisibility = 0;
            hasEighthMovie = false;
            hasCategories = false;
            movieOneVisibility = 0;
            movieTwoVisibility = 0;
            hasSixthMovie = false;
            hasSeventhMovie = false;
            movieThreeVisibility = 0;
        }

        int leftIconRes;
        int leftBackgroundRes;
        int rightIconRes;
        int rightBackgroundRes;
        // 0x1000 is set only by invalidateAll, so the menu icons, backgrounds and titles are fixed
        // values applied once per full invalidation, never on a view model change.
        if ((dirtyFlags & 0x1000L) != 0L) {
            leftIconRes = 2131755076;
            leftBackgroundRes = 2131755015;
            rightIconRes = 2131755074;
            rightBackgroundRes = 2131755014;
        } else {
            leftIconRes = 0;
            leftBackgroundRes = 0;
            rightIconRes = 0;
            rightBackgroundRes = 0;
        }

        // Index 7 is read only when hasEighthMovie set 0x1000000000 above, that is, when the list
        // has at least 8 entries.
        VodMovie thirdMovie = (dirtyFlags & 0x1000000000L) != 0L && movies != null ? movies.get(7) : null;
        VodMovie firstMovie = (dirtyFlags & 0x4000000L) != 0L && movies != null ? movies.get(5) : null;

        boolean hasThirdCategory;
        boolean hasFourthCategory;
        boolean hasFirstCategory;
        boolean hasSecondCategory;
        // Any of the four enabling bits means the list was non-null; its size then decides each
        // slot, so 3 categories enable indices 0, 1 and 2 but not 3.
        if ((dirtyFlags & 0x4010400100000L) != 0L) {
            int size;
            if (categories != null) {
                size = categories.size();
            } else {
                size = 0;
            }
            hasThirdCategory = (dirtyFlags & 0x400000000L) != 0L && size > 2;
            hasFourthCategory = (dirtyFlags & 0x10000000000L) != 0L && size > 3;
            hasFirstCategory = (dirtyFlags & 0x4000000000000L) != 0L && size > 0;
            hasSecondCategory = (dirtyFlags & 0x100000L) != 0L && size > 1;
        } else {
            hasSecondCategory = false;
            hasThirdCategory = false;
            hasFourthCategory = false;
            hasFirstCategory = false;
        }

        // Index 6 is read only after hasSeventhMovie set 0x100000000.
        VodMovie secondMovie = (dirtyFlags & 0x100000000L) != 0L && movies != null ? movies.get(6) : null;

        long categoryVisibilityFlags = dirtyFlags & 0x1401L;
        int secondCategoryVisibility;
        int firstCategoryVisibility;
        int fourthCategoryVisibility;
        int thirdCategoryVisibility;
        if (categoryVisibilityFlags != 0L) {
            // A null list forces all four flags off, so all four category items end up invisible
            // with a null category.
            if (!hasCategories) {
                hasSecondCategory = false;
            }
            if (!hasCategories) {
                hasThirdCategory = false;
            }
            if (!hasCategories) {
                hasFourthCategory = false;
            }
            if (!hasCategories) {
                hasFirstCategory = false;
            }
            if (categoryVisibilityFlags != 0L) {
                // Each true value includes the bit gating one get below: 0x400000000000 for index
                // 1, 0x40000 for index 2, 0x40000000 for index 3 and 0x4000000000 for index 0.
                dirtyFlags |= hasSecondCategory ? 70368748371968L : 35184374185984L;
            }
            if ((dirtyFlags & 0x1401L) != 0L) {
                dirtyFlags |= hasThirdCategory ? 268697600L : 134348800L;
            }
            if ((dirtyFlags & 0x1401L) != 0L) {
                dirtyFlags |= hasFourthCategory ? 1073807360L : 536903680L;
            }
            if ((dirtyFlags & 0x1401L) != 0L) {
                dirtyFlags |= hasFirstCategory ? 274877923328L : 137438961664L;
            }
            secondCategoryVisibility = hasSecondCategory ? 0 : 4;
            thirdCategoryVisibility = hasThirdCategory ? 0 : 4;
            firstCategoryVisibility = hasFirstCategory ? 0 : 4;
            fourthCategoryVisibility = hasFourthCategory ? 0 : 4;
        } else {
            hasSecondCategory = false;
            secondCategoryVisibility = 0;
            thirdCategoryVisibility = 0;
            hasThirdCategory = false;
            hasFourthCategory = false;
            hasFirstCategory = false;
            firstCategoryVisibility = 0;
            fourthCategoryVisibility = 0;
        }

        long movieUpdateFlags = dirtyFlags & 0x1801L;
        if (movieUpdateFlags != 0L) {
            // Clears any movie whose size check failed, so a hidden item receives null instead of
            // keeping an earlier movie.
            if (!hasSixthMovie) {
                firstMovie = null;
            }
            if (!hasSeventhMovie) {
                secondMovie = null;
            }
            if (!hasEighthMovie) {
                thirdMovie = null;
            }
        } else {
            secondMovie = null;
            firstMovie = null;
            thirdMovie = null;
        }

        // Each get runs only when a passing size check set its bit, so no index past the end of
        // the list is read.
        VodCategory firstCategory = (dirtyFlags & 0x4000000000L) != 0L && categories != null
                ? categories.get(0) : null;
        VodCategory secondCategory = (dirtyFlags & 0x400000000000L) != 0L && categories != null
                ? categories.get(1) : null;
        VodCategory thirdCategory = (dirtyFlags & 0x40000L) != 0L && categories != null
                ? categories.get(2) : null;
        VodCategory fourthCategory = (dirtyFlags & 0x40000000L) != 0L && categories != null
                ? categories.get(3) : null;

        long categoryUpdateFlags = dirtyFlags & 0x1401L;
        if (categoryUpdateFlags != 0L) {
            // As with movies, an item whose index lies past the end of the list gets null.
            if (!hasThirdCategory) {
                thirdCategory = null;
            }
            if (!hasFourthCategory) {
                fourthCategory = null;
            }
            if (!hasFirstCategory) {
                firstCategory = null;
            }
            if (!hasSecondCategory) {
                secondCategory = null;
            }
        } else {
            secondCategory = null;
            fourthCategory = null;
            firstCategory = null;
            thirdCategory = null;
        }

        if ((dirtyFlags & 0x1000L) != 0L) {
            this.menuLeft.setIconRes(leftIconRes);
            // Titles are looked up through the root view's Resources each time this block runs.
            this.menuLeft.setTitle(getRoot().getResources().getString(2131951831));
            this.menuLeft.setBackgroundRes(leftBackgroundRes);
            this.menuRight.setIconRes(rightIconRes);
            this.menuRight.setTitle(getRoot().getResources().getString(2131951761));
            this.menuRight.setBackgroundRes(rightBackgroundRes);
        }

        // Fixed mapping: movieOne shows index 5, movieTwo index 6, movieThree index 7. frameLayout
        // is shown only when the list has at least one movie.
        if (movieUpdateFlags != 0L) {
            this.movieOne.getRoot().setVisibility(movieOneVisibility);
            this.movieOne.setMovie(firstMovie);
            this.movieTwo.getRoot().setVisibility(movieTwoVisibility);
            this.movieTwo.setMovie(secondMovie);
            this.movieThree.getRoot().setVisibility(movieThreeVisibility);
            this.movieThree.setMovie(thirdMovie);
            this.frameLayout.setVisibility(moviesVisibility);
        }

        // 0x1001 means a new view model or a full invalidation; only the movie and category items
        // receive the view model, not the menus.
        if ((dirtyFlags & 0x1001L) != 0L) {
            this.movieOne.setViewModel(model);
            this.movieTwo.setViewModel(model);
            this.movieThree.setViewModel(model);
            this.categoryOne.setViewModel(model);
            this.categoryTwo.setViewModel(model);
            this.categoryThree.setViewModel(model);
            this.categoryFour.setViewModel(model);
        }

        // The mapping is not in slot order: categoryThree shows index 0, categoryOne index 1,
        // categoryFour index 2 and categoryTwo index 3.
        if (categoryUpdateFlags != 0L) {
            this.categoryOne.getRoot().setVisibility(secondCategoryVisibility);
            this.categoryOne.setCategory(secondCategory);
            this.categoryTwo.getRoot().setVisibility(fourthCategoryVisibility);
            this.categoryTwo.setCategory(fourthCategory);
            this.categoryThree.getRoot().setVisibility(firstCategoryVisibility);
            this.categoryThree.setCategory(firstCategory);
            this.categoryFour.getRoot().setVisibility(thirdCategoryVisibility);
            this.categoryFour.setCategory(thirdCategory);
        }

        // Each included binding then runs its own pending work in this same pass, after receiving
        // the values set above.
        executeBindingsOn(this.categoryThree);
        executeBindingsOn(this.categoryOne);
        executeBindingsOn(this.categoryFour);
        executeBindingsOn(this.categoryTwo);
        executeBindingsOn(this.menuLeft);
        executeBindingsOn(this.menuRight);
        executeBindingsOn(this.movieOne);
        executeBindingsOn(this.movieTwo);
        executeBindingsOn(this.movieThree);
    }

    /**
     * Reports pending work if this binding has dirty bits or any of the nine included bindings
     * does, and stops at the first one that does.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (categoryThree.hasPendingBindings()) {
            return true;
        } else if (categoryOne.hasPendingBindings()) {
            return true;
        } else if (categoryFour.hasPendingBindings()) {
            return true;
        } else if (categoryTwo.hasPendingBindings()) {
            return true;
        } else if (menuLeft.hasPendingBindings()) {
            return true;
        } else if (menuRight.hasPendingBindings()) {
            return true;
        } else if (movieOne.hasPendingBindings()) {
            return true;
        } else if (movieTwo.hasPendingBindings()) {
            return true;
        } else {
            return movieThree.hasPendingBindings();
        }
    }

    /**
     * Sets only 0x1000, which every mask tested in executeBindings contains, so the next pass
     * redoes all list reads, the menu setup and the view model pushes; the included bindings are
     * invalidated as well before a rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4096L;
        }

        categoryThree.invalidateAll();
        categoryOne.invalidateAll();
        categoryFour.invalidateAll();
        categoryTwo.invalidateAll();
        menuLeft.invalidateAll();
        menuRight.invalidateAll();
        movieOne.invalidateAll();
        movieTwo.invalidateAll();
        movieThree.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches a change by the registration slot it came from: slot 0 is the view model
     * registered in setVariable, and slots 1 to 9 carry included bindings. Each handler records a
     * bit only for field id 0 and returns whether it did.
     */
    @Override
    public final boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                HomeCantoneseViewModel model = (HomeCantoneseViewModel) object;
                changed = this.onChangeViewModel(fieldId);
                break;
            case 1:
                ItemHomeMenuBinding menuBinding = (ItemHomeMenuBinding) object;
                changed = this.onChangeMenuLeft(fieldId);
                break;
            case 2:
                ItemHomeCantoneseCategoryBinding categoryBinding = (ItemHomeCantoneseCategoryBinding) object;
                changed = this.onChangeCategoryTwo(fieldId);
                break;
            case 3:
                categoryBinding = (ItemHomeCantoneseCategoryBinding) object;
                changed = this.onChangeCategoryThree(fieldId);
                break;
            case 4:
                menuBinding = (ItemHomeMenuBinding) object;
                changed = this.onChangeMenuRight(fieldId);
                break;
            case 5:
                categoryBinding = (ItemHomeCantoneseCategoryBinding) object;
                changed = this.onChangeCategoryFour(fieldId);
                break;
            case 6:
                ItemHomeCantoneseMovieBinding movieBinding = (ItemHomeCantoneseMovieBinding) object;
                changed = this.onChangeMovieTwo(fieldId);
                break;
            case 7:
                movieBinding = (ItemHomeCantoneseMovieBinding) object;
                changed = this.onChangeMovieThree(fieldId);
                break;
            case 8:
                categoryBinding = (ItemHomeCantoneseCategoryBinding) object;
                changed = this.onChangeCategoryOne(fieldId);
                break;
            case 9:
                movieBinding = (ItemHomeCantoneseMovieBinding) object;
                // Handled inline like the other item slots: field 0 sets bit 0x200 and reports a
                // change.
                changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 512L;
                    }
                    changed = true;
                }
                break;
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.categoryThree.setLifecycleOwner(lifecycleOwner);
        this.categoryOne.setLifecycleOwner(lifecycleOwner);
        this.categoryFour.setLifecycleOwner(lifecycleOwner);
        this.categoryTwo.setLifecycleOwner(lifecycleOwner);
        this.menuLeft.setLifecycleOwner(lifecycleOwner);
        this.menuRight.setLifecycleOwner(lifecycleOwner);
        this.movieOne.setLifecycleOwner(lifecycleOwner);
        this.movieTwo.setLifecycleOwner(lifecycleOwner);
        this.movieThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (28 == variableId) {
            HomeCantoneseViewModel model = (HomeCantoneseViewModel) value;
            this.updateRegistration(0, model);
            this.viewModel = model;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(28);
            requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Field 0 sets 0x1, which re-reads both lists; field 56 sets 0x400, which re-reads only
     * categories; field 59 sets 0x800, which re-reads only movies. Other fields return false and
     * mark nothing.
     */
    public final boolean onChangeViewModel(int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else if (fieldId == 56) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
        } else {
            if (fieldId != 59) {
                changed = false;
                return changed;
            }

            synchronized (this) {
                mDirtyFlags |= 2048L;
            }
        }

        return changed;
    }

    /**
     * Each item handler sets one bit between 0x2 and 0x200 for field 0; these bits make
     * mDirtyFlags non-zero, which hasPendingBindings reports, without selecting any work in
     * executeBindings.
     */
    public final boolean onChangeMenuRight(int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    public final boolean onChangeMenuLeft(int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    public final boolean onChangeMovieThree(int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    public final boolean onChangeMovieTwo(int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    public final boolean onChangeCategoryThree(int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    public final boolean onChangeCategoryFour(int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    public final boolean onChangeCategoryOne(int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    /**
     * Bit 0x4 belongs to categoryTwo; like the other item handlers, it ignores every field but 0.
     */
    public final boolean onChangeCategoryTwo(int fieldId) {
        boolean changed = true;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        } else {
            changed = false;
        }

        return changed;
    }
}
