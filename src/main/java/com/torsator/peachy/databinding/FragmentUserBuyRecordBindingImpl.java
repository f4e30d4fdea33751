/*
 * Binds the buy record page without expressions: it finds the root ConstraintLayout, the refresh
 * layout and the list, and keeps the view model, but no view reads from it. mapBindings fills a
 * three-slot array with the root at 0 and the ids at the slots listed in sViewsWithIds, and the
 * private constructor casts those slots into the base fields. The dirty flag only keeps
 * hasPendingBindings true from invalidateAll until executeBindings clears it.
 */
package com.torsator.peachy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;

/**
 * Binding with no expressions for the consumption record page.
 */
public class FragmentUserBuyRecordBindingImpl extends FragmentUserBuyRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recv_record, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentUserBuyRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers slot 0 for the root plus slots 1 and 2; a smaller count would leave
        // no slot for the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUserBuyRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the list and slot 1 the refresh layout, matching sViewsWithIds; swapping them
        // would throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Only id 5 is accepted; any other id returns false so the caller knows this layout has no
        // such variable.
        if (5 == variableId) {
            setVm((com.torsator.peachy.viewModel.UserBuyRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.torsator.peachy.viewModel.UserBuyRecordViewModel Vm) {
        // Sets no flag and requests no rebind, so changing vm leaves every view as it is.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
