/*
 * Concrete BaseScrollTextView that supplies a plain MarqueeTextView for each switcher child, so
 * all timing, cycling and click handling come from the base class.
 */
package com.torsator.peachy.autoScroll;

import android.content.Context;
import android.util.AttributeSet;

public class AutoScrollTextView extends BaseScrollTextView {
    public AutoScrollTextView(Context context) {
        super(context);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public MarqueeTextView makeTextView() {
        return new MarqueeTextView(getContext());
    }
}
