/*
 * Builds, in the constructor, a centered Dialog showing layout_video_buy_fail at four fifths of
 * the screen width, with a title and two buttons, tv_cancel and tv_confirm. Callers then use
 * show() and dismiss() and can register an OnListener through setOnListener. Cancel only
 * dismisses. Confirm calls the listener and then dismisses, so with no listener set, confirm
 * leaves the dialog open. Outside touches are disabled and the key listener consumes back presses,
 * so neither closes it.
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

public class VideoBuyFailDialog implements View.OnClickListener {
    private Dialog mDialog;
    private View mView;
    private int mStyle = R.style.UserinfoDialogStyle;
    private Context mContext;

    private TextView tv_title;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private DisplayMetrics dm;

    public VideoBuyFailDialog(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    private OnListener onListener;

    private void initView() {
        mDialog = new Dialog(mContext, mStyle);
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_video_buy_fail, null);
        dm = new DisplayMetrics();
        ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = mDialog.getWindow();
        // Clearing the decor padding lets the content fill the width set in lp instead of being
        // inset.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The division runs first, so a 1080-pixel screen gives 1080 / 5 * 4 = 864, and a
        // 1082-pixel screen gives 864 as well.
        lp.width = dm.widthPixels / 5 * 4;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        mDialog.getWindow().setAttributes(lp);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(false);
        // Back key events with a repeat count of zero are consumed, so the back key does not
        // cancel the dialog.
        mDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        });
        tv_title = (TextView) mView.findViewById(R.id.tv_title);
        tv_cancel = (TextView) mView.findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) mView.findViewById(R.id.tv_confirm);


        tv_confirm.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (onListener != null) {
                    onListener.confirm();
                    // dismiss() runs after confirm(), so the dialog is still showing while the
                    // listener runs.
                    dismiss();
                }
                break;

        }
    }

    public void show() {
        // The isShow() check stops a repeated call from showing an already open dialog again.
        if (mDialog != null && !isShow()) {

            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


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
