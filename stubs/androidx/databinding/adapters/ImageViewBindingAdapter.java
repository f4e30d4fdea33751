package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * Stand-in for androidx.databinding.adapters.ImageViewBindingAdapter (data binding adapters, not
 * served here): the "android:src" adapter for drawables that the generated bindings call.
 */
public class ImageViewBindingAdapter {
    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
