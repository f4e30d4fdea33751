/*
 * Fills a notice item from a NoticeListBean: a header image loaded from the server base URL plus
 * the bean's cover path, the title, the creation time, and a content image from a fixed string.
 * setData sets dirty bit 0x1 and invalidateAll sets bit 0x2; both request a rebind.
 * executeBindings takes and clears the flags under the lock, then updates only the views whose
 * bits apply. The WebView, HtmlTextView and tvFabulous are only looked up by id and never written
 * here.
 */
package com.torsator.peachy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsator.peachy.R;
import com.torsator.peachy.bean.NoticeListBean;

public class ItemNoticeBindingImpl extends ItemNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These entries let mapBindings find views that have no binding tag, by view id, and put
        // them in slots 5, 6 and 7 of the bindings array.
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.tv_fabulous, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots map as follows: 0 root, 1 ivHead, 2 tvName, 3 tvTime, 4 imgContent, 5
        // webView, 6 tvContent, 7 tvFabulous.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.torsator.peachy.view.html.HtmlTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        // Only the tagged views in slots 0 to 4 have their tags cleared; the views found by id in
        // slots 5 to 7 are left as they are.
        this.imgContent.setTag(null);
        this.ivHead.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that reloads imgContent, so this assignment forces that
                // load along with the data-driven views.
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
        // Id 2 routes to setData; the cast fails at runtime if the value is not a NoticeListBean.
        if (2 == variableId) {
            setData((com.torsator.peachy.bean.NoticeListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable NoticeListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 alone refreshes the header, name and time but not the content image.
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
            // The flags are copied and cleared in one locked step, so a setData that runs during
            // binding starts a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataCoverGetHttpUrlDataCover = null;
        java.lang.String dataCoverGetHttpUrl = null;
        java.lang.String dataCover = null;
        java.lang.String dataCreatedAt = null;
        java.lang.String dataTitle = null;
        com.torsator.peachy.bean.NoticeListBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, the name and time stay null, so both TextViews are set to null.
                if (data != null) {
                    // read data.title
                    dataName = data.getTitle();
                    // read data.cover
                    dataCover = data.getCover();
                    // read data.created_at
                    dataCreatedAt = data.getCreated_at();
                }


                // read URLParse.getHttpUrl()
                dataCoverGetHttpUrl = com.torsator.peachy.http.URLParse.getHttpUrl();
                // URLParse.getHttpUrl() + data.cover
                dataCoverGetHttpUrlDataCover = dataCoverGetHttpUrl + dataCover;

                // The title read into dataName is the value that ends up in tvName.
                dataTitle = dataName;
        }
        // For example, flags 0x1 give 0x1 & 0x2 = 0, so this block is skipped; after
        // invalidateAll, the flags are 0x2 and the image loads.
        if ((dirtyFlags & 0x2L) != 0) {

                // fixed content image, bound only on a full rebind
                com.torsator.peachy.utils.ImageHelper.loadRadioImage(this.imgContent, "https://media.example/uploads/images/2022-10-28/KBL9jIDpjt9nZpfr80RnnAWXMdtyjv1ZtjKsQ0Ax.jpg");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for bit 0x1 or 0x2, so setData and a full rebind both refresh the header, name
            // and time.
            com.torsator.peachy.utils.ImageHelper.loadHead(this.ivHead, dataCoverGetHttpUrlDataCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
