/*
 * Base binding for a download screen with a tab layout, a view pager and an included toolbar
 * binding; it holds a DownloadContainerPresenter variable for a subclass to bind.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDownloadContainerBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadContainerPresenter mPresenter;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tlDownloadTabs;

    @NonNull
    public final de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding toolbar;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpDownloadPager;

    /**
     * Of the views passed in, only the tab layout, the toolbar binding and the view pager are kept
     * as fields; the three tab items and the two plain views are taken as arguments but not
     * stored.
     */
    protected FragmentDownloadContainerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.google.android.material.tabs.TabItem tliEpisodesMobile
        , com.google.android.material.tabs.TabItem tliReelsMobile
        , com.google.android.material.tabs.TabItem tliTvShowsMobile
        , com.google.android.material.tabs.TabLayout tlDownloadTabs
        , de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding toolbar
        , View v2
        , View vToolbarShadow
        , androidx.viewpager.widget.ViewPager vpDownloadPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tlDownloadTabs = tlDownloadTabs;
        this.toolbar = toolbar;
        // Makes the toolbar binding a child of this binding.
        setContainedBinding(this.toolbar);
        this.vpDownloadPager = vpDownloadPager;
    }
}
