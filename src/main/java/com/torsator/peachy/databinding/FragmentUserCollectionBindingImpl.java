/*
 * Binds the collection page without expressions: it locates the scroll root, four titles and four
 * lists, stores the view model, and writes nothing to any view. The public constructor has
 * mapBindings fill a nine-slot array from sViewsWithIds with the scroll root at 0, and the private
 * constructor casts those slots into the base fields. Dirty flags only track whether a pass is
 * pending; executeBindings clears them and does no other work.
 */
package com.torsator.peachy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;

/**
 * Binding with no expressions; the view model shows and hides each section itself.
 */
public class FragmentUserCollectionBindingImpl extends FragmentUserCollectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Sections in document order: audio dramas, cartoons, original novels, novels.
        sViewsWithIds.put(R.id.tv_radio_title, 1);
        sViewsWithIds.put(R.id.recv_radio, 2);
        sViewsWithIds.put(R.id.tv_cartoon_title, 3);
        sViewsWithIds.put(R.id.recv_cartoon, 4);
        sViewsWithIds.put(R.id.tv_original_novel_title, 5);
        sViewsWithIds.put(R.id.recv_original_novel, 6);
        sViewsWithIds.put(R.id.tv_novel_title, 7);
        sViewsWithIds.put(R.id.recv_novel, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentUserCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids mapped to 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUserCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: the first argument, recvCartoon, comes from slot
        // 4, and the last, tvRadioTitle, from slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the bit the flag mapping lists as null, the initial-pass marker, so a pass
                // stays pending until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the vm id; the cast throws ClassCastException if the value is not a
        // UserCollectionViewModel, and any other id returns false.
        if (5 == variableId) {
            setVm((com.torsator.peachy.viewModel.UserCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.torsator.peachy.viewModel.UserCollectionViewModel Vm) {
        // The layout reads nothing from vm, so it is only stored.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
