/*
 * Lets a BaseViewModel reach its fragment, and through it the host activity.
 */
package com.torsator.peachy.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

public interface FragmentModelContext {
    Context applicationContext();

    void onChangedData(String tag, BaseResponseModel model);

    Fragment fragment();
}
