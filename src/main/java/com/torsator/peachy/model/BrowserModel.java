/*
 * Ties a BaseModel to the application and a ModelChangeListener and adds no requests of its own,
 * so all behavior comes from BaseModel.
 */
package com.torsator.peachy.model;

import android.app.Application;

import com.torsator.peachy.base.BaseModel;
import com.torsator.peachy.listener.ModelChangeListener;

import org.jetbrains.annotations.NotNull;

public class BrowserModel extends BaseModel {

    public BrowserModel(@NotNull Application application, @NotNull ModelChangeListener listener) {
        super(application, listener);
    }
}
