/*
 * Binds a row that shows a novel's cover image and title from an ExploreCartoonListBean and a
 * chapter title from an OriginalNovelBuyBean.CartoonDetailDTO. Each setter stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the object's lock, then updates only the views whose bit, or the invalidate bit, is set. The
 * cover URL is URLParse.getHttpUrl() followed by the cover path, and it is handed to
 * ImageHelper.LoadNovelImage.
 */
package com.torsator.peachy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.bean.ExploreCartoonListBean;
import com.torsator.peachy.bean.OriginalNovelBuyBean;

/**
 * The works set the cover and the novel's title, the data the bought chapter's title; each
 * refreshes only its own views.
 */
public class ItemOriginalNovelBuyBindingImpl extends ItemOriginalNovelBuyBinding  {

    /**
     * Both are null because the layout has no included layouts and no views mapped by id alone, so
     * mapBindings fills only the tagged slots.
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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView chapterText;

    public ItemOriginalNovelBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: 0 is the root, 1 is the cover, 2 is the novel's title and 3 is the
        // chapter's title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slots filled by mapBindings. A local field count of 0 means no observable
     * fields are tracked, which is why onFieldChange always returns false.
     */
    private ItemOriginalNovelBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The layout's binding tag is cleared on each captured view, and setRootTag then ties the
        // root view to this binding.
        this.ivHead.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chapterText = (android.widget.TextView) bindings[3];
        this.chapterText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit rather than ORing it in. 0x4 overlaps both masks used in
                // executeBindings (0x5 and 0x6), so one pass refreshes the cover and both titles.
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
        // Variable ids other than 2 and 6 are not handled here and return false, telling the
        // caller this layout has no such variable.
        if (2 == variableId) {
            setData((com.torsator.peachy.bean.OriginalNovelBuyBean.CartoonDetailDTO) variable);
        }
        else if (6 == variableId) {
            setWorks((com.torsator.peachy.bean.ExploreCartoonListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable OriginalNovelBuyBean.CartoonDetailDTO Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setWorks(@Nullable ExploreCartoonListBean Works) {
        this.mWorks = Works;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            // The bits are read and cleared under the same lock, so a setter that runs during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String worksTitle = null;
        java.lang.String worksCover = null;
        java.lang.String worksCoverGetHttpUrl = null;
        java.lang.String worksCoverGetHttpUrlWorksCover = null;
        com.torsator.peachy.bean.OriginalNovelBuyBean.CartoonDetailDTO data = mData;
        com.torsator.peachy.bean.ExploreCartoonListBean works = mWorks;

        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        // Example: after only setWorks the flags are 0x2. Since 0x2 & 0x5 is 0, the chapter title
        // is left alone, while 0x2 & 0x6 is 0x2, so this block runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null works leaves worksTitle and worksCover null. Java string concatenation
                // then appends the text "null" to the base URL.
                if (works != null) {
                    // read works.title
                    worksTitle = works.getTitle();
                    // read works.cover
                    worksCover = works.getCover();
                }


                // read URLParse.getHttpUrl()
                worksCoverGetHttpUrl = com.torsator.peachy.http.URLParse.getHttpUrl();
                // URLParse.getHttpUrl() + works.cover
                worksCoverGetHttpUrlWorksCover = worksCoverGetHttpUrl + worksCover;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterText, dataTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.torsator.peachy.utils.ImageHelper.LoadNovelImage(this.ivHead, worksCoverGetHttpUrlWorksCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, worksTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): works
        flag 2 (0x4L): null
    flag mapping end*/
}
