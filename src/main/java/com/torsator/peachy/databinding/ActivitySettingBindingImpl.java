/*
 * Keeps the settings screen in step with its view model through a dirty-flag mask. setVm and
 * changes to the observed language field OR in bits, and executeBindings clears the mask under the
 * lock and reapplies the language text. Unlike in the recharge binding, the vm bit is part of the
 * text mask: swapping the view model means re-reading vm.language and moving the observer to the
 * new field. Five clickable views carry listeners with source ids 1 to 5, and
 * _internalCallbackOnClick maps each id to one view model method.
 */
package com.torsator.peachy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds vm.language into the language row and routes the five clicks by source id.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.torsator.peachy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; tvExitLogin at slot 6 is found through its tag too, as its
        // setTag(null) in the constructor shows.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Back image, click source 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Language row, click source 2.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the language title and has no listener.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * User agreement row, click source 3.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Privacy policy row, click source 4.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Field numbers do not follow the source ids: mCallback16 to mCallback20 carry ids 1 to 5, as
     * set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root layout, 1 to 5 for the tagged rows and 6 for the log-out
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: vm.language is registered as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvExitLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.torsator.peachy.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.torsator.peachy.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.torsator.peachy.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.torsator.peachy.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.torsator.peachy.generated.callback.OnClickListener(this, 5);
        // Runs after the listeners are built, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the one-time static bindings (listeners); 0x1 is vm.language, 0x2 is
                // vm.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A view model that has been set but not yet bound counts as pending.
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
            setVm((com.torsator.peachy.viewModel.SettingViewModel) variable);
        }
        else {
            // Only id 5 exists in this layout, so any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.torsator.peachy.viewModel.SettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is inside the language mask, so setting vm makes the next pass re-read
            // vm.language.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 holding only what executeBindings registers
                // there, an ObservableField of String.
                return onChangeVmLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLanguage(androidx.databinding.ObservableField<java.lang.String> VmLanguage, int fieldId) {
        switch (fieldId) {
            // ObservableField.set sends field id 0 when the value reference changes, so each new
            // language string marks the text dirty; setting the same String object again sends
            // nothing.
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
            // Swapping the mask under the lock lets a change made during binding start a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmLanguage = null;
        java.lang.String vmLanguageGet = null;
        com.torsator.peachy.viewModel.SettingViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null vm leaves vmLanguage null, and registering null below drops the observer
                // on the previous field.
                if (vm != null) {
                    // read vm.language
                    vmLanguage = vm.language;
                }
                // Moves the slot-0 observer to the current view model's field; without this step,
                // language changes on a newly set view model would never reach the text.
                updateRegistration(0, vmLanguage);


                // An unset field returns null, which the TextView shows as empty.
                if (vmLanguage != null) {
                    // read vm.language.get()
                    vmLanguageGet = vmLanguage.get();
                }
        }
        // Static bindings run only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on passes after invalidateAll; each listener reads mVm when it is
            // clicked.
            this.mboundView1.setOnClickListener(mCallback16);
            this.mboundView2.setOnClickListener(mCallback17);
            this.mboundView4.setOnClickListener(mCallback18);
            this.mboundView5.setOnClickListener(mCallback19);
            this.tvExitLogin.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The title of the chosen language, as stored by the language screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmLanguageGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.torsator.peachy.viewModel.SettingViewModel vm = mVm;



        // Source ids 1 to 5 map to back, language, user agreement, privacy policy and log out; any
        // other id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // The null check repeats in every case because mVm is read once, when the click
                // arrives, and may be unset then.
                if (vmJavaLangObjectNull) {




                    vm.doleft();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.language();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.user_agreement();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.privacy_agreement();
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // The binding asks for no confirmation before calling exitLogin.
                    vm.exitLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.language
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
