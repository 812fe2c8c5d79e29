/*
 * Base class of the account layout's binding: it holds the container FrameLayout, the binding of
 * the included toolbar and a presenter variable whose setter subclasses supply. inflate creates it
 * from layout fragment_account_gigya, and bind attaches it to a view that was already inflated
 * from that layout.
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

public abstract class FragmentAccountGigyaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding toolbar;

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.LegacyAccountPresenter mPresenter;

    protected FragmentAccountGigyaBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        // Makes the toolbar binding a child of this one, so its pending bindings are run as part
        // of this binding's.
        setContainedBinding(this.toolbar);
    }

    public abstract void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.LegacyAccountPresenter presenter);

    @Nullable
    public de.cyvivan.medienhub.ui.presenters.LegacyAccountPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentAccountGigyaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The last argument passes no binding component to the inflation.
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.fragment_account_gigya, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentAccountGigyaBinding bind(@NonNull View view) {
        // Uses a null binding component and returns the binding of an existing view instead of
        // inflating a new one.
        return (FragmentAccountGigyaBinding) bind(null, view, de.cyvivan.videos.R.layout.fragment_account_gigya);
    }
}
