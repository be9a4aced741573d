/*
 * A screen with a web view and two buttons: cancel just closes it, and agree closes it with
 * RESULT_OK. A caller that started it for a result can therefore tell which button was pressed.
 */
package com.dalbetra.banksmart.android.core.helper;

import app.binding.AbstractWebViewBinding;

import com.dalbetra.banksmart.android.core.base.BaseActivity;
import com.dalbetra.banksmart.gdbl.R;

/**
 * Shows a web page titled by its caller: the "url" and "title" it was opened with, or what a
 * subclass loads.
 */
public class WebViewActivity extends BaseActivity<AbstractWebViewBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void setupViews() {
        // With no url extra nothing is loaded here, and a subclass calls loadUrl itself. The title
        // extra may be null.
        if (getIntent().getStringExtra("url") != null) {
            loadUrl(getIntent().getStringExtra("url"), getIntent().getStringExtra("title"));
        }
    }

    @Override
    public void setupEventListeners() {
        mBinding.btnCancel.setOnClickListener(v -> finish());
        mBinding.btnAgree.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public void setupObservers() {
    }

    /**
     * Sets the screen title before loading, for both the extras path and subclasses.
     */
    protected void loadUrl(String url, String title) {
        setTitle(title);
        mBinding.webView.loadUrl(url);
    }
}
