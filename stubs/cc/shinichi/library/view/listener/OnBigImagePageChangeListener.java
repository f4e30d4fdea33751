package cc.shinichi.library.view.listener;

/**
 * Stand-in for BigImageViewPager's OnBigImagePageChangeListener (cc.shinichi.library, not served
 * here): hears the page changes of an image preview.
 */
public interface OnBigImagePageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
