/*
 * Lets a BaseViewModel reach its hosting activity and application context, and pass data updates.
 */
package com.torsator.peachy.base;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public interface ModelContext {

    Context applicationContext();

    FragmentActivity context();

    void onChangedData(String tag, BaseResponseModel model);
}
