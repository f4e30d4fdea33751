package com.torsator.peachy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Splash video view: fills its parent instead of keeping the video's aspect ratio.
 */
public class IVideoView extends VideoView {

    public IVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size the parent offers, so match_parent fills it and the video stretches; an
        // unspecified measure gives 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
