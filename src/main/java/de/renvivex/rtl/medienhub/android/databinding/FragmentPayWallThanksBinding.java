/*
 * Holds the views and presenter slot for a pay-wall thanks screen, with nested bindings for a
 * progress bar and a toolbar. A subclass maps the layout's views, passes them to the constructor
 * and assigns mPresenter.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import de.cyvivan.medienhub.ui.presenters.PayWallThanksPresenter;

public abstract class FragmentPayWallThanksBinding extends ViewDataBinding {
    protected PayWallThanksPresenter mPresenter;
    public final ImageView carlito;
    public final ImageView florina;
    public final SpinningProgressBarBinding include;
    public final ImageView ivCharacter;
    public final ImageView monti;
    public final ToolbarBinding toolbar;
    public final TextView tvLetsGoBtn;
    public final TextView tvMoreBtn;
    public final TextView tvSubscribed;
    public final TextView tvThanks;

    /**
     * Guidelines, the bottom container and the header shadow are accepted but never stored, so
     * they cannot be reached through this type.
     */
    protected FragmentPayWallThanksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView carlito
        , ImageView florina
        , Guideline glActionsEnd
        , Guideline glCharacterEnd
        , SpinningProgressBarBinding include
        , ImageView ivCharacter
        , ImageView monti
        , LinearLayout payWallBottomContainer
        , ToolbarBinding toolbar
        , TextView tvLetsGoBtn
        , TextView tvMoreBtn
        , TextView tvSubscribed
        , TextView tvThanks
        , View vHeaderShadow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carlito = carlito;
        this.florina = florina;
        this.include = include;
        // Both nested bindings are linked to this one so they follow its rebind cycle.
        setContainedBinding(this.include);
        this.ivCharacter = ivCharacter;
        this.monti = monti;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.tvLetsGoBtn = tvLetsGoBtn;
        this.tvMoreBtn = tvMoreBtn;
        this.tvSubscribed = tvSubscribed;
        this.tvThanks = tvThanks;
    }
}
