/*
 * Wires the keys of an on-screen keyboard table to click listeners that carry a SearchViewModel.
 * The layout has 29 view slots: slot 0 is the TableLayout, and slots 1 to 28 hold 26 TextViews
 * plus two ImageViews in slots 25 and 28. setViewModel and onFieldChange only mark dirtyFlags and
 * request a rebind. executeBindings then builds or reuses three listeners, points them at the
 * current model and attaches them. Bit 1 marks a new or wholly changed model and bit 2 a full
 * refresh; no bit tracks single fields, so the views never depend on the model's contents.
 */
package com.dorravik.iatv.databinding;

import listener.ViewClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.mvvm.vm.SearchViewModel;

public class LyKeyBindingImpl extends LyKeyBinding {

    public final TextView keyText1;
    public final TextView keyText10;
    public final TextView keyText11;
    public final TextView keyText12;
    public final TextView keyText13;
    public final TextView keyText14;
    public final TextView keyText15;
    public final TextView keyText16;
    public final TextView keyText17;
    public final TextView keyText18;
    public final TextView keyText19;
    public final TextView keyText2;
    public final TextView keyText20;
    public final TextView keyText21;
    public final TextView keyText22;
    public final TextView keyText23;
    public final TextView keyText24;
    public final ImageView keyIcon25;
    public final TextView keyText26;
    public final TextView keyText27;
    public final ImageView keyIcon28;
    public final TextView keyText3;
    public final TextView keyText4;
    public final TextView keyText5;
    public final TextView keyText6;
    public final TextView keyText7;
    public final TextView keyText8;
    public final TextView keyText9;
    public long dirtyFlags;
    /**
     * Shared by all 26 text keys; built with argument 0.
     */
    public ViewClickListener keyListener;
    /**
     * Built with argument 1 and attached only to the image in slot 28.
     */
    public ViewClickListener backspaceListener;
    /**
     * Built with argument 2 and attached only to the image in slot 25.
     */
    public ViewClickListener posterListener;

    public LyKeyBindingImpl(View view) {
        // No id table is passed, so every one of the 29 slots comes from the views' own binding
        // tags.
        this(view, mapBindings(null, view, 29, null, null));
    }

    // The views are mapped once and shared by all assignments below
    private LyKeyBindingImpl(View view, Object[] bindings) {
        // 1 is the count of observed objects, the search model.
        super(view, 1, null);
        // Replaced by 2 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1;
        ((TableLayout) bindings[0])
                .setTag(null);
        // Each view is stored in its field and its tag is then cleared.
        this.keyText1 = (TextView) bindings[1];
        this.keyText1.setTag(null);
        this.keyText10 = (TextView) bindings[10];
        this.keyText10.setTag(null);
        this.keyText11 = (TextView) bindings[11];
        this.keyText11.setTag(null);
        this.keyText12 = (TextView) bindings[12];
        this.keyText12.setTag(null);
        this.keyText13 = (TextView) bindings[13];
        this.keyText13.setTag(null);
        this.keyText14 = (TextView) bindings[14];
        this.keyText14.setTag(null);
        this.keyText15 = (TextView) bindings[15];
        this.keyText15.setTag(null);
        this.keyText16 = (TextView) bindings[16];
        this.keyText16.setTag(null);
        this.keyText17 = (TextView) bindings[17];
        this.keyText17.setTag(null);
        this.keyText18 = (TextView) bindings[18];
        this.keyText18.setTag(null);
        this.keyText19 = (TextView) bindings[19];
        this.keyText19.setTag(null);
        this.keyText2 = (TextView) bindings[2];
        this.keyText2.setTag(null);
        this.keyText20 = (TextView) bindings[20];
        this.keyText20.setTag(null);
        this.keyText21 = (TextView) bindings[21];
        this.keyText21.setTag(null);
        this.keyText22 = (TextView) bindings[22];
        this.keyText22.setTag(null);
        this.keyText23 = (TextView) bindings[23];
        this.keyText23.setTag(null);
        this.keyText24 = (TextView) bindings[24];
        this.keyText24.setTag(null);
        this.keyIcon25 = (ImageView) bindings[25];
        this.keyIcon25.setTag(null);
        this.keyText26 = (TextView) bindings[26];
        this.keyText26.setTag(null);
        this.keyText27 = (TextView) bindings[27];
        this.keyText27.setTag(null);
        this.keyIcon28 = (ImageView) bindings[28];
        this.keyIcon28.setTag(null);
        this.keyText3 = (TextView) bindings[3];
        this.keyText3.setTag(null);
        this.keyText4 = (TextView) bindings[4];
        this.keyText4.setTag(null);
        this.keyText5 = (TextView) bindings[5];
        this.keyText5.setTag(null);
        this.keyText6 = (TextView) bindings[6];
        this.keyText6.setTag(null);
        this.keyText7 = (TextView) bindings[7];
        this.keyText7.setTag(null);
        this.keyText8 = (TextView) bindings[8];
        this.keyText8.setTag(null);
        this.keyText9 = (TextView) bindings[9];
        this.keyText9.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 28 is taken; any other returns false.
        if (28 != variableId) {
            return false;
        }
        setViewModel((SearchViewModel) value);
        return true;
    }

