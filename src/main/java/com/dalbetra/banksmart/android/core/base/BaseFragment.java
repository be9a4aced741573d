/*
 * Base fragment with data binding. onAttach keeps the context in mContext and onCreateView
 * inflates the binding, so the setup hooks run from onViewCreated can use both. onDestroyView
 * clears pending handler work, and loadingObs hands loading states to the host activity.
 */
package com.dalbetra.banksmart.android.core.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

/**
 * Inflates the fragment's binding from getLayoutId; once its view exists, runs setupViews,
 * setupEventListeners and setupObservers in that order.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {
    protected B mBinding;
    protected Context mContext;
    /**
     * Runs the screen's delayed steps on the main thread; whatever is still pending when the view
     * goes is dropped, and the next view starts its own.
     */
    protected final Handler handler = new Handler();

    /**
     * Hands loading states to the host screen's progress dialog.
     */
    protected Observer<Boolean> loadingObs = isLoading -> {
        // A host that is not a BaseActivity, or no host at all once detached, drops the state
        // silently.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).loadingObs.onChanged(isLoading);
        }
    };

    public abstract int getLayoutId();

    public abstract void setupViews();

    public abstract void setupEventListeners();

    public abstract void setupObservers();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending callback and message at once.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        setupEventListeners();
        setupObservers();
    }
}
