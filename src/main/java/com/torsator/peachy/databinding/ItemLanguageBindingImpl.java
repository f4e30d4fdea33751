/*
 * Copies a LanguageBean's title and check state into a TextView and the CheckBox of item_language.
 * setData and invalidateAll each set a bit in mDirtyFlags and request a rebind. When the base
 * class later runs executeBindings, it reads and clears the flags under the object lock and
 * rewrites both views if either bit is set. No field inside the bean is observed, so a change made
 * to the bean shows only after setData or invalidateAll is called again.
 */
package com.torsator.peachy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.bean.LanguageBean;

public class ItemLanguageBindingImpl extends ItemLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;

    public ItemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 holds the root layout, slot 1 the checkbox and
        // slot 2 the title text. sIncludes and sViewsWithIds are both null, so no included layouts
        // or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so they
        // no longer carry binding tags.
        this.checkbox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        // Stores this binding on the root view so a later lookup on that view can return it
        // instead of creating a new one.
        setRootTag(root);
        // This runs last, after every view field is assigned, so the first pass of executeBindings
        // can fill all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2.
                // executeBindings tests both bits with 0x3, so either value leads to the same full
                // update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from setData or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 maps to data here; any other id returns false, which tells the caller that
        // this layout has no such variable.
        if (2 == variableId) {
            setData((com.torsator.peachy.bean.LanguageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable LanguageBean Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing in 0x1 keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding receive property id 2 for the new data.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every field callback reports that nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy of the flags and clearing them inside the lock means a setData that
            // runs during binding sets new bits and triggers another pass, so the update is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        boolean dataCheck = false;
        com.torsator.peachy.bean.LanguageBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, the title stays null and the check state stays false, so the
                // checkbox is unchecked and the text is set to null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.check
                    dataCheck = data.isCheck();
                }
        }
        // For example, flags 0x1 give 0x1 & 0x3 = 0x1 and flags 0x2 give 0x2, so both pass this
        // test; only 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, dataCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
