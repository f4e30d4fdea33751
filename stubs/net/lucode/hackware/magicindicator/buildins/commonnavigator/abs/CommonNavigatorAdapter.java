package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Stand-in for MagicIndicator's CommonNavigatorAdapter (net.lucode.hackware.magicindicator, not
 * served here): gives a CommonNavigator its titles, one per page.
 */
public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    /**
     * @return the title of the page at index; a View
     */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
