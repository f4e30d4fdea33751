/*
 * Makes one full-size page per ImageInfo, loading its picture over its thumbnail with Glide;
 * unlike the library's adapter, whose pages zoom and handle very large images, this stub's pages
 * are plain ImageViews that cannot be zoomed.
 */
package cc.shinichi.library.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import cc.shinichi.library.bean.ImageInfo;

import java.util.List;

/**
 * Stand-in for BigImageViewPager's ImagePreviewAdapter (cc.shinichi.library, not served here): one
 * page per ImageInfo, showing its picture, loaded with Glide, over its thumbnail.
 */
public class ImagePreviewAdapter extends PagerAdapter {
    private final Activity activity;
    private final List<ImageInfo> imageInfos;

    public ImagePreviewAdapter(Activity activity, List<ImageInfo> imageInfos) {
        this.activity = activity;
        this.imageInfos = imageInfos;
    }

    @Override
    public int getCount() {
        return imageInfos == null ? 0 : imageInfos.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageInfo imageInfo = imageInfos.get(position);
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(activity)
                .load(imageInfo.getOriginUrl())
                .thumbnail(Glide.with(activity).load(imageInfo.getThumbnailUrl()))
                .into(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Glide.with(activity).clear((View) object);
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
