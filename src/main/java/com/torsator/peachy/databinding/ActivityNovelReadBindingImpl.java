/*
 * Wires the novel reading screen's views to a NovelReadViewModel, and the only binding it drives
 * is a click listener on the player-list icon that calls the view model's openCatalogue. A long of
 * dirty flags records what needs rebinding. Setters and invalidateAll set bits and request a
 * rebind, and executeBindings later takes and clears those bits under the lock and applies only
 * the work they cover. Clicks go through an OnClickListener wrapper that calls back into
 * _internalCallbackOnClick with a source id, where the current view model is read at click time.
 */
package com.torsator.peachy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;

public class ActivityNovelReadBindingImpl extends ActivityNovelReadBinding implements com.torsator.peachy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the array that
        // mapBindings fills. Slots 0 and 1 are not listed here; they are found by their binding
        // tags, which the constructor then clears.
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
    // listeners
    private final android.view.View.OnClickListener mCallback33;

    public ActivityNovelReadBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array and covers slots 0 through 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNovelReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is registered; each array slot is cast
        // to the type its constructor parameter expects.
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
        // Clearing the lookup tags frees the views' tag for other use; setRootTag then marks the
        // root so a later bind can find this binding.
        this.ivPlayerList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.torsator.peachy.generated.callback.OnClickListener(this, 1);
        // Schedules the first rebind, which attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any other pending bits are dropped because a full
                // rebind covers them.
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
        // Id 5 is the vm variable and matches notifyPropertyChanged(5) in setVm; any other id is
        // reported as not set.
        if (5 == variableId) {
            setVm((com.torsator.peachy.viewModel.NovelReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind; the click path reads mVm only when a click arrives, so a
     * view model set after the first bind is still the one used.
     */
    public void setVm(@Nullable com.torsator.peachy.viewModel.NovelReadViewModel Vm) {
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
        // Copying and zeroing under the lock keeps any flag set during this pass for the next pass
        // instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsator.peachy.viewModel.NovelReadViewModel vm = mVm;
        // Only the invalidateAll bit attaches the listener, so setVm alone does not reattach it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivPlayerList.setOnClickListener(mCallback33);
        }
    }
    /**
     * sourceId is not checked because only one callback exists here; a click made before any view
     * model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.torsator.peachy.viewModel.NovelReadViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.openCatalogue();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
