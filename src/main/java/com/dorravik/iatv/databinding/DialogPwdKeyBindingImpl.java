/*
 * Wires a numeric keypad layout to a LockViewModel. The constructor gathers 13 views, gives eleven
 * to the parent and keeps the root FrameLayout as a local. It builds one ClickListener per key,
 * numbered 1 to 11, and marks a full rebind with bit 0x2. executeBindings attaches the listeners
 * only on that bit. setViewModel stores the model under bit 0x1, which needs no view work because
 * _internalCallbackOnClick reads mViewModel at click time. Keys 1 to 10 forward to clickNumber,
 * key 11 forwards to delete, and presses with no model set are ignored.
 */
package com.dorravik.iatv.databinding;

import callback.ClickHandler;
import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorravik.iatv.mvvm.vm.LockViewModel;

public class DialogPwdKeyBindingImpl extends DialogPwdKeyBinding implements ClickHandler {

    /**
     * Slot 12 is the only one found by id; slots 0 to 11 come from binding tags, which the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428367, 12);
    }

    /**
     * Bit 0x1 is set by a model change and bit 0x2 by invalidateAll; only 0x2 drives work in
     * executeBindings.
     */
    public long mDirtyFlags = -1;
    /**
     * One listener per key; the number each is built with comes back as sourceId in
     * _internalCallbackOnClick.
     */
    public final ClickListener mCallback6;
    public final ClickListener mCallback4;
    public final ClickListener mCallback2;
    public final ClickListener mCallback8;
    public final ClickListener mCallback9;
    public final ClickListener mCallback7;
    public final ClickListener mCallback5;
    public final ClickListener mCallback3;
    public final ClickListener mCallback11;
    public final ClickListener mCallback1;
    public final ClickListener mCallback10;

    public DialogPwdKeyBindingImpl(View root) {
        // Requests 13 slots, numbered 0 to 12, where 12 is the one slot named in sViewsWithIds.
        this(root, mapBindings(null, root, 13, null, sViewsWithIds));
    }

