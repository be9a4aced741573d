/*
 * An abstract base for full statement screens. It inflates activity_full_statement_container and
 * leaves the view, listener and observer hooks empty. Subclasses set and use accountPosition, and
 * nothing here reads or fills it.
 */
package com.dalbetra.banksmart.appcore.components.fullStatement;

import com.dalbetra.banksmart.android.core.base.BaseActivity;
import com.dalbetra.banksmart.gdbl.R;

import app.binding.FullStatementContainerBinding;

/**
 * The full statement screen: a toolbar over a container for the statement of accountPosition.
 */
public abstract class FullStatementContainerActivity extends BaseActivity<FullStatementContainerBinding> {
    /**
     * Defaults to 0 until a subclass assigns it.
     */
    protected int accountPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_full_statement_container;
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
}
