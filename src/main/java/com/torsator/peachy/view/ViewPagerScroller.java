/*
 * Forces every scroll started through this Scroller to last scrollDuration milliseconds, whatever
 * duration the caller asks for. initViewPagerScroll puts this instance into a ViewPager by
 * reflection, so the pager's page turns use it. The duration is read at each scroll start, so
 * setScrollDuration works before or after installation.
 */
package com.torsator.peachy.view;

import android.content.Context;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Scroller that turns a ViewPager's pages in a set time, put in place of the pager's own.
 */
public class ViewPagerScroller extends Scroller {
    /**
     * 250 ms until setScrollDuration replaces it.
     */
    private int scrollDuration = 250;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public void setScrollDuration(int duration) {
        scrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            // Overwrites the pager's private scroller field. If the field is missing or not
            // accessible, the stack trace is printed and the pager keeps its own scroller.
            field.set(viewPager, this);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
