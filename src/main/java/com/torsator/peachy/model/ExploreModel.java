/*
 * Binds a BaseModel to the application and listener and declares no requests, so any data handling
 * comes from BaseModel alone.
 */
package com.torsator.peachy.model;

import android.app.Application;

import com.torsator.peachy.base.BaseModel;
import com.torsator.peachy.listener.ModelChangeListener;

import org.jetbrains.annotations.NotNull;

public class ExploreModel  extends BaseModel {

    public ExploreModel(@NotNull Application application, @NotNull ModelChangeListener listener) {
        super(application, listener);
    }
}
