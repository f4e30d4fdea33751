/*
 * Concrete binding for activity_cartoon_detail. It keeps the view model, the DetailDTO and the
 * AuthorDTO in step with the cover, title, description, author, collection icon and expand/stow
 * label, and it wires four click targets to model actions. Each input sets its own bit in
 * mDirtyFlags: data 0x1, vm.collection 0x2, vm.openState 0x4, vm 0x8, author 0x10 and full refresh
 * 0x20. It then requests a rebind, and executeBindings claims the bits and recomputes only the
 * values whose masks they hit. The data object and the model's two ObservableField<Boolean>
 * members are watched through local field slots 0 to 2, and their changes come back through
 * onFieldChange.
 */
package com.torsator.peachy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torsator.peachy.R;

public class ActivityCartoonDetailBindingImpl extends ActivityCartoonDetailBinding implements com.torsator.peachy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives each id its slot in the 22-slot bindings array. Slots 0 to 10 hold the root and
        // the views with bound expressions or listeners, whose tags the constructor clears.
        sViewsWithIds.put(R.id.nestedScrollView, 11);
        sViewsWithIds.put(R.id.statusBar, 12);
        sViewsWithIds.put(R.id.cl_title, 13);
        sViewsWithIds.put(R.id.view_image_bottom, 14);
        sViewsWithIds.put(R.id.iv_fabulous, 15);
        sViewsWithIds.put(R.id.tv_fabulous, 16);
        sViewsWithIds.put(R.id.tv_collection, 17);
        sViewsWithIds.put(R.id.tv_introduce, 18);
        sViewsWithIds.put(R.id.tv_author_title, 19);
        sViewsWithIds.put(R.id.tv_chapter_title, 20);
        sViewsWithIds.put(R.id.recv_chapter, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    // bit set of bindings that still need to be refreshed
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCartoonDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCartoonDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots: 0 for data, 1 for vm.collection and 2 for
        // vm.openState, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.torsator.peachy.view.StatusBarHeightView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[14]
            );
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
        mCallback23 = new com.torsator.peachy.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.torsator.peachy.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.torsator.peachy.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.torsator.peachy.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every input mask tested in executeBindings, so one full refresh
                // recomputes every value and also attaches the listeners and the fixed
                // serialization text.
                mDirtyFlags = 0x20L;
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
        // Ids 5, 2 and 1 select vm, data and author, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (5 == variableId) {
            setVm((com.torsator.peachy.viewModel.CartoonDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setData((com.torsator.peachy.bean.CartoonDetailBean.DetailDTO) variable);
        }
        else if (1 == variableId) {
            setAuthor((com.torsator.peachy.bean.CartoonDetailBean.DetailDTO.AuthorDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.torsator.peachy.viewModel.CartoonDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 hits masks 0x2a and 0x2c but not 0x21 or 0x30. A new model therefore re-reads
            // collection and openState and leaves the cover, texts and author alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setData(@Nullable com.torsator.peachy.bean.CartoonDetailBean.DetailDTO Data) {
        // Moves the slot-0 listener from the previous data object to this one, so its later change
        // events set bit 0x1 through onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setAuthor(@Nullable com.torsator.peachy.bean.CartoonDetailBean.DetailDTO.AuthorDTO Author) {
        this.mAuthor = Author;
        synchronized(this) {
            // 0x10 is tested only within mask 0x30, so a new author refreshes just tvAuthor.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true signals that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.torsator.peachy.bean.CartoonDetailBean.DetailDTO) object, fieldId);
            case 1 :
                return onChangeVmCollection((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmOpenState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.torsator.peachy.bean.CartoonDetailBean.DetailDTO Data, int fieldId) {
        // Only field id 0 marks the data dirty; any other field id is ignored and returns false.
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
    private boolean onChangeVmCollection(androidx.databinding.ObservableField<java.lang.Boolean> VmCollection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 falls only in mask 0x2a, so a toggled collection flag swaps the icon
                    // without re-reading openState.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmOpenState(androidx.databinding.ObservableField<java.lang.Boolean> VmOpenState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x4 falls only in mask 0x2c, so only the expand/stow label is refreshed.
                    mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, so bits set during this pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
                androidx.databinding.ObservableField<java.lang.Boolean> vmCollection = null;
                java.lang.String dataDescription = null;
                java.lang.String dataCover = null;
                java.lang.String authorName = null;
                boolean dataCoverContainsHttp = false;
                java.lang.String dataTitle = null;
                com.torsator.peachy.viewModel.CartoonDetailViewModel vm = mVm;
                java.lang.String dataCoverComTorsatorPeachyHttpURLParseGetHttpUrlDataCover = null;
                java.lang.String dataCoverContainsHttpDataCoverDataCoverComTorsatorPeachyHttpURLParseGetHttpUrlDataCover = null;
                int vmOpenStateTrueStringStowStringExpand = 0;
                androidx.databinding.ObservableField<java.lang.Boolean> vmOpenState = null;
                android.graphics.drawable.Drawable vmCollectionTrueGetRootContextGetDrawableR_mipmap_imgCollectionCheckGetRootContextGetDrawableR_mipmap_imgCollectionNormal = null;
                com.torsator.peachy.bean.CartoonDetailBean.DetailDTO.AuthorDTO author = mAuthor;
                java.lang.Boolean vmCollectionGet = null;
                com.torsator.peachy.bean.CartoonDetailBean.DetailDTO data = mData;
                boolean vmCollectionTrue = false;
                boolean vmOpenStateTrue = false;
                java.lang.Boolean vmOpenStateGet = null;

        // 0x2e is the union of the collection mask 0x2a and the openState mask 0x2c, so the model
        // is read only when either needs work.
        if ((dirtyFlags & 0x2eL) != 0) {


            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.collection
                        vmCollection = vm.collection;
                    }
                    // Registering even a null field keeps slot 1 pointed at the current model's
                    // collection and drops any listener on a previous model's field.
                    updateRegistration(1, vmCollection);


                    if (vmCollection != null) {
                        // read vm.collection.get()
                        vmCollectionGet = vmCollection.get();
                    }


                    // read vm.collection.get()
                    vmCollectionTrue = androidx.databinding.ViewDataBinding.safeUnbox(vmCollectionGet);
                // safeUnbox turns a null Boolean into false, so a missing model or value shows the
                // normal icon. The 0x80 or 0x40 bit set next records the branch in the local copy
                // for this pass only.
                if((dirtyFlags & 0x2aL) != 0) {
                    if(vmCollectionTrue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.collection.get() ? @mipmap/img_collection_check : @mipmap/img_collection_normal
                    vmCollectionTrueGetRootContextGetDrawableR_mipmap_imgCollectionCheckGetRootContextGetDrawableR_mipmap_imgCollectionNormal = (((vmCollectionTrue) ? (ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.img_collection_check)) : (ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.img_collection_normal))));
            }
            // Same pattern for openState: slot 2 is re-registered, and a null model or null value
            // gives false, which selects the expand string.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.openState
                        vmOpenState = vm.openState;
                    }
                    updateRegistration(2, vmOpenState);


                    if (vmOpenState != null) {
                        // read vm.openState.get()
                        vmOpenStateGet = vmOpenState.get();
                    }


                    // read vm.openState.get()
                    vmOpenStateTrue = androidx.databinding.ViewDataBinding.safeUnbox(vmOpenStateGet);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(vmOpenStateTrue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.openState.get() ? @string/stow : @string/expand
                    vmOpenStateTrueStringStowStringExpand = ((vmOpenStateTrue) ? (R.string.stow) : (R.string.expand));
            }
        }
        // Runs for new data (0x1) or a full refresh; a null data object leaves description, title
        // and cover null.
        if ((dirtyFlags & 0x21L) != 0) {

                if (data != null) {
                    // read data.description
                    dataDescription = data.getDescription();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.cover
                    dataCover = data.getCover();
                }
                if(dataCover != null) {
                    // read data.cover.contains("http")
                    dataCoverContainsHttp = dataCover.contains("http");
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(dataCoverContainsHttp) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // Reads the author name for a new author (0x10) or a full refresh; a null author leaves
        // the name null.
        if ((dirtyFlags & 0x30L) != 0) {

                if (author != null) {
                    // read author.name
                    authorName = author.getName();
                }
        }
        // 0x400 is set only by the data block above, so this runs only in a pass that processed
        // data or a full refresh.
        if ((dirtyFlags & 0x400L) != 0) {

                // relative cover paths are prefixed with the server address
                dataCoverComTorsatorPeachyHttpURLParseGetHttpUrlDataCover = com.torsator.peachy.http.URLParse.getHttpUrl() + dataCover;
        }
        // Picks the final cover URL; when 0x400 was not set, the prefixed string stays null but is
        // not chosen.
        if ((dirtyFlags & 0x21L) != 0) {

                // read data.cover.contains("http") ? data.cover : URLParse.getHttpUrl() + data.cover
                dataCoverContainsHttpDataCoverDataCoverComTorsatorPeachyHttpURLParseGetHttpUrlDataCover = ((dataCoverContainsHttp) ? (dataCover) : (dataCoverComTorsatorPeachyHttpURLParseGetHttpUrlDataCover));
        }
        // The label is a string resource id, so setText(int) resolves R.string.stow or
        // R.string.expand.
        if ((dirtyFlags & 0x2cL) != 0) {

            tvContentStow.setText(vmOpenStateTrueStringStowStringExpand);
        }
        // These listeners and the fixed text depend on no variable, so they are set only on a full
        // refresh and not on later setter calls.
        if ((dirtyFlags & 0x20L) != 0) {

            this.clCollection.setOnClickListener(mCallback22);
            this.mboundView2.setOnClickListener(mCallback21);
            // Wraps the in_serialization string as "- %s -", read from the view's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, java.lang.String.format("- %s -", this.mboundView4.getResources().getString(R.string.in_serialization)));
            this.tvBingeWatch.setOnClickListener(mCallback23);
            this.tvContentStow.setOnClickListener(mCallback24);
        }
        // Applies the drawable chosen from the collection flag, loaded through the root view's
        // context.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollection, vmCollectionTrueGetRootContextGetDrawableR_mipmap_imgCollectionCheckGetRootContextGetDrawableR_mipmap_imgCollectionNormal);
        }
        // Cover, description and title are applied together under mask 0x21, so all three come
        // from the same data object.
        if ((dirtyFlags & 0x21L) != 0) {

            com.torsator.peachy.utils.ImageHelper.loadImage(this.ivCover, dataCoverContainsHttpDataCoverDataCoverComTorsatorPeachyHttpURLParseGetHttpUrlDataCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, authorName);
        }
    }
    /**
     * The source id is the one fixed when each listener was created. mVm is read at click time, so
     * a model set later is used and a click with no model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 3: {
                // vm.cartoonRead
                // vm
                com.torsator.peachy.viewModel.CartoonDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.cartoonRead();
                }
                break;
            }
            case 4: {
                // vm.openIntroduce
                // vm
                com.torsator.peachy.viewModel.CartoonDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.openIntroduce();
                }
                break;
            }
            case 1: {
                // vm.doleft
                // vm
                com.torsator.peachy.viewModel.CartoonDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.doleft();
                }
                break;
            }
            // This call does not touch the icon directly; the icon follows the model's collection
            // field through slot 1.
            case 2: {
                // vm.collection
                // vm
                com.torsator.peachy.viewModel.CartoonDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.collection();
                }
                break;
            }
        }
    }
}
