package de.renvivex.mvplib.presenter;

import androidx.databinding.BaseObservable;

/**
 * The presenter of one item of a list.
 * It names the layout that shows it and the variable of that layout it is bound to, so that a
 * {@link de.renvivex.mvplib.view.MVPMultiTypeRecyclerAdapter} can show items of several layouts.
 */
public abstract class MVPRecyclerItem extends BaseObservable {

    /**
     * @return the layout resource id that shows this item
     */
    public abstract int getLayoutId();

    /**
     * @return the id (BR) of the variable of the layout that this item is bound to
     */
    public abstract int getItemId();
}
