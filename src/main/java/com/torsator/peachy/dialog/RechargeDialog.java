package com.torsator.peachy.dialog;

import android.content.Context;

import com.torsator.peachy.R;

/**
 * Tells that a top-up went through; confirm closes it.
 */
public class RechargeDialog extends BaseDialog {

    public RechargeDialog(Context mContext) {
        super(mContext, R.layout.layout_recharge);
        setCenterWindow();
        // Confirm only dismisses and notifies no one. Back does not close it, because of
        // setCenterWindow.
        mView.findViewById(R.id.tv_confirm).setOnClickListener(view -> dismiss());
    }
}
