/*
 * Concrete binding for the home layout. It resolves 27 view slots, wires six click listeners that
 * forward to the view model, and sets the login block's visibility from the view model's apiToken.
 * Changes are tracked in mDirtyFlags: 0x1 means apiToken's value changed, 0x2 means a new vm was
 * set, and 0x4 means a full rebind. The data-binding runtime calls executeBindings to apply
 * whatever is pending. Clicks are resolved through _internalCallbackOnClick, which reads the
 * current vm at click time.
 */
package com.torsator.peachy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.torsator.peachy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids listed here belong to views with no bound expression and fill slots 12 to 26. Slots
        // 0 to 11 hold the views the layout tags for binding, so mapBindings needs 27 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 12);
        sViewsWithIds.put(R.id.cl_title, 13);
        sViewsWithIds.put(R.id.iv_peach, 14);
        sViewsWithIds.put(R.id.tv_peach, 15);
        sViewsWithIds.put(R.id.banner, 16);
        sViewsWithIds.put(R.id.tv_radio_title, 17);
        sViewsWithIds.put(R.id.recv_radio, 18);
        sViewsWithIds.put(R.id.tv_cartoon_title, 19);
        sViewsWithIds.put(R.id.recv_cartoon, 20);
        sViewsWithIds.put(R.id.tv_original_novel_title, 21);
        sViewsWithIds.put(R.id.recv_original_novel, 22);
        sViewsWithIds.put(R.id.tv_novel_title, 23);
        sViewsWithIds.put(R.id.recv_novel, 24);
        sViewsWithIds.put(R.id.cl_player, 25);
        sViewsWithIds.put(R.id.tv_author, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views without ids, reachable only by slot: slot 1 takes the search click, and slots 4,
     * 6, 8 and 10 show the "more" label.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 is registered on vm.apiToken in executeBindings.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.torsator.peachy.view.StatusBarHeightView) bindings[12]
            , (com.torsator.peachy.autoScroll.AutoScrollTextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the binding tags on tagged views once mapBindings has used them to find their
        // slots.
        this.clLogin.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCartoonTitleMore.setTag(null);
        this.tvNovelTitleMore.setTag(null);
        this.tvOriginalNovelTitleMore.setTag(null);
        this.tvRadioTitleMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.torsator.peachy.generated.callback.OnClickListener(this, 2);
        mCallback43 = new com.torsator.peachy.generated.callback.OnClickListener(this, 6);
        mCallback42 = new com.torsator.peachy.generated.callback.OnClickListener(this, 5);
        mCallback40 = new com.torsator.peachy.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.torsator.peachy.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.torsator.peachy.generated.callback.OnClickListener(this, 4);
        // Runs after the listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind: it triggers the one-time setup of listeners, texts and
                // the head image, and because 0x4 lies inside the 0x7 mask it also recomputes the
                // login visibility.
                mDirtyFlags = 0x4L;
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
        // 5 is the id of the "vm" variable
        if (5 == variableId) {
            setVm((com.torsator.peachy.viewModel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.torsator.peachy.viewModel.HomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass read apiToken from the new vm and move the observer
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 5 (vm) changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with vm.apiToken, which is why this cast holds.
                return onChangeVmApiToken((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmApiToken(androidx.databinding.ObservableField<java.lang.String> VmApiToken, int fieldId) {
        switch (fieldId) {
            // A fieldId of 0 means the whole observable changed, as happens when its value is set;
            // any other id is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that the change matters, so it schedules a
                // rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives during this pass sets bits that will be handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmApiTokenJavaLangObjectNull = null;
        int vmApiTokenClLoginVISIBLEInt8 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmApiTokenVmApiTokenJavaLangStringEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> vmApiToken = null;
        boolean vmApiTokenClLoginVISIBLE = false;
        com.torsator.peachy.viewModel.HomeViewModel vm = mVm;

        // Any of the bits 0x1, 0x2 or 0x4 recomputes the login visibility from the current vm.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.apiToken
                    vmApiToken = vm.apiToken;
                }
                // Points observable slot 0 at the current vm's apiToken, so the old field stops
                // triggering rebinds; if the value is null the slot is simply unregistered.
                updateRegistration(0, vmApiToken);


                if (vmApiToken != null) {
                    // read vm.apiToken.get()
                    vmApiTokenJavaLangObjectNull = vmApiToken.get();
                }


                // read Utils.isEmpty(vm.apiToken.get())
                androidxDatabindingViewDataBindingSafeUnboxVmApiTokenVmApiTokenJavaLangStringEmpty = com.torsator.peachy.utils.Utils.isEmpty(vmApiTokenJavaLangObjectNull);
            if((dirtyFlags & 0x7L) != 0) {
                // Bits 0x8 and 0x10 record which branch was taken, and only in the local copy;
                // mDirtyFlags never holds them.
                if(androidxDatabindingViewDataBindingSafeUnboxVmApiTokenVmApiTokenJavaLangStringEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !Utils.isEmpty(vm.apiToken.get())
                vmApiTokenClLoginVISIBLE = !androidxDatabindingViewDataBindingSafeUnboxVmApiTokenVmApiTokenJavaLangStringEmpty;


                // read vmApiTokenClLoginVISIBLE ? View.GONE : View.VISIBLE
                vmApiTokenClLoginVISIBLEInt8 = ((vmApiTokenClLoginVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.clLogin.setOnClickListener(mCallback39);
            // Runs only on a full rebind, so setting a new vm does not reload the head image.
            com.torsator.peachy.utils.ImageHelper.loadHead(this.ivHead, "https://media.example/uploads/images/2022-10-31/3Ec64UgUVDYBjfSdYkzj2PfSVqBzAUMPDznRJXZM.png");
            this.mboundView1.setOnClickListener(mCallback38);
            // With R.string.more resolved as "More", the label becomes "More >"; the same text
            // goes to all four labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, java.lang.String.format("%s >", mboundView10.getResources().getString(R.string.more)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, java.lang.String.format("%s >", mboundView4.getResources().getString(R.string.more)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, java.lang.String.format("%s >", mboundView6.getResources().getString(R.string.more)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, java.lang.String.format("%s >", mboundView8.getResources().getString(R.string.more)));
            this.tvCartoonTitleMore.setOnClickListener(mCallback41);
            this.tvNovelTitleMore.setOnClickListener(mCallback43);
            this.tvOriginalNovelTitleMore.setOnClickListener(mCallback42);
            this.tvRadioTitleMore.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied on every pass that recomputed the value, including the first one, which is
            // triggered by 0x4.
            this.clLogin.setVisibility(vmApiTokenClLoginVISIBLEInt8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.torsator.peachy.viewModel.HomeViewModel vm = mVm;



        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.gotoSearch();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.peach();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // The gotoExplore index follows the section: 0 radio, 1 cartoon, 2 original
                    // novel, 3 novel.
                    vm.gotoExplore(0);
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.gotoExplore(1);
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.gotoExplore(2);
                }
                break;
            }
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.gotoExplore(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
