/*
 * Shows the full account statement inside the inherited container screen. It sets up the toolbar
 * title, back navigation and background, reads the account position from the launching intent,
 * then places a FullStatementFragment for that position into the container.
 */
package com.dalbetra.banksmart.components.fullstatement;

import android.os.Bundle;
import android.view.View;

import com.dalbetra.banksmart.android.core.utils.BackgroundUtils;
import com.dalbetra.banksmart.appcore.components.fullStatement.FullStatementContainerActivity;
import com.dalbetra.banksmart.gdbl.R;

import java.util.Map;

import app.BaseBankApplication;

import parcel.ParcelableMapper;

import statement.FullStatementFragment;

public class CustomFullStatementContainerActivity extends FullStatementContainerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(mBinding.toolbar.myToolbar);
        getSupportActionBar().setTitle("");
        new BackgroundUtils(this).setBackgroundDrawable(mBinding.background);
        mBinding.toolbar.pageTitle.setText(getString(R.string.title_full_statement));
        mBinding.toolbar.myToolbar.setNavigationOnClickListener(v -> navigateBack(v));

        // Without a data extra, accountPosition keeps the value the parent class gave it. With
        // one, the map value is turned into a string and parsed, so an Integer 3 gives "3" and
        // then 3, while a missing key gives "null" and Integer.valueOf throws
        // NumberFormatException.
        if (getIntent().hasExtra("data")) {
            Map<String, Object> intentMap = ParcelableMapper.toMap(getIntent().getParcelableExtra("data"));
            accountPosition = Integer.valueOf(String.valueOf(intentMap.get("accountPosition")));
        }

        // commitAllowingStateLoss lets the replace go through even after instance state was saved,
        // though such a change is not kept in that saved state.
        if (BaseBankApplication.getConfiguration().isEnableFullStatementV6Design())
            getSupportFragmentManager().beginTransaction()
                    .replace(mBinding.container.getId(), FullStatementFragment.newInstance(accountPosition))
                    .commitAllowingStateLoss();
        else
            getSupportFragmentManager().beginTransaction()
                    .replace(mBinding.container.getId(), FullStatementFragment.newInstance(accountPosition))
                    .commitAllowingStateLoss();
    }

    private void navigateBack(View v) {
        onBackPressed();
    }
}
