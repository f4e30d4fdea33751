/*
 * Drives the settings screen. It shows the logout button only while an API token is stored, opens
 * the language page or a browser page from the menu entries, and logs out by wiping stored
 * preferences except the two language values.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.activity.BrowserActivity;
import com.torsator.peachy.activity.LanguageActivity;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.ExtraModel;
import com.torsator.peachy.base.ModelContext;
import com.torsator.peachy.databinding.ActivitySettingBinding;
import com.torsator.peachy.model.SettingModel;
import com.torsator.peachy.utils.Utils;

public class SettingViewModel extends BaseViewModel<ActivitySettingBinding, SettingModel> {

    public SettingViewModel(@NonNull Application application, @NonNull LifecycleOwner owner, @NonNull ModelContext modelContext) {
        super(application, owner, modelContext);
    }

    /**
     * Field initializers run after the superclass constructor returns, so this reads the stored
     * languages value when the view model is built.
     */
    public ObservableField<String> language = new ObservableField<String>(sharedPreferenceutils.getLanguages());

    @Override
    protected SettingModel createModel(@NonNull Application application) {
        return new SettingModel(application, this);
    }

    @Override
    protected void getViewData() {
        // An empty token means the user is logged out, so the logout entry is hidden.
        if (!Utils.isEmpty(sharedPreferenceutils.getApiToken())) {
            dataBinding.tvExitLogin.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvExitLogin.setVisibility(View.GONE);
        }
    }

    public void language() {
        startActivity(LanguageActivity.class);
    }

    public void user_agreement() {
        ExtraModel extraModel = new ExtraModel();
        // Fixed key choosing which document BrowserActivity loads.
        extraModel.baseWebType = "免责声明";
        startActivity(BrowserActivity.class, extraModel);
    }

    public void privacy_agreement() {
        ExtraModel extraModel = new ExtraModel();
        extraModel.baseWebType = "条款和条件";
        startActivity(BrowserActivity.class, extraModel);
    }

    public void exitLogin() {
        // Both language values are read before clear() and written back after it, so the chosen
        // language survives logout while the token and everything else are removed.
        String language = sharedPreferenceutils.getLanguage();
        String languages = sharedPreferenceutils.getLanguages();
        sharedPreferenceutils.clear();
        sharedPreferenceutils.setLanguage(language);
        sharedPreferenceutils.setLanguages(languages);
        toast(context().getString(R.string.login_out));
        ExtraModel extraModel = new ExtraModel();
        // "backHome" is the action given to the started screen after logout.
        extraModel.baseAction = "backHome";
        startActivity(extraModel);
    }

    /**
     * SettingModel responses are ignored.
     */
    @Override
    public void onChangedData(String action, BaseResponseModel baseResponseModel) {

    }
}
