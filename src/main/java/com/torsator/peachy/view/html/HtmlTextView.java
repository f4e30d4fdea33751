package com.torsator.peachy.view.html;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for HTML notices: the links in the text open when tapped.
 */
public class HtmlTextView extends TextView {

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without a movement method, link spans would show but not respond to taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
