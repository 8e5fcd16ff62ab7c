/*
 * Fills a kids home screen from a view model: five kids tiles each show one movie from the view
 * model's movie list, and four menu tiles get fixed icons, backgrounds and titles. Setting the
 * view model registers it for change events. Its callbacks and the child bindings' callbacks OR
 * bits into mDirtyFlags. requestRebind later runs executeBindings, which snapshots and clears the
 * bits, works out which list indexes can be read, updates the tiles and then runs each child
 * binding. Bits 0x1 (view model replaced), 0x400 (view model field 30 changed) and 0x800 (full
 * invalidate) are the ones that refresh the kids tiles.
 */
package com.dorravik.iatv.databinding;


import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.mvvm.vm.HomeKidsViewModel;

import java.util.List;

public class FragHomeKidsBindingImpl extends FragHomeKidsBinding   {

	/**
	 * Describes the nested layouts across 11 slots: slot 0, the root, holds three item_home_kids
	 * includes in slots 2 to 4 and four item_home_menu includes in slots 7 to 10, while slot 1
	 * holds two more item_home_kids includes in slots 5 and 6.
	 */
	public static final IncludedLayouts sIncludes;
	static {
		sIncludes = new IncludedLayouts(11);
		sIncludes
				.setIncludes(
						0,
						new String[] { "item_home_kids", "item_home_kids",
								"item_home_kids", "item_home_menu",
								"item_home_menu", "item_home_menu",
								"item_home_menu" },
						new int[] { 2, 3, 4, 7, 8, 9, 10 },
						new int[] {
								R.layout.item_home_kids,
								R.layout.item_home_kids,
								R.layout.item_home_kids,
								R.layout.item_home_menu,
								R.layout.item_home_menu,
								R.layout.item_home_menu,
								R.layout.item_home_menu });
		sIncludes
				.setIncludes(
						1,
						new String[] { "item_home_kids", "item_home_kids" },
						new int[] { 5, 6 },
						new int[] { R.layout.item_home_kids, R.layout.item_home_kids });
	}

	/**
	 * Pending-change bits, written only under synchronized(this). The field starts at -1 so every
	 * bit is set until the constructor's invalidateAll narrows it to 0x800.
	 */
	public long mDirtyFlags = -1;


	/**
	 * mapBindings walks the root view and fills the 11 slots described by sIncludes, and the
	 * private constructor then unpacks them by position.
	 */
	public FragHomeKidsBindingImpl(View root) {
		this(root, mapBindings(null, root, 11, sIncludes, null));
	}

	private FragHomeKidsBindingImpl(View root, Object[] bindings) {
		// Slot positions must match sIncludes: slot 1 is the LinearLayout, slots 2 to 6 are the
		// kids item bindings and slots 7 to 10 are the menu item bindings, in the parent
		// constructor's parameter order.
		super(null, root,
				 (LinearLayout) bindings[1],
				  (ItemHomeKidsBinding) bindings[2],
				  (ItemHomeKidsBinding) bindings[3],
				  (ItemHomeKidsBinding) bindings[4],
				  (ItemHomeKidsBinding) bindings[5],
				  (ItemHomeKidsBinding) bindings[6],
				  (ItemHomeMenuBinding) bindings[7],
				  (ItemHomeMenuBinding) bindings[8],
				  (ItemHomeMenuBinding) bindings[9],
				  (ItemHomeMenuBinding) bindings[10]);
		// Tags on the mapped views are cleared once the slots have been read; setRootTag below
		// then attaches this binding to the root.
		this.rootLayout.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		// setContainedBinding links each child binding to this one, so a child's rebind requests
		// are routed through this binding.
		if (kidsItem1 != null) {
			setContainedBinding(kidsItem1);
		}
		if (kidsItem2 != null) {
			setContainedBinding(kidsItem2);
		}
		if (kidsItem3 != null) {
			setContainedBinding(kidsItem3);
		}
		if (kidsItem4 != null) {
			setContainedBinding(kidsItem4);
		}
		if (kidsItem5 != null) {
			setContainedBinding(kidsItem5);
		}
		if (menuItem1 != null) {
			setContainedBinding(menuItem1);
		}
		if (menuItem2 != null) {
			setContainedBinding(menuItem2);
		}
		if (menuItem3 != null) {
			setContainedBinding(menuItem3);
		}
		if (menuItem4 != null) {
			setContainedBinding(menuItem4);
		}

		setRootTag(root);
		// Marks everything dirty and schedules the first pass, so the menu tiles get their
		// resources and the kids tiles their movies on the first bind.
		invalidateAll();
	}

