/*
 * Turns taps on the explore fragment's four text tabs into calls on the view model. The
 * constructor maps the view tree into a nine-slot array, passes the views to the superclass, and
 * creates one click listener per tab, each carrying a source id from 1 to 4. When executeBindings
 * sees bit 0x2, it installs those listeners on the tabs. A tap then reaches
 * _internalCallbackOnClick with its source id, and that id chooses the index passed to checkRadio
 * on the current view model. setVm sets bit 0x1 and requests a rebind.
 */
package com.torsator.peachy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;

public class FragmentExploreBindingImpl extends FragmentExploreBinding implements com.torsator.peachy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views without bindings are listed, at slots 5 to 8. The four tabs take slots 1 to 4
        // and slot 0 is the root, matching the casts in the private constructor and the array
        // length of 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 5);
        sViewsWithIds.put(R.id.cl_title, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.frameLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener novelClickCallback;
    private final android.view.View.OnClickListener radioClickCallback;
    private final android.view.View.OnClickListener cartoonClickCallback;
    private final android.view.View.OnClickListener orginialNovelClickCallback;

    public FragmentExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (com.torsator.peachy.view.StatusBarHeightView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tabs' tags were used only during mapping and are cleared so the views no longer
        // carry them.
        this.tvCartoon.setTag(null);
        this.tvNovel.setTag(null);
        this.tvOrginialNovel.setTag(null);
        this.tvRadio.setTag(null);
        setRootTag(root);
        // listeners
        novelClickCallback = new com.torsator.peachy.generated.callback.OnClickListener(this, 4);
        radioClickCallback = new com.torsator.peachy.generated.callback.OnClickListener(this, 1);
        cartoonClickCallback = new com.torsator.peachy.generated.callback.OnClickListener(this, 2);
        orginialNovelClickCallback = new com.torsator.peachy.generated.callback.OnClickListener(this, 3);
        // Must come after the listener fields are assigned, because the rebind it requests
        // installs those listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setVm((com.torsator.peachy.viewModel.ExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.torsator.peachy.viewModel.ExploreViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the view model as replaced. executeBindings only acts on bit 0x2, so a
            // pass caused by this bit alone changes no views.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 5 that setVariable accepts, so property observers of this binding learn
        // the view model changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a bit that setVm raises during
            // this pass survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsator.peachy.viewModel.ExploreViewModel vm = mVm;
        // Example: after the constructor the flags are 0x2, so the first pass installs all four
        // listeners. A later pass triggered only by setVm sees 0x1 and leaves the listeners as
        // they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCartoon.setOnClickListener(cartoonClickCallback);
            this.tvNovel.setOnClickListener(novelClickCallback);
            this.tvOrginialNovel.setOnClickListener(orginialNovelClickCallback);
            this.tvRadio.setOnClickListener(radioClickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torsator.peachy.viewModel.ExploreViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // vm != null
        boolean vmJavaLangObjectNull2 = false;
        // vm != null
        boolean vmJavaLangObjectNull3 = false;

        // mVm is read at tap time, so a tap always reaches the most recently set view model, and
        // does nothing while it is null. Example: a tap on tvCartoon arrives with id 2 and calls
        // checkRadio(1).
        switch(sourceId) {
            case 1: {
                vm = mVm;
                vmJavaLangObjectNull3 = (vm) != (null);
                if (vmJavaLangObjectNull3) {
                    vm.checkRadio(0);
                }
                break;
            }
            case 2: {
                vm = mVm;
                vmJavaLangObjectNull2 = (vm) != (null);
                if (vmJavaLangObjectNull2) {
                    vm.checkRadio(1);
                }
                break;
            }
            case 3: {
                vm = mVm;
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {
                    vm.checkRadio(2);
                }
                break;
            }
            case 4: {
                vm = mVm;
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.checkRadio(3);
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
