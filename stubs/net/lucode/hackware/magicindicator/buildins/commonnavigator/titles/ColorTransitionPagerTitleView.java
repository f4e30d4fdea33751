package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

/**
 * Stand-in for MagicIndicator's ColorTransitionPagerTitleView (net.lucode.hackware.magicindicator,
 * not served here): the title the app's tab strips make; its colour switches with the selection
 * as in SimplePagerTitleView.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
