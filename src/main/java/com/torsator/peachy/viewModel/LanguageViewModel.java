/*
 * Shows a two-row language picker and applies the chosen language. getViewData calls initLanguage,
 * which fills two parallel lists of display titles and language codes. It turns each pair into a
 * LanguageBean and marks as checked the one whose code equals the stored language, or the first
 * row when nothing is stored. A tap stores the new code and title, calls MultiLanguageUtil to
 * update the language, and starts MainActivity again with NEW_TASK and CLEAR_TOP so the screens
 * are rebuilt under that language.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torsator.peachy.R;
import com.torsator.peachy.activity.MainActivity;
import com.torsator.peachy.adapter.LanguageAdapter;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.ModelContext;
import com.torsator.peachy.bean.LanguageBean;
import com.torsator.peachy.databinding.ActivityLanguageBinding;
import com.torsator.peachy.model.LanguageModel;
import com.torsator.peachy.utils.ActivityManager;
import com.torsator.peachy.utils.MultiLanguageUtil;
import com.torsator.peachy.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LanguageViewModel extends BaseViewModel<ActivityLanguageBinding, LanguageModel> {
    private List<LanguageBean> languageBeanList = new ArrayList<>();
    private LanguageAdapter languageAdapter;
    private List<String> titleList = new ArrayList<>();
    private List<String> languageList = new ArrayList<>();

    public LanguageViewModel(@NonNull Application application, @NonNull LifecycleOwner owner, @NonNull ModelContext extraModel) {
        super(application, owner, extraModel);
    }

    @Override
    protected LanguageModel createModel(@NonNull Application application) {
        return new LanguageModel(application, this);
    }

    @Override
    protected void getViewData() {
        initLanguage();
    }

    private void initLanguage() {
        // Both lists are cleared first so that a second getViewData call rebuilds them instead of
        // adding duplicate rows.
        titleList.clear();
        titleList.add("English");
        titleList.add("简体中文");
        languageList.clear();
        languageList.add("en");
        languageList.add("zh");

        languageBeanList.clear();
        // titleList and languageList are read by the same index, so they must keep the same length
        // and order: index 0 pairs "English" with "en", and index 1 pairs "简体中文" with "zh".
        for (int i = 0; i < titleList.size(); i++) {
            LanguageBean bean = new LanguageBean();
            bean.setTitle(titleList.get(i));
            bean.setLanguage(languageList.get(i));
            // When no language is stored, only row 0 is checked. When the stored value is "zh",
            // the first branch is false for both rows, and the equals test checks only row 1.
            if (Utils.isEmpty(sharedPreferenceutils.getLanguage()) && i == 0) {
                bean.setCheck(true);
            } else if (sharedPreferenceutils.getLanguage().equals(languageList.get(i))) {
                bean.setCheck(true);
            }
            languageBeanList.add(bean);
        }

        ((SimpleItemAnimator) dataBinding.recvLanguage.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations were turned off just above, so toggling a row's check state does not
        // play a cross-fade.
        dataBinding.recvLanguage.setLayoutManager(new LinearLayoutManager(context()));
        languageAdapter = new LanguageAdapter(R.layout.item_language);
        languageAdapter.setList(languageBeanList);
        dataBinding.recvLanguage.setAdapter(languageAdapter);
        languageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LanguageBean bean = (LanguageBean) adapter.getData().get(position);
                // Every row is unchecked before the tapped one is checked, so at most one row
                // stays checked.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    LanguageBean languageBean = (LanguageBean) adapter.getData().get(i);
                    languageBean.setCheck(false);
                }
                bean.setCheck(true);
                // Both the code (for example "en") and the display title (for example "English")
                // are stored before the language is applied, so the update can read the new code.
                sharedPreferenceutils.setLanguage(bean.getLanguage());
                sharedPreferenceutils.setLanguages(bean.getTitle());
                MultiLanguageUtil.getInstance().updateLanguage(context());
                Intent intent = new Intent(context(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // CLEAR_TOP with NEW_TASK brings MainActivity up in place of the screens above it.
                // ActivityManager.retain() is then called once the new activity has been
                // requested.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context().startActivity(intent);
                ActivityManager.retain();
            }
        });
    }

    /**
     * The shown code sends no model requests from this screen, so any result that arrives here is
     * ignored.
     */
    @Override
    public void onChangedData(@NonNull String action, @NonNull BaseResponseModel data) {

    }
}
