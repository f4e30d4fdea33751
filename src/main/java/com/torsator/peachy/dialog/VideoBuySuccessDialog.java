/*
 * Builds, in the constructor, a centered Dialog showing layout_video_buy_success at four fifths of
 * the screen width, with a title and a single tv_confirm button. Tapping confirm calls the
 * registered OnListener and then dismisses. When no listener is set, the tap does nothing. Because
 * outside touches and back presses are blocked, the dialog then stays open until dismiss() is
 * called.
 */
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsator.peachy.R;

public class VideoBuySuccessDialog implements View.OnClickListener {
    private Dialog mDialog;
    private View mView;
    private int mStyle = R.style.UserinfoDialogStyle;
    private Context mContext;

    private TextView tv_title;
    private TextView tv_confirm;
    private DisplayMetrics dm;

    public VideoBuySuccessDialog(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    private OnListener onListener;

    private void initView() {
        mDialog = new Dialog(mContext, mStyle);
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_video_buy_success, null);
        dm = new DisplayMetrics();
        ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = mDialog.getWindow();
        // Removing the decor padding lets the content use the full width set in lp.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Integer division runs first, so a 1440-pixel screen gives 1440 / 5 * 4 = 1152.
        lp.width = dm.widthPixels / 5 * 4;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        mDialog.getWindow().setAttributes(lp);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(false);
        // Consumes back key events whose repeat count is zero, so the back key cannot cancel the
        // dialog.
        mDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        });
        tv_title = (TextView) mView.findViewById(R.id.tv_title);
        tv_confirm = (TextView) mView.findViewById(R.id.tv_confirm);


        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                if (onListener != null) {
                    onListener.confirm();
                    dismiss();
                }
                break;

        }
    }

    public void show() {
        // Skips the call when the dialog is already visible, so show() can be called repeatedly.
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
     * Mirrors Dialog.isShowing(), which is true from show() until dismiss().
     */
    public boolean isShow() {
        if (mDialog.isShowing()) {
            return true;
        }
        return false;
    }

    public interface OnListener {
        void confirm();
    }
}
