/*
 * Base screen for activities that pair a data-binding layout with a BaseViewModel subclass.
 * onCreate adjusts display density, inflates the layout, asks the subclass for its view model,
 * hands it the binding, calls initView and then the view model's getViewData. Later lifecycle
 * callbacks, activity results and back presses are forwarded to that view model. Resources keep
 * the font scale at 1, and attachBaseContext applies the language chosen through
 * MultiLanguageUtil. The activity itself is the ModelContext its view models use to reach the
 * activity and the application.
 */
package com.torsator.peachy.base;

import android.app.Activity;
import android.app.Application;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.DisplayMetrics;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.torsator.peachy.greendao.utils.WatchRecordDaoUtils;
import com.torsator.peachy.listener.KeyboardAction;
import com.torsator.peachy.utils.ActivityManager;
import com.torsator.peachy.utils.MultiLanguageUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

public abstract class BaseActivity<VD extends ViewDataBinding, T extends BaseViewModel> extends AppCompatActivity implements ModelContext, KeyboardAction {
    protected T viewModel;
    public VD databinding;
    AccLifecycleObserver observer;
    ViewModelProvider.AndroidViewModelFactory modelFactory;
    public WatchRecordDaoUtils watchRecordDaoUtils;
    /**
     * Checked in onCreate after the view model is created. When false, the view model is still
     * built but gets no binding, and getViewData is not called. A subclass must set it before
     * super.onCreate runs, for example in a field initializer.
     */
    protected boolean initViewModel = true;

    public abstract int getLayoutId();

    protected abstract int setNavigationBarColor();

    protected abstract T createViewModel(LifecycleOwner lifecycleOwner, ModelContext modelContext);

    protected abstract void initView();

    protected void initData() {
    }

    protected abstract boolean setTitleBar();

    /**
     * Kept from onCreate and null on a first launch. The view model receives it only through
     * getSavedInstanceState, at the end of onCreate.
     */
    protected Bundle savedInstanceState;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The lifecycle observer and the view model factory are set up before super.onCreate runs.
        addObserver();
        super.onCreate(savedInstanceState);
        // Density is changed before setContentView, so the layout is inflated with the adjusted
        // metrics.
        setCustomDensity(this,getApplication());
        this.savedInstanceState = savedInstanceState;
        ActivityManager.push(this);
        databinding = DataBindingUtil.setContentView(this, getLayoutId());
        // The view model is created only after the binding exists. The activity passes itself both
        // as lifecycle owner and as ModelContext.
        viewModel = createViewModel(this, this);

