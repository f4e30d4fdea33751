/*
 * Shows a fixed-height, three-column grid of avatars and reports the tapped one to an OnListener.
 * The constructor stores the given list, sizes the window and fills a RecyclerView through
 * SwitchHeadAdapter. A tap on an item sends its cover and its id, converted to a String, to
 * onConfirm and then dismisses. Outside touches and a normal back press are blocked, so besides
 * choosing an item, the close icon is the other way out.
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
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.torsator.peachy.R;
import com.torsator.peachy.adapter.SwitchHeadAdapter;
import com.torsator.peachy.bean.UserHeadListBean;
import com.torsator.peachy.utils.Utils;
import com.torsator.peachy.view.SpaceItemDecoration;

import java.util.List;

public class SwitchHeadDialog implements View.OnClickListener {

    private OnListener mListener;

    private Dialog mDialog;
    private Context mContext;
    private int mStyle = R.style.UserinfoDialogStyle;
    private View mView;

    private ImageView iv_close;
    private RecyclerView recv_head;
    private List<UserHeadListBean> userHeadListBeans;

    private SwitchHeadAdapter switchHeadAdapter;

    public interface OnListener {
        void onConfirm(String head, String headId);
    }

    public SwitchHeadDialog(Context mContext, List<UserHeadListBean> userHeadListBeans) {
        this.mContext = mContext;
        this.userHeadListBeans = userHeadListBeans;
        initView();
    }

    public void setOnClickListener(OnListener mListener) {
        this.mListener = mListener;
    }

    private void initView() {

        mDialog = new Dialog(mContext, mStyle);
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_switch_head, null);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);

        Window window = mDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (dm.widthPixels / 5) * 4;
        // Fixed height of 400 dp in pixels, so a long list scrolls inside the grid.
        attributes.height = Utils.dp2px(mContext, 400);
        attributes.gravity = Gravity.CENTER;
        mDialog.getWindow().setAttributes(attributes);

        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes the back key's down and up events, so a normal back press does not
                // close the dialog.
                return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
            }
        });

        iv_close = mView.findViewById(R.id.iv_close);
        recv_head = mView.findViewById(R.id.recv_head);

        iv_close.setOnClickListener(this);

        ((SimpleItemAnimator) recv_head.getItemAnimator()).setSupportsChangeAnimations(false);
        // Three columns; the gap calculation below assumes this count.
        recv_head.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Spare width per gap: the dialog width minus 20 dp on each side and three 60 dp items,
        // split six ways. For example, a width of 864 px at 3 px per dp gives (864 - 120 - 540) /
        // 6 = 34 px.
        int len = (attributes.width - Utils.dp2px(mContext, 20) * 2 - Utils.dp2px(mContext, 60) * 3) / 6;
        recv_head.addItemDecoration(new SpaceItemDecoration(len, 3, Utils.dp2px(mContext, 10)));
        switchHeadAdapter = new SwitchHeadAdapter(R.layout.item_switch_head);
        // The list given to the constructor goes straight to the adapter.
        switchHeadAdapter.setList(userHeadListBeans);
        recv_head.setAdapter(switchHeadAdapter);
        // Reads the bean at the tapped position from the adapter's data. mListener must be set
        // before any tap, and the dialog closes after the callback returns.
        switchHeadAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserHeadListBean userHeadListBean = ((UserHeadListBean) adapter.getData().get(position));
            mListener.onConfirm(userHeadListBean.getCover(), String.valueOf(userHeadListBean.getId()));
            dismiss();
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public void show() {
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
