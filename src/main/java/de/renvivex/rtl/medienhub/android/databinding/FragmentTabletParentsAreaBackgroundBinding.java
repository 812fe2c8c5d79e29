/*
 * Abstract binding for the tablet parents-area background layout that holds the presenter field
 * and the background ImageView, both filled by the implementing subclass.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaTabletBackgroundPresenter;

public abstract class FragmentTabletParentsAreaBackgroundBinding extends ViewDataBinding {

    /**
     * Protected so the subclass can assign the presenter and read it when binding the background
     * image.
     */
    protected ParentsAreaTabletBackgroundPresenter mPresenter;

    public final ImageView ivBackground;

    protected FragmentTabletParentsAreaBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBackground) {
        super(_bindingComponent, _root, _localFieldCount);

        this.ivBackground = ivBackground;
    }

}
