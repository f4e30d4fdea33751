/*
 * Pushes a DetailDTO, an AuthorDTO and two observable flags of OriginalNovelDetailViewModel
 * (collection and openState) into the detail screen's views, and routes four clicks back to the
 * view model. Setters and observable change callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes those bits under the lock and computes only the values whose
 * inputs changed. It adds derived bits that record which branch a boolean or the cover check took,
 * and then updates each group of views whose mask intersects the bits. The observable
 * registrations for data, vm.collection and vm.openState use local field slots 0, 1 and 2, and
 * onFieldChange maps each slot back to a dirty bit.
 */
package com.torsator.peachy.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torsator.peachy.R;
import com.torsator.peachy.http.URLParse;
import com.torsator.peachy.utils.ImageHelper;

public class ActivityOriginalNovelDetailBindingImpl extends ActivityOriginalNovelDetailBinding implements com.torsator.peachy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression take array slots 11 to 21. Slots 0 to 10 hold the views
        // this class writes to or listens on, and those are located by their binding tags.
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
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;

    public ActivityOriginalNovelDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length and covers slots 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityOriginalNovelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields are reserved for the observable registrations made in setData and
        // executeBindings.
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
        // Clears the lookup tag on every view the binding touches, so the tag is free again for
        // other code.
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
        mCallback47 = new com.torsator.peachy.generated.callback.OnClickListener(this, 4);
        mCallback44 = new com.torsator.peachy.generated.callback.OnClickListener(this, 1);
        mCallback45 = new com.torsator.peachy.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.torsator.peachy.generated.callback.OnClickListener(this, 3);
        // Triggers the first full rebind, which attaches every listener and fills every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidateAll bit and is part of every view mask in executeBindings,
                // so all groups refresh; assigning instead of OR-ing drops bits the full pass
                // already covers.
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
        // Ids match the notifyPropertyChanged calls: 5 is vm, 2 is data and 1 is author; an
        // unknown id returns false.
        if (5 == variableId) {
            setVm((com.torsator.peachy.viewModel.OriginalNovelDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setData((com.torsator.peachy.bean.OriginalNovelDetailBean.DetailDTO) variable);
        }
        else if (1 == variableId) {
            setAuthor((com.torsator.peachy.bean.OriginalNovelDetailBean.DetailDTO.AuthorDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the vm bit 0x8, which falls inside masks 0x2e, 0x2a and 0x2c, so a new view model has
     * both of its observable fields re-read and registrations 1 and 2 moved to them.
     */
    public void setVm(@Nullable com.torsator.peachy.viewModel.OriginalNovelDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Registers Data as observable in slot 0 before storing it, so its notifications reach
     * onChangeData; passing null drops the previous registration.
     */
    public void setData(@Nullable com.torsator.peachy.bean.OriginalNovelDetailBean.DetailDTO Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * The author is not observed, so its name refreshes only through this setter or invalidateAll.
     */
    public void setAuthor(@Nullable com.torsator.peachy.bean.OriginalNovelDetailBean.DetailDTO.AuthorDTO Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.torsator.peachy.bean.OriginalNovelDetailBean.DetailDTO) object, fieldId);
            case 1 :
                return onChangeVmCollection((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmOpenState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.torsator.peachy.bean.OriginalNovelDetailBean.DetailDTO Data, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks data dirty; changes to a single
        // property return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableField reports set calls under fieldId 0, which sets bit 0x2 so the collection
     * icon is redrawn.
     */
    private boolean onChangeVmCollection(androidx.databinding.ObservableField<java.lang.Boolean> VmCollection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 so the expand or stow label is recomputed.
     */
    private boolean onChangeVmOpenState(androidx.databinding.ObservableField<java.lang.Boolean> VmOpenState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coverUrl = null;
        java.lang.String httpCover = null;
        com.torsator.peachy.viewModel.OriginalNovelDetailViewModel vm = mVm;
        com.torsator.peachy.bean.OriginalNovelDetailBean.DetailDTO data = mData;
        com.torsator.peachy.bean.OriginalNovelDetailBean.DetailDTO.AuthorDTO author = mAuthor;
        ObservableField<java.lang.Boolean> vmCollection = null;
        boolean vmCollectionGet = false;
        Drawable vmCollectionDrawable = null;
        ObservableField<java.lang.Boolean> vmOpenState = null;
        boolean vmOpenStateGet = false;
        int vmOpenStateText = 0;
        java.lang.String authorName = null;
        java.lang.String dataDescription = null;
        java.lang.String dataTitle = null;
        java.lang.String dataCover = null;
        boolean dataCoverContainsHttp = false;

        // 0x2e combines vm.collection, vm.openState, vm and invalidateAll, which are the inputs of
        // both inner blocks.
        if ((dirtyFlags & 0x2eL) != 0) {
                if ((dirtyFlags & 0x2aL) != 0) {
                        // read vm.collection
                        vmCollection = (vm != null) ? vm.collection : null;
                        // Registering again on each pass keeps slot 1 attached to the current view
                        // model's field; with a null vm the slot is registered to null.
                        updateRegistration(1, vmCollection);
                        // safeUnbox turns a null Boolean into false, and a missing field also
                        // yields false.
                        vmCollectionGet = ViewDataBinding.safeUnbox((vmCollection != null) ? vmCollection.get() : null);
                        if (vmCollectionGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                        // For example, collection set to true picks img_collection_check, while
                        // false, null or no view model picks img_collection_normal.
                        vmCollectionDrawable = vmCollectionGet ? ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.img_collection_check) : ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.img_collection_normal);
                }

                // 0x2c is vm.openState, vm and invalidateAll; slot 2 is registered here the same
                // way as slot 1 above.
                if ((dirtyFlags & 0x2cL) != 0) {
                        // read vm.openState
                        vmOpenState = (vm != null) ? vm.openState : null;
                        updateRegistration(2, vmOpenState);
                        vmOpenStateGet = ViewDataBinding.safeUnbox((vmOpenState != null) ? vmOpenState.get() : null);
                        if (vmOpenStateGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                        // true gives the stow string and false or null gives the expand string;
                        // the value is a resource id passed to setText(int) below.
                        vmOpenStateText = vmOpenStateGet ? R.string.stow : R.string.expand;
                }
        }

        // 0x21 is data or invalidateAll; with null data, all three strings stay null.
        if ((dirtyFlags & 0x21L) != 0) {
                if (data != null) {
                        dataDescription = data.getDescription();
                        dataTitle = data.getTitle();
                        dataCover = data.getCover();
                }
                if (dataCover != null) {
                        // A cover counts as absolute when it contains http anywhere in the string;
                        // a null cover counts as relative.
                        dataCoverContainsHttp = dataCover.contains("http");
                }
                // The branch taken is recorded as bit 0x800 or 0x400, so the base URL prefix is
                // built only for relative covers.
                if (dataCoverContainsHttp) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // read author.name
                if (author != null) {
                        authorName = author.getName();
                }
        }
        // relative covers are resolved against the server base URL
        if ((dirtyFlags & 0x400L) != 0) {
                // For example, with base string B and cover a/1.jpg the result is B followed by
                // a/1.jpg; a null cover appends the text null, as Java string concatenation does.
                httpCover = URLParse.getHttpUrl() + dataCover;
        }
        if ((dirtyFlags & 0x21L) != 0) {
                // Reuses dataCoverContainsHttp from the earlier block under the same mask, in the
                // same pass.
                coverUrl = dataCoverContainsHttp ? dataCover : httpCover;
        }

        // The listeners and the serialization label depend on no variable, so they are set only on
        // a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
                this.clCollection.setOnClickListener(mCallback45);
                this.mboundView2.setOnClickListener(mCallback44);
                // For example, if in_serialization resolves to X, the label reads - X -.
                TextViewBindingAdapter.setText(this.mboundView4, java.lang.String.format("- %s -", this.mboundView4.getResources().getString(R.string.in_serialization)));
                this.tvBingeWatch.setOnClickListener(mCallback46);
                this.tvContentStow.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.ivCollection, vmCollectionDrawable);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                // The cover loads from the resolved URL through ImageHelper, while the description
                // and title go to their text views.
                ImageHelper.loadImage(this.ivCover, coverUrl);
                TextViewBindingAdapter.setText(this.tvContent, dataDescription);
                TextViewBindingAdapter.setText(this.tvName, dataTitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                TextViewBindingAdapter.setText(this.tvAuthor, authorName);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Calls setText(int), so vmOpenStateText must be a string resource id, and both
            // branches supply one.
            this.tvContentStow.setText(vmOpenStateText);
        }
    }
    /**
     * sourceId tells which listener fired; each case reads mVm once and does nothing when no view
     * model is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The tvContentStow click (id 4) calls openIntroduce.
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.torsator.peachy.viewModel.OriginalNovelDetailViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.openIntroduce();
                }
                break;
            }
            // The mboundView2 click (id 1) calls doleft.
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.torsator.peachy.viewModel.OriginalNovelDetailViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.doleft();
                }
                break;
            }
            // The clCollection click (id 2) calls the view model's collection method, which is
            // separate from the field of the same name read in executeBindings.
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.torsator.peachy.viewModel.OriginalNovelDetailViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.collection();
                }
                break;
            }
            // The tvBingeWatch click (id 3) calls novelRead.
            case 3: {
                // localize variables for thread safety
                // vm
                com.torsator.peachy.viewModel.OriginalNovelDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.novelRead();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): vm.collection
        flag 2 (0x4L): vm.openState
        flag 3 (0x8L): vm
        flag 4 (0x10L): author
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): vm.collection.get() false
        flag 7 (0x80L): vm.collection.get() true
        flag 8 (0x100L): vm.openState.get() false
        flag 9 (0x200L): vm.openState.get() true
        flag 10 (0x400L): data.cover without "http"
        flag 11 (0x800L): data.cover with "http"
    flag mapping end*/
}
