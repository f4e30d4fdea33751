package com.torsator.peachy.novel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The reader's page view as the layouts name it: PageView's pages with a plain page turn.
 */
public class RealPageView extends PageView {

    /**
     * The AttributeSet constructor is the one layout inflation calls.
     */
    public RealPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