    @Override
    public final void setViewModel(SearchViewModel searchViewModel) {
        // Observes the model as object 0, so its notifications arrive in onFieldChange.
        updateRegistration(0, searchViewModel);
        this.viewModel = searchViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        SearchViewModel changedModel = (SearchViewModel) object;
        // Only field id 0, the whole-model change, sets a bit; every other field returns false and
        // causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 and drops bit 1; both lie in the mask 3 that executeBindings checks.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copy and clear under the lock, so changes made during the pass are kept for the next
            // one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchViewModel searchViewModel = this.viewModel;
        long changed = flags & 3;
        ViewClickListener posterClick = null;
        ViewClickListener keyClick = null;
        ViewClickListener backspaceClick = null;
        // With a null model the three locals stay null, and the calls below remove every click
        // handler.
        if (changed != 0 && searchViewModel != null) {
            // Listeners are created once and kept in fields; each pass only points them at the
            // current model, so the views keep the same listener objects across passes.
            posterClick = this.posterListener;
            if (posterClick == null) {
                posterClick = new ViewClickListener(2);
                this.posterListener = posterClick;
            }
            posterClick.viewModel = searchViewModel;
            keyClick = this.keyListener;
            if (keyClick == null) {
                keyClick = new ViewClickListener(0);
                this.keyListener = keyClick;
            }
            keyClick.viewModel = searchViewModel;
            backspaceClick = this.backspaceListener;
            if (backspaceClick == null) {
                backspaceClick = new ViewClickListener(1);
                this.backspaceListener = backspaceClick;
            }
            backspaceClick.viewModel = searchViewModel;
        }

        // Every key is re-set on each pass that sees bit 1 or 2. Example: a new model sets bit 1,
        // so all 28 views get the same three listener objects, now pointing at the new model.
        if (changed != 0) {
            this.keyText1.setOnClickListener(keyClick);
            this.keyText10.setOnClickListener(keyClick);
            this.keyText11.setOnClickListener(keyClick);
            this.keyText12.setOnClickListener(keyClick);
            this.keyText13.setOnClickListener(keyClick);
            this.keyText14.setOnClickListener(keyClick);
            this.keyText15.setOnClickListener(keyClick);
            this.keyText16.setOnClickListener(keyClick);
            this.keyText17.setOnClickListener(keyClick);
            this.keyText18.setOnClickListener(keyClick);
            this.keyText19.setOnClickListener(keyClick);
            this.keyText2.setOnClickListener(keyClick);
            this.keyText20.setOnClickListener(keyClick);
            this.keyText21.setOnClickListener(keyClick);
            this.keyText22.setOnClickListener(keyClick);
            this.keyText23.setOnClickListener(keyClick);
            this.keyText24.setOnClickListener(keyClick);
            // Slot 25 takes the listener built with 2 instead of the shared key listener.
            this.keyIcon25.setOnClickListener(posterClick);
            this.keyText26.setOnClickListener(keyClick);
            this.keyText27.setOnClickListener(keyClick);
            // Slot 28 takes the listener built with 1.
            this.keyIcon28.setOnClickListener(backspaceClick);
            this.keyText3.setOnClickListener(keyClick);
            this.keyText4.setOnClickListener(keyClick);
            this.keyText5.setOnClickListener(keyClick);
            this.keyText6.setOnClickListener(keyClick);
            this.keyText7.setOnClickListener(keyClick);
            this.keyText8.setOnClickListener(keyClick);
            this.keyText9.setOnClickListener(keyClick);
        }
    }
}
