/*
 * Shows one payment method from a RechargeTypeBean as an icon and a title, on a layout whose
 * background marks the chosen method. setData sets dirty bit 0x1 and invalidateAll sets 0x2, and
 * both ask for a rebind. executeBindings takes and clears the bits under the lock before writing
 * to the views. Here the selection background goes on the root layout rather than on a text view,
 * and only the top background pair is used.
 */
package com.torsator.peachy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;
import com.torsator.peachy.bean.RechargeTypeBean;

/**
 * The icon is the bean's mipmap id; the chosen method gets the outlined background.
 */
public class ItemRechargeTypeBindingImpl extends ItemRechargeTypeBinding  {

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

    public ItemRechargeTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: 0 is the root, 1 is the icon and 2 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 goes to the parent as ivPic and slot 2 as tvTitle; slot 0 is kept here as the root
     * layout for its background.
     */
    private ItemRechargeTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivPic.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Invalidating here binds the first frame even with no bean set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the one setData reports, is accepted; others return false.
        if (2 == variableId) {
            setData((com.torsator.peachy.bean.RechargeTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable RechargeTypeBean Data) {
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
            // Clearing inside the lock means a setData arriving mid-bind sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        int dataPic = 0;
        boolean dataCheck = false;
        android.graphics.drawable.Drawable dataCheckDrawable = null;
        com.torsator.peachy.bean.RechargeTypeBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the icon id at 0, the title null and the check false, so the
                // normal background is used.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.pic
                    dataPic = data.getPic();
                    // read data.check
                    dataCheck = data.isCheck();
                }


                // read data.check ? @drawable/recharge_check_top_bg : @drawable/recharge_normal_top_bg
                dataCheckDrawable = ContextCompat.getDrawable(getRoot().getContext(), dataCheck ? R.drawable.recharge_check_top_bg : R.drawable.recharge_normal_top_bg);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon comes from the bean's int value, passed on as a resource id.
            this.ivPic.setImageResource(dataPic);
            this.rootLayout.setBackground(dataCheckDrawable);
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
