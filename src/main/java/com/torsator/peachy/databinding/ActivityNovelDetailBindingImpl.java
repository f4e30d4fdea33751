/*
 * Binds the novel detail screen to its view model and book data. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits under
 * the lock and refreshes just the views whose inputs changed: the collection icon from
 * vm.collection, the expand or collapse label from vm.openState, and the cover, name, author and
 * description from data. The two ObservableField<Boolean> values are watched as local fields 0 and
 * 1 through updateRegistration, so their changes arrive in onFieldChange. Four click callbacks
 * route back through _internalCallbackOnClick to view model actions.
 */
package com.torsator.peachy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;
import com.torsator.peachy.generated.callback.OnClickListener;

public class ActivityNovelDetailBindingImpl extends ActivityNovelDetailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids the binding must reach but has no expressions for fill slots 11 to 19. Slots 0 to 10
        // come from binding tags in the layout.
        sViewsWithIds.put(R.id.nestedScrollView, 11);
        sViewsWithIds.put(R.id.statusBar, 12);
        sViewsWithIds.put(R.id.cl_title, 13);
        sViewsWithIds.put(R.id.view_image_bottom, 14);
        sViewsWithIds.put(R.id.iv_fabulous, 15);
        sViewsWithIds.put(R.id.tv_fabulous, 16);
        sViewsWithIds.put(R.id.tv_collection, 17);
        sViewsWithIds.put(R.id.tv_introduce, 18);
        sViewsWithIds.put(R.id.tv_author_title, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback34;

    public ActivityNovelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: nine from sViewsWithIds plus eleven tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNovelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields watched: vm.collection as field 0 and vm.openState
        // as field 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.torsator.peachy.view.StatusBarHeightView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[14]
            );
        // These tags only served as markers for mapBindings, so they are cleared once each view is
        // resolved.
        this.clCollection.setTag(null);
        this.ivCollection.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvBingeWatch.setTag(null);
        this.tvContent.setTag(null);
        this.tvContentStow.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 2);
        mCallback36 = new OnClickListener(this, 3);
        mCallback37 = new OnClickListener(this, 4);
        mCallback34 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full rebind. Every mask tested in executeBindings includes it, so
                // the first pass reads vm, both observables and data.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than vm (5) or data (2), so callers can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 5: id of the "vm" variable, 2: id of the "data" variable
        if (5 == variableId) {
            setVm((com.torsator.peachy.viewModel.NovelDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setData((com.torsator.peachy.bean.NovelDetailBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.torsator.peachy.viewModel.NovelDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x4 drives both view model branches, because a new vm means both of its
            // observables must be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.torsator.peachy.bean.NovelDetailBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x8 only affects the data branch, which covers the cover, name, author and
            // description.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls in executeBindings: 0 is
        // vm.collection and 1 is vm.openState.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCollection((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmOpenState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCollection(androidx.databinding.ObservableField<java.lang.Boolean> VmCollection, int fieldId) {
        // 0: change of the whole field
        if (fieldId == 0) {
            // Only whole-value changes are handled. Returning true lets the base class schedule a
            // rebind, and the 0x1 flag limits that rebind to the collection icon.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOpenState(androidx.databinding.ObservableField<java.lang.Boolean> VmOpenState, int fieldId) {
        // Handles vm.openState the same way, with 0x2 limiting the rebind to the expand toggle
        // label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so changes arriving during this pass schedule a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBookPic = null;
        java.lang.String dataDescription = null;
        java.lang.String dataBook_pic = null;
        com.torsator.peachy.viewModel.NovelDetailViewModel vm = mVm;
        int tvContentStowAndroidStringStowTvContentStowAndroidStringExpand = 0;
        android.graphics.drawable.Drawable vmCollection1R2mipmapImgCollectionNormalVmCollection1R2mipmapImgCollectionCheck = null;
        java.lang.Boolean vmCollectionGet = null;
        java.lang.String dataBook_name = null;
        boolean vmOpenStateData54 = false;
        java.lang.String dataAuthor = null;
        java.lang.Boolean vmOpenStateGet = null;
        boolean vmBookPicContainsHttp = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmCollection = null;
        boolean vmCollectionData19 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmOpenState = null;
        com.torsator.peachy.bean.NovelDetailBean data = mData;

        // 0x17 covers a full rebind, vm, vm.collection and vm.openState. A setData alone (0x8)
        // skips the whole view model section.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 means full, vm or vm.collection. Example: setting the collection field gives
            // 0x1. Since 0x1 & 0x15 is non-zero, the icon is recomputed, while 0x1 & 0x16 is zero,
            // so the label is left alone.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.collection
                        vmCollection = vm.collection;
                    }
                    // Attaches local field 0 to the current vm.collection, so a new vm moves the
                    // watch to that vm's own field.
                    updateRegistration(0, vmCollection);


                    if (vmCollection != null) {
                        // read vm.collection.get()
                        vmCollectionGet = vmCollection.get();
                    }


                    // read safeUnbox(vm.collection.get())
                    vmCollectionData19 = androidx.databinding.ViewDataBinding.safeUnbox(vmCollectionGet);
                if((dirtyFlags & 0x15L) != 0) {
                    // A null vm or null value unboxes to false and selects the normal icon. The
                    // branch bit goes only into the local dirtyFlags, never back into mDirtyFlags.
                    if(vmCollectionData19) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read safeUnbox(vm.collection.get()) ? @mipmap/img_collection_check : @mipmap/img_collection_normal
                vmCollection1R2mipmapImgCollectionNormalVmCollection1R2mipmapImgCollectionCheck = vmCollectionData19 ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.img_collection_check) : androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.img_collection_normal);
            }
            // 0x16 means full, vm or vm.openState. A null vm or null value unboxes to false and
            // selects the expand string.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.openState
                        vmOpenState = vm.openState;
                    }
                    // Attaches local field 1 to vm.openState, the counterpart of
                    // onChangeVmOpenState.
                    updateRegistration(1, vmOpenState);


                    if (vmOpenState != null) {
                        // read vm.openState.get()
                        vmOpenStateGet = vmOpenState.get();
                    }


                    // read safeUnbox(vm.openState.get())
                    vmOpenStateData54 = androidx.databinding.ViewDataBinding.safeUnbox(vmOpenStateGet);
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmOpenStateData54) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read safeUnbox(vm.openState.get()) ? @string/stow : @string/expand
                tvContentStowAndroidStringStowTvContentStowAndroidStringExpand = vmOpenStateData54 ? R.string.stow : R.string.expand;
            }
        }
        // 0x18 means full or data. When data is null, every text stays null and book_pic counts as
        // lacking "http".
        if ((dirtyFlags & 0x18L) != 0) {



                if (data != null) {
                    // read data.book_pic
                    dataBook_pic = data.getBook_pic();
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.book_name
                    dataBook_name = data.getBook_name();
                    // read data.author
                    dataAuthor = data.getAuthor();
                }


                // read data.book_pic.contains("http")
                vmBookPicContainsHttp = (dataBook_pic != null ? dataBook_pic.contains("http") : false);
            if((dirtyFlags & 0x18L) != 0) {
                // The "http" test decides how the cover URL is built: a value containing it is
                // used as is, and anything else goes through the 0x200 branch below.
                if(vmBookPicContainsHttp) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        if (((dirtyFlags & 0x200L) != 0)) {


                // read com.torsator.peachy.http.URLParse.getHttpUrl() + data.book_pic
                vmBookPic = (com.torsator.peachy.http.URLParse.getHttpUrl()) + (dataBook_pic);
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners and the fixed caption depend on no variable, so they are set only on full
            // invalidation.
            this.clCollection.setOnClickListener(mCallback35);
            this.mboundView2.setOnClickListener(mCallback34);
            // The caption is the in_serialization string wrapped as "- %s -".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, java.lang.String.format("- %s -", mboundView4.getResources().getString(R.string.in_serialization)));
            this.tvBingeWatch.setOnClickListener(mCallback36);
            this.tvContentStow.setOnClickListener(mCallback37);
        }
        // Uses the same mask as the icon computation above, so a drawable is applied only in a
        // pass that just computed it.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollection, vmCollection1R2mipmapImgCollectionNormalVmCollection1R2mipmapImgCollectionCheck);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                    // loadImage receives either the raw book_pic or the prefixed URL, as chosen by
                    // the http test.
                    com.torsator.peachy.utils.ImageHelper.loadImage(this.ivCover,
                        vmBookPicContainsHttp ? dataBook_pic : vmBookPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, dataAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataBook_name);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Sets the text from a string resource id: stow when openState is true, expand
            // otherwise.
            this.tvContentStow.setText(tvContentStowAndroidStringStowTvContentStowAndroidStringExpand);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.torsator.peachy.viewModel.NovelDetailViewModel vm = mVm;



        // Example: tapping tvContentStow fires callback 4 and calls vm.openIntroduce(). Callback 1
        // on mboundView2 calls doleft, 2 on clCollection calls collection(), and 3 on tvBingeWatch
        // calls novelRead. Each does nothing while vm is null, and reading mVm at click time lets
        // a new view model take effect without reattaching listeners.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.doleft();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.collection();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.novelRead();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.openIntroduce();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.collection
        flag 1 (0x2L): vm.openState
        flag 2 (0x4L): vm
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(vm.collection.get()) is false
        flag 6 (0x40L): safeUnbox(vm.collection.get()) is true
        flag 7 (0x80L): safeUnbox(vm.openState.get()) is false
        flag 8 (0x100L): safeUnbox(vm.openState.get()) is true
        flag 9 (0x200L): data.book_pic.contains("http") is false
        flag 10 (0x400L): data.book_pic.contains("http") is true
    flag mapping end*/
}
