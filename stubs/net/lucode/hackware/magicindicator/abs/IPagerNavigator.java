package net.lucode.hackware.magicindicator.abs;

/**
 * Stand-in for MagicIndicator's IPagerNavigator (net.lucode.hackware.magicindicator, not served
 * here): what a MagicIndicator shows, told which page the ViewPager selected.
 */
public interface IPagerNavigator {
    void onPageSelected(int position);
}
