package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator, not served
 * here): the mark a CommonNavigatorAdapter may draw under the selected title. Every adapter in
 * this app draws none (getIndicator gives null).
 */
public interface IPagerIndicator {
}
