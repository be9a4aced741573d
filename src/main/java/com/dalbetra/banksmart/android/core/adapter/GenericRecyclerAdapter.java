/*
 * Binds any list to a RecyclerView through one data-binding layout. onCreateViewHolder inflates
 * the layout and keeps its binding in a Holder. onBindViewHolder passes that binding, the item at
 * the position and the whole list to the Binder. The list is stored without a copy, so
 * getItemCount and onBindViewHolder always read its current contents.
 */
package com.dalbetra.banksmart.android.core.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows each item in a row inflated from one layout; the binder fills the row's binding.
 */
public class GenericRecyclerAdapter<B extends ViewDataBinding, T> extends RecyclerView.Adapter<GenericRecyclerAdapter.Holder<B>> {
    private final List<T> items;
    private final int layoutId;
    private final Binder<B, T> binder;

    public GenericRecyclerAdapter(List<T> items, int layoutId, Binder<B, T> binder) {
        this.items = items;
        this.layoutId = layoutId;
        this.binder = binder;
    }

    @Override
    public Holder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself; parent is passed
        // only for its layout parameters.
        return new Holder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder<B> holder, int position) {
        binder.bind(holder.binding, items.get(position), items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface Binder<B, T> {
        void bind(B binding, T item, List<T> items);
    }

    public static class Holder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        final B binding;

        Holder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
