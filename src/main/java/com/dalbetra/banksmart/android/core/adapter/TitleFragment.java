/*
 * Pairs a page title with its fragment; GenericViewPagerAdapter uses the title for getPageTitle
 * and the fragment for getItem.
 */
package com.dalbetra.banksmart.android.core.adapter;

import androidx.fragment.app.Fragment;

/**
 * A pager page: its title and its fragment.
 */
public class TitleFragment {
    private final String title;
    private final Fragment fragment;

    public TitleFragment(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the same instance every time, never a new one.
     */
    public Fragment getFragment() {
        return fragment;
    }
}
