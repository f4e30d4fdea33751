/*
 * Builds a centered registration dialog that blocks outside touches and passes checked form input
 * to a caller-supplied OnListener. The constructor inflates the layout and sizes the window. It
 * routes taps on the close, password-visibility, login and register views to this class's single
 * onClick. It also builds a consent line with two clickable links that open BrowserActivity. On
 * register, onClick trims the five fields, stops at the first failed check with a toast, and only
 * then calls onConfirm, leaving the dialog open. setOnClickListener must be called before the
 * login or register views are tapped, because mListener is used without a null check.
 */
package com.torsator.peachy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torsator.peachy.R;
import com.torsator.peachy.activity.BrowserActivity;
import com.torsator.peachy.base.ExtraModel;
import com.torsator.peachy.utils.ToastUtil;
import com.torsator.peachy.utils.Utils;

/**
 * One onClick serves every registered view and dispatches on the view id.
 */
public class RegisterDialog implements View.OnClickListener {

    /**
     * Receives login and register events; it is set through setOnClickListener and is never
     * null-checked before use.
     */
    private OnListener mListener;

    private Dialog mDialog;
    private Context mContext;
    /**
     * Theme passed to the Dialog constructor; field initializers run before the constructor body,
     * so it is already set when initView reads it.
     */
    private int mStyle = R.style.UserinfoDialogStyle;
    private View mView;

    private ImageView iv_close;
    private ImageView iv_pwd_look, iv_pwd_look_again;
    private EditText et_userName, et_mailbox, et_pwd, et_pwd_again, et_userNick;
    private CheckBox checkbox;
    private ConstraintLayout cl_login;
    private TextView tv_explain;
    private TextView tv_register;

    /**
     * True while et_pwd shows plain text; onClick flips it after each toggle so the icon and the
     * transformation stay in step. pwdLookAgain does the same for et_pwd_again.
     */
    private boolean pwdLook = false;
    private boolean pwdLookAgain = false;

    /**
     * Host callbacks: login fires after the dialog dismisses itself, and onConfirm receives the
     * trimmed values that passed every check.
     */
    public interface OnListener {
        void login();

        void onConfirm(String userName, String mailbox, String pwd, String pwdAgain, String userNick);
    }

    /**
     * initView runs here, so every view exists once the constructor returns and show() can be
     * called right away.
     */
    public RegisterDialog(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    public void setOnClickListener(OnListener mListener) {
        this.mListener = mListener;
    }

    private void initView() {

        mDialog = new Dialog(mContext, mStyle);
        // Inflated with a null parent, so the root's layout params are not applied; the window
        // attributes below decide the size.
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_register, null);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);

