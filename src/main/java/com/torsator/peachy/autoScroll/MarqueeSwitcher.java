package com.torsator.peachy.autoScroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

/**
 * A ViewSwitcher whose two children each wrap a MarqueeTextView: a new text goes into the hidden
 * child, which then comes in and starts scrolling.
 */
public class MarqueeSwitcher extends ViewSwitcher {

    /**
     * Only the layout constructor is given, so this switcher is inflated from XML rather than
     * built in code.
     */
    public MarqueeSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A text size or colour of 0 leaves the one the view has.
     */
    public void setText(String text, float textSize, int textColor) {
        // The hidden child, found from getDisplayedChild() rather than getNextView(): Robolectric's
        // ViewAnimator keeps the displayed child apart from the field getNextView() reads.
        MarqueeTextView textView = getTextView(getChildAt(getDisplayedChild() == 0 ? 1 : 0));
        if (textSize != 0) {
            textView.setTextSize(textSize);
        }
        if (textColor != 0) {
            textView.setTextColor(textColor);
        }
        textView.setText(text);
        // Stops both children, the outgoing one included, so only the incoming text scrolls; each
        // stop also scrolls back to the start.
        stopText();
        showNext();
        textView.startScroll();
    }

    public void stopText() {
        for (int i = 0; i < getChildCount(); i++) {
            getTextView(getChildAt(i)).stopScroll();
        }
    }

    /**
     * Every child must be a ViewGroup whose first child is a MarqueeTextView; any other layout
     * fails here with a ClassCastException.
     */
    private MarqueeTextView getTextView(View child) {
        return (MarqueeTextView) ((ViewGroup) child).getChildAt(0);
    }
}
