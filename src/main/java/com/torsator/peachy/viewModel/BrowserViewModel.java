/*
 * Sets the browser screen's title from the extra's page key, then loads the server page for that
 * key into the WebView. Model responses are ignored, because onChangedData is empty.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.ModelContext;
import com.torsator.peachy.databinding.ActivityBrowserBinding;
import com.torsator.peachy.http.URLParse;
import com.torsator.peachy.model.BrowserModel;

/**
 * Shows one of the server's pages, named by the extra's baseWebType: "免责声明" (the user
 * agreement), "条款和条件" (the privacy policy) or "充值条款" (the top-up terms).
 */
public class BrowserViewModel extends BaseViewModel<ActivityBrowserBinding, BrowserModel> {

    public BrowserViewModel(@NonNull Application application, @NonNull LifecycleOwner owner, @NonNull ModelContext modelContext) {
        super(application, owner, modelContext);
    }

    @Override
    protected BrowserModel createModel(@NonNull Application application) {
        return new BrowserModel(application, this);
    }

    @Override
    protected void getViewData() {
        String key = getExtraModel().baseWebType;
        // baseWebType must not be null, because a switch on a null String throws. A key that
        // matches none of the three cases leaves the title unchanged but still loads its page.
        switch (key) {
            case "免责声明":
                dataBinding.tvTitle.setText(R.string.User_Agreement);
                break;
            case "条款和条件":
                dataBinding.tvTitle.setText(R.string.Privacy_Policy);
                break;
            case "充值条款":
                dataBinding.tvTitle.setText(R.string.terms_and_conditions);
                break;
        }
        // Uri.encode percent-encodes the key as UTF-8, so the non-ASCII keys travel as escapes in
        // the query. The full address is URLParse's HTTP base followed by page?key= and the
        // encoded key.
        dataBinding.webView.loadUrl(URLParse.getHttpUrl() + "page?key=" + Uri.encode(key));
    }

    @Override
    public void onChangedData(String action, BaseResponseModel baseResponseModel) {

    }
}
