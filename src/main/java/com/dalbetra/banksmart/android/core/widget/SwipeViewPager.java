/*
 * A ViewPager whose swipe handling depends on the public canSwipe flag, which is checked on every
 * touch event.
 */
package com.dalbetra.banksmart.android.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores swipes while canSwipe is false.
 */
public class SwipeViewPager extends ViewPager {
    public boolean canSwipe = true;

    public SwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Because of the short-circuit, with canSwipe false the pager neither intercepts nor
        // consumes touches, so they go to children or parents. Code can still change pages.
        return canSwipe && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return canSwipe && super.onTouchEvent(event);
    }
}
