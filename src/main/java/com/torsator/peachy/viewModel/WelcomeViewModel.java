/*
 * Plays an intro video on the welcome screen, then opens the main screen when it ends or when skip
 * is tapped. A welcome.mp4 in the app's external "video" folder is used if present; otherwise the
 * video bundled as a raw resource plays.
 */
package com.torsator.peachy.viewModel;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import com.torsator.peachy.R;
import com.torsator.peachy.activity.MainActivity;
import com.torsator.peachy.base.BaseResponseModel;
import com.torsator.peachy.base.BaseViewModel;
import com.torsator.peachy.base.ModelContext;
import com.torsator.peachy.databinding.ActivityWelcomeBinding;
import com.torsator.peachy.model.WelcomeModel;

import java.io.File;

public class WelcomeViewModel extends BaseViewModel<ActivityWelcomeBinding, WelcomeModel> {

    private File videoFile;
    private File videoFilePath;
    private String videoName = "welcome.mp4";

    public WelcomeViewModel(Application application, LifecycleOwner lifecycleOwner, ModelContext modelContext) {
        super(application, lifecycleOwner, modelContext);
    }

    @Override
    protected WelcomeModel createModel(Application application) {
        return new WelcomeModel(application, this);
    }

    @Override
    protected void getViewData() {
        // The folder is created if missing, so the file path below always points into an existing
        // directory.
        videoFile = new File(context().getExternalFilesDir(null) + "/video");
        if (!videoFile.exists()) {
            videoFile.mkdirs();
        }
        // Resolves to the external files folder followed by /video/welcome.mp4.
        videoFilePath = new File(String.format("%s/%s", videoFile, videoName));
        if (!videoFilePath.exists()) {
            // fall back to the video bundled in the app's resources
            Uri uri = Uri.parse("android.resource://com.torsator.peachy/" + R.raw.welcome);
            dataBinding.videoView.setVideoURI(uri);
        } else {
            dataBinding.videoView.setVideoPath(videoFilePath.getAbsolutePath());
        }

        dataBinding.videoView.start();

        dataBinding.videoView.setOnCompletionListener(mp -> {
            // Both completion and skip open the main screen with getExtraModel() passed on, then
            // call doleft.
            startActivity(MainActivity.class, getExtraModel());
            doleft();
        });

        dataBinding.tvSkip.setOnClickListener(v -> {
            startActivity(MainActivity.class, getExtraModel());
            doleft();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onChangedData(String key, BaseResponseModel responseModel) {

    }
}
