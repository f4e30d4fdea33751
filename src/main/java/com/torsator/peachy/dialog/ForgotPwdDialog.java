/*
 * A centred dialog with two text fields: its close button only dismisses it, and its confirm
 * button trims both entries and passes them to the OnListener.
 */
package com.torsator.peachy.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.torsator.peachy.R;

/**
 * Asks for the e-mail and user name of an account to retrieve its password; it closes itself once
 * they are handed on.
 */
public class ForgotPwdDialog extends BaseDialog implements View.OnClickListener {

    private OnListener mListener;

    private EditText et_mailbox, et_user_name;

    public interface OnListener {
        void onConfirm(String email, String userName);
    }

    public ForgotPwdDialog(Context mContext) {
        super(mContext, R.layout.layout_forgot_pwd);
        // This runs after the superclass has built mDialog and inflated mView, which it then sizes
        // and centres.
        setCenterWindow();

        et_mailbox = mView.findViewById(R.id.et_mailbox);
        et_user_name = mView.findViewById(R.id.et_user_name);

        mView.findViewById(R.id.iv_close).setOnClickListener(this);
        mView.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    public void setOnClickListener(OnListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Both values are trimmed but not checked, so empty strings can reach onConfirm.
                String email = et_mailbox.getText().toString().trim();
                String userName = et_user_name.getText().toString().trim();
                // The dialog is dismissed before the callback, and mListener must be set before
                // confirm is tapped.
                dismiss();
                mListener.onConfirm(email, userName);
                break;
        }
    }
}
