/*
 * Binds a home screen layout to a HomeChinaViewModel. The layout has a ConstraintLayout root, a
 * framed area, six included category bindings and two included menu bindings. Setting the view
 * model, or a change reported on it or on an included binding, ORs a bit into dirtyFlags and
 * requests a rebind; executeBindings then takes and clears those bits and updates only the views
 * whose masks they hit. The view model's category list fills the six category bindings and sets
 * their visibility, the movie count sets the frame's visibility, and the menu entries are set on
 * each full invalidation. Lifecycle owner, invalidation, pending checks and execution are all
 * passed down to the eight included bindings.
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
import com.dorravik.iatv.mvvm.vm.HomeChinaViewModel;
import com.dorravik.iatv.ui.view.TvBanner;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

import java.util.List;

/**
 * Dirty bits: 1 is the view model, 2 to 256 are local ids 1 to 8, 512 and 1024 are the two watched
 * view-model fields, and 2048 is a full invalidation. Bits 2^12 to 2^29 exist only in the local
 * copy inside executeBindings.
 */
public class FragHomeChinaBindingImpl extends FragHomeChinaBinding {

    /**
     * Tells mapBindings which layouts are included and which bindings slots they fill.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 2048 before any
     * bind runs.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public FragHomeChinaBindingImpl(View rootView) {
        // mapBindings walks rootView once and fills a 12-slot array: slot 0 is the root, slots 2
        // to 9 come from sIncludes, and slots 10 and 11 come from the ids in sViewsWithIds.
        this(rootView, mapBindings(null, rootView, 12, sIncludes, sViewsWithIds));
    }

    // The view bindings are mapped once and handed to the super constructor.
    private FragHomeChinaBindingImpl(View rootView, Object[] bindings) {
        // Slots 2 to 7 become the six category bindings and slots 8 and 9 the two menu bindings,
        // in the index order declared in sIncludes.
        super(null, rootView, (TvBanner) bindings[11], (XUIFrameLayout) bindings[1], (ItemHomeChinaCategoryBinding) bindings[2], (ItemHomeChinaCategoryBinding) bindings[3], (ItemHomeChinaCategoryBinding) bindings[4], (ItemHomeChinaCategoryBinding) bindings[5], (ItemHomeChinaCategoryBinding) bindings[6], (ItemHomeChinaCategoryBinding) bindings[7], (ItemHomeMenuBinding) bindings[8], (ItemHomeMenuBinding) bindings[9]);
        Guideline guideline = (Guideline) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.categoryFrame.setTag((Object) null);
        // setContainedBinding attaches each non-null included binding as a child of this one.
        if (this.categoryOne != null) {
            setContainedBinding(this.categoryOne);
        }
        if (this.categoryTwo != null) {
            setContainedBinding(this.categoryTwo);
        }
        if (this.categoryThree != null) {
            setContainedBinding(this.categoryThree);
        }
        if (this.categoryFour != null) {
            setContainedBinding(this.categoryFour);
        }
        if (this.categoryFive != null) {
            setContainedBinding(this.categoryFive);
        }
        if (this.categorySix != null) {
            setContainedBinding(this.categorySix);
        }
        if (this.menuOne != null) {
            setContainedBinding(this.menuOne);
        }
        if (this.menuTwo != null) {
            setContainedBinding(this.menuTwo);
        }
        // Links the root view to this binding, so a lookup from the view returns it.
        this.setRootTag(rootView);
        // Schedules the first full bind by setting bit 2048 here and invalidating every child.
        this.invalidateAll();
    }

    /**
     * Own bits are checked under the lock first. After that, the first child with pending work
     * makes the result true, so a change only inside an included layout still counts.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.categoryFive.hasPendingBindings()) {
            return true;
        } else if (this.categoryFour.hasPendingBindings()) {
            return true;
        } else if (this.categoryOne.hasPendingBindings()) {
            return true;
        } else if (this.categorySix.hasPendingBindings()) {
            return true;
        } else if (this.categoryThree.hasPendingBindings()) {
            return true;
        } else if (this.categoryTwo.hasPendingBindings()) {
            return true;
        } else if (this.menuOne.hasPendingBindings()) {
            return true;
        } else if (this.menuTwo.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Also gives the owner to all eight included bindings, so they observe with the same lifecycle
     * as this one.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.categoryFive.setLifecycleOwner(lifecycleOwner);
        this.categoryFour.setLifecycleOwner(lifecycleOwner);
        this.categoryOne.setLifecycleOwner(lifecycleOwner);
        this.categorySix.setLifecycleOwner(lifecycleOwner);
        this.categoryThree.setLifecycleOwner(lifecycleOwner);
        this.categoryTwo.setLifecycleOwner(lifecycleOwner);
        this.menuOne.setLifecycleOwner(lifecycleOwner);
        this.menuTwo.setLifecycleOwner(lifecycleOwner);
    }

    // Variable id 28 is the view model.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (28 == variableId) {
            HomeChinaViewModel viewModel = (HomeChinaViewModel) variable;
            // Registers the new view model under local field id 0, replacing any object held
            // there, so its change notices arrive in onFieldChange case 0.
            this.updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                // Bit 1 is in every view-model mask (2049, 2561, 3073), so the next pass rereads
                // both lists and passes the view model on to the category bindings.
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(28);
            this.requestRebind();
            return true;
        } else {
            // Any other id is not a variable of this layout; false tells the caller the value was
            // not taken.
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 2048 on its own is in every guard mask in
            // executeBindings, so the next pass recomputes everything, including the menu values
            // that only this bit sets.
            this.dirtyFlags = 2048L;
        }

        this.categoryFive.invalidateAll();
        this.categoryFour.invalidateAll();
        this.categoryOne.invalidateAll();
        this.categorySix.invalidateAll();
        this.categoryThree.invalidateAll();
        this.categoryTwo.invalidateAll();
        this.menuOne.invalidateAll();
        this.menuTwo.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local id 0 goes to onChangeViewModel. Ids 1 to 7 each set one bit from 2 to 128 and id 8
        // sets 256, each only for fieldId 0, which data binding uses for a change of the whole
        // object. Any other field id returns false.
        switch (localFieldId) {
            case 0: {
                HomeChinaViewModel changedViewModel = (HomeChinaViewModel) object;
                changed = this.onChangeViewModel(fieldId);
                break;
            }

            case 1: {
                ItemHomeChinaCategoryBinding changedBinding = (ItemHomeChinaCategoryBinding) object;
                changed = this.onChangeBinding1(fieldId);
                break;
            }

            case 2: {
                ItemHomeChinaCategoryBinding changedBinding = (ItemHomeChinaCategoryBinding) object;
                changed = this.onChangeBinding2(fieldId);
                break;
            }

            case 3: {
                ItemHomeChinaCategoryBinding changedBinding = (ItemHomeChinaCategoryBinding) object;
                changed = this.onChangeBinding3(fieldId);
                break;
            }

            case 4: {
                ItemHomeChinaCategoryBinding changedBinding = (ItemHomeChinaCategoryBinding) object;
                changed = this.onChangeBinding4(fieldId);
                break;
            }

            case 5: {
                ItemHomeMenuBinding changedBinding = (ItemHomeMenuBinding) object;
                changed = this.onChangeBinding5(fieldId);
                break;
            }

            case 6: {
                ItemHomeChinaCategoryBinding changedBinding = (ItemHomeChinaCategoryBinding) object;
                changed = this.onChangeBinding6(fieldId);
                break;
            }

            case 7: {
                ItemHomeMenuBinding changedBinding = (ItemHomeMenuBinding) object;
                changed = this.onChangeBinding7(fieldId);
                break;
            }

            case 8: {
                ItemHomeChinaCategoryBinding changedBinding = (ItemHomeChinaCategoryBinding) object;
                if (fieldId != 0) {
                    break;
                }

                synchronized (this) {
                    this.dirtyFlags |= 256L;
                }

                changed = true;
                break;
            }
        }

        return changed;
    }

    /**
     * Field 0 sets bit 1, which marks the whole view model. Field 59 sets bit 512, read only by
     * the movie mask 2561, and field 56 sets bit 1024, read only by the category mask 3073. Any
     * other field returns false, so no rebind is requested.
     */
    public final boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                return true;

