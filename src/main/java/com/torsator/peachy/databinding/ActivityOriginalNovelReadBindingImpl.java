/*
 * Concrete binding for the novel reading screen: it locates the layout's views once, keeps a bit
 * set of pending changes, and on rebind wires the player-list icon to a click callback that
 * forwards to the view model's openCatalogue. setVm and setVariable store the model and mark bit
 * 0x1, invalidateAll marks bit 0x2, and executeBindings takes and clears those bits under the
 * object lock. The click callback reads mVm at click time, so swapping models later needs no new
 * listener.
 */
package com.torsator.peachy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;

public class ActivityOriginalNovelReadBindingImpl extends ActivityOriginalNovelReadBinding implements com.torsator.peachy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 (root) and
        // slot 1 (player-list icon) are not listed here and have their lookup tags cleared in the
        // constructor after the views are found.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 2);
        sViewsWithIds.put(R.id.tv_book_name, 3);
        sViewsWithIds.put(R.id.pv_read_page_view, 4);
        sViewsWithIds.put(R.id.sb_read_novel_progress, 5);
        sViewsWithIds.put(R.id.coordinator, 6);
        sViewsWithIds.put(R.id.ll_catalogue, 7);
        sViewsWithIds.put(R.id.recv_catalogue, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    public ActivityOriginalNovelReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8, the highest index read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOriginalNovelReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.torsator.peachy.novel.RealPageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.SeekBar) bindings[5]
            , (com.torsator.peachy.view.StatusBarHeightView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivPlayerList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.torsator.peachy.generated.callback.OnClickListener(this, 1);
        // Starting from the full-rebind bit makes the first executeBindings attach the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind request, the only case executeBindings acts on.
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
        // Id 5 is the vm property id, the same one setVm reports through notifyPropertyChanged;
        // any other id returns false so callers can tell the variable was not taken.
        if (5 == variableId) {
            setVm((com.torsator.peachy.viewModel.OriginalNovelReadBiewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.torsator.peachy.viewModel.OriginalNovelReadBiewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            mDirtyFlags = 0;
        }
        com.torsator.peachy.viewModel.OriginalNovelReadBiewModel vm = mVm;
        // Only a full rebind attaches the listener; a bare model change (0x1) needs nothing here
        // because the callback reads mVm on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivPlayerList.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.torsator.peachy.viewModel.OriginalNovelReadBiewModel vm = mVm;



        // A null model turns the click into a no-op instead of throwing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.openCatalogue();
        }
    }
}
