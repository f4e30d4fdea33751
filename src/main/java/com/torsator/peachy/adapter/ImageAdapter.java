/*
 * Feeds a banner widget from a list of strings. Each page is a plain ImageView built in code with
 * no layout file, sized to fill the banner and center-cropped.
 */
package com.torsator.peachy.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {
    public ImageAdapter(List<String> lstData) {
        super(lstData);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP scales an image until it covers the whole page and trims the overflow, so
        // pictures of any aspect ratio fill the banner undistorted.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
    }

    /**
     * Holds the page's ImageView so binding code can reach it without a cast.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView imagView) {
            super(imagView);
            this.imageView = imagView;
        }

    }
}
