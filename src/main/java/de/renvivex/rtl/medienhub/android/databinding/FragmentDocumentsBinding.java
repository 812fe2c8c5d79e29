/*
 * Base binding for a documents screen: it exposes the included toolbar binding and a WebView as
 * public fields and holds the DocumentsPresenter variable for a subclass to bind.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDocumentsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.DocumentsPresenter mPresenter;

    @NonNull
    public final de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding toolbar;

    @NonNull
    public final android.webkit.WebView wvImprint;

    protected FragmentDocumentsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding toolbar
        , android.webkit.WebView wvImprint
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // Registers the toolbar binding as a child of this binding, so it is tied to this one
        // rather than standing alone.
        setContainedBinding(this.toolbar);
        this.wvImprint = wvImprint;
    }
}
