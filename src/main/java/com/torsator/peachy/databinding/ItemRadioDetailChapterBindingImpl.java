/*
 * Binds a detail-strip unit of type VideoDetailBean.DetailDTO.UnitDTO to a row made of a root
 * layout, a title text and a badge view. setData stores the unit, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. When either bit is set, executeBindings takes and
 * clears the flags under the lock and reads the title, free_status and check. From check it
 * derives the row background and the title colour, and from free_status the badge background. It
 * then applies all four values together, so the row's look always follows the same unit.
 */
package com.torsator.peachy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;
import com.torsator.peachy.bean.VideoDetailBean;

/**
 * The playing unit gets the filled background and white text; the badge is green for a free unit
 * and orange for a paid one.
 */
public class ItemRadioDetailChapterBindingImpl extends ItemRadioDetailChapterBinding  {

    /**
     * Both are null because the layout includes no other layouts and has no views found only by
     * ID, so the root, the title and the badge are found by their binding tags.
     */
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
    private final android.view.View freeBadge;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemRadioDetailChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: 0 is the root, 1 is the unit title and 2 is the free or paid badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRadioDetailChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The badge is a plain View whose background alone marks the unit as free or paid.
        this.freeBadge = (android.view.View) bindings[2];
        this.freeBadge.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the full-refresh bit replaces the all-ones start value, and the 0x3
                // mask in executeBindings treats it the same as a data change.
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
        // Only id 2, the data variable, is handled; other ids return false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            setData((com.torsator.peachy.bean.VideoDetailBean.DetailDTO.UnitDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable VideoDetailBean.DetailDTO.UnitDTO Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, because the local field count is 0, so field changes
        // never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a setData made during this pass
            // from being dropped, since it sets a new bit and requests another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataFreeStatus = null;
        boolean dataFreeStatusEqualsTrue = false;
        android.graphics.drawable.Drawable dataFreeStatusDrawable = null;
        boolean dataCheck = false;
        android.graphics.drawable.Drawable dataCheckDrawable = null;
        int dataCheckTextColor = 0;
        com.torsator.peachy.bean.VideoDetailBean.DetailDTO.UnitDTO data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null unit, check stays false and free_status stays null, so the row gets
                // the normal background, black text and the paid badge.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.free_status
                    dataFreeStatus = data.getFree_status();
                    // read data.check
                    dataCheck = data.isCheck();
                }


                // Only the exact, case-sensitive string true counts as free; True, false, other
                // text and null all select the radio_type_unicast_bg background.
                if (dataFreeStatus != null) {
                    // read data.free_status.equals("true")
                    dataFreeStatusEqualsTrue = dataFreeStatus.equals("true");
                }
                // read data.free_status.equals("true") ? @drawable/radio_type_free_bg : @drawable/radio_type_unicast_bg
                dataFreeStatusDrawable = ContextCompat.getDrawable(getRoot().getContext(), dataFreeStatusEqualsTrue ? R.drawable.radio_type_free_bg : R.drawable.radio_type_unicast_bg);
                // read data.check ? @drawable/radio_detail_chapter_check_bg : @drawable/radio_detail_chapter_normal_bg
                dataCheckDrawable = ContextCompat.getDrawable(getRoot().getContext(), dataCheck ? R.drawable.radio_detail_chapter_check_bg : R.drawable.radio_detail_chapter_normal_bg);
                // read data.check ? @color/white : @color/black
                dataCheckTextColor = ContextCompat.getColor(getRoot().getContext(), dataCheck ? R.color.white : R.color.black);
        }
        // A single check flag drives both the background and the text colour: checked gives
        // radio_detail_chapter_check_bg with white text, and unchecked gives
        // radio_detail_chapter_normal_bg with black text.
        if ((dirtyFlags & 0x3L) != 0) {

            // The check background is set on the whole row root, while the badge keeps its own
            // background, so the row state and the free or paid state show at the same time.
            this.rootLayout.setBackground(dataCheckDrawable);
            this.freeBadge.setBackground(dataFreeStatusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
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
