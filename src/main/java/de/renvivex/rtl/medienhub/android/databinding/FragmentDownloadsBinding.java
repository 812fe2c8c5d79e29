/*
 * Declares the view references of the downloads layout, a formats RecyclerView and an
 * offline-state TextView, plus the nullable DownloadsPresenter field that the implementing
 * subclass sets and reads during binding.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Generated subclass of {@link ViewDataBinding}, with knowledge of the layout to inflate it.
 */
public abstract class FragmentDownloadsBinding extends ViewDataBinding {
    protected FragmentDownloadsBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvFormats
        , android.widget.TextView tvOfflineState
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rvFormats = rvFormats;
        this.tvOfflineState = tvOfflineState;
    }
    public final androidx.recyclerview.widget.RecyclerView rvFormats;
    public final android.widget.TextView tvOfflineState;
    @Nullable
    protected de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadsPresenter mPresenter;

}
