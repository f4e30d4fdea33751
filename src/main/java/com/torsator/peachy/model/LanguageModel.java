/*
 * Adds no requests or state of its own and only hands the application and listener up to
 * BaseModel.
 */
package com.torsator.peachy.model;

import android.app.Application;

import com.torsator.peachy.base.BaseModel;
import com.torsator.peachy.listener.ModelChangeListener;

public class LanguageModel extends BaseModel {
    public LanguageModel(Application application, ModelChangeListener listener) {
        super(application, listener);
    }
}
