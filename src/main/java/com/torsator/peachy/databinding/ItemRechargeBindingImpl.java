/*
 * Shows one recharge plan from a RechargeBean as two text views, the crystal count over the price.
 * setData stores the bean and sets dirty bit 0x1, and invalidateAll sets bit 0x2; each then asks
 * for a rebind. executeBindings later takes and clears the bits under the object's lock and, if
 * either bit is set, writes the text and backgrounds into the views. No fields are observed, so
 * edits inside the bean show only after setData or invalidateAll runs again.
 */
package com.torsator.peachy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;
import com.torsator.peachy.bean.RechargeBean;

/**
 * The chosen plan gets the outlined top and the filled bottom; the others the plain ones.
 */
public class ItemRechargeBindingImpl extends ItemRechargeBinding  {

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

    public ItemRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: 0 is the root, 1 is the crystals and 2 is the price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the two text views to the parent, which keeps them as tvCrystal and tvPrice; the zero
     * means no observable fields are tracked.
     */
    private ItemRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCrystal.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Ends by invalidating, so the first frame is bound even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: bit 0x2 alone passes the 0x3 mask in executeBindings, just
                // as a data change does.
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
        // Id 2 is the one setData reports through notifyPropertyChanged; any other id returns
        // false.
        if (2 == variableId) {
            setData((com.torsator.peachy.bean.RechargeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable RechargeBean Data) {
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
            // Cleared inside the lock before the views are touched, so a setData during the rest
            // of the bind raises a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String dataCrystal = null;
        java.lang.String dataPrice = null;
        boolean dataCheck = false;
        android.graphics.drawable.Drawable dataCheckTopDrawable = null;
        android.graphics.drawable.Drawable dataCheckBottomDrawable = null;
        com.torsator.peachy.bean.RechargeBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the check stays false, so the plain backgrounds are used.
                if (data != null) {
                    // read data.crystal
                    dataCrystal = data.getCrystal();
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.check
                    dataCheck = data.isCheck();
                }


                // read data.check ? @drawable/recharge_check_top_bg : @drawable/recharge_normal_top_bg
                dataCheckTopDrawable = ContextCompat.getDrawable(getRoot().getContext(), dataCheck ? R.drawable.recharge_check_top_bg : R.drawable.recharge_normal_top_bg);
                // read data.check ? @drawable/recharge_check_bottom_bg : @drawable/recharge_normal_bottom_bg
                dataCheckBottomDrawable = ContextCompat.getDrawable(getRoot().getContext(), dataCheck ? R.drawable.recharge_check_bottom_bg : R.drawable.recharge_normal_bottom_bg);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvCrystal.setBackground(dataCheckTopDrawable);
            // For example, crystal "100" gives "100 " then the crystal string; the price line puts
            // the pound string first with no space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCrystal, java.lang.String.format("%s %s", dataCrystal, this.tvCrystal.getResources().getString(R.string.crystal)));
            this.tvPrice.setBackground(dataCheckBottomDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, java.lang.String.format("%s%s", this.tvPrice.getResources().getString(R.string.pound), dataPrice));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
