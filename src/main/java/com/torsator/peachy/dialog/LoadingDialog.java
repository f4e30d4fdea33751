package com.torsator.peachy.dialog;

import android.content.Context;

import com.torsator.peachy.R;

/**
 * The spinner shown while a request runs; only the screen that opened it closes it.
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context mContext) {
        super(mContext, R.layout.layout_loading_dialog);
        // Back cannot cancel it either; only dismiss() closes it.
        mDialog.setCancelable(false);
    }
}
