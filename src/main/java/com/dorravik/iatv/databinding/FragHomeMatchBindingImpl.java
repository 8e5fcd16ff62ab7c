/*
 * Binds the match home layout, which has no data expressions. mapBindings fills 8 slots from the
 * view-id table, the constructor hands five of them to the parent by position, and executeBindings
 * only clears the dirty bits.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

public class FragHomeMatchBindingImpl extends FragHomeMatchBinding   {

	/**
	 * Maps each view's resource id to its slot in the bindings array; slot 0 is left for the root
	 * RelativeLayout.
	 */
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131427808, 1);
		sViewsWithIds.put(2131428342, 2);
		sViewsWithIds.put(2131428393, 3);
		sViewsWithIds.put(2131427948, 4);
		sViewsWithIds.put(2131427935, 5);
		sViewsWithIds.put(2131427952, 6);
		sViewsWithIds.put(2131427906, 7);
	}

	public long mDirtyFlags = -1;


	public FragHomeMatchBindingImpl(View root) {
		this(root, mapBindings(null, root, 8, null, sViewsWithIds));
	}

	private FragHomeMatchBindingImpl(View root, Object[] bindings) {
		// Slot order is fixed by the table: gridView is slot 7, layoutOne slot 5, layoutTwo slot
		// 4, layoutThree slot 6 and titleText slot 3.
		super(null, root,
				 (VerticalGridView) bindings[7],
				  (LinearLayout) bindings[5],
				  (LinearLayout) bindings[4],
				  (LinearLayout) bindings[6],
				  (TextView) bindings[3]);
		((RelativeLayout) bindings[0]).setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	/**
	 * 0x2 is the full-invalidate bit. Because executeBindings binds nothing, it only makes
	 * hasPendingBindings report true until the scheduled pass clears it.
	 */
	@Override
	public final void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
        requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (28 == variableId) {
			// the view model is accepted but nothing in this layout binds to it
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				if (fieldId == 0) {
					synchronized(this) {
							mDirtyFlags |= 0x1L;
					}
					return true;
				}
				return false;
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}

	}
}