            case 59:
                synchronized (this) {
                    this.dirtyFlags |= 512L;
                }

                return true;

            case 56:
                synchronized (this) {
                    this.dirtyFlags |= 1024L;
                }

                return true;
        }

        return false;
    }

    /**
     * fieldId 0 sets this binding's bit, 2 here, doubling in each method up to 128 for
     * onChangeBinding7.
     */
    public final boolean onChangeBinding1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeBinding2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeBinding3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeBinding4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeBinding5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeBinding6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeBinding7(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs the bind in one pass: decide which lists to reread, derive visibilities and category
     * entries, push them to views and children, then let the children bind.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are taken and cleared under the lock, so a change reported during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // From here on the local dirtyFlags also records the outcome of each test in bits 2^12 to
        // 2^29, which later steps read; these bits are never written back to the field.
        HomeChinaViewModel viewModel = this.viewModel;
        List<VodCategory> vodCategoryList0 = null;
        VodCategory vodCategory1 = null;
        int viewVisibilityFlags0 = 0;
        VodCategory vodCategory2 = null;
        int videoGroupColorRes0 = 0;
        VodCategory vodCategory3 = null;
        int videoGroupColorRes1 = 0;
        int menuOneIconRes = 0;
        int menuTwoIconRes = 0;
        VodCategory vodCategory4 = null;
        VodCategory vodCategory5 = null;
        boolean viewVisibilityFlags1 = false;
        VodCategory vodCategory6 = null;
        int viewVisibilityFlags2 = 0;
        // 3585 = 1 | 512 | 1024 | 2048, meaning any change that touches either list.
        if ((3585L & dirtyFlags) != 0L) {
            // 3073 = 1 | 1024 | 2048: the category list is reread only for these bits, and with no
            // view model it stays null.
            if ((dirtyFlags & 3073L) != 0L) {
                if (viewModel != null) {
                    vodCategoryList0 = viewModel.getVodCategoryList();
                }

                if (vodCategoryList0 != null) {
                    viewVisibilityFlags1 = true;
                }

                // Bit 2^29 records a non-null list and allows its size to be read below; a null
                // list sets 2^28 instead.
                if ((dirtyFlags & 3073L) != 0L) {
                    if (viewVisibilityFlags1) {
                        dirtyFlags |= 536870912L;
                    } else {
                        dirtyFlags |= 268435456L;
                    }
                }
            }

            // 2561 = 1 | 512 | 2048, the movie path.
            if ((dirtyFlags & 2561L) != 0L) {
                List<VodMovie> vodMovies = null;
                if (viewModel != null) {
                    vodMovies = viewModel.getVodMovies();
                }

                // A null movie list counts as size 0.
                viewVisibilityFlags0 = 0;
                if (vodMovies != null) {
                    viewVisibilityFlags0 = vodMovies.size();
                }

                boolean hasMovies;
                if (viewVisibilityFlags0 > 0) {
                    hasMovies = true;
                } else {
                    hasMovies = false;
                }

                if ((dirtyFlags & 2561L) != 0L) {
                    if (hasMovies) {
                        dirtyFlags |= 134217728L;
                    } else {
                        dirtyFlags |= 67108864L;
                    }
                }

                // 0 and 4 are View.VISIBLE and View.INVISIBLE. With 5 movies the result is 0; with
                // none or a null list it is 4, so the frame keeps its space while hidden.
                viewVisibilityFlags2 = hasMovies ? 0 : 4;
            }
        }

        // Only a full invalidation sets these fixed menu values; no view-model field changes them.
        if ((2048L & dirtyFlags) != 0L) {
            menuTwoIconRes = 2131755076;
            videoGroupColorRes0 = 2131755015;
            menuOneIconRes = 2131755074;
            videoGroupColorRes1 = 2131755014;
        }

        int viewVisibilityFlags3;
        // The size is read only when bit 2^29 says the list is non-null.
        if ((dirtyFlags & 536870912L) != 0L && vodCategoryList0 != null) {
            viewVisibilityFlags3 = vodCategoryList0.size();
        } else {
            viewVisibilityFlags3 = 0;
        }

        if ((dirtyFlags & 3073L) != 0L) {
            if (!viewVisibilityFlags1) {
                viewVisibilityFlags3 = 0;
            }

            if ((dirtyFlags & 3073L) != 0L) {
                // A size above 0 sets the odd-power bits 2^13 to 2^25, which enable the index
                // reads below. An empty or null list sets the even-power bits 2^12 to 2^24
                // instead.
                if (viewVisibilityFlags3 > 0) {
                    dirtyFlags |= 44736512L;
                } else {
                    dirtyFlags |= 22368256L;
                }
            }

            // The category count now decides one shared visibility for all six category bindings,
            // overwriting the movie count this variable held.
            viewVisibilityFlags0 = viewVisibilityFlags3 > 0?0:4;
        }

        // Only indexes 1 to 6 are read, and only for a non-empty list. Category slot N gets index
        // N (categoryOne gets 1, categorySix gets 6), index 0 is never bound, and an index past
        // the end leaves it empty.
        if ((dirtyFlags & 524288L) != 0L && vodCategoryList0 != null) {
            // Each read is checked against the size, so a short list never throws. With 3 entries,
            // get(1) and get(2) fill categoryOne and categoryTwo, and this read and those for
            // indexes 3 to 5 stay null.
            vodCategory1 = vodCategoryList0.size() > 6 ? vodCategoryList0.get(6) : null;
        }

        if ((dirtyFlags & 32768L) != 0L && vodCategoryList0 != null) {
            vodCategory2 = vodCategoryList0.size() > 1 ? vodCategoryList0.get(1) : null;
        }

        if ((dirtyFlags & 8388608L) != 0L && vodCategoryList0 != null) {
            vodCategory3 = vodCategoryList0.size() > 2 ? vodCategoryList0.get(2) : null;
        }

        if ((dirtyFlags & 2097152L) != 0L && vodCategoryList0 != null) {
            vodCategory4 = vodCategoryList0.size() > 3 ? vodCategoryList0.get(3) : null;
        }

        if ((dirtyFlags & 131072L) != 0L && vodCategoryList0 != null) {
            vodCategory5 = vodCategoryList0.size() > 4 ? vodCategoryList0.get(4) : null;
        }

        if ((dirtyFlags & 33554432L) != 0L && vodCategoryList0 != null) {
            vodCategory6 = vodCategoryList0.size() > 5 ? vodCategoryList0.get(5) : null;
        }

        // Categories are only shown when the list is not empty.
        if ((dirtyFlags & 3073L) != 0L) {
            // This repeats the guarantee of the odd bits, so an empty or null list always leaves
            // all six category bindings with null.
            if (viewVisibilityFlags3 <= 0) {
                vodCategory2 = null;
            }

            if (viewVisibilityFlags3 <= 0) {
                vodCategory5 = null;
            }

            if (viewVisibilityFlags3 <= 0) {
                vodCategory1 = null;
            }

            if (viewVisibilityFlags3 <= 0) {
                vodCategory4 = null;
            }

            if (viewVisibilityFlags3 <= 0) {
                vodCategory3 = null;
            }

            if (viewVisibilityFlags3 <= 0) {
                vodCategory6 = null;
            }
        }

        // The frame's visibility follows the movie count, not the category list.
        if ((dirtyFlags & 2561L) != 0L) {
            this.categoryFrame.setVisibility(viewVisibilityFlags2);
        }

        // All six category roots share one visibility; then each binding gets its own entry or
        // null.
        if ((dirtyFlags & 3073L) != 0L) {
            this.categoryOne.getRoot().setVisibility(viewVisibilityFlags0);
            this.categoryFive.getRoot().setVisibility(viewVisibilityFlags0);
            this.categoryFour.getRoot().setVisibility(viewVisibilityFlags0);
            this.categorySix.getRoot().setVisibility(viewVisibilityFlags0);
            this.categoryThree.getRoot().setVisibility(viewVisibilityFlags0);
            this.categoryTwo.getRoot().setVisibility(viewVisibilityFlags0);
            this.categoryOne.setCategory(vodCategory2);
            this.categoryTwo.setCategory(vodCategory3);
            this.categoryThree.setCategory(vodCategory4);
            this.categoryFour.setCategory(vodCategory5);
            this.categoryFive.setCategory(vodCategory6);
            this.categorySix.setCategory(vodCategory1);
        }

        // 2049 = 1 | 2048: the category bindings receive the view model only when it was set or on
        // a full invalidation, not on field 56 or 59 changes.
        if ((dirtyFlags & 2049L) != 0L) {
            this.categoryOne.setViewModel(viewModel);
            this.categoryTwo.setViewModel(viewModel);
            this.categoryThree.setViewModel(viewModel);
            this.categoryFour.setViewModel(viewModel);
            this.categoryFive.setViewModel(viewModel);
            this.categorySix.setViewModel(viewModel);
        }

        if ((dirtyFlags & 2048L) != 0L) {
            this.menuOne.setIconRes(menuOneIconRes);
            // Titles are read from the root view's resources each time this block runs.
            this.menuOne.setTitle(this.getRoot().getResources().getString(2131951761));
            this.menuOne.setBackgroundRes(videoGroupColorRes1);
            this.menuTwo.setIconRes(menuTwoIconRes);
            this.menuTwo.setTitle(this.getRoot().getResources().getString(2131951831));
            this.menuTwo.setBackgroundRes(videoGroupColorRes0);
        }

        // The children apply their own pending bindings in this same pass, after receiving the
        // values set above.
        executeBindingsOn(this.categoryOne);
        executeBindingsOn(this.categoryTwo);
        executeBindingsOn(this.categoryThree);
        executeBindingsOn(this.categoryFour);
        executeBindingsOn(this.categoryFive);
        executeBindingsOn(this.categorySix);
        executeBindingsOn(this.menuOne);
        executeBindingsOn(this.menuTwo);
    }

    static {
        // Declares eight included layouts under root slot 0: six of one layout into slots 2 to 7
        // and two of another into slots 8 and 9. This order matches the constructor's casts.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"item_home_china_category", "item_home_china_category", "item_home_china_category", "item_home_china_category", "item_home_china_category", "item_home_china_category", "item_home_menu", "item_home_menu"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9}, new int[]{2131624055, 2131624055, 2131624055, 2131624055, 2131624055, 2131624055, 2131624058, 2131624058});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_banner, 10);
        sViewsWithIds.put(R.id.gl_category, 11);
    }
}
