/*
 * Abstract binding for the subscription screen that holds the presenter field and the back button,
 * the more-subscriptions button and the subscriptions text view, which the implementing subclass
 * fills from the inflated layout.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.cyvivan.medienhub.ui.presenters.SubscriptionPresenter;

public abstract class FragmentSubscriptionBinding extends ViewDataBinding {

    /**
     * Protected so the implementing subclass can assign the presenter in setPresenter and read it
     * in its bindings and click handlers.
     */
    protected SubscriptionPresenter mPresenter;

    public final Button btnMoreSubscriptions;

    public final ImageView subscriptionBackButton;

    public final TextView tvSubscriptions;

    protected FragmentSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnMoreSubscriptions, ImageView subscriptionBackButton, TextView tvSubscriptionTitle, TextView tvSubscriptions) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnMoreSubscriptions = btnMoreSubscriptions;
        this.subscriptionBackButton = subscriptionBackButton;
        this.tvSubscriptions = tvSubscriptions;
    }

}
