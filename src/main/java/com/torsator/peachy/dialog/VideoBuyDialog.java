/*
 * Shows a confirm/cancel prompt with a settable message and forwards the choice to an OnListener.
 * The constructor builds the window and wires both buttons to onClick, so setMessage works at any
 * time after construction. Cancel closes the dialog with or without a listener, while confirm
 * closes it only when a listener is set.
 */
package com.torsator.peachy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torsator.peachy.R;

public class VideoBuyDialog implements View.OnClickListener {

    private OnListener onListener;

    private Dialog mDialog;
    private Context mContext;
    private int mStyle = R.style.UserinfoDialogStyle;
    private View mView;

    private TextView tv_title, tv_cancel, tv_confirm;
    /**
     * Screen metrics kept as a field; initView uses them for the window width.
     */
    private DisplayMetrics dm;

    public interface OnListener {
        void confirm();
        void cancel();
    }

    public VideoBuyDialog(Context mContext) {
        this.mContext = mContext;
        initView();
    }

    /**
     * Changes the prompt text; it works before or after show().
     */
    public void setMessage(String str) {
        if (tv_title != null) {
            tv_title.setText(str);
        }
    }

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    private void initView() {

        mDialog = new Dialog(mContext, mStyle);
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_video_buy, null);

        dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);

        Window window = mDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Four fifths of the screen width, dividing first; for example, 1080 px gives 216 * 4 =
        // 864 px.
        attributes.width = (dm.widthPixels / 5) * 4;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        mDialog.getWindow().setAttributes(attributes);

        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes the back key's down and up events, so the user must pick one of the two
                // buttons.
                return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
            }
        });

        tv_title = mView.findViewById(R.id.tv_title);
        tv_cancel = mView.findViewById(R.id.tv_cancel);
        tv_confirm = mView.findViewById(R.id.tv_confirm);

        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The listener hears about cancel before the dialog closes.
                if (onListener != null) {
                    onListener.cancel();
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                // With no listener set, tapping confirm does nothing and the dialog stays open.
                if (onListener != null) {
                    onListener.confirm();
                    dismiss();
                }
                break;
        }
    }

    public void show() {
        // The isShow check keeps a repeated call from showing the dialog twice.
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
        } else {
            return false;
        }
    }

}
