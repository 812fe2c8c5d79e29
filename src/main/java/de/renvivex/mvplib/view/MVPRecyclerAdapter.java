package de.renvivex.mvplib.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.util.IClickableListItem;

import java.util.List;

/**
 * Base Adapter which create the view hierarchy from layouts and binds the items to the views.
 */
public class MVPRecyclerAdapter<TItem> extends RecyclerView.Adapter<MVPRecyclerAdapter.MVPViewHolder> {

    /**
     * Binding variable id and layout id; -1 means unset and makes onCreateViewHolder throw.
     */
    private int mItemId;
    private int mLayoutId;
    private ObservableList<TItem> mItems;

    /**
     * Translates list change events into RecyclerView notifications, so edits to the
     * ObservableList update only the affected rows.
     */
    private ObservableList.OnListChangedCallback<ObservableList<TItem>> mCallbacks = new ObservableList.OnListChangedCallback<ObservableList<TItem>>() {
        @Override
        public void onChanged(ObservableList<TItem> tItems) {
        }
        @Override
        public void onItemRangeChanged(ObservableList<TItem> tItems, int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }
        @Override
        public void onItemRangeInserted(ObservableList<TItem> tItems, int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }
        @Override
        public void onItemRangeMoved(ObservableList<TItem> tItems, int fromPosition, int toPosition, int itemCount) {
            notifyItemMoved(fromPosition, toPosition);
        }
        @Override
        public void onItemRangeRemoved(ObservableList<TItem> tItems, int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    };

    /**
     * Keeps the callback from being registered twice, since both setItems and attaching to a
     * RecyclerView call addNotifier.
     */
    private boolean mNotifierAttached;

    /**
     * Initializes the Adapter with invalid ids.
     */
    public MVPRecyclerAdapter() {
        mItemId = -1;
        mLayoutId = -1;
    }

    /**
     * Use this constructor if your adapter uses the same layout inflation and viewholder setup for all your items.
     * The MVPViewHolder class will set the binding for the items viewModels.
     *
     * @param itemId The id of the variable in the layout you want to bind the items to.
     * @param layoutId The id of the layout you want to be inflated.
     */
    protected MVPRecyclerAdapter(int itemId, int layoutId) {
        mItemId = itemId;
        mLayoutId = layoutId;
    }

    /**
     * Sets the new list of items in the Adapter.
     *
     * @param items New observable list with items.
     */
    public void setItems(ObservableList<TItem> items) {
        if(items == null)
            throw new IllegalArgumentException(getClass().getName() + ": items must not be null.");

        // Unhook from the old list before swapping, or it would keep notifying this adapter. On
        // the first call mItems is null and nothing happens.
        removeNotifier();
        this.mItems = items;
        addNotifier();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Re-registers after a detach; if setItems already registered, the flag makes this a
        // no-op.
        addNotifier();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        removeNotifier();
    }

    private void addNotifier() {
        if (mItems != null && !mNotifierAttached) {
            mItems.addOnListChangedCallback(mCallbacks);
            mNotifierAttached = true;
            // Full refresh, because the list may have changed while no callback was registered.
            notifyDataSetChanged();
        }
    }

    private void removeNotifier() {
        if (mItems != null && mNotifierAttached) {
            mItems.removeOnListChangedCallback(mCallbacks);
            mNotifierAttached = false;
        }
    }

    @Override
    public MVPRecyclerAdapter.MVPViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both ids stay -1 with the no-arg constructor, so subclasses using it must override this
        // method.
        if(mItemId == -1 || mLayoutId == -1)
            throw new RuntimeException("You used the wrong Constructor of " + this.getClass().getSimpleName()
                    + " or you forgot to override method 'onCreateViewHolder' to create custom ViewHolder.");

        //Getting the layout displayed for this item
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);

        return new MVPRecyclerAdapter.MVPViewHolder(view, mItemId, this);
    }

    @Override
    public void onBindViewHolder(MVPViewHolder holder, int position) {
        // mItems is non-null here, since getItemCount returns 0 without a list and no position
        // gets bound.
        TItem itemAtPosition = mItems.get(position);
        holder.mBinding.setVariable(holder.mItemId, itemAtPosition);
        // Applies the binding now so the row shows this item immediately instead of after a
        // deferred rebind.
        holder.mBinding.executePendingBindings();
        // Both branches set the flag, so a recycled holder never keeps the previous item's state.
        if(isClickable(itemAtPosition))
            holder.itemView.setClickable(true);
        else
            holder.itemView.setClickable(false);
    }

    private boolean isClickable(TItem itemAtPosition) {
        // Items that do not implement IClickableListItem count as clickable.
        return !(itemAtPosition instanceof IClickableListItem) || ((IClickableListItem)itemAtPosition).isClickable();
    }


    @Override
    public void onViewRecycled(MVPViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Gets the items from the internal observable list and returns it.
     *
     * @return List of items.
     */
    public List<TItem> getItems() {
        // Returns the adapter's own list, not a copy; null until setItems is called.
        return mItems;
    }

    public static class MVPViewHolder<T> extends RecyclerView.ViewHolder {
        int mItemId;
        public ViewDataBinding mBinding;

        public MVPViewHolder(View itemView, int itemId, MVPRecyclerAdapter<T> adapter) {
            super(itemView);

            mItemId = itemId;
            mBinding = DataBindingUtil.bind(itemView);
        }
    }
}