    // Takes the views that were looked up once in the layout
    private DialogPwdKeyBindingImpl(View root, Object[] bindings) {
        // Slot 0, the root, is not passed to the parent, and slot 10 comes before slots 1 to 9;
        // the order must match the parent constructor's parameters.
        super(null, root, (TextView) bindings[10],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (TextView) bindings[12]
        );
        
        // The root FrameLayout is held only long enough to clear its tag.
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        this.numKey10.setTag(null);
        this.numKey1.setTag(null);
        this.numKey2.setTag(null);
        this.numKey3.setTag(null);
        this.numKey4.setTag(null);
        this.numKey5.setTag(null);
        this.numKey6.setTag(null);
        this.numKey7.setTag(null);
        this.numKey8.setTag(null);
        this.numKey9.setTag(null);
        this.deleteKey.setTag(null);

        setRootTag(root);
        // All listeners are assigned before invalidateAll, so the first binding pass finds none of
        // them null.
        this.mCallback6 = new ClickListener(6, 0, this);
        this.mCallback4 = new ClickListener(4, 0, this);
        this.mCallback2 = new ClickListener(2, 0, this);
        this.mCallback8 = new ClickListener(8, 0, this);
        this.mCallback9 = new ClickListener(9, 0, this);
        this.mCallback7 = new ClickListener(7, 0, this);
        this.mCallback5 = new ClickListener(5, 0, this);
        this.mCallback3 = new ClickListener(3, 0, this);
        this.mCallback11 = new ClickListener(11, 0, this);
        this.mCallback1 = new ClickListener(1, 0, this);
        this.mCallback10 = new ClickListener(10, 0, this);
        // Sets bit 0x2 so the first executeBindings attaches every key listener.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setViewModel((LockViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(LockViewModel viewModel) {
        // Registers the model as local field 0, so its changes arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        synchronized(this) {
            // Only bit 0x1 is added, which executeBindings never tests, since clicks look up
            // mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 28 that setVariable routes here.
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Snapshots and clears the flags under the lock, so a flag set during the pass survives
        // for the next one. Example: the constructor leaves 2, setViewModel makes it 3, this pass
        // reads 3, attaches the listeners and leaves 0.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x2 is set; a pass after a bare model change, flags
        // 1, does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.numKey10.setOnClickListener(mCallback10);
            this.numKey1.setOnClickListener(mCallback1);
            this.numKey2.setOnClickListener(mCallback2);
            this.numKey3.setOnClickListener(mCallback3);
            this.numKey4.setOnClickListener(mCallback4);
            this.numKey5.setOnClickListener(mCallback5);
            this.numKey6.setOnClickListener(mCallback6);
            this.numKey7.setOnClickListener(mCallback7);
            this.numKey8.setOnClickListener(mCallback8);
            this.numKey9.setOnClickListener(mCallback9);
            // The delete key gets listener 11, which goes to delete instead of clickNumber.
            this.deleteKey.setOnClickListener(mCallback11);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including a lone 0x1 from setViewModel.
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags, discarding a pending 0x1, which executeBindings never tests
            // anyway.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered view model, is handled; other ids return false.
        switch(localFieldId) {

            case 0 :
            {
                return onChangeViewModel((LockViewModel) object, fieldId);
            }
        }
        return false;    
    }
    // Field id 0 stands for a change of all properties
    private boolean onChangeViewModel(LockViewModel object, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickListener: 1 to 10 call clickNumber, 11 calls
        // delete, and any other value falls through with no effect.
        switch(sourceId) {
        
            case 6 :
            {
                // Reads mViewModel into a local once, so a concurrent setViewModel cannot make the
                // call differ from the null check.
                LockViewModel vm_pwdnum6_clickNumber = mViewModel;
                if (vm_pwdnum6_clickNumber != null) {
                    vm_pwdnum6_clickNumber.clickNumber(callbackArg_0);
                }
                break;
            }
        
            case 4 :
            {
                LockViewModel vm_pwdnum4_clickNumber = mViewModel;
                if (vm_pwdnum4_clickNumber != null) {
                    vm_pwdnum4_clickNumber.clickNumber(callbackArg_0);
                }
                break;
            }
        
            case 2 :
            {
                LockViewModel vm_pwdnum2_clickNumber = mViewModel;
                if (vm_pwdnum2_clickNumber != null) {
                    vm_pwdnum2_clickNumber.clickNumber(callbackArg_0);
                }
                break;
            }
        
            case 8 :
            {
                LockViewModel vm_pwdnum8_clickNumber = mViewModel;
                if (vm_pwdnum8_clickNumber != null) {
                    vm_pwdnum8_clickNumber.clickNumber(callbackArg_0);
                }
                break;
            }
        
            case 9 :
            {
                LockViewModel vm_pwdnum9_clickNumber = mViewModel;
                if (vm_pwdnum9_clickNumber != null) {
                    vm_pwdnum9_clickNumber.clickNumber(callbackArg_0);
                }
                break;
            }
        
            case 7 :
            {
                LockViewModel vm_pwdnum7_clickNumber = mViewModel;
                if (vm_pwdnum7_clickNumber != null) {
                    vm_pwdnum7_clickNumber.clickNumber(callbackArg_0);
                }
                break;
            }
        
            case 5 :
            {
                LockViewModel vm_pwdnum5_clickNumber = mViewModel;
                if (vm_pwdnum5_clickNumber != null) {
                    vm_pwdnum5_clickNumber.clickNumber(callbackArg_0);
                }
                break;
            }
        
            case 3 :
            {
                LockViewModel vm_pwdnum3_clickNumber = mViewModel;
                if (vm_pwdnum3_clickNumber != null) {
                    vm_pwdnum3_clickNumber.clickNumber(callbackArg_0);
                }
                break;
            }
        
            case 11 :
            {
                // Case 11 is the only one that calls delete, and it passes the clicked view as the
                // number keys do.
                LockViewModel vm_pwdDelete = mViewModel;
                if (vm_pwdDelete != null) {
                    vm_pwdDelete.delete(callbackArg_0);
                }
                break;
            }
        
            case 1 :
            {
                LockViewModel vm_pwdnum1_clickNumber = mViewModel;
                if (vm_pwdnum1_clickNumber != null) {
                    vm_pwdnum1_clickNumber.clickNumber(callbackArg_0);
                }
                break;
            }
        
            case 10 :
            {
                // Case 10 still calls clickNumber; the model receives the clicked view and works
                // out the key from it.
                LockViewModel vm_pwdnuum0_clickNumber = mViewModel;
                if (vm_pwdnuum0_clickNumber != null) {
                    vm_pwdnuum0_clickNumber.clickNumber(callbackArg_0);
                }
                break;
            }
        }
    }

}