        ImmersionBar barConfig = ImmersionBar.with(this);
        // The single setTitleBar result decides both dark status-bar text and dark navigation-bar
        // icons.
        barConfig.statusBarDarkFont(this.setTitleBar());
        barConfig.navigationBarDarkIcon(this.setTitleBar());
        barConfig.init();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(setNavigationBarColor());
        }
        // The binding reaches the view model before initView, and getViewData runs after it, so
        // the first data load finds the subclass's views ready.
        if (initViewModel && viewModel != null) {
            viewModel.setDataBinding(databinding);
        }
        initView();
        if (initViewModel && viewModel != null) {
            viewModel.getViewData();
        }
        // The view model receives the saved bundle only now, after getViewData has already run.
        getSavedInstanceState();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
       // The wrapped context carries the language chosen through MultiLanguageUtil, and this
       // activity's resources are resolved through it.
       super.attachBaseContext(MultiLanguageUtil.getInstance().attachBaseContext(newBase)) ;
        MultiLanguageUtil.getInstance().setConfiguration(newBase);
    }

    /**
     * Everything in the incoming override except uiMode is replaced by the base context's
     * configuration. That keeps the locale set in attachBaseContext and keeps the requested uiMode
     * bits. A null override is passed on unchanged.
     */
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /**
     * Chooses the update path by API level: Android 7 and later pass a LocaleList, and older
     * versions set the single locale field.
     */
    public void switchLanguage(Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateLanguage7(new LocaleList(locale));
        } else {
            updateLanguage6(locale);
        }
    }

    /**
     * Uses reflection to get the activity manager's configuration through
     * ActivityManagerNative.getDefault, replaces its locales and writes it back with
     * updatePersistentConfiguration. Any failure in the lookups or calls is printed and swallowed,
     * and the language stays as it was.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void updateLanguage7(LocaleList locale) {
        try {
            Class amnClass = Class.forName("android.app.ActivityManagerNative");
            Method getDefault = amnClass.getDeclaredMethod("getDefault");
            Object amn = getDefault.invoke(amnClass);

            Class aClass = Class.forName("android.app.IActivityManager");
            Method getConfiguration = aClass.getDeclaredMethod("getConfiguration");
            Configuration config = (Configuration) getConfiguration.invoke(amn);
            config.setLocales(locale);

            Method updateConfiguration = aClass.getDeclaredMethod("updatePersistentConfiguration", Configuration.class);
            updateConfiguration.invoke(amn, config);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same reflective path as updateLanguage7 for older versions. It also sets
     * userSetLocale to true through reflection before calling updateConfiguration.
     */
    public void updateLanguage6(Locale locale) {
        try {
            Class aClass = Class.forName("android.app.IActivityManager");
            Class amnClass = Class.forName("android.app.ActivityManagerNative");
            Method getDefault = amnClass.getDeclaredMethod("getDefault");
            Object amn = getDefault.invoke(amnClass);

            Method getConfiguration = aClass.getDeclaredMethod("getConfiguration");
            Configuration config = (Configuration) getConfiguration.invoke(amn);


            config.locale = locale;
            Class<?> configClass = Class.forName("android.content.res.Configuration");
            Field usLocaleField = configClass.getField("userSetLocale");
            usLocaleField.set(config, true);


            Method updateConfiguration = aClass.getDeclaredMethod("updateConfiguration", Configuration.class);
            updateConfiguration.invoke(amn, config);
            // Tells the backup manager that the settings provider's data changed, so a backup of
            // it is scheduled.
            BackupManager.dataChanged("com.android.providers.settings");
        } catch (Exception e) {
            e.printStackTrace();
        }


    }



    /**
     * The application's original density and scaled density, captured on the first call while
     * still 0 and kept for the whole process. Their ratio carries the user's font scale into the
     * adjusted values.
     */
    private static float sNoncompatDensity;
    private static float sNoncompatScaleDensity;
    /**
     * Only a screen exactly 1920 pixels wide is changed, and any other width leaves the metrics
     * untouched. Both the application's and the activity's DisplayMetrics are overwritten, because
     * resources from either would otherwise keep the old density.
     */
    private static void setCustomDensity(@NonNull Activity activity, @NonNull final Application application) {
       final DisplayMetrics appDisplayMetrics = application.getResources().getDisplayMetrics();
        if (sNoncompatDensity == 0) {
            sNoncompatDensity = appDisplayMetrics.density;
            sNoncompatScaleDensity = appDisplayMetrics.scaledDensity;
        }

        int wd = appDisplayMetrics.widthPixels;
        int dp=720;
        if(wd==1920){
            // 1920 / 720 gives density 2.67 and densityDpi 426.
            float targetDensity = appDisplayMetrics.widthPixels / (float) dp;
            // Keeps the user's font scale: with original density 3.0 and scaledDensity 3.3, the
            // result is 2.67 * 1.1 = 2.93.
            float targetScaledDensity = targetDensity * (sNoncompatScaleDensity / sNoncompatDensity);
            float targetDpi = 160 *targetDensity;

            appDisplayMetrics.density = targetDensity;
            appDisplayMetrics.scaledDensity = targetScaledDensity;
            // The int cast truncates the fractional dpi instead of rounding it.
            appDisplayMetrics.densityDpi = (int) targetDpi;

            final DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
            activityDisplayMetrics.density = targetDensity;
            activityDisplayMetrics.scaledDensity = targetScaledDensity;
            activityDisplayMetrics.densityDpi = (int) targetDpi;
        }

    }

    /**
     * Reading the resources here resets a non-default font scale before the superclass handles the
     * change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }
    /**
     * Resource lookups through this method reset any font scale other than 1 before text sizes are
     * resolved, so the system font-size setting does not enlarge this activity's text.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration(res.getConfiguration());
            // Only fontScale goes back to 1; the chosen locale and the rest of the configuration stay.
            newConfig.fontScale = 1;
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }




    public void getSavedInstanceState() {
        if (viewModel != null) {
            viewModel.getSavedInstanceState(savedInstanceState);
        }
    }


    /**
     * Results reach the view model after the superclass has dispatched them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (viewModel != null) {
            viewModel.onActivityResult(requestCode, resultCode, data);
        }
    }





    /**
     * Creates the lifecycle observer bound to this activity and gets the AndroidViewModelFactory
     * for the application singleton. closeObserver undoes both.
     */
    public void addObserver() {
        observer = new AccLifecycleObserver(this);
        getLifecycle().addObserver(observer);
        modelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(BaseApplication.getInstance());
    }

    public void closeObserver() {
        if (observer != null)
            getLifecycle().removeObserver(observer);
        if (modelFactory != null)
            modelFactory = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (viewModel != null) {
            viewModel.onRestart();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (viewModel != null) {
            viewModel.onPause();
        }
    }

    /**
     * Back handling belongs to the view model alone. The default BaseViewModel.onBackPressed calls
     * doleft, which pops through ActivityManager. Without a view model, the press does nothing.
     */
    @Override
    public void onBackPressed() {
        if(viewModel != null) {
            viewModel.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The view model is told about destruction before the lifecycle observer is removed.
        super.onDestroy();
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        closeObserver();
    }

    /**
     * Creates one WatchRecordDaoUtils per activity on first use and returns the same instance
     * afterwards. BaseViewModel.openWatchRecordSqlite reaches it through context().
     */
    public WatchRecordDaoUtils openWatchRecordSqlite() {
        if (watchRecordDaoUtils == null) {
            watchRecordDaoUtils = new WatchRecordDaoUtils(context());
        }
        return watchRecordDaoUtils;
    }

    @Override
    public Context applicationContext() {
        return this.getApplication();
    }

    @Override
    public void onChangedData(String tag, BaseResponseModel model) {

    }

    public T getViewModel() {
        return viewModel;
    }

    @Override
    public FragmentActivity context() {
        return this;
    }
}
