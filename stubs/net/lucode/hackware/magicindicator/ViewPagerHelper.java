package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for MagicIndicator's ViewPagerHelper (net.lucode.hackware.magicindicator, not served
 * here): keeps an indicator in step with a ViewPager.
 */
public class ViewPagerHelper {
    private ViewPagerHelper() {
    }

    /**
     * Shows the pager's current page as selected now, and each page it selects from then on.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // Only page selections are passed on here, while MagicIndicator's own helper also passes
        // scroll offsets and scroll states.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
