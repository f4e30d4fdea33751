package com.torsator.peachy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torsator.peachy.R;

/**
 * A Dialog holding one layout, shared by the loading, sign-in, forgot-password and top-up
 * dialogs; taps outside it do not close it.
 */
public abstract class BaseDialog {

    protected Dialog mDialog;
    protected Context mContext;
    protected View mView;

    protected BaseDialog(Context mContext, int layoutId) {
        this.mContext = mContext;
        mDialog = new Dialog(mContext, R.style.UserinfoDialogStyle);
        // Inflated with no parent, so the root's layout_ size attributes are dropped.
        // setCenterWindow sizes the window instead.
        mView = LayoutInflater.from(mContext).inflate(layoutId, null);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Four fifths of the screen wide and centred, like the other dialogs; the back key does not
     * close it either.
     */
    protected void setCenterWindow() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);

        Window window = mDialog.getWindow();
        // Zero padding lets the content fill the whole width set below.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Divides first, in integers: a 1082 px screen gives 216 * 4 = 864, not 865.6.
        attributes.width = (dm.widthPixels / 5) * 4;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        // Back events with a repeat count of 0 are consumed, so back does not cancel the dialog.
        // Other keys get default handling.
        mDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0);
    }

    public void show() {
        // Skips a second show on a dialog that is already showing.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
