/*
 * Declares the view references of the download content detail layout: a loading progress bar, a
 * tab layout, an included toolbar binding and a view pager. It also declares the nullable
 * DownloadContentDetailPresenter field that the implementing subclass writes in setPresenter and
 * reads in executeBindings.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Generated subclass of {@link ViewDataBinding}, with knowledge of the layout to inflate it.
 */
public abstract class FragmentDownloadContentDetailBinding extends ViewDataBinding {
    protected FragmentDownloadContentDetailBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ProgressBar pbLoading
        , com.google.android.material.tabs.TabLayout tlDownloadDetailTabs
        , ToolbarBinding toolbar
        , android.view.View vHeaderShadow
        , android.view.View vTabUnderline
        , androidx.viewpager.widget.ViewPager vpDetailDownloadPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.pbLoading = pbLoading;
        this.tlDownloadDetailTabs = tlDownloadDetailTabs;
        this.toolbar = toolbar;
        // Marking the toolbar binding as contained makes it part of this binding, so the subclass
        // can invalidate and execute it together with this one.
        setContainedBinding(this.toolbar);
        this.vpDetailDownloadPager = vpDetailDownloadPager;
    }
    public final android.widget.ProgressBar pbLoading;
    public final com.google.android.material.tabs.TabLayout tlDownloadDetailTabs;
    public final ToolbarBinding toolbar;
    public final androidx.viewpager.widget.ViewPager vpDetailDownloadPager;
    @Nullable
    protected de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadContentDetailPresenter mPresenter;

}
