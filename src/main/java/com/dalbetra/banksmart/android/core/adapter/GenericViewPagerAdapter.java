/*
 * Feeds a ViewPager from a list of TitleFragment pages, giving each position its fragment and
 * title. FragmentPagerAdapter reuses a fragment the manager already holds for a position. So after
 * a recreation the pages' own fragments are not the ones shown, and restored finds the shown
 * instance so callers can keep working with it.
 */
package com.dalbetra.banksmart.android.core.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages the given fragments in list order, titled by their TitleFragment.
 */
public class GenericViewPagerAdapter extends FragmentPagerAdapter {
    private final List<TitleFragment> pages;

    public GenericViewPagerAdapter(FragmentManager fragmentManager, List<TitleFragment> pages) {
        // Only the visible page is resumed; the other pages stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
    }

    /**
     * The page of fresh's class that the fragment manager has restored after a recreation, which
     * is the one the pager shows; fresh when there is none.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T restored(FragmentManager fragmentManager, T fresh) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            // isInstance also matches subclasses, and the first match in the manager's list wins.
            if (fresh.getClass().isInstance(fragment)) {
                return (T) fragment;
            }
        }
        return fresh;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).getTitle();
    }
}
