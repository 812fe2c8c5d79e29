/*
 * Declares the binding for a profile item row with a title and an entry text, exposing both text
 * views and keeping the entry, title and click handler for a subclass to apply. The guideline and
 * divider view passed to the constructor are accepted but not stored as fields.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ViewChildProfileItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvEntry;
    @NonNull
    public final TextView tvTitle;
    protected String mEntry;
    protected String mTitle;
    protected View.OnClickListener mOnClickHandler;

    protected ViewChildProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline glTitleEnd
            , TextView tvEntry
            , TextView tvTitle
            , View vDividerBottom
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEntry = tvEntry;
        this.tvTitle = tvTitle;
    }

    /**
     * Entry and title may be null, so implementations must handle an empty text.
     */
    public abstract void setEntry(@Nullable String entry);

    public abstract void setTitle(@Nullable String title);

    public abstract void setOnClickHandler(@Nullable View.OnClickListener onClickHandler);
}
