package com.torsator.peachy.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image getter for HTML text: each image starts as an empty placeholder and is loaded from its URL;
 * once loaded it is scaled to the text's width and the text is set again so it is laid out anew.
 */
public class URLImageParser implements Html.ImageGetter {
    private final TextView textView;

    public URLImageParser(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable drawable = new LevelListDrawable();
        // Level 0 holds the transparent placeholder and level 1 the loaded image.
        drawable.addLevel(0, 0, new ColorDrawable(Color.TRANSPARENT));
        // Zero bounds keep the placeholder from taking room in the text until the image arrives.
        drawable.setBounds(0, 0, 0, 0);
        Glide.with(textView).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                // This falls back to the image's own width when the view is not laid out yet or
                // the image reports no width.
                if (width <= 0 || resource.getIntrinsicWidth() <= 0) width = resource.getIntrinsicWidth();
                // The aspect ratio is kept. A 400×300 image in a 200-pixel text width becomes
                // 200×150. Integer division rounds down.
                int height = resource.getIntrinsicWidth() > 0 ? resource.getIntrinsicHeight() * width / resource.getIntrinsicWidth() : resource.getIntrinsicHeight();
                drawable.addLevel(1, 1, resource);
                drawable.setLevel(1);
                drawable.setBounds(0, 0, width, height);
                resource.setBounds(0, 0, width, height);
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }
}
