/*
 * Binds an ExploreCartoonListBean to a cover image and a title text. The superclass holds only the
 * image; this class keeps the root layout and the title text as fields from slots 0 and 2. setData
 * and invalidateAll raise bits in mDirtyFlags under synchronized(this) and request a rebind.
 * executeBindings later takes and clears those bits, reads the bean's title and cover, joins
 * URLParse.getHttpUrl() with the cover for ImageHelper.loadRadioImage and sets the title.
 */
package com.torsator.peachy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.bean.ExploreCartoonListBean;

/**
 * A data change and a full invalidate both refresh the cover and the title.
 */
public class ItemVideoBuyBindingImpl extends ItemVideoBuyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so mapBindings fills the three slots from the bound views
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;

    public ItemVideoBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: 0 is the root, 1 is the cover image and 2 is the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVideoBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags mapBindings matched, once each view is held in a field.
        this.ivHead.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues a bind straight away, so executeBindings runs even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment may drop a pending 0x1 bit, but either bit triggers the same
                // full refresh.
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
        // setData sends this same id 2 to notifyPropertyChanged. Other ids return false and change
        // nothing.
        if (2 == variableId) {
            setData((com.torsator.peachy.bean.ExploreCartoonListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ExploreCartoonListBean Data) {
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
        // Taking and clearing the flags under the lock lets a setData that arrives during this
        // bind raise a fresh bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCoverGetHttpUrlDataCover = null;
        java.lang.String dataTitle = null;
        java.lang.String dataCover = null;
        java.lang.String dataCoverGetHttpUrl = null;
        com.torsator.peachy.bean.ExploreCartoonListBean data = mData;

        // Example: after setData the flags are 0x1, and 0x1 & 0x3 = 1, so the bean is read. Flags
        // of 0 skip both blocks and leave the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves title and cover null, and the title text is set to null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.cover
                    dataCover = data.getCover();
                }


                // read URLParse.getHttpUrl()
                dataCoverGetHttpUrl = com.torsator.peachy.http.URLParse.getHttpUrl();
                // URLParse.getHttpUrl() + data.cover
                dataCoverGetHttpUrlDataCover = dataCoverGetHttpUrl + dataCover;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.torsator.peachy.utils.ImageHelper.loadRadioImage(this.ivHead, dataCoverGetHttpUrlDataCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
