/*
 * Shows one consumption record from a PayOrderBean as three text lines: title, crystals spent and
 * creation time. setData sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears those bits under the lock and, when either is set, writes all three texts together. No
 * fields in the bean are observed, so edits show only after setData or invalidateAll.
 */
package com.torsator.peachy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;
import com.torsator.peachy.bean.PayOrderBean;

/**
 * The root is clContent; the adapter sets its background, so the binding leaves it alone.
 */
public class ItemUserBuyRecordBindingImpl extends ItemUserBuyRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    public ItemUserBuyRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: 0 is the root, 1 is the title, 2 is the crystals and 3 is the time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserBuyRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order (clContent, tvPrice, tvTime, tvTitle), not the
        // slot order, so slots run 0, 2, 3, 1; swapping them would put the title in the price
        // view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.clContent.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Invalidating here binds the first frame before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set outright: bit 0x2 alone passes the 0x3 mask in executeBindings.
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
        // Only id 2, the id setData reports, is accepted; other ids return false.
        if (2 == variableId) {
            setData((com.torsator.peachy.bean.PayOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PayOrderBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a setData that arrives mid-bind as a new bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataPrice = null;
        java.lang.String dataCreatedAt = null;
        com.torsator.peachy.bean.PayOrderBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three strings stay null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.created_at
                    dataCreatedAt = data.getCreated_at();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Crystals are written as the price, then a space, then the crystal string; for
            // example "30" gives "30 " followed by that string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, java.lang.String.format("%s %s", dataPrice, this.tvPrice.getResources().getString(R.string.crystal)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
