/*
 * Binds the radio detail screen's views to a RadioDetailViewModel (variable id 5) and a
 * VideoDetailBean.DetailDTO (variable id 2) through Android data binding. Setting either variable,
 * or a change in one of five ObservableFields on the view model, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * refreshes only the views whose inputs changed. Clicks on thirteen views go through numbered
 * OnClickListener callbacks into _internalCallbackOnClick, which calls the matching view-model
 * method if a view model is set at click time.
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
import com.torsator.peachy.bean.VideoDetailBean;
import com.torsator.peachy.http.URLParse;
import com.torsator.peachy.utils.ImageHelper;
import com.torsator.peachy.utils.Utils;
import com.torsator.peachy.viewModel.RadioDetailViewModel;

/**
 * Implements the generated callback Listener so every numbered click listener made in the
 * constructor reports back to this one object.
 */
public class ActivityRadioDetailBindingImpl extends ActivityRadioDetailBinding implements com.torsator.peachy.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout binds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; the bound views at slots 0 to 22 are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slot indices, not ids, and must stay in step with the casts in the
        // private constructor; for example slot 46 is cast to CircularRevealCoordinatorLayout
        // there, so a view of another type would throw ClassCastException at inflation.
        sViewsWithIds.put(R.id.statusBar, 23);
        sViewsWithIds.put(R.id.cl_title, 24);
        sViewsWithIds.put(R.id.nestedScrollView, 25);
        sViewsWithIds.put(R.id.player_container, 26);
        sViewsWithIds.put(R.id.cl_danmu, 27);
        sViewsWithIds.put(R.id.et_danmu, 28);
        sViewsWithIds.put(R.id.cl_flbulous, 29);
        sViewsWithIds.put(R.id.iv_fabulous, 30);
        sViewsWithIds.put(R.id.tv_fabulous, 31);
        sViewsWithIds.put(R.id.tv_collection, 32);
        sViewsWithIds.put(R.id.iv_horizontal, 33);
        sViewsWithIds.put(R.id.tv_horizontal, 34);
        sViewsWithIds.put(R.id.iv_player_list, 35);
        sViewsWithIds.put(R.id.tv_player_list, 36);
        sViewsWithIds.put(R.id.seek_progress, 37);
        sViewsWithIds.put(R.id.tv_current_time, 38);
        sViewsWithIds.put(R.id.tv_total_time, 39);
        sViewsWithIds.put(R.id.tv_introduce, 40);
        sViewsWithIds.put(R.id.tv_chapter_title, 41);
        sViewsWithIds.put(R.id.recv_chapter, 42);
        sViewsWithIds.put(R.id.tv_author_title, 43);
        sViewsWithIds.put(R.id.tv_recommend, 44);
        sViewsWithIds.put(R.id.recv_radio, 45);
        sViewsWithIds.put(R.id.coordinator, 46);
        sViewsWithIds.put(R.id.ll_catalogue, 47);
        sViewsWithIds.put(R.id.recv_catalogue, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views without an id are kept only in these private references: mboundView2 shows the
     * title, mboundView3 closes the catalogue on click and mboundView5 shows the danmu switch
     * image.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback61;

    /**
     * Inflation entry point: mapBindings walks the root's view tree into a 49-slot array before
     * the private constructor hands the slots out to fields.
     */
    public ActivityRadioDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityRadioDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can watch, matching registration
        // slots 0 to 4 used in executeBindings and onFieldChange; the views follow in the order
        // the base class declares its fields.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout) bindings[46]
            , (android.widget.EditText) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.SeekBar) bindings[37]
            , (com.torsator.peachy.view.StatusBarHeightView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[39]
            );
        // Clearing the tags removes the markers used to locate the bound views, so those views no
        // longer carry them once binding starts.
        this.clCollection.setTag(null);
        this.clDanmuSwitch.setTag(null);
        this.clHorizontal.setTag(null);
        this.clPlayerList.setTag(null);
        this.ivBack.setTag(null);
        this.ivCollection.setTag(null);
        this.ivHead.setTag(null);
        this.ivPlayr.setTag(null);
        this.ivRadioBackOff15.setTag(null);
        this.ivRadioForward15.setTag(null);
        this.ivRadioPlayNext.setTag(null);
        this.ivRadioPlayPrevious.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvBingeWatch.setTag(null);
        this.tvChapter.setTag(null);
        this.tvContent.setTag(null);
        this.tvContentStow.setTag(null);
        this.tvHits.setTag(null);
        this.tvRadioName.setTag(null);
        // Stores this binding on the root view so it can later be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback55 = new com.torsator.peachy.generated.callback.OnClickListener(this, 7);
        // Each listener carries a source id that _internalCallbackOnClick switches on; the field
        // name's number is always the id plus 48, e.g. mCallback55 has id 7 and mCallback49 has id
        // 1.
        mCallback56 = new com.torsator.peachy.generated.callback.OnClickListener(this, 8);
        mCallback49 = new com.torsator.peachy.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.torsator.peachy.generated.callback.OnClickListener(this, 4);
        mCallback54 = new com.torsator.peachy.generated.callback.OnClickListener(this, 6);
        mCallback53 = new com.torsator.peachy.generated.callback.OnClickListener(this, 5);
        mCallback59 = new com.torsator.peachy.generated.callback.OnClickListener(this, 11);
        mCallback50 = new com.torsator.peachy.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.torsator.peachy.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.torsator.peachy.generated.callback.OnClickListener(this, 9);
        mCallback60 = new com.torsator.peachy.generated.callback.OnClickListener(this, 12);
        mCallback58 = new com.torsator.peachy.generated.callback.OnClickListener(this, 10);
        mCallback61 = new com.torsator.peachy.generated.callback.OnClickListener(this, 13);
        // Marks everything dirty so the first pass sets every view and attaches the click
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x80: that bit is in every mask executeBindings tests, so it alone
     * forces a full refresh. Bit layout: 0x1 hits, 0x2 openDanmu, 0x4 collection, 0x8 openState,
     * 0x10 chapterTitle, 0x20 vm set, 0x40 data set, 0x80 full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own dirty bits; with no included layouts there are no child
     * bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches the variable ids 5 for vm and 2 for data; any other id returns false so the
     * caller knows this layout has no such variable. An object of the wrong type for 5 or 2 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setVm((com.torsator.peachy.viewModel.RadioDetailViewModel) variable);
        }
        else if (2 == variableId) {
            setData((com.torsator.peachy.bean.VideoDetailBean.DetailDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Records bit 0x20, which every vm mask from 0xa1 to 0xb0 contains, so all view-model-driven
     * views and field registrations are refreshed on the next pass; 0x20 is not in 0xc0, so
     * data-driven views are left alone.
     */
    @Override
    public void setVm(@Nullable com.torsator.peachy.viewModel.RadioDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners on this binding itself under id 5 before scheduling the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Records bit 0x40, which only the 0xc0 mask contains, so just the data-driven views (title,
     * author, description, cover and binge-watch button) are recomputed.
     */
    @Override
    public void setData(@Nullable com.torsator.peachy.bean.VideoDetailBean.DetailDTO Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a watched ObservableField fires; localFieldId is the slot passed to
     * updateRegistration: 0 hits, 1 openDanmu, 2 collection, 3 openState, 4 chapterTitle.
     * Returning true tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHits((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmOpenDanmu((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCollection((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmOpenState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmChapterTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    /**
     * ObservableField.set notifies with field id 0, so only that id marks bit 0x1; any other id is
     * ignored and returns false.
     */
    private boolean onChangeVmHits(androidx.databinding.ObservableField<java.lang.String> VmHits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for hits, marking bit 0x2 so only the danmu switch image is redrawn.
     */
    private boolean onChangeVmOpenDanmu(androidx.databinding.ObservableField<java.lang.Boolean> VmOpenDanmu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, redrawing only the collection icon.
     */
    private boolean onChangeVmCollection(androidx.databinding.ObservableField<java.lang.Boolean> VmCollection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, resetting only the expand/stow label.
     */
    private boolean onChangeVmOpenState(androidx.databinding.ObservableField<java.lang.Boolean> VmOpenState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10, updating only the chapter text.
     */
    private boolean onChangeVmChapterTitle(androidx.databinding.ObservableField<java.lang.String> VmChapterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the rebind: a snapshot of the dirty bits picks which groups to recompute, each group
     * computes its values into locals, and the setters at the end apply only groups whose masks
     * match. Bits from 0x100 upward are set only on the local copy to record which branch of a
     * condition was taken; only 0x1000 and 0x40000 are read afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving mid-pass sets fresh
        // bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once so the whole pass uses one vm and one data object even if a
        // setter runs meanwhile.
        RadioDetailViewModel vm = mVm;
        VideoDetailBean.DetailDTO data = mData;
        java.lang.String vmHitsGet = null;
        Drawable vmOpenDanmuDrawable = null;
        Drawable vmCollectionDrawable = null;
        int vmOpenStateText = 0;
        java.lang.String vmChapterTitleGet = null;
        java.lang.String dataCheckCollection = null;
        java.lang.String dataGetTitle = null;
        java.lang.String dataGetAuthority = null;
        java.lang.String dataGetDescription = null;
        java.lang.String dataGetCover = null;
        boolean dataCheckCollectionIsEmpty = false;
        boolean dataGetCoverContains = false;
        java.lang.String stringUrlDataGetCover = null;
        java.lang.String dataCheckVideoBuy = null;
        boolean dataCheckVideoBuyEqualsTrue = false;
        int dataCheckVideoBuyVisibility = 0;
        java.lang.String coverUrl = null;
        int tvBingeWatchVisibility = 0;

        // 0xbf covers every vm-related bit plus 0x80 but not 0x40, so setting only data skips all
        // view-model reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Hits are re-read on a full rebind, a new vm or a change of the hits field (0x80 |
            // 0x20 | 0x1).
            if ((dirtyFlags & 0xa1L) != 0) {
                    ObservableField<java.lang.String> vmHits = null;
                    if (vm != null) {
                        // read vm.hits
                        vmHits = vm.hits;
                    }
                    // Registering even a null field moves slot 0 to the current vm's field, so a
                    // replaced vm no longer drives tvHits and the new one's changes arrive through
                    // onFieldChange.
                    updateRegistration(0, vmHits);


                    if (vmHits != null) {
                        // read vm.hits.get()
                        vmHitsGet = vmHits.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    ObservableField<java.lang.Boolean> vmOpenDanmu = null;
                    java.lang.Boolean vmOpenDanmuGet = null;
                    if (vm != null) {
                        // read vm.openDanmu
                        vmOpenDanmu = vm.openDanmu;
                    }
                    updateRegistration(1, vmOpenDanmu);


                    if (vmOpenDanmu != null) {
                        // read vm.openDanmu.get()
                        vmOpenDanmuGet = vmOpenDanmu.get();
                    }
                    // A null vm, field or value unboxes to false, so the switch shows closed.
                    boolean vmOpenDanmuUnboxed = ViewDataBinding.safeUnbox(vmOpenDanmuGet);
                // 0x800 and 0x400 record the chosen branch on the local copy only; nothing later
                // in this pass reads them.
                if((dirtyFlags & 0xa2L) != 0) {
                    if(vmOpenDanmuUnboxed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // The drawable is loaded from the root view's context each time this group
                    // runs.
                    vmOpenDanmuDrawable = ContextCompat.getDrawable(getRoot().getContext(), vmOpenDanmuUnboxed ? R.mipmap.img_danmu_switch_open : R.mipmap.img_danmu_switch_close);
            }
            // Same pattern for collection: true gives the checked icon, false or null the normal
            // one.
            if ((dirtyFlags & 0xa4L) != 0) {
                    ObservableField<java.lang.Boolean> vmCollection = null;
                    java.lang.Boolean vmCollectionGet = null;
                    if (vm != null) {
                        // read vm.collection
                        vmCollection = vm.collection;
                    }
                    updateRegistration(2, vmCollection);


                    if (vmCollection != null) {
                        // read vm.collection.get()
                        vmCollectionGet = vmCollection.get();
                    }
                    boolean vmCollectionUnboxed = ViewDataBinding.safeUnbox(vmCollectionGet);
                if((dirtyFlags & 0xa4L) != 0) {
                    if(vmCollectionUnboxed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    vmCollectionDrawable = vmCollectionUnboxed ? ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.img_collection_check) : ContextCompat.getDrawable(getRoot().getContext(), R.mipmap.img_collection_normal);
            }
            // openState true selects the stow string, false or null the expand string; the result
            // is a resource id, applied later with setText(int).
            if ((dirtyFlags & 0xa8L) != 0) {
                    ObservableField<java.lang.Boolean> vmOpenState = null;
                    java.lang.Boolean vmOpenStateGet = null;
                    if (vm != null) {
                        // read vm.openState
                        vmOpenState = vm.openState;
                    }
                    updateRegistration(3, vmOpenState);


                    if (vmOpenState != null) {
                        // read vm.openState.get()
                        vmOpenStateGet = vmOpenState.get();
                    }
                    boolean vmOpenStateUnboxed = ViewDataBinding.safeUnbox(vmOpenStateGet);
                if((dirtyFlags & 0xa8L) != 0) {
                    if(vmOpenStateUnboxed) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read vm.openState.get() ? @string/stow : @string/expand
                    vmOpenStateText = vmOpenStateUnboxed ? R.string.stow : R.string.expand;
            }
            // chapterTitle is passed on as is, so a null vm or value gives tvChapter null text.
            if ((dirtyFlags & 0xb0L) != 0) {
                    ObservableField<java.lang.String> vmChapterTitle = null;
                    if (vm != null) {
                        // read vm.chapterTitle
                        vmChapterTitle = vm.chapterTitle;
                    }
                    updateRegistration(4, vmChapterTitle);


                    if (vmChapterTitle != null) {
                        // read vm.chapterTitle.get()
                        vmChapterTitleGet = vmChapterTitle.get();
                    }
            }
        }
        // Data-driven values are recomputed on a full rebind or a new data object (0x80 | 0x40);
        // nothing here watches the DTO's own fields, so edits to it show only after setData or
        // invalidateAll.
        if ((dirtyFlags & 0xc0L) != 0) {



                // With data null every string stays null.
                if (data != null) {
                    // read data.check_collection
                    dataCheckCollection = data.getCheck_collection();
                    // read data.title
                    dataGetTitle = data.getTitle();
                    // read data.authority
                    dataGetAuthority = data.getAuthority();
                    // read data.description
                    dataGetDescription = data.getDescription();
                    // read data.cover
                    dataGetCover = data.getCover();
                }


                // An empty check_collection, as judged by Utils.isEmpty, sets 0x80000 and hides
                // the binge-watch button outright; otherwise 0x40000 asks for the purchase check
                // below.
                dataCheckCollectionIsEmpty = Utils.isEmpty(dataCheckCollection);
            if((dirtyFlags & 0xc0L) != 0) {
                if(dataCheckCollectionIsEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // A null cover leaves the flag false, which takes the prefix branch.
                if (dataGetCover != null) {
                    // read data.cover.contains("http")
                    dataGetCoverContains = dataGetCover.contains("http");
                }
            // 0x2000 means the cover is used unchanged; 0x1000 asks for the prefixed URL in the
            // next block.
            if((dirtyFlags & 0xc0L) != 0) {
                if(dataGetCoverContains) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Built only when the cover lacks "http": for example cover "img/r1.jpg" becomes
        // URLParse.getHttpUrl() + "img/r1.jpg", while a cover containing "http" skips this block.
        if ((dirtyFlags & 0x1000L) != 0) {



                // read URLParse.getHttpUrl() + data.cover
                stringUrlDataGetCover = URLParse.getHttpUrl() + dataGetCover;
        }
        // Reached only when check_collection was non-empty, so check_video_buy is read only then.
        if ((dirtyFlags & 0x40000L) != 0) {



                if (data != null) {
                    // read data.check_video_buy
                    dataCheckVideoBuy = data.getCheck_video_buy();
                }


                // Only the exact, case-sensitive string "true" counts; null or any other value
                // leaves the button visible.
                if (dataCheckVideoBuy != null) {
                    // read data.check_video_buy.equals("true")
                    dataCheckVideoBuyEqualsTrue = dataCheckVideoBuy.equals("true");
                }
            if((dirtyFlags & 0x40000L) != 0) {
                if(dataCheckVideoBuyEqualsTrue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read data.check_video_buy.equals("true") ? View.GONE : View.VISIBLE
                dataCheckVideoBuyVisibility = dataCheckVideoBuyEqualsTrue ? View.GONE : View.VISIBLE;
        }
        // Example: a non-empty check_collection with check_video_buy "false" gives VISIBLE, with
        // "true" gives GONE; an empty check_collection gives GONE without reading check_video_buy.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read data.cover.contains("http") ? data.cover : (URLParse.getHttpUrl() + data.cover)
                coverUrl = dataGetCoverContains ? dataGetCover : stringUrlDataGetCover;

                // read data.check_collection is empty ? View.GONE : (check_video_buy visibility)
                tvBingeWatchVisibility = dataCheckCollectionIsEmpty ? View.GONE : dataCheckVideoBuyVisibility;
        }
        // The listeners depend on no variable, so only a full rebind (bit 0x80) attaches them;
        // each reads mVm at click time, so a new vm needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
                this.clCollection.setOnClickListener(mCallback53);
                this.clDanmuSwitch.setOnClickListener(mCallback51);
                this.clHorizontal.setOnClickListener(mCallback54);
                this.clPlayerList.setOnClickListener(mCallback55);
                this.ivBack.setOnClickListener(mCallback49);
                this.ivPlayr.setOnClickListener(mCallback58);
                this.ivRadioBackOff15.setOnClickListener(mCallback56);
                this.ivRadioForward15.setOnClickListener(mCallback60);
                this.ivRadioPlayNext.setOnClickListener(mCallback59);
                this.ivRadioPlayPrevious.setOnClickListener(mCallback57);
                this.mboundView3.setOnClickListener(mCallback50);
                this.tvBingeWatch.setOnClickListener(mCallback52);
                this.tvContentStow.setOnClickListener(mCallback61);
        }
        // Setters run in groups keyed to the same masks as the computations above, so a view is
        // touched only when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0xa4L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCollection, vmCollectionDrawable);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The title feeds both mboundView2 and tvRadioName; ivHead gets the cover URL chosen
            // above through ImageHelper.
            ImageHelper.loadRadioImage(this.ivHead, coverUrl);
            TextViewBindingAdapter.setText(this.mboundView2, dataGetTitle);
            TextViewBindingAdapter.setText(this.tvAuthor, dataGetAuthority);
            this.tvBingeWatch.setVisibility(tvBingeWatchVisibility);
            TextViewBindingAdapter.setText(this.tvContent, dataGetDescription);
            TextViewBindingAdapter.setText(this.tvRadioName, dataGetTitle);
        }
        // Danmu image from the 0xa2 group; the groups below follow the same mask-to-view pairing.
        if ((dirtyFlags & 0xa2L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, vmOpenDanmuDrawable);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.tvChapter, vmChapterTitleGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.tvContentStow.setText(vmOpenStateText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.tvHits, vmHitsGet);
        }
    }
    /**
     * Receives every click from the numbered listeners; sourceId is the id given at construction,
     * and each case calls one vm method only if mVm is non-null at that moment, so clicks before
     * setVm do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1, set on ivBack. Reading mVm once into a local keeps the null check and the call
            // on the same object even if setVm runs on another thread.
            case 1: {
                // localize variables for thread safety
                // vm
                com.torsator.peachy.viewModel.RadioDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBackPressed();
                }
                break;
            }
            // Id 7, set on clPlayerList.
            case 7: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.torsator.peachy.viewModel.RadioDetailViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.openCatalogue();
                }
                break;
            }
            // Id 3, set on clDanmuSwitch.
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.torsator.peachy.viewModel.RadioDetailViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.danmuSwitch();
                }
                break;
            }
            // Id 5, set on clCollection.
            case 5: {
                // localize variables for thread safety
                // vm
                com.torsator.peachy.viewModel.RadioDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.collection();
                }
                break;
            }
            // Id 9, set on ivRadioPlayPrevious.
            case 9: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.torsator.peachy.viewModel.RadioDetailViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.chapterBack();
                }
                break;
            }
            // Id 13, set on tvContentStow, whose label reflects openState.
            case 13: {
                // localize variables for thread safety
                // vm
                com.torsator.peachy.viewModel.RadioDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.openIntroduce();
                }
                break;
            }
            // Id 10, set on ivPlayr.
            case 10: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.torsator.peachy.viewModel.RadioDetailViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.play();
                }
                break;
            }
            // Id 12, set on ivRadioForward15.
            case 12: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.torsator.peachy.viewModel.RadioDetailViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.forward15();
                }
                break;
            }
            // Id 11, set on ivRadioPlayNext.
            case 11: {
                // localize variables for thread safety
                // vm
                com.torsator.peachy.viewModel.RadioDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.chapterNext();
                }
                break;
            }
            // Id 6, set on clHorizontal.
            case 6: {
                // localize variables for thread safety
                // vm
                com.torsator.peachy.viewModel.RadioDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.rotate();
                }
                break;
            }
            // Id 8, set on ivRadioBackOff15.
            case 8: {
                // localize variables for thread safety
                // vm
                com.torsator.peachy.viewModel.RadioDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.backOff15();
                }
                break;
            }
            // Id 4, set on tvBingeWatch, which is only visible under the check_collection and
            // check_video_buy rules above.
            case 4: {
                // localize variables for thread safety
                // vm
                com.torsator.peachy.viewModel.RadioDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.videoBuy();
                }
                break;
            }
            // Id 2, set on the unnamed bound view mboundView3.
            case 2: {
                // localize variables for thread safety
                // vm
                com.torsator.peachy.viewModel.RadioDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.closeCatalogue();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
