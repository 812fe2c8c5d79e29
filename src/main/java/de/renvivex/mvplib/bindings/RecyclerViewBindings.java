/*
 * Binds an observable item list to a RecyclerView. On first use it creates an adapter and, if
 * needed, a default linear layout manager; on later calls it only swaps the adapter's list when a
 * different list instance is passed. setItemsWithClass builds the adapter by reflection from a
 * class name, while setItems always uses a multi-type adapter.
 */
package de.renvivex.mvplib.bindings;

import android.util.Log;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.view.MVPMultiTypeRecyclerAdapter;
import de.renvivex.mvplib.view.MVPRecyclerAdapter;

import java.util.List;

public class RecyclerViewBindings {
    private static final String TAG = "RecyclerViewBindings";

    /**
     * adapterClass must name an adapter class with an accessible no-argument constructor; if the
     * lookup or instantiation fails, the error is logged and the view is left unchanged.
     */
    public static <T> void setItemsWithClass(RecyclerView view, ObservableList<T> items, String adapterClass) {
        try {
            MVPRecyclerAdapter adapter = (MVPRecyclerAdapter) view.getAdapter();

            if (adapter == null) {
                adapter = (MVPRecyclerAdapter) Class.forName(adapterClass).newInstance();
                // A layout manager that is already set is kept; the linear one is only a default.
                if (view.getLayoutManager() == null)
                    view.setLayoutManager(new LinearLayoutManager(view.getContext()));

                adapter.setItems(items);
                view.setAdapter(adapter);

            } else {
                List<?> list = adapter.getItems();
                // This is a reference comparison, so binding the same list instance again leaves
                // the adapter untouched.
                if (list == items)
                    return;

                adapter.setItems(items);
            }
        } catch (ClassNotFoundException e) {
            Log.e(TAG, e.getMessage(), e);
        } catch (InstantiationException e) {
            Log.e(TAG, e.getMessage(), e);
        } catch (IllegalAccessException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * Same flow as setItemsWithClass, but without reflection.
     */
    public static <T extends MVPRecyclerItem> void setItems(RecyclerView view, ObservableList<T> items) {
        MVPRecyclerAdapter adapter = (MVPRecyclerAdapter) view.getAdapter();

        if (adapter == null) {
            adapter = new MVPMultiTypeRecyclerAdapter<>();
            if (view.getLayoutManager() == null)
                view.setLayoutManager(new LinearLayoutManager(view.getContext()));

            adapter.setItems(items);
            view.setAdapter(adapter);

        } else {
            List<?> list = adapter.getItems();
            if (list == items)
                return;

            adapter.setItems(items);
        }
    }

}
