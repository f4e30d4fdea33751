package com.torsator.peachy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;

/**
 * Binds the user's avatar, nick name and balance from data, shows the login entry or the user's
 * info by vm.token, and routes the three clicks by source id.
 */
public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding implements com.torsator.peachy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are bound views; the history title and list follow.
        sViewsWithIds.put(R.id.tv_watch_record, 7);
        sViewsWithIds.put(R.id.recv_watch_record, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, six bound views at 1 to 6, and the two ID'd history views at
        // 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: data is field 0, vm.token is field 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // These views have no IDs. They are found by the tags that are cleared here, and each
        // keeps its own slot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.torsator.peachy.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.torsator.peachy.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torsator.peachy.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks the one-time static bindings (listeners); it also satisfies the data
                // and token masks, so the first pass binds everything.
                mDirtyFlags = 0x8L;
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

    /**
     * The ids must match the notifyPropertyChanged calls: 2 in setData and 5 in setVm. A null
     * value is accepted for either id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids: 2 data, 5 vm; any other id is reported as unknown.
        if (2 == variableId) {
            setData((com.torsator.peachy.bean.UserInfoBean) variable);
        }
        else if (5 == variableId) {
            setVm((com.torsator.peachy.viewModel.UserInfoViewModel) variable);
        }
        else {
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
        // Id 2 matches the data id in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.torsator.peachy.viewModel.UserInfoViewModel Vm) {
        // Local field 1 is not re-registered here. Until the next pass, the binding still watches
        // the old vm's token.
        this.mVm = Vm;
        synchronized(this) {
            // Marks vm dirty so the token visibility is recomputed on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Local field 0 is data and local field 1 is vm.token, matching the updateRegistration calls.
     * Any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.torsator.peachy.bean.UserInfoBean) object, fieldId);
            case 1 :
                return onChangeVmToken((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks data dirty. A notification for a single property id returns false and
     * schedules no rebind.
     */
    private boolean onChangeData(com.torsator.peachy.bean.UserInfoBean Data, int fieldId) {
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
    /**
     * ObservableField.set notifies with field id 0, so each token change marks bit 0x2.
     */
    private boolean onChangeVmToken(androidx.databinding.ObservableField<java.lang.String> VmToken, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change made during this pass sets
        // fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNickName = null;
        java.lang.String dataCrystal = null;
        java.lang.String dataCrystalBalance = null;
        java.lang.String dataHeadImg = null;
        java.lang.String dataHeadImgGetHttpUrl = null;
        androidx.databinding.ObservableField<java.lang.String> vmToken = null;
        java.lang.String vmTokenGet = null;
        boolean vmTokenEmpty = false;
        int vmTokenEmptyViewGONEViewVISIBLE = 0;
        int vmTokenEmptyViewVISIBLEViewGONE = 0;
        com.torsator.peachy.bean.UserInfoBean data = mData;
        com.torsator.peachy.viewModel.UserInfoViewModel vm = mVm;

        // 0x9 is data (0x1) or initial (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                // When data is null, the nick name, crystal and head image stay null. The balance
                // text is then just the crystal_balance string.
                if (data != null) {
                    // read data.nick_name
                    dataNickName = data.getNick_name();
                    // read data.crystal
                    dataCrystal = data.getCrystal();
                    // read data.head_img
                    dataHeadImg = data.getHead_img();
                }


                // read data.crystal != null ? String.format("%s: %s", @string/crystal_balance, data.crystal) : @string/crystal_balance
                dataCrystalBalance = ((dataCrystal) != (null)) ? (java.lang.String.format("%s: %s", mboundView4.getResources().getString(R.string.crystal_balance), dataCrystal)) : (mboundView4.getResources().getString(R.string.crystal_balance));
                // read Utils.isEmpty(data.head_img) ? null : URLParse.getHttpUrl() + data.head_img
                dataHeadImgGetHttpUrl = ((com.torsator.peachy.utils.Utils.isEmpty(dataHeadImg)) ? (null) : (com.torsator.peachy.http.URLParse.getHttpUrl() + dataHeadImg));
        }
        // 0xe is vm.token (0x2), vm (0x4) or initial (0x8).
        if ((dirtyFlags & 0xeL) != 0) {

                // When vm is null, vmToken stays null and the registration below drops the
                // watcher.
                if (vm != null) {
                    // read vm.token
                    vmToken = vm.token;
                }
                // Rebinds the watcher to the current token, or drops it when vm or token is null.
                updateRegistration(1, vmToken);


                // vmTokenGet stays null when vm or token is null. Utils.isEmpty decides both
                // visibilities from it.
                if (vmToken != null) {
                    // read vm.token.get()
                    vmTokenGet = vmToken.get();
                }


                // read Utils.isEmpty(vm.token.get())
                vmTokenEmpty = com.torsator.peachy.utils.Utils.isEmpty(vmTokenGet);


                // read Utils.isEmpty(vm.token.get()) ? View.GONE : View.VISIBLE
                vmTokenEmptyViewGONEViewVISIBLE = ((vmTokenEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Utils.isEmpty(vm.token.get()) ? View.VISIBLE : View.GONE
                vmTokenEmptyViewVISIBLEViewGONE = ((vmTokenEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both values come from one boolean, so the two views are always shown opposite to each
        // other.
        if ((dirtyFlags & 0xeL) != 0) {

            // The user's info shows while a token is held, the login entry while none is.
            this.mboundView1.setVisibility(vmTokenEmptyViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(vmTokenEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // An empty head_img gives a null URL here. Otherwise URLParse.getHttpUrl() is prefixed
            // to head_img.
            com.torsator.peachy.utils.ImageHelper.loadHead(this.mboundView2, dataHeadImgGetHttpUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataNickName);
            // For crystal "120", the text is the crystal_balance string, then ": 120".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCrystalBalance);
        }
        // Static bindings run only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            // The avatar image sends source 1 (switchHead), view 5 sends 2 (recharge), and the
            // login entry sends 3 (login).
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.torsator.peachy.viewModel.UserInfoViewModel vm = mVm;



        // vm is read when the click happens. With no vm, a click does nothing, and an unknown
        // sourceId is ignored.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.switchHead();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.recharge();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.login();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): vm.token
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