        Window window = mDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Four fifths of the screen width, with the division done first; for example, 1083 px
        // gives 216 * 4 = 864 px and the remainder is dropped.
        attributes.width = (dm.widthPixels / 5) * 4;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        mDialog.getWindow().setAttributes(attributes);

        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes the back key's down and up events, which have repeat count 0, so a
                // normal back press does not cancel the dialog; only held-key repeats fall through
                // to default handling.
                return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
            }
        });

        iv_close = mView.findViewById(R.id.iv_close);
        iv_pwd_look = mView.findViewById(R.id.iv_pwd_look);
        iv_pwd_look_again = mView.findViewById(R.id.iv_pwd_look_again);
        et_userName = mView.findViewById(R.id.et_userName);
        et_mailbox = mView.findViewById(R.id.et_mailbox);
        et_pwd = mView.findViewById(R.id.et_pwd);
        et_pwd_again = mView.findViewById(R.id.et_pwd_again);
        et_userNick = mView.findViewById(R.id.et_userNick);
        checkbox = mView.findViewById(R.id.checkbox);
        cl_login = mView.findViewById(R.id.cl_login);
        tv_explain = mView.findViewById(R.id.tv_explain);
        tv_register = mView.findViewById(R.id.tv_register);

        // tv_explain gets no listener here; its links are handled by the spans set in setExplain.
        iv_close.setOnClickListener(this);
        iv_pwd_look.setOnClickListener(this);
        iv_pwd_look_again.setOnClickListener(this);
        cl_login.setOnClickListener(this);
        tv_register.setOnClickListener(this);

        setExplain();

    }

    /**
     * Builds the consent line from four parts: lead-in, agreement link, joiner, privacy link. Each
     * link span runs from the first indexOf match of its text to the builder's length at that
     * moment, which is the end of that text. For example, with a 12-char lead-in and a 4-char
     * agreement text, the span is [12, 16). Each span must therefore be set right after its text
     * is appended.
     */
    private void setExplain() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(mContext.getString(R.string.i_have_agreed_to_the));
        spannableStringBuilder.append(mContext.getString(R.string.user_agreement));
        ClickableSpan agreementClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The two links build the same Intent and differ only in the baseWebType placed in
                // the Serializable ExtraModel under EXTRA_MODEL, nested in the BUNDLE_NAME extra.
                ExtraModel<Object> extraModel = new ExtraModel<>();
                extraModel.baseWebType = "免责声明";
                Bundle bundle = new Bundle();
                bundle.putSerializable("EXTRA_MODEL", extraModel);
                Intent openUrl = new Intent();
                openUrl.setClass(mContext, BrowserActivity.class);
                // NEW_TASK lets startActivity work when mContext is not an Activity.
                openUrl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                openUrl.putExtra("BUNDLE_NAME", bundle);
                mContext.startActivity(openUrl);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);       //去掉下划线
            }
        };
        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ExtraModel<Object> extraModel = new ExtraModel<>();
                extraModel.baseWebType = "条款和条件";
                Bundle bundle = new Bundle();
                bundle.putSerializable("EXTRA_MODEL", extraModel);
                Intent openUrl = new Intent();
                openUrl.setClass(mContext, BrowserActivity.class);
                openUrl.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                openUrl.putExtra("BUNDLE_NAME", bundle);
                mContext.startActivity(openUrl);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);       //去掉下划线
            }
        };
        // EXCLUSIVE_EXCLUSIVE keeps text appended later out of this span; the indexOf start is
        // correct only if the agreement text does not also occur in the lead-in.
        spannableStringBuilder.setSpan(agreementClickableSpan, spannableStringBuilder.toString().indexOf(mContext.getString(R.string.user_agreement)), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#CEC1F2")), spannableStringBuilder.toString().indexOf(mContext.getString(R.string.user_agreement)), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(mContext.getString(R.string.and));
        spannableStringBuilder.append(mContext.getString(R.string.privacy_policy));
        // indexOf searches the whole built string, so the privacy text must not also occur in any
        // earlier part.
        spannableStringBuilder.setSpan(privacyClickableSpan, spannableStringBuilder.toString().indexOf(mContext.getString(R.string.privacy_policy)), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#CEC1F2")), spannableStringBuilder.toString().indexOf(mContext.getString(R.string.privacy_policy)), spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would receive no taps.
        tv_explain.setMovementMethod(LinkMovementMethod.getInstance());
        tv_explain.setText(spannableStringBuilder);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_pwd_look:
                // A false flag means the field is masked, so this branch shows plain text with the
                // open icon; otherwise it masks the field again.
                if (!this.pwdLook) {
                    iv_pwd_look.setImageResource(R.mipmap.img_pwd_open);
                    et_pwd.setTransformationMethod(android.text.method.HideReturnsTransformationMethod.getInstance());
                } else {
                    iv_pwd_look.setImageResource(R.mipmap.img_pwd_close);
                    et_pwd.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the transformation change.
                et_pwd.setSelection(et_pwd.getText().toString().length());
                this.pwdLook = !this.pwdLook;
                break;
            case R.id.iv_pwd_look_again:
                if (!this.pwdLookAgain) {
                    iv_pwd_look_again.setImageResource(R.mipmap.img_pwd_open);
                    et_pwd_again.setTransformationMethod(android.text.method.HideReturnsTransformationMethod.getInstance());
                } else {
                    iv_pwd_look_again.setImageResource(R.mipmap.img_pwd_close);
                    et_pwd_again.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
                }
                et_pwd_again.setSelection(et_pwd_again.getText().toString().length());
                this.pwdLookAgain = !this.pwdLookAgain;
                break;
            case R.id.cl_login:
                dismiss();
                mListener.login();
                break;
            case R.id.tv_register:
                // Values are trimmed before both the checks and onConfirm, so " abc " and "abc"
                // count as matching passwords.
                String userName = et_userName.getText().toString().trim();
                String mailbox = et_mailbox.getText().toString().trim();
                String pwd = et_pwd.getText().toString().trim();
                String pwdAgain = et_pwd_again.getText().toString().trim();
                String userNick = et_userNick.getText().toString().trim();
                // Checks run in a fixed order and return at the first failure with a single toast;
                // for example, an empty mailbox plus mismatched passwords shows only the mailbox
                // message.
                if (Utils.isEmpty(userName)) {
                    ToastUtil.initToast(mContext, mContext.getString(R.string.username));
                    return;
                }
                if (Utils.isEmpty(mailbox)) {
                    ToastUtil.initToast(mContext, mContext.getString(R.string.please_enter_your_email));
                    return;
                }
                if (Utils.isEmpty(pwd)) {
                    ToastUtil.initToast(mContext, mContext.getString(R.string.please_enter_your_password));
                    return;
                }
                if (Utils.isEmpty(pwdAgain)) {
                    ToastUtil.initToast(mContext, mContext.getString(R.string.please_enter_the_password_again));
                    return;
                }
                // Reached only once both passwords are non-empty; String.equals compares exactly
                // and is case-sensitive.
                if (!pwd.equals(pwdAgain)) {
                    ToastUtil.initToast(mContext, mContext.getString(R.string.re_entered_password_do_not_match));
                    return;
                }
                if (Utils.isEmpty(userNick)) {
                    ToastUtil.initToast(mContext, mContext.getString(R.string.please_enter_your_nickname));
                    return;
                }
                // Consent is checked last, after every field check has passed.
                if (!checkbox.isChecked()) {
                    ToastUtil.initToast(mContext, mContext.getString(R.string.please_agree_to_the_user_agreement_and_privacy_policy));
                    return;
                }
                // Success does not dismiss the dialog; closing it is left to the listener.
                mListener.onConfirm(userName, mailbox, pwd, pwdAgain, userNick);
                break;
        }
    }

    public void show() {
        // The isShow check keeps a repeated call from showing the dialog again.
        if (mDialog != null && !isShow()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * mDialog is assigned during construction, so it is dereferenced here without a null check.
     */
    public boolean isShow() {
        if (mDialog.isShowing()) {
            return true;
        } else {
            return false;
        }
    }

}
