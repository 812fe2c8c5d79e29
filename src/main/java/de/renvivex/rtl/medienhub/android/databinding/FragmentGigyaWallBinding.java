/*
 * Base binding that holds the views of a layout with several images, a headline, a content column,
 * a login button and an included toolbar. It only stores the views a subclass constructor hands in
 * and leaves all value binding to subclasses through the presenter field.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGigyaWallBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView carlito;

    @NonNull
    public final android.widget.ImageView florina;

    @NonNull
    public final android.widget.TextView gigyaWallLoginButton;

    @NonNull
    public final android.widget.TextView headline;

    @NonNull
    public final android.widget.ImageView ivCharacter;

    /**
     * Read by subclasses when binding; nothing here assigns it, so it starts null.
     */
    protected de.cyvivan.medienhub.ui.presenters.GigyaWallPresenter mPresenter;

    @NonNull
    public final android.widget.LinearLayout llContent;

    @NonNull
    public final android.widget.ImageView monti;

    @NonNull
    public final ToolbarBinding toolbar;

    protected FragmentGigyaWallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView carlito
        , android.widget.ImageView florina
        , android.widget.TextView gigyaWallLoginButton
        , androidx.constraintlayout.widget.Guideline glCharacterEnd
        , android.widget.TextView headline
        , android.widget.ImageView ivCharacter
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout textContent
        , android.widget.ImageView monti
        , ToolbarBinding toolbar
        , android.view.View vHeaderShadow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carlito = carlito;
        this.florina = florina;
        this.gigyaWallLoginButton = gigyaWallLoginButton;
        this.headline = headline;
        this.ivCharacter = ivCharacter;
        this.llContent = llContent;
        this.monti = monti;
        this.toolbar = toolbar;
        // Registers the included toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
    }
}
