/*
 * Gives typed access to a layout made of a FrameLayout fragmentContainer and an included toolbar
 * binding, plus a bindable presenter. The constructor registers the toolbar with
 * setContainedBinding so it is tied to this binding as a child. Subclasses supply setPresenter,
 * and getPresenter reads the stored mPresenter.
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

public abstract class FragmentGigyaLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding toolbar;

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.LegacyLoginPresenter mPresenter;

    protected FragmentGigyaLoginBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContainer
        , de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
    }

    /**
     * Abstract; getPresenter returns only what an implementation writes to mPresenter. Null is
     * accepted.
     */
    public abstract void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.LegacyLoginPresenter presenter);

    /**
     * Null until a presenter has been set.
     */
    @Nullable
    public de.cyvivan.medienhub.ui.presenters.LegacyLoginPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentGigyaLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Null binding component; attachToRoot controls whether the view joins root.
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.fragment_gigya_login, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentGigyaLoginBinding bind(@NonNull View view) {
        // Binds a view already inflated from the same layout resource.
        return (FragmentGigyaLoginBinding) bind(null, view, de.cyvivan.videos.R.layout.fragment_gigya_login);
    }
}
