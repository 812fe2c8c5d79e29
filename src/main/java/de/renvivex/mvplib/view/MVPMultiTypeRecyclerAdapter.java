package de.renvivex.mvplib.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

/**
 * Adapter for lists of {@link MVPRecyclerItem}s of several kinds: each item's layout is its view type,
 * and each item is bound to the variable that it names.
 */
public class MVPMultiTypeRecyclerAdapter<T extends MVPRecyclerItem> extends MVPRecyclerAdapter<T> {

    public MVPMultiTypeRecyclerAdapter() {
        super();
    }

    @Override
    public int getItemViewType(int position) {
        return getItems().get(position).getLayoutId();
    }

    @Override
    public MVPRecyclerAdapter.MVPViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new MVPRecyclerAdapter.MVPViewHolder<>(view, -1, this);
    }

    @Override
    public void onBindViewHolder(MVPRecyclerAdapter.MVPViewHolder holder, int position) {
        holder.mItemId = getItems().get(position).getItemId();
        super.onBindViewHolder(holder, position);
    }
}
