/*
 * Concrete binding for the cartoon reading screen: it locates the views of activity_cartoon_read,
 * puts click listeners on four of them and forwards each click to the current
 * CartoonReadViewModel. The constructor maps the view tree into a slot array, passes the slots to
 * the parent's fields, creates one listener per clickable view with its own source id, and then
 * calls invalidateAll. Setters and invalidateAll set bits in mDirtyFlags under the object's lock
 * and request a rebind. executeBindings takes and clears those bits and attaches the listeners
 * when the full-rebind bit is set. A click reads mVm at the moment it fires, so it also reaches a
 * model that was set after the listeners were attached.
 */
package com.torsator.peachy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;

public class ActivityCartoonReadBindingImpl extends ActivityCartoonReadBinding implements com.torsator.peachy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 5 to 11 of the bindings array. Slots 0 to 4 hold the root
     * and the four clickable views: ivBack 1, tvChapterBack 2, tvChapter 3, tvChapterNext 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 5);
        sViewsWithIds.put(R.id.cl_title, 6);
        sViewsWithIds.put(R.id.tv_book_name, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.coordinator, 9);
        sViewsWithIds.put(R.id.ll_catalogue, 10);
        sViewsWithIds.put(R.id.recv_catalogue, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    /**
     * The number in a field's name does not follow its source id: mCallback12 is id 1, mCallback13
     * id 2, mCallback14 id 3 and mCallback15 id 4.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;

    /**
     * 12 is the size of the slot array, one more than the highest slot used (11).
     */
    public ActivityCartoonReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the parent is the local field count, matching the single case, field 0, that
     * onFieldChange handles.
     */
    private ActivityCartoonReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.torsator.peachy.view.StatusBarHeightView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (cc.shinichi.library.view.HackyViewPager) bindings[8]
            );
        // Clears the tags that were used to locate these views during mapping, leaving the views
        // with no tag.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChapter.setTag(null);
        this.tvChapterBack.setTag(null);
        this.tvChapterNext.setTag(null);
        // Stores this binding on the root view so that later lookups for that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback14 = new com.torsator.peachy.generated.callback.OnClickListener(this, 3);
        // Each id passed here must match the case in _internalCallbackOnClick that calls the
        // intended model method.
        mCallback15 = new com.torsator.peachy.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.torsator.peachy.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.torsator.peachy.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with just the full-rebind bit, so the
        // first executeBindings attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Assigning it instead of OR-ing drops any pending vm
                // or detail bits, because a full pass covers them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 5 and 3 belong to this layout. Any other id returns false, so the caller learns
        // the variable was not accepted.
        if (5 == variableId) {
            setVm((com.torsator.peachy.viewModel.CartoonReadViewModel) variable);
        }
        else if (3 == variableId) {
            setDetail((com.torsator.peachy.bean.CartoonDetailBean.DetailDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.torsator.peachy.viewModel.CartoonReadViewModel Vm) {
            this.mVm = Vm;
        synchronized(this) {
                // Bit 0x2 records the model change. executeBindings does not act on this bit
                // alone, because click handlers read mVm only when they run.
                mDirtyFlags |= 0x2L;
        }
        // Announces property 5, the same id setVariable routes to setVm, before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setDetail(@Nullable com.torsator.peachy.bean.CartoonDetailBean.DetailDTO Detail) {
        this.mDetail = Detail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the detail object, is handled; any other field id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((com.torsator.peachy.bean.CartoonDetailBean.DetailDTO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetail(com.torsator.peachy.bean.CartoonDetailBean.DetailDTO Detail, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsator.peachy.viewModel.CartoonReadViewModel vm = mVm;

        // Listeners are attached only on a full rebind. For example, after setVm alone the copied
        // flags are 0x2, 0x2 & 0x4 is 0, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback12);
            this.tvChapter.setOnClickListener(mCallback14);
            this.tvChapterBack.setOnClickListener(mCallback13);
            this.tvChapterNext.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. In every case a click does
        // nothing while no model is set.
        switch(sourceId) {
            // Id 3 comes from tvChapter and opens the catalogue.
            case 3: {
                // localize variables for thread safety
                com.torsator.peachy.viewModel.CartoonReadViewModel vm = mVm;
                // mVm != null
                boolean vmVmJavaLangObjectNull = false;



                vmVmJavaLangObjectNull = (vm) != (null);
                if (vmVmJavaLangObjectNull) {



                    vm.openCatalogue();
                }
                break;
            }
            // Id 4 comes from tvChapterNext.
            case 4: {
                // localize variables for thread safety
                com.torsator.peachy.viewModel.CartoonReadViewModel vm = mVm;
                // mVm != null
                boolean vmVmJavaLangObjectNull = false;



                vmVmJavaLangObjectNull = (vm) != (null);
                if (vmVmJavaLangObjectNull) {



                    vm.nextChapter();
                }
                break;
            }
            // Id 1 comes from ivBack and calls finish on the model.
            case 1: {
                // localize variables for thread safety
                com.torsator.peachy.viewModel.CartoonReadViewModel vm = mVm;
                // mVm != null
                boolean vmVmJavaLangObjectNull = false;



                vmVmJavaLangObjectNull = (vm) != (null);
                if (vmVmJavaLangObjectNull) {



                    vm.finish();
                }
                break;
            }
            // Id 2 comes from tvChapterBack.
            case 2: {
                // localize variables for thread safety
                com.torsator.peachy.viewModel.CartoonReadViewModel vm = mVm;
                // mVm != null
                boolean vmVmJavaLangObjectNull = false;



                vmVmJavaLangObjectNull = (vm) != (null);
                if (vmVmJavaLangObjectNull) {



                    vm.previousChapter();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
