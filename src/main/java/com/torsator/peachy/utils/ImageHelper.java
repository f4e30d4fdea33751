package com.torsator.peachy.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image loading for the layouts' binding expressions; a null or empty URL leaves the view empty.
 */
public class ImageHelper {

    /**
     * A detail screen's cover.
     */
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).centerCrop().into(imageView);
    }

    /**
     * An avatar, cut to a circle.
     */
    public static void loadHead(ImageView imageView, String url) {
        Glide.with(imageView).load(url).transform(new CircleCrop()).into(imageView);
    }

    /**
     * A card image with rounded corners.
     */
    public static void loadRadioImage(ImageView imageView, String url) {
        loadRounded(imageView, url, 8);
    }

    /**
     * A novel's cover in a list, with rounded corners.
     */
    public static void LoadNovelImage(ImageView imageView, String url) {
        loadRounded(imageView, url, 5);
    }

    /**
     * Radius in dp, converted per device; e.g. 8 dp at density 2.0 is 16 px. CenterCrop comes
     * before RoundedCorners so the corners are cut from the cropped image; the other order would
     * crop the rounded corners away.
     */
    static void loadRounded(ImageView imageView, String url, int radiusDp) {
        int radius = Utils.dp2px(imageView.getContext(), radiusDp);
        Glide.with(imageView).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }
}
