/*
 * Adds nothing to BaseModel; its only member is a constructor that forwards both arguments
 * unchanged.
 */
package com.torsator.peachy.model;

import android.app.Application;

import com.torsator.peachy.base.BaseModel;
import com.torsator.peachy.listener.ModelChangeListener;

public class TestModel extends BaseModel {
    public TestModel(Application application, ModelChangeListener listener) {
        super(application, listener);
    }
}
