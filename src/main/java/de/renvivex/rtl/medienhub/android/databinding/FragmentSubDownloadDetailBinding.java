/*
 * Abstract binding for the sub download detail layout. It exposes the RecyclerView of videos and
 * holds a bindable DownloadSubDetailPresenter. Instances come from inflate or bind on
 * fragment_sub_download_detail. A subclass supplies setPresenter and decides what, if anything,
 * the presenter pushes into the list.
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

public abstract class FragmentSubDownloadDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDownloadDetailVideos;

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadSubDetailPresenter mPresenter;

    protected FragmentSubDownloadDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvDownloadDetailVideos
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Plain view reference, with no setContainedBinding, since the layout exposes no included
        // binding.
        this.rvDownloadDetailVideos = rvDownloadDetailVideos;
    }

    public abstract void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadSubDetailPresenter presenter);

    @Nullable
    public de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadSubDetailPresenter getPresenter() {
        // Returns null until a subclass stores a presenter in mPresenter.
        return mPresenter;
    }

    @NonNull
    public static FragmentSubDownloadDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_sub_download_detail with no DataBindingComponent. attachToRoot works
        // as with LayoutInflater.
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.fragment_sub_download_detail, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentSubDownloadDetailBinding bind(@NonNull View view) {
        // The cast holds only when view is the root of an inflated fragment_sub_download_detail
        // layout.
        return (FragmentSubDownloadDetailBinding) bind(null, view, de.cyvivan.videos.R.layout.fragment_sub_download_detail);
    }
}
