/*
 * Declares the views and the presenter variable of the last-used-downloads fragment layout, and
 * leaves setPresenter to the concrete binding. inflate and bind create a binding for that layout,
 * or attach one to an existing view, through DataBindingUtil.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLastUsedDownloadsBinding extends ViewDataBinding {
    @NonNull
    public final de.renvivex.rtl.medienhub.android.databinding.ViewDownloadsEmptyStateBinding emptyState;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLastUsedDownloads;

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.downloadPresenters.LastUsedDownloadsPresenter mPresenter;

    protected FragmentLastUsedDownloadsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , de.renvivex.rtl.medienhub.android.databinding.ViewDownloadsEmptyStateBinding emptyState
        , androidx.recyclerview.widget.RecyclerView rvLastUsedDownloads
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // emptyState is the binding of an included layout, so it is registered as a child. The
        // RecyclerView is a plain view and is only stored.
        this.emptyState = emptyState;
        setContainedBinding(this.emptyState);
        this.rvLastUsedDownloads = rvLastUsedDownloads;
    }

    /**
     * The implementation in this document stores the value in mPresenter, which getPresenter
     * returns, and marks the binding dirty.
     */
    public abstract void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.downloadPresenters.LastUsedDownloadsPresenter presenter);

    @Nullable
    public de.cyvivan.medienhub.ui.presenters.downloadPresenters.LastUsedDownloadsPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentLastUsedDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.fragment_last_used_downloads, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentLastUsedDownloadsBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout, without a binding
        // component. The cast relies on the view coming from that layout.
        return (FragmentLastUsedDownloadsBinding) bind(null, view, de.cyvivan.videos.R.layout.fragment_last_used_downloads);
    }
}
