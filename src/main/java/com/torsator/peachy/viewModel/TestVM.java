/*
 * Binds the test screen to a TestModel and does nothing else.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.ModelContext;
import com.torsator.peachy.databinding.ActivityTestBinding;
import com.torsator.peachy.model.TestModel;

public class TestVM extends BaseViewModel<ActivityTestBinding, TestModel> {

    public TestVM(@NonNull Application application, @NonNull LifecycleOwner owner, @NonNull ModelContext modelContext) {
        super(application, owner, modelContext);
    }

    @Override
    protected TestModel createModel(@NonNull Application application) {
        return new TestModel(application, this);
    }

    @Override
    protected void getViewData() {

    }

    /**
     * Every response action is ignored.
     */
    @Override
    public void onChangedData(String action, BaseResponseModel baseResponseModel) {

    }
}
