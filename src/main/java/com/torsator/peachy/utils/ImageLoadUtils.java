package com.torsator.peachy.utils;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoadUtils {

    /**
     * Loads the URL with 10 dp rounded corners (the Home banner).
     */
    public static void UrlLoadToImageView10(Context context, String url, ImageView imageView) {
        // 10 dp becomes 30 px at density 3.0, through Utils.dp2px.
        ImageHelper.loadRounded(imageView, url, 10);
    }
}
