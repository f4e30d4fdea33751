/*
 * A sign-in dialog that reads a user name and a password, rejects either one when it is empty, and
 * reports each of its four buttons to one OnListener.
 */
package com.torsator.peachy.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.torsator.peachy.R;
import com.torsator.peachy.utils.ToastUtil;
import com.torsator.peachy.utils.Utils;

/**
 * The sign-in dialog. It stays open while signing in (the screen closes it on success), hides
 * itself for the register dialog (which can show it again), and stays under the forgot-password
 * dialog.
 */
public class LoginDialog extends BaseDialog implements View.OnClickListener {

    private OnListener mListener;

    private EditText et_user_name, et_pwd;

    public interface OnListener {
        void onConfirm(String userName, String pwd);

        void register();

        void forgotPassword();

        void cancel();
    }

    public LoginDialog(Context mContext) {
        super(mContext, R.layout.layout_login);
        setCenterWindow();

        et_user_name = mView.findViewById(R.id.et_user_name);
        et_pwd = mView.findViewById(R.id.et_pwd);

        mView.findViewById(R.id.iv_close).setOnClickListener(this);
        mView.findViewById(R.id.tv_forgot_password).setOnClickListener(this);
        mView.findViewById(R.id.tv_login).setOnClickListener(this);
        mView.findViewById(R.id.tv_register).setOnClickListener(this);
    }

    /**
     * Every button path that gets past validation calls mListener, so it must be set before the
     * dialog is shown.
     */
    public void setOnClickListener(OnListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The dialog is dismissed first, and then the listener is told that sign-in was
            // abandoned.
            case R.id.iv_close:
                dismiss();
                mListener.cancel();
                break;
            // This does not dismiss, so this dialog remains open behind whatever the listener
            // shows.
            case R.id.tv_forgot_password:
                mListener.forgotPassword();
                break;
            case R.id.tv_register:
                dismiss();
                mListener.register();
                break;
            case R.id.tv_login:
                String userName = et_user_name.getText().toString().trim();
                String pwd = et_pwd.getText().toString().trim();
                // Trimming comes first, so a name made only of spaces is checked as the empty
                // string. A failed check shows a toast and returns without calling the listener.
                if (Utils.isEmpty(userName)) {
                    ToastUtil.initToast(mContext, mContext.getString(R.string.username));
                    return;
                }
                // The password is checked only after the name passes, so a missing name is
                // reported first.
                if (Utils.isEmpty(pwd)) {
                    ToastUtil.initToast(mContext, mContext.getString(R.string.please_enter_your_password));
                    return;
                }
                mListener.onConfirm(userName, pwd);
                break;
        }
    }
}
