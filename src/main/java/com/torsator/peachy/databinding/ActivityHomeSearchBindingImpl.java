/*
 * Concrete binding for the search screen: it maps the views of activity_home_search, puts click
 * listeners on an ImageView and three TextViews, and forwards each click to the current
 * HomeSearchViewModel. The ImageView calls finish, and the TextViews call checkRadio with 0, 1 or
 * 2. setVm and invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings clears the bits and attaches listeners only when the full-rebind bit 0x2 is set.
 * No observable fields are watched, so only these two paths cause a rebind.
 */
package com.torsator.peachy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;

public class ActivityHomeSearchBindingImpl extends ActivityHomeSearchBinding implements com.torsator.peachy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 to 8 come from view ids. Slots 0 to 4 are the root, the ImageView, tvRadio,
     * tvCartoon and tvOrginialNovel.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 5);
        sViewsWithIds.put(R.id.cl_title, 6);
        sViewsWithIds.put(R.id.et_content, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The parent class has no field for this ImageView, so it is kept here to receive its
     * listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Field numbers do not follow source ids: mCallback4 is id 1, mCallback5 id 2, mCallback6 id 3
     * and mCallback7 id 4.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;

    /**
     * 9 is the slot count, covering indexes 0 through 8.
     */
    public ActivityHomeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.torsator.peachy.view.StatusBarHeightView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on these views were only used to find them during mapping and are cleared here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCartoon.setTag(null);
        this.tvOrginialNovel.setTag(null);
        this.tvRadio.setTag(null);
        // Stores this binding on the root view so later lookups for that view find it.
        setRootTag(root);
        // listeners
        mCallback7 = new com.torsator.peachy.generated.callback.OnClickListener(this, 4);
        // The ids are 1 for the ImageView, 2 for tvRadio, 3 for tvCartoon and 4 for
        // tvOrginialNovel, as wired in executeBindings.
        mCallback5 = new com.torsator.peachy.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.torsator.peachy.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.torsator.peachy.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones start value with the full-rebind bit so the first pass attaches
        // all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In this class the full-rebind bit is 0x2, because bit 0x1 is taken by vm; each
                // binding class numbers its own bits.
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
        // Only id 5 is accepted; any other variable returns false and is left unset.
        if (5 == variableId) {
            setVm((com.torsator.peachy.viewModel.HomeSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.torsator.peachy.viewModel.HomeSearchViewModel Vm) {
            this.mVm = Vm;
        synchronized(this) {
                // Bit 0x1 marks the model change, but executeBindings re-attaches listeners only
                // for bit 0x2.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so changes that arrive
            // during the pass stay queued for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsator.peachy.viewModel.HomeSearchViewModel vm = mVm;

        // For example, after invalidateAll the flags are 0x2 and the listeners are set. After
        // setVm alone the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
            this.tvCartoon.setOnClickListener(mCallback6);
            this.tvOrginialNovel.setOnClickListener(mCallback7);
            this.tvRadio.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Tapping tvCartoon fires the id 3 listener, so checkRadio(1) runs if a model is set; with
        // no model, nothing happens.
        switch(sourceId) {
            // Id 4 comes from tvOrginialNovel and selects option 2.
            case 4: {
                // localize variables for thread safety
                com.torsator.peachy.viewModel.HomeSearchViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.checkRadio(2);
                }
                break;
            }
            // Id 2 comes from tvRadio and selects option 0.
            case 2: {
                // localize variables for thread safety
                com.torsator.peachy.viewModel.HomeSearchViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.checkRadio(0);
                }
                break;
            }
            // Id 3 comes from tvCartoon and selects option 1.
            case 3: {
                // localize variables for thread safety
                com.torsator.peachy.viewModel.HomeSearchViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.checkRadio(1);
                }
                break;
            }
            // Id 1 comes from the ImageView and calls finish.
            case 1: {
                // localize variables for thread safety
                com.torsator.peachy.viewModel.HomeSearchViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.finish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
