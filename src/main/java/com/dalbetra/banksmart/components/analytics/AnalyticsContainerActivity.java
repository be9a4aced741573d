/*
 * Hosts the analytics screen: the activity inflates activity_container and, during creation, fills
 * its container view with an AnalyticsFragment, leaving the view, listener and observer setup
 * hooks empty.
 */
package com.dalbetra.banksmart.components.analytics;

import android.os.Bundle;

import com.dalbetra.banksmart.android.core.base.BaseActivity;
import com.dalbetra.banksmart.gdbl.R;

import analytics.AnalyticsFragment;

import app.binding.AnalyticsContainerBinding;

public class AnalyticsContainerActivity extends BaseActivity<AnalyticsContainerBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setupEventListeners() {

    }

    @Override
    public void setupObservers() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every onCreate, including recreation, so a new AnalyticsFragment replaces any
        // fragment already restored into the container.
        getSupportFragmentManager().beginTransaction()
                .replace(mBinding.container.getId(), AnalyticsFragment.newInstance())
                .commit();
    }
}
