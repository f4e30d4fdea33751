package com.torsator.peachy.base;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Logs each lifecycle event of the screen it observes, tagged with the screen's class name.
 */
public class AccLifecycleObserver implements LifecycleEventObserver {

    private final String tag;

    public AccLifecycleObserver(Context context) {
        // The tag is the Context's own class, so pass the activity itself, not its application
        // context, to log the screen's name.
        tag = context.getClass().getSimpleName();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        Log.i(tag, event.name());
    }
}
