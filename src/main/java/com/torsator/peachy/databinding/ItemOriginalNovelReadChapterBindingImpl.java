/*
 * Binds one chapter entry of a chapter list from an OriginalNovelDetailBean.DetailDTO.ChaptersDTO,
 * setting the title, the price and its visibility, and the title colour. setData marks bit 0x1 and
 * invalidateAll marks bit 0x2. When either bit is set, executeBindings takes and clears the bits
 * under the lock, reads the chapter fields, resolves the colour from the root view's context and
 * applies everything. Only the title's colour follows the check state, and this binding does not
 * touch the root background.
 */
package com.torsator.peachy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;
import com.torsator.peachy.bean.OriginalNovelDetailBean;

/**
 * The checked chapter's title is purple; the others are black. The price shows only while the
 * server says "未购买".
 */
public class ItemOriginalNovelReadChapterBindingImpl extends ItemOriginalNovelReadChapterBinding  {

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

    public ItemOriginalNovelReadChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: 0 is the root, 1 is the chapter title and 2 is the price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 is the price and slot 1 the title, passed in the base constructor's price, title
     * order. No observable fields are tracked, so onFieldChange always returns false.
     */
    private ItemOriginalNovelReadChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set. The 0x3 mask in executeBindings makes it trigger
                // the same full refresh as setData.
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
        if (2 == variableId) {
            setData((com.torsator.peachy.bean.OriginalNovelDetailBean.DetailDTO.ChaptersDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable OriginalNovelDetailBean.DetailDTO.ChaptersDTO Data) {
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
            // Clearing under the lock means a setData call arriving during this pass sets a new
            // bit and requests another rebind rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataPriceMoney = null;
        java.lang.String dataIsBuyBook = null;
        boolean dataIsBuyBookEqualsNotBought = false;
        int dataIsBuyBookVisibility = 0;
        boolean dataCheck = false;
        int dataCheckTextColor = 0;
        com.torsator.peachy.bean.OriginalNovelDetailBean.DetailDTO.ChaptersDTO data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null chapter, check stays false and is_buy_book stays null. The title
                // turns black, the price is hidden and both texts are set to null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.price_money
                    dataPriceMoney = data.getPrice_money();
                    // read data.is_buy_book
                    dataIsBuyBook = data.getIs_buy_book();
                    // read data.check
                    dataCheck = data.isCheck();
                }


                // Guarding against null avoids calling equals on a missing value. Example:
                // is_buy_book "未购买" gives VISIBLE, while null or any other text gives GONE, so the
                // price then takes no space.
                if (dataIsBuyBook != null) {
                    // read data.is_buy_book.equals("未购买")
                    dataIsBuyBookEqualsNotBought = dataIsBuyBook.equals("未购买");
                }
                // read data.is_buy_book.equals("未购买") ? View.VISIBLE : View.GONE
                dataIsBuyBookVisibility = dataIsBuyBookEqualsNotBought ? View.VISIBLE : View.GONE;
                // read data.check ? @color/purple : @color/black
                dataCheckTextColor = ContextCompat.getColor(getRoot().getContext(), dataCheck ? R.color.purple : R.color.black);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataPriceMoney);
            // Visibility is set after the text, so a hidden price view still holds the chapter's
            // price text.
            this.tvPrice.setVisibility(dataIsBuyBookVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            // The price keeps the colour from its layout, and only the title is recoloured.
            this.tvTitle.setTextColor(dataCheckTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
