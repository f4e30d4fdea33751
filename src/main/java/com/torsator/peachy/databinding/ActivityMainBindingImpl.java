/*
 * Wires the main screen's bottom bar to MainViewModel. The constructor resolves the views, creates
 * four click callbacks numbered 1 to 4, and calls invalidateAll, so the first executeBindings pass
 * attaches those callbacks to the four tab containers. Clicks come back through
 * _internalCallbackOnClick, which reads mVm at click time and calls checkRadio with the tab index.
 * Because of this, replacing the view model needs no listener rebinding. mDirtyFlags, guarded by
 * synchronizing on this, records what must be rebound between a change and the next pass.
 */
package com.torsator.peachy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.torsator.peachy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array. Views that have ids but no binding
        // expressions land in slots 5 to 14, while slots 0 to 4 are filled from the layout's
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 5);
        sViewsWithIds.put(R.id.cl_bottom, 6);
        sViewsWithIds.put(R.id.iv_home, 7);
        sViewsWithIds.put(R.id.tv_home, 8);
        sViewsWithIds.put(R.id.iv_explore, 9);
        sViewsWithIds.put(R.id.tv_explore, 10);
        sViewsWithIds.put(R.id.iv_notice, 11);
        sViewsWithIds.put(R.id.tv_notice, 12);
        sViewsWithIds.put(R.id.iv_user, 13);
        sViewsWithIds.put(R.id.tv_user, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: one slot for each entry in sViewsWithIds plus the five tagged
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are watched, because the view model is only read inside click
        // callbacks.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that mapBindings used to find these views. setRootTag then marks the
        // root as belonging to this binding.
        this.llExplore.setTag(null);
        this.llHome.setTag(null);
        this.llNotice.setTag(null);
        this.llUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.torsator.peachy.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.torsator.peachy.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.torsator.peachy.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.torsator.peachy.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since a full rebind needs only 0x2, the one flag
                // executeBindings tests.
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
        // 5: id of the "vm" variable
        if (5 == variableId) {
            setVm((com.torsator.peachy.viewModel.MainViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.torsator.peachy.viewModel.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The rebind this requests does not touch the listeners, which were attached on full
            // invalidation. Clicks simply see the new mVm.
            mDirtyFlags |= 0x1L;
        }
        // 5 is the vm variable id, as in setVariable, so observers of this binding learn the
        // property changed.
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
        // Snapshot and reset happen under the lock, so a change made during this pass sets fresh
        // flags and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsator.peachy.viewModel.MainViewModel vm = mVm;
        // Listeners are attached only when the 0x2 full-rebind flag is set, which the constructor
        // triggers. A later setVm leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llExplore.setOnClickListener(mCallback26);
            this.llHome.setOnClickListener(mCallback25);
            this.llNotice.setOnClickListener(mCallback27);
            this.llUser.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.torsator.peachy.viewModel.MainViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Example: tapping llHome fires callback 1 and calls checkRadio(0); llExplore is 2 giving
        // 1, llNotice is 3 giving 2, and llUser is 4 giving 3. While vm is null, a tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.checkRadio(0);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.checkRadio(1);
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.checkRadio(2);
                }
                break;
            }
            case 4: {
                // vm != null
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
