/*
 * Wraps a layout whose root is itself the SwipeViewPager. The constructor casts the root, so any
 * other root type fails.
 */
package app.binding;

import android.view.View;

import com.dalbetra.banksmart.android.core.widget.SwipeViewPager;

/**
 * The home and login containers' layout: one pager.
 */
public class HomeActivityBinding extends SimpleBinding {
    public final SwipeViewPager viewPager;

    public HomeActivityBinding(View root) {
        super(root);
        viewPager = (SwipeViewPager) root;
    }
}
