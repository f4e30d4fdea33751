/*
 * Binds the user layout and routes settings clicks to the view model. Its root LinearLayout holds
 * an ImageView in slot 1 plus the tab indicator and the pager. The constructor maps four slots,
 * builds one click callback that points back at this object and calls invalidateAll, and the first
 * executeBindings then attaches that callback to the image. A click lands in
 * _internalCallbackOnClick, which reads mVm at that moment, so replacing the view model later
 * needs no re-attachment. setVm sets flag 0x1 and requests a rebind, but only flag 0x2 makes
 * executeBindings touch the listener.
 */
package com.torsator.peachy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;

/**
 * Has a single click callback, the settings button, so the dispatcher ignores the source id.
 */
public class FragmentUserBindingImpl extends FragmentUserBinding implements com.torsator.peachy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the settings image; the indicator and the pager follow it.
        sViewsWithIds.put(R.id.magicIndicator1, 2);
        sViewsWithIds.put(R.id.viewPager1, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The ImageView gets no public field; it is kept here so executeBindings can attach the click
     * callback to it.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, the ImageView at 1, indicator at 2 and pager at 3. Slot 1 has no
        // entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.torsator.peachy.generated.callback.OnClickListener(this, 1);
        // The callback must exist before this call, because the bind pass it schedules hands
        // mCallback48 to the image. The 1 given to the callback is the source id passed back to
        // _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation flag; it attaches the settings listener on the next bind.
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
        if (5 == variableId) {
            setVm((com.torsator.peachy.viewModel.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.torsator.peachy.viewModel.UserViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is the vm flag. executeBindings clears it but acts only on 0x2, so setVm alone
            // leaves dirtyFlags at 0x1 and the listener untouched.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 5, the same id setVariable routes here, has changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: with zero observed fields, no localFieldId ever needs handling.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock. A setVm on another thread after this point sets a
            // fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsator.peachy.viewModel.UserViewModel vm = mVm;

        // Only a full invalidation attaches the listener. It is set once and keeps working because
        // the callback reads mVm on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback48);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torsator.peachy.viewModel.UserViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The check uses the local copy, so the call below runs on the same object it tested.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.setting();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
