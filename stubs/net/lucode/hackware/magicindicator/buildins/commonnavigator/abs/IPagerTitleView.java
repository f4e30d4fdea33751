package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator, not served
 * here): one title of a CommonNavigator strip, told when its page is selected or left.
 */
public interface IPagerTitleView {
    void onSelected();

    void onDeselected();
}