	/**
	 * Sets only bit 0x800, which executeBindings treats as a full refresh: the menu resources, the
	 * view model hand-off to the kids tiles and the visibility and movie step all run. Each child
	 * is invalidated too, so it redoes all of its own views when executeBindingsOn runs it at the
	 * end of this binding's pass.
	 */
	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x800L;
		}
		kidsItem1.invalidateAll();
		kidsItem2.invalidateAll();
		kidsItem3.invalidateAll();
		kidsItem4.invalidateAll();
		kidsItem5.invalidateAll();
		menuItem1.invalidateAll();
		menuItem2.invalidateAll();
		menuItem3.invalidateAll();
		menuItem4.invalidateAll();
        requestRebind();
	}

	/**
	 * Returns true if this binding has any dirty bit or if any of the nine child bindings still
	 * has pending work. Its own flags are checked first, under the lock.
	 */
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (kidsItem1.hasPendingBindings()) {
			return true;
		}
		if (kidsItem2.hasPendingBindings()) {
			return true;
		}
		if (kidsItem3.hasPendingBindings()) {
			return true;
		}
		if (kidsItem4.hasPendingBindings()) {
			return true;
		}
		if (kidsItem5.hasPendingBindings()) {
			return true;
		}
		if (menuItem1.hasPendingBindings()) {
			return true;
		}
		if (menuItem2.hasPendingBindings()) {
			return true;
		}
		if (menuItem3.hasPendingBindings()) {
			return true;
		}
		if (menuItem4.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Only variable id 28 is accepted, and only as a HomeKidsViewModel; the cast throws on any
	 * other type. Any other id returns false, so the caller knows this binding did not take the
	 * variable.
	 */
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (28 == variableId) {
			HomeKidsViewModel viewModel = (HomeKidsViewModel) variable;
			// Registers the view model as local field 0, so its later change notifications arrive
			// in onFieldChange case 0; passing null drops the previous registration.
			updateRegistration(0, viewModel);
			this.mViewModel = viewModel;
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			// Bit 0x1 makes the next executeBindings reread the movie list and pass the new view
			// model to every kids tile.
			notifyPropertyChanged(28);
			requestRebind();
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Hands the owner down to each of the nine child bindings as well as this one, so
	 * lifecycle-aware observation in the nested tiles uses the same owner.
	 */
	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		kidsItem1.setLifecycleOwner(lifecycleOwner);
		kidsItem2.setLifecycleOwner(lifecycleOwner);
		kidsItem3.setLifecycleOwner(lifecycleOwner);
		kidsItem4.setLifecycleOwner(lifecycleOwner);
		kidsItem5.setLifecycleOwner(lifecycleOwner);
		menuItem1.setLifecycleOwner(lifecycleOwner);
		menuItem2.setLifecycleOwner(lifecycleOwner);
		menuItem3.setLifecycleOwner(lifecycleOwner);
		menuItem4.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Maps a local field id to its dirty bit: 0 is the view model, and 1 to 9 are reported only
	 * for fieldId 0. A return of true tells the caller that a rebind is needed; unknown ids return
	 * false.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModel(fieldId);
			case 1 :
				return onChangeKidsItem1(fieldId);
			case 2 :
				return onChangeMenuItem3(fieldId);
			case 3 :
				return onChangeKidsItem2(fieldId);
			case 4 :
				return onChangeMenuItem1(fieldId);
			case 5 :
				return onChangeKidsItem3(fieldId);
			case 6 :
				return onChangeMenuItem2(fieldId);
			case 7 :
				return onChangeKidsItem4(fieldId);
			case 8 :
				return onChangeKidsItem5(fieldId);
			case 9 :
				if (fieldId == 0) {
					synchronized(this) {
							mDirtyFlags |= 0x200L;
					}
					return true;
				}
				return false;
		}
		return false;
	}
	/**
	 * Field 0 means the whole view model changed and sets 0x1. Field 30 sets 0x400, which falls
	 * inside the 0xc01 mask but not the 0x801 mask, so only the kids tiles' visibility and movies
	 * are redone and setViewModel is not called again.
	 */
	public final boolean onChangeViewModel(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 30) {
			synchronized(this) {
					mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}
	/**
	 * Each helper below maps one child to one bit in localFieldId order, not in field-name order:
	 * kids item 1 is 0x2, menu item 3 is 0x4, kids item 2 is 0x8, and so on up to kids item 5 at
	 * 0x100.
	 */
	public final boolean onChangeKidsItem1(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeMenuItem3(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeKidsItem2(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeMenuItem1(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeKidsItem3(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeMenuItem2(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeKidsItem4(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeKidsItem5(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	/**
	 * The dirty bits are copied and cleared under the lock, so a change that arrives while binding
	 * sets fresh bits for the next pass instead of being lost.
	 */
	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		List<VodMovie> moviesGet = null;

		HomeKidsViewModel viewModel = mViewModel;
		int moviesSize = 0;
		boolean moviesSizeInt0 = false;
		boolean moviesSizeInt1 = false;
		boolean moviesSizeInt2 = false;
		boolean moviesSizeInt3 = false;
		boolean moviesSizeInt4 = false;
		int kidsItem1Visibility = 0;
		int kidsItem2Visibility = 0;
		int kidsItem3Visibility = 0;
		int kidsItem4Visibility = 0;
		int kidsItem5Visibility = 0;

		// Runs when the view model was replaced (0x1), its field 30 changed (0x400) or everything
		// was invalidated (0x800). A null view model or a null list leaves moviesSize at 0, which
		// hides all five kids tiles.
		if ((dirtyFlags & 0xc01L) != 0) {


				if (viewModel != null) {
					// read viewModel.movies
					moviesGet = viewModel.getMovies();
				}
				if (moviesGet != null) {
					// read viewModel.movies.size()
					moviesSize = moviesGet.size();
				}

				// each kids item is shown only when the list has a movie for it
				moviesSizeInt1 = (moviesSize) > (1);
				moviesSizeInt2 = (moviesSize) > (2);
				moviesSizeInt3 = (moviesSize) > (3);
				moviesSizeInt0 = (moviesSize) > (0);
				moviesSizeInt4 = (moviesSize) > (4);
			// Each size test sets one of two local bits: a present bit that allows the matching
			// list read below, or an absent bit. With 3 movies, index 3 fails because 3 > 3 is
			// false, so 0x1000000 is set instead of 0x2000000 and get(3) is never called, avoiding
			// an out-of-range read.
			if ((dirtyFlags & 0xc01L) != 0) {
				if(moviesSizeInt1) {
						dirtyFlags |= 0x20000000L;
						dirtyFlags |= 0x800000L;
				}
				else {
						dirtyFlags |= 0x10000000L;
						dirtyFlags |= 0x400000L;
				}
			}
			if ((dirtyFlags & 0xc01L) != 0) {
				if(moviesSizeInt2) {
						dirtyFlags |= 0x80000000L;
						dirtyFlags |= 0x20000L;
				}
				else {
						dirtyFlags |= 0x40000000L;
						dirtyFlags |= 0x10000L;
				}
			}
			if ((dirtyFlags & 0xc01L) != 0) {
				if(moviesSizeInt3) {
						dirtyFlags |= 0x2000000L;
						dirtyFlags |= 0x80000L;
				}
				else {
						dirtyFlags |= 0x1000000L;
						dirtyFlags |= 0x40000L;
				}
			}
			if ((dirtyFlags & 0xc01L) != 0) {
				if(moviesSizeInt0) {
						dirtyFlags |= 0x8000000L;
						dirtyFlags |= 0x8000L;
				}
				else {
						dirtyFlags |= 0x4000000L;
						dirtyFlags |= 0x4000L;
				}
			}
			if ((dirtyFlags & 0xc01L) != 0) {
				if(moviesSizeInt4) {
						dirtyFlags |= 0x200000L;
						dirtyFlags |= 0x2000L;
				}
				else {
						dirtyFlags |= 0x100000L;
						dirtyFlags |= 0x1000L;
				}
			}


					// INVISIBLE, not GONE, keeps an empty tile's space, so the tiles that remain
					// do not shift position.
					kidsItem2Visibility = (moviesSizeInt1) ? (View.VISIBLE) : (View.INVISIBLE);
					kidsItem3Visibility = (moviesSizeInt2) ? (View.VISIBLE) : (View.INVISIBLE);
					kidsItem4Visibility = (moviesSizeInt3) ? (View.VISIBLE) : (View.INVISIBLE);
					kidsItem1Visibility = (moviesSizeInt0) ? (View.VISIBLE) : (View.INVISIBLE);
					kidsItem5Visibility = (moviesSizeInt4) ? (View.VISIBLE) : (View.INVISIBLE);
		}

		VodMovie moviesJavaLangObjectNullMoviesGet4 = null;
		VodMovie moviesJavaLangObjectNullMoviesGet1 = null;
		VodMovie moviesJavaLangObjectNullMoviesGet3 = null;
		int menuItem1Icon = 0;
		VodMovie moviesJavaLangObjectNullMoviesGet = null;
		int menuItem2Icon = 0;
		int menuItem4Icon = 0;
		int menuItem3Background = 0;
		int menuItem1Background = 0;
		int menuItem2Background = 0;
		int menuItem3Icon = 0;
		int menuItem4Background = 0;
		VodMovie moviesJavaLangObjectNullMoviesGet2 = null;

		// The menu tiles take fixed resource ids, assigned only on a full invalidate because
		// nothing else in this binding changes them.
		if ((dirtyFlags & 0x800L) != 0) {
				menuItem1Icon = 2131755075;
				menuItem2Icon = 2131755073;
				menuItem4Icon = 2131755074;
				menuItem3Background = 2131755015;
		}
		if ((dirtyFlags & 0x800L) != 0) {
				menuItem1Background = 2131755016;
				menuItem2Background = 2131755013;
				menuItem3Icon = 2131755076;
				menuItem4Background = 2131755014;
		}
		// Each list read is gated by the present bit from the size checks above, so get(i) runs
		// only when size > i. The local name suffixes do not follow the index: Get2 holds index 0,
		// Get3 holds index 2 and the unsuffixed one holds index 3.
		if ((dirtyFlags & 0x2000L) != 0) {


				if (moviesGet != null) {
					// read viewModel.movies.get(4)
					moviesJavaLangObjectNullMoviesGet4 = moviesGet.get(4);
				}
		}
		if ((dirtyFlags & 0x20000000L) != 0) {


				if (moviesGet != null) {
					// read viewModel.movies.get(1)
					moviesJavaLangObjectNullMoviesGet1 = moviesGet.get(1);
				}
		}
		if ((dirtyFlags & 0x20000L) != 0) {


				if (moviesGet != null) {
					// read viewModel.movies.get(2)
					moviesJavaLangObjectNullMoviesGet3 = moviesGet.get(2);
				}
		}
		if ((dirtyFlags & 0x2000000L) != 0) {


				if (moviesGet != null) {
					// read viewModel.movies.get(3)
					moviesJavaLangObjectNullMoviesGet = moviesGet.get(3);
				}
		}
		if ((dirtyFlags & 0x8000L) != 0) {


				if (moviesGet != null) {
					// read viewModel.movies.get(0)
					moviesJavaLangObjectNullMoviesGet2 = moviesGet.get(0);
				}
		}
		// Tiles past the end of the list get a null movie, so each hidden tile's movie is reset.
		// With 2 movies, for example, kids items 3 to 5 receive null.
		if ((dirtyFlags & 0xc01L) != 0) {
				if (!moviesSizeInt4) {
					moviesJavaLangObjectNullMoviesGet4 = null;
				}
				if (!moviesSizeInt0) {
					moviesJavaLangObjectNullMoviesGet2 = null;
				}
				if (!moviesSizeInt2) {
					moviesJavaLangObjectNullMoviesGet3 = null;
				}
				if (!moviesSizeInt3) {
					moviesJavaLangObjectNullMoviesGet = null;
				}
				if (!moviesSizeInt1) {
					moviesJavaLangObjectNullMoviesGet1 = null;
				}
		}
		else {
				moviesJavaLangObjectNullMoviesGet1 = null;
				moviesJavaLangObjectNullMoviesGet = null;
				moviesJavaLangObjectNullMoviesGet3 = null;
				moviesJavaLangObjectNullMoviesGet4 = null;
				moviesJavaLangObjectNullMoviesGet2 = null;
		}
		// Visibility and movie are applied to each kids tile together: kidsItem1 takes index 0,
		// and so on up to kidsItem5 with index 4.
		if ((dirtyFlags & 0xc01L) != 0) {

				this.kidsItem1.getRoot().setVisibility(kidsItem1Visibility);
				this.kidsItem1.setMovie(moviesJavaLangObjectNullMoviesGet2);
				this.kidsItem2.getRoot().setVisibility(kidsItem2Visibility);
				this.kidsItem2.setMovie(moviesJavaLangObjectNullMoviesGet1);
				this.kidsItem3.getRoot().setVisibility(kidsItem3Visibility);
				this.kidsItem3.setMovie(moviesJavaLangObjectNullMoviesGet3);
				this.kidsItem4.getRoot().setVisibility(kidsItem4Visibility);
				this.kidsItem4.setMovie(moviesJavaLangObjectNullMoviesGet);
				this.kidsItem5.getRoot().setVisibility(kidsItem5Visibility);
				this.kidsItem5.setMovie(moviesJavaLangObjectNullMoviesGet4);
		}
		// Mask 0x801: the kids tiles receive the view model when it is replaced or on a full
		// invalidate, but not on a field-30 change alone.
		if ((dirtyFlags & 0x801L) != 0) {

				this.kidsItem1.setViewModel(viewModel);
				this.kidsItem2.setViewModel(viewModel);
				this.kidsItem3.setViewModel(viewModel);
				this.kidsItem4.setViewModel(viewModel);
				this.kidsItem5.setViewModel(viewModel);
		}
		// Titles are read from the root view's resources on each full invalidate.
		if ((dirtyFlags & 0x800L) != 0) {

				this.menuItem1.setIconRes(menuItem1Icon);
				this.menuItem1.setBackgroundRes(menuItem1Background);
				this.menuItem1.setTitle(getRoot().getResources().getString(2131951859));
				this.menuItem2.setBackgroundRes(menuItem2Background);
				this.menuItem2.setIconRes(menuItem2Icon);
				this.menuItem2.setTitle(getRoot().getResources().getString(2131951692));
				this.menuItem3.setIconRes(menuItem3Icon);
				this.menuItem3.setBackgroundRes(menuItem3Background);
				this.menuItem3.setTitle(getRoot().getResources().getString(2131951831));
				this.menuItem4.setIconRes(menuItem4Icon);
				this.menuItem4.setTitle(getRoot().getResources().getString(2131951761));
				this.menuItem4.setBackgroundRes(menuItem4Background);
		}
		// Children run last, so they see the movie, view model and resources just set on them.
		executeBindingsOn(this.kidsItem1);
		executeBindingsOn(this.kidsItem2);
		executeBindingsOn(this.kidsItem3);
		executeBindingsOn(this.kidsItem4);
		executeBindingsOn(this.kidsItem5);
		executeBindingsOn(this.menuItem1);
		executeBindingsOn(this.menuItem2);
		executeBindingsOn(this.menuItem3);
		executeBindingsOn(this.menuItem4);
	}
}
