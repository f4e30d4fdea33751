/*
 * Implements the top-up binding with a dirty-flag bitmask. Each setter, and each observed change
 * of data, ORs in a bit and schedules a rebind. executeBindings then swaps the mask to zero under
 * the lock and rewrites only the texts whose bits were set. The vm bit falls in none of the text
 * masks, because clicks read mVm only when they fire. Clicks from the back image and the pay text
 * reach _internalCallbackOnClick with the source ids given to their listeners.
 */
package com.torsator.peachy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;

/**
 * Binds the balance from data and the price from recharge, and routes the back and submit clicks
 * by source id.
 */
public class ActivityRechargeBindingImpl extends ActivityRechargeBinding implements com.torsator.peachy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are bound views; the views the view model reaches follow in document order.
        sViewsWithIds.put(R.id.recv_recharge_amount, 5);
        sViewsWithIds.put(R.id.recv_recharge_type, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(R.id.tv_explain, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Back image; it gets the listener with source id 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Balance text, built from data.crystal.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Amount-to-pay text, built from recharge.price.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Pay text; it gets the listener with source id 2.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * mCallback11 above carries source id 2 and this one carries 1; it is these numbers, not the
     * field names, that select the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ActivityRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 9 to hold slot 0 for the root layout through slot 8, the last
        // id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: data is registered as field 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag served only to locate the view during mapping, so it is cleared once the view
        // is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.torsator.peachy.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.torsator.peachy.generated.callback.OnClickListener(this, 1);
        // Must run after the listeners exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks the one-time static bindings (listeners); it also satisfies the data
                // and recharge masks, so the first pass binds everything.
                mDirtyFlags = 0x8L;
        }
        // The rebind is only scheduled here; executeBindings reads the mask later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the vm bit alone, even though
            // executeBindings would change no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids: 2 data, 4 recharge, 5 vm; any other id is reported as unknown.
        if (2 == variableId) {
            // A value of the wrong type makes this cast throw ClassCastException.
            setData((com.torsator.peachy.bean.UserInfoBean) variable);
        }
        else if (4 == variableId) {
            setRecharge((com.torsator.peachy.bean.RechargeBean) variable);
        }
        else if (5 == variableId) {
            setVm((com.torsator.peachy.viewModel.RechargeViewModel) variable);
        }
        else {
            // Returning false lets the caller know this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torsator.peachy.bean.UserInfoBean Data) {
        // Swaps the observable listener to the new data object so later changes mark bit 0x1.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the data id in setVariable, so observers of this binding's data
        // property are notified.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setRecharge(@Nullable com.torsator.peachy.bean.RechargeBean Recharge) {
        // RechargeBean is never registered for changes, so editing the selected plan's price in
        // place shows only after setRecharge is called again, for example with the same object.
        this.mRecharge = Recharge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.torsator.peachy.viewModel.RechargeViewModel Vm) {
        // Only stores the value and flags it; no text depends on vm, so the rebind it requests
        // changes no view.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only data is registered, in slot 0, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.torsator.peachy.bean.UserInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.torsator.peachy.bean.UserInfoBean Data, int fieldId) {
        // Only a whole-object change (field id 0) marks the balance dirty; a notification for a
        // single property returns false here and changes no view.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask under the lock means a setter that runs during binding
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCrystal = null;
        java.lang.String dataCrystalBalance = null;
        java.lang.String rechargePrice = null;
        java.lang.String rechargePricePound = null;
        com.torsator.peachy.bean.UserInfoBean data = mData;
        com.torsator.peachy.bean.RechargeBean recharge = mRecharge;

        // 0x9 is data (0x1) or initial (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                // Null data leaves dataCrystal null. With crystal "120", the text below becomes
                // the crystal_balance string, a colon, a space and 120; with null, it is the label
                // alone.
                if (data != null) {
                    // read data.crystal
                    dataCrystal = data.getCrystal();
                }


                // read data.crystal != null ? String.format("%s: %s", @string/crystal_balance, data.crystal) : @string/crystal_balance
                dataCrystalBalance = ((dataCrystal) != (null)) ? (java.lang.String.format("%s: %s", mboundView2.getResources().getString(R.string.crystal_balance), dataCrystal)) : (mboundView2.getResources().getString(R.string.crystal_balance));
        }
        // 0xa is recharge (0x2) or initial (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // With price "9.99", the amount reads as the pound string followed directly by
                // 9.99. A null plan or null price sets the text to null, which the TextView shows
                // as empty.
                if (recharge != null) {
                    // read recharge.price
                    rechargePrice = recharge.getPrice();
                }


                // read recharge.price != null ? @string/pound + recharge.price : null
                rechargePricePound = ((rechargePrice) != (null)) ? (java.lang.String.format("%s%s", mboundView3.getResources().getString(R.string.pound), rechargePrice)) : (null);
        }
        // Static bindings run only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached once per invalidateAll. The listeners read mVm at each click, so a later
            // setVm needs no reattaching.
            this.mboundView1.setOnClickListener(mCallback10);
            this.mboundView4.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCrystalBalance);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rechargePricePound);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.torsator.peachy.viewModel.RechargeViewModel vm = mVm;



        // sourceId is the number given to the listener in the constructor; an id other than 1 or 2
        // does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // mVm was read once on entry, so a click that comes while no view model is set is
                // silently dropped.
                if (vmJavaLangObjectNull) {




                    vm.doleft();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // The binding does not read the terms checkbox before making this call.
                    vm.recharge();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): recharge
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
