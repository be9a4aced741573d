/*
 * Shows the maps layout with a fresh MapsVm, a localized title and a toolbar back button.
 * setupViews binds the view model and sets the lifecycle owner so LiveData in the layout updates
 * with this activity. The navigation icon delegates to onBackPressed.
 */
package com.dalbetra.banksmart.appcore.components.location;

import com.dalbetra.banksmart.android.core.base.BaseActivity;
import com.dalbetra.banksmart.android.core.vm.location.MapsVm;
import com.dalbetra.banksmart.gdbl.R;

import app.binding.AbstractMapsBinding;

/**
 * The branch and ATM map screen, on MapsBinding; the map itself belongs to the maps service.
 */
public class MapContainerActivity extends BaseActivity<AbstractMapsBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_maps;
    }

    @Override
    public void setupViews() {
        // Built directly each time setupViews runs, not through a ViewModelProvider, so its state
        // is not retained across recreation.
        mBinding.setMapsVm(new MapsVm());
        mBinding.setLifecycleOwner(this);
        mBinding.toolbar.pageTitle.setText(R.string.title_locate);
    }

    @Override
    public void setupEventListeners() {
        mBinding.toolbar.myToolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void setupObservers() {
    }
}
