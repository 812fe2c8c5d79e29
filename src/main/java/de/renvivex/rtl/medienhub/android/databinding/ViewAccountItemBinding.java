/*
 * Declares the views and bindable variables of an account list row: a title, an entry text, a
 * logout button with its click listener, and whether the row is a logout item. A subclass supplies
 * the binding logic.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ViewAccountItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView tvEntry;
    @NonNull
    public final android.widget.TextView tvLogoutBtn;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected String mTitle;
    @Bindable
    protected boolean mIsLogoutItem;
    @Bindable
    protected android.view.View.OnClickListener mOnLogoutClicked;
    @Bindable
    protected String mEntry;

    /**
     * glTitleEnd and vDividerBottom are accepted as arguments but not kept as fields.
     */
    protected ViewAccountItemBinding(Object _bindingComponent, android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.Guideline glTitleEnd
        , android.widget.TextView tvEntry
        , android.widget.TextView tvLogoutBtn
        , android.widget.TextView tvTitle
        , android.view.View vDividerBottom
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.tvEntry = tvEntry;
        this.tvLogoutBtn = tvLogoutBtn;
        this.tvTitle = tvTitle;
    }
}
