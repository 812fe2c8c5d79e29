/*
 * Declares the base binding for the profile pictures dialog: it holds the presenter reference that
 * a subclass sets and exposes the card container, the pictures RecyclerView and the included
 * toolbar binding to callers.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.cyvivan.medienhub.ui.presenters.ProfilePictureDialogPresenter;

public abstract class FragmentDialogProfilePicturesBinding extends ViewDataBinding {

  protected ProfilePictureDialogPresenter mPresenter;

  // views
  public final CardView cvProfilePictureContainer;
  public final RecyclerView rvProfilePictures;
  public final ViewDataBinding toolbar;

  protected FragmentDialogProfilePicturesBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, CardView cvProfilePictureContainer, RecyclerView rvProfilePictures, ViewDataBinding toolbar, View toolbarRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvProfilePictureContainer = cvProfilePictureContainer;
    this.rvProfilePictures = rvProfilePictures;
    this.toolbar = toolbar;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests go
    // through this binding.
    setContainedBinding(this.toolbar);
  }
}
