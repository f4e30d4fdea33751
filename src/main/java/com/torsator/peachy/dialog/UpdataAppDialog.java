/*
 * Downloads an APK from the given URL as soon as it is constructed, shows the progress, and starts
 * the install when the download is done. downloadApk registers a DownloadUtil listener whose
 * callbacks only post Messages to handler: what 0 for success, 1 for progress, 2 for failure, 3
 * for cancel. The handler updates the progress views and shows toasts on its own looper. On
 * success it requests the install-packages permission through XXPermissions and passes ApkFile to
 * ApkUtils.installAPk. The dialog has no close control and blocks outside touches and a normal
 * back press, so the handler closes it on failure, cancel, denial or a full grant.
 */
package com.torsator.peachy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.torsator.peachy.R;
import com.torsator.peachy.utils.ApkUtils;
import com.torsator.peachy.utils.DownloadUtil;
import com.torsator.peachy.utils.ToastUtil;

import java.io.File;
import java.util.List;

public class UpdataAppDialog {

    private Dialog mDialog;
    private Context context;
    private int mStyle = R.style.ExitDialogStyle;
    private View mView;

    private ProgressBar progress_bar_h;
    private TextView tv_progress;
    /**
     * URL of the APK, read once by downloadApk during construction.
     */
    private String url;

    private File filePath;
    /**
     * <external files dir>/apk/update.apk, the file handed to the installer; downloadApk builds
     * the same path on every download.
     */
    private File ApkFile;
    private String fileName;

    private DisplayMetrics dm;
    private WindowManager wm;
    private Window window;

    /**
     * Constructing the dialog starts the download, even before show() is called.
     */
    public UpdataAppDialog(Context context, String url) {
        this.context = context;
        this.url = url;
        initView();
    }

    private void initView() {

        mDialog = new Dialog(context, mStyle);
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_update_app, null);

        dm = new DisplayMetrics();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);

        window = mDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (dm.widthPixels / 5) * 4;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        mDialog.getWindow().setAttributes(attributes);

        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(false);

        progress_bar_h = mView.findViewById(R.id.progress_bar_h);
        tv_progress = mView.findViewById(R.id.tv_progress);

        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes the back key's down and up events, so a normal back press cannot close
                // the dialog during the download.
                return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
            }
        });

        // Called after the progress views are found, since the handler writes to them.
        downloadApk();

    }

    private void downloadApk() {
        filePath = new File(context.getExternalFilesDir(null) + "/apk");
        fileName = "update.apk";
        ApkFile = new File(filePath.getAbsolutePath() + "/" + fileName);
        // Whatever thread the listener runs on, each callback only posts a Message, so all view
        // work happens in handler.
        DownloadUtil.get().download(url, filePath.toString(), fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                // Path and name travel in the Message's Bundle, but the handler installs from
                // ApkFile instead.
                bundle.putString("filePath", filePath.toString());
                bundle.putString("fileName", fileName);
                message.setData(bundle);
                message.what = 0;
                handler.sendMessage(message);
            }

            @Override
            public void onDownloading(int progress) {
                Message message = new Message();
                message.what = 1;
                // The progress int is boxed into obj and unboxed in case 1.
                message.obj = progress;
                handler.sendMessage(message);
            }

            @Override
            public void onDownloadFailed(Exception e) {
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            }

            @Override
            public void onDownloadCancel(Exception e) {
                Message message = new Message();
                message.what = 3;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Because this is a field initializer, handler exists before the constructor body reaches
     * downloadApk. It is built without an explicit Looper, so it binds to the constructing
     * thread's looper, and that thread must have one.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0://下载完成
                    tv_progress.setText("100%");
                    // The install starts only from onGranted, after the install-packages
                    // permission is requested.
                    XXPermissions.with(context).permission(Permission.REQUEST_INSTALL_PACKAGES).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is false when only part of the request was granted; the toast
                            // then shows and the dialog stays open.
                            if (all) {
                                ApkUtils.installAPk(context, ApkFile);
                                dismiss();
                            } else {
                                ToastUtil.initToast(context, context.getString(R.string.permission_to_install_the_app));
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            ToastUtil.initToast(context, context.getString(R.string.permission_to_install_the_app));
                            dismiss();
                        }
                    });
                    break;
                case 1:
                    // The same value drives both the bar and the label; for example, 42 sets the
                    // progress to 42 and the text to "42%".
                    int process = (int) msg.obj;
                    progress_bar_h.setProgress(process);
                    tv_progress.setText(process + "%");
                    break;
                case 2:
                    ToastUtil.initToast(context, context.getString(R.string.download_failed_please_check_the_network_and_try_again));
                    dismiss();
                    break;
                case 3:
                    ToastUtil.initToast(context, context.getString(R.string.cancel_download));
                    dismiss();
                    break;
            }
            // Returning false lets Handler.handleMessage run as well; it is not overridden here.
            return false;
        }
    });

    public void show() {
        if (mDialog != null) {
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
