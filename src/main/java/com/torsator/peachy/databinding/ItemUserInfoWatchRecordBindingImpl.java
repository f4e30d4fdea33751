/*
 * Binds one WatchRecord to a row's cover image, title text and time text. The constructor finds
 * the views through mapBindings, hands them to the superclass and calls invalidateAll.
 * invalidateAll and setData only raise bits in mDirtyFlags, under synchronized(this), and request
 * a rebind. executeBindings later takes and clears those bits and, if either is set, reads the
 * record, prefixes the cover with URLParse.getHttpUrl() for ImageHelper.loadRadioImage and sets
 * both texts.
 */
package com.torsator.peachy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;
import com.torsator.peachy.greendao.bean.WatchRecord;

/**
 * The click target and the divider have ids but no expressions; their slots 4 and 5 follow the
 * bound views.
 */
public class ItemUserInfoWatchRecordBindingImpl extends ItemUserInfoWatchRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemUserInfoWatchRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 3 are the cover, title and time, 4 and 5 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserInfoWatchRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 4 comes first,
        // and slot 3 is passed before slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.ivCover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first bind before setData is ever called, so a row with no record still runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it can drop a pending 0x1 bit. Nothing is lost,
                // because executeBindings does the same work for either bit.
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
        // Id 2 is the same id that setData passes to notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false.
        if (2 == variableId) {
            setData((com.torsator.peachy.greendao.bean.WatchRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable WatchRecord Data) {
        // The record is stored before the flag is raised, so a bind triggered by the flag reads
        // the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setData that lands during this
        // bind raises a new bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCoverGetHttpUrlDataCover = null;
        java.lang.String dataTitle = null;
        java.lang.String dataCover = null;
        java.lang.String dataTime = null;
        java.lang.String dataCoverGetHttpUrl = null;
        com.torsator.peachy.greendao.bean.WatchRecord data = mData;

        // Example: invalidateAll sets 0x2 and setData ORs in 0x1, giving 0x3. Since 0x3 & 0x3 is
        // nonzero, the record is read. After a bind with no new calls the flags are 0 and nothing
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, title, cover and time stay null, and both text views are set
                // to null.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.cover
                    dataCover = data.getCover();
                    // read data.time
                    dataTime = data.getTime();
                }


                // read URLParse.getHttpUrl()
                dataCoverGetHttpUrl = com.torsator.peachy.http.URLParse.getHttpUrl();
                // URLParse.getHttpUrl() + data.cover
                dataCoverGetHttpUrlDataCover = dataCoverGetHttpUrl + dataCover;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.torsator.peachy.utils.ImageHelper.loadRadioImage(this.ivCover, dataCoverGetHttpUrlDataCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
