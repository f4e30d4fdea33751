/*
 * Base for view models that drive a screen built by BaseActivity or BaseFragment. It creates its
 * model, observes the model's responses and implements the ModelChangeListener callbacks. It
 * reaches the hosting activity through the ModelContext or the FragmentModelContext given to its
 * constructor. It also bundles navigation helpers that pass an ExtraModel between activities, a
 * loading dialog, refresh bookkeeping, keyboard hiding and the lifecycle hooks that the base
 * screens forward.
 */
package com.torsator.peachy.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torsator.peachy.dialog.LoadingDialog;
import com.torsator.peachy.greendao.utils.WatchRecordDaoUtils;
import com.torsator.peachy.listener.KeyboardAction;
import com.torsator.peachy.listener.ModelChangeListener;
import com.torsator.peachy.utils.ActivityManager;
import com.torsator.peachy.utils.SharedPreferenceutils;
import com.torsator.peachy.utils.ToastUtil;

public abstract class BaseViewModel<VD extends ViewDataBinding, M extends BaseModel> implements
        ModelChangeListener,
        ModelContext,
        FragmentModelContext,
        OnRefreshListener,
        OnLoadMoreListener, KeyboardAction {

    public M model;
    private String TAG;

    protected VD dataBinding;
    public LoadingDialog loadingDialog;
    /**
     * Set by onRefresh and onLoadMore, so that showError can stop the matching animation.
     */
    protected RefreshLayout refreshLayout;
    protected RefreshLayout loadMoreLayout;
    public SharedPreferenceutils sharedPreferenceutils;
    public Bundle savedInstanceState;
    public WatchRecordDaoUtils watchRecordDaoUtils;
    protected LifecycleOwner owner;
    protected ModelContext instance;
    protected FragmentModelContext fragmentModelContext;

    public void doleft() {
        ActivityManager.pop();
    }

    protected abstract M createModel(Application app);

    protected abstract void getViewData();

    public BaseViewModel(Application app, LifecycleOwner owner, ModelContext instance) {
        // createModel runs inside the base constructor, before the subclass's own field
        // initializers, so an override cannot rely on those fields.
        model = createModel(app);
        this.owner = owner;
        if (this.owner != null && model != null) {
            // Starts routing the model's responses, bound to the owner's lifecycle.
            model.getSwitchDataMap(this.owner);
        }
        this.instance = instance;
        // Needs context(), so instance must be assigned first, as it is above.
        this.sharedPreferenceutils = new SharedPreferenceutils(context(), "account");
    }

    public void openWatchRecordSqlite() {
        // Shares the activity's single WatchRecordDaoUtils; context() must be a BaseActivity.
        watchRecordDaoUtils = ((BaseActivity) context()).openWatchRecordSqlite();
    }

    public BaseViewModel(Application app, LifecycleOwner owner, FragmentModelContext instance) {
        model = createModel(app);
        this.owner = owner;
        if (this.owner != null && model != null) {
            model.getSwitchDataMap(this.owner);
        }
        this.fragmentModelContext = instance;
        this.sharedPreferenceutils = new SharedPreferenceutils(context(), "account");
    }

    public void setDataBinding(VD vd) {
        dataBinding = vd;
    }

    protected void setTag(String TAG) {
        this.TAG = TAG;
    }

    protected String getTag() {
        return this.TAG;
    }

    public void getSavedInstanceState(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
    }

    public void setNavigationBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context().getWindow().setNavigationBarColor(color);
        }
    }

    @Override
    public Context applicationContext() {
        return instance.applicationContext();
    }

    @Override
    public FragmentActivity context() {
        // View models built from an activity use its ModelContext. Fragment-built ones use the
        // fragment's host activity, so the fragment must be attached.
        if (instance != null) {
            return instance.context();
        } else {
            return fragmentModelContext.fragment().getActivity();
        }

    }

    @Override
    public Fragment fragment() {
        // Valid only for view models built with a FragmentModelContext.
        return fragmentModelContext.fragment();
    }


    public void showLoadingDialog() {
        // Any previous dialog is dismissed first, so this view model shows at most one.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog(context());
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if(loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so that a second call does nothing.
            loadingDialog = null;
        }
    }

    public void startActivity(Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(context(), cls);
        context().startActivity(intent);
    }

    /**
     * Puts extraModel under the keys that getExtraModel reads back (the same strings as
     * Swich.BUNDLE_NAME and Swich.EXTRA_MODEL). Unlike the plain overload, it adds
     * FLAG_ACTIVITY_NEW_TASK. Everything reachable from extraModel must be serializable.
     */
    public void startActivity(Class<?> cls, ExtraModel extraModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_MODEL", extraModel);
        Intent intent = new Intent();
        intent.setClass(context(), cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("BUNDLE_NAME", bundle);
        context().startActivity(intent);
    }

    public void startActivity(Class<?> cls, ExtraModel extraModel, Class<?> goclas) {
        Bundle bundle = new Bundle();
        // Writes goclas into the caller's own ExtraModel before it is serialized.
        extraModel.goClass = goclas;
        bundle.putSerializable("EXTRA_MODEL", extraModel);
        Intent intent = new Intent();
        intent.setClass(context(), cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("BUNDLE_NAME", bundle);
        context().startActivity(intent);
    }

    /**
     * Starts nothing: it sets extraModel as this activity's RESULT_OK data and then closes the
     * screen through doleft.
     */
    public void startActivity(ExtraModel extraModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_MODEL", extraModel);
        Intent intent = new Intent();
        intent.putExtra("BUNDLE_NAME", bundle);
        context().setResult(context().RESULT_OK, intent);
        doleft();
    }

    /**
     * The result comes back through onActivityResult, which the base screens forward to their view
     * model.
     */
    public void startActivityForResult(Class<?> cls, ExtraModel extraModel, int requestCode) {
        Bundle b = new Bundle();
        b.putSerializable("EXTRA_MODEL", extraModel);
        Intent intent = new Intent(context(), cls);
        intent.putExtra("BUNDLE_NAME", b);
        context().startActivityForResult(intent, requestCode);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {

        Intent intent = new Intent(context(), cls);
        context().startActivityForResult(intent, requestCode);
    }

    public ExtraModel getExtraModel() {
        // Returns null when the intent carries no bundle under BUNDLE_NAME.
        Bundle bundle = context().getIntent().getBundleExtra("BUNDLE_NAME");
        if (bundle != null) {
            return (ExtraModel) bundle.getSerializable("EXTRA_MODEL");
        }
        return null;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMoreLayout = refreshLayout;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A new refresh clears any no-more-data state left by earlier paging.
        refreshLayout.setNoMoreData(false);
        this.refreshLayout = refreshLayout;
    }

    public void hideKeyboard() {
        // Needs setDataBinding to have run, since it uses the binding's root view.
        KeyboardAction.hideKeyboard(dataBinding.getRoot());
    }

    protected void toast(String txt) {
        ToastUtil.initToast(context(), txt);
    }

    public void doRight() {
    }

    protected void onBackPressed() {
        doleft();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected void setUserVisibleHint() {
    }

    protected void onHiddenChanged(boolean hidden) {
    }

    protected void hideKeyword() {
        InputMethodManager imm = (InputMethodManager) context().getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null while the window has no decor; in that case nothing is
        // hidden.
        View view = context().getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void onResume() {
    }

    protected void onRestart() {
    }

    protected void onPause() {
    }

    protected void onDestroy() {
    }

    public void viewStop() {
    }

    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Common failure handling: hides the loading dialog, shows the message as a toast and stops
     * any refresh or load-more animation held by the stored layouts.
     */
    @Override
    public void showError(String TAG, String code, String message) {
        hideLoadingDialog();
            toast(message);
        if(refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if(loadMoreLayout != null) {
            loadMoreLayout.finishLoadMore();
        }
    }



    /**
     * Asks for the given permissions with request code 0, only when both the device and the app's
     * target SDK are at API 23 or later. Any throwable is printed rather than passed on.
     */
    protected void checkLocationPermissions(String... permissions) {
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                if (context().getApplicationInfo().targetSdkVersion >= 23) {
                    try {
                        ActivityCompat.requestPermissions(context(), permissions, 0);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    private static final int FAST_CLICK_DELAY_TIME = 1000;
    private long lastClickTime;

    /**
     * Reports whether less than FAST_CLICK_DELAY_TIME ms passed since the previous call, and
     * records the time of every call, fast or not. For calls at 0, 600 and 1200 ms, the first
     * returns false because lastClickTime starts at 0. The next two return true, because each gap
     * is 600 ms.
     */
    protected boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFastClick;
        isFastClick = currentTime - lastClickTime < FAST_CLICK_DELAY_TIME;
        lastClickTime = currentTime;
        return isFastClick;
    }

}
