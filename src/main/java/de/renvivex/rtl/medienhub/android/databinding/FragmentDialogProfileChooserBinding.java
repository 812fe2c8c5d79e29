/*
 * Declares the base binding for the profile chooser dialog: it holds the presenter reference that
 * the implementation sets and exposes the card container view, passing the local field count to
 * ViewDataBinding to size its observation slots.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.cyvivan.medienhub.ui.presenters.ProfileChooserDialogPresenter;

public abstract class FragmentDialogProfileChooserBinding extends ViewDataBinding {

  protected ProfileChooserDialogPresenter mPresenter;

  // views
  public final CardView cvProfileChooserContainer;

  protected FragmentDialogProfileChooserBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, CardView cvProfileChooserContainer, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProfileChooserContainer = cvProfileChooserContainer;
  }
}
