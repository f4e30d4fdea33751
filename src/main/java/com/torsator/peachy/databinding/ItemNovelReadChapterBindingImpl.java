/*
 * Binds one chapter row of the reader's catalogue to a NovelBookChapterBean.ChaptersDTO, setting
 * the title text and picking its color from the item's check flag. setData and invalidateAll
 * record bits in mDirtyFlags under the object lock and queue a rebind. executeBindings then takes
 * the bits, reads the item and writes both title properties. This layout has no image, so the base
 * class receives no view.
 */
package com.torsator.peachy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;
import com.torsator.peachy.bean.NovelBookChapterBean;

/**
 * The chapter being read has purple text, every other chapter black.
 */
public class ItemNovelReadChapterBindingImpl extends ItemNovelReadChapterBinding  {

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
    @NonNull
    private final android.widget.TextView titleText;

    public ItemNovelReadChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: 0 is the root and 1 is the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNovelReadChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange below only returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. The 0x3 test in executeBindings treats 0x2 the same
                // as a data change.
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
        // Variable id 2 maps to setData; any other id is ignored and reported with false.
        if (2 == variableId) {
            setData((com.torsator.peachy.bean.NovelBookChapterBean.ChaptersDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable NovelBookChapterBean.ChaptersDTO Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: after the constructor the flags are 0x2, and this makes them 0x3; a pass
            // that already ran leaves 0, and this makes 0x1.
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
        // Snapshot and reset happen under the lock, so bits set during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        // Starts false, so a null item falls through to black text and a null title.
        boolean dataCheck = false;
        int dataCheckTextColor = 0;
        com.torsator.peachy.bean.NovelBookChapterBean.ChaptersDTO data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.check
                    dataCheck = data.isCheck();
                }


                // read data.check ? @color/purple : @color/black
                dataCheckTextColor = ContextCompat.getColor(getRoot().getContext(), dataCheck ? R.color.purple : R.color.black);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTitle);
            // Title and color both come from the same local data snapshot taken at the start of
            // this pass.
            this.titleText.setTextColor(dataCheckTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
