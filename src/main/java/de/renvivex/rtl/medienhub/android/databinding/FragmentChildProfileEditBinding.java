/*
 * Declares the abstract binding for the child profile edit layout. It holds the tab layout, the
 * included toolbar binding, the view pager and a bindable ChildProfileEditPresenter that a
 * concrete subclass binds.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChildProfileEditBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tlChildProfileTabs;
    @NonNull
    public final de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding toolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpChildProfilePager;
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.ChildProfileEditPresenter mPresenter;

    /**
     * Receives the views found in the layout and keeps three of them as fields.
     */
    protected FragmentChildProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.tabs.TabItem tiChildProfileApps, com.google.android.material.tabs.TabItem tiChildProfileMovies,
        com.google.android.material.tabs.TabItem tiChildProfileSeries,
        com.google.android.material.tabs.TabLayout tlChildProfileTabs, de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding toolbar,
        View vHeaderShadow, View vHeaderShadowTablet, androidx.viewpager.widget.ViewPager vpChildProfilePager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tlChildProfileTabs = tlChildProfileTabs;
        this.toolbar = toolbar;
        // Marks the toolbar as a contained binding, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbar);
        this.vpChildProfilePager = vpChildProfilePager;
    }

}
