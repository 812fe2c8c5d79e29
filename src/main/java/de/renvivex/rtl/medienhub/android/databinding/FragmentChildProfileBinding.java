/*
 * Holds the parts of a layout that other code reads: an add-profile ConstraintLayout, the content
 * LinearLayout, the included toolbar binding and the presenter.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import de.cyvivan.medienhub.ui.presenters.ChildProfilePresenter;

public abstract class FragmentChildProfileBinding extends ViewDataBinding {

  public final ConstraintLayout clAddProfile;

  public final LinearLayout llContent;

  protected ChildProfilePresenter mPresenter;

  public final ToolbarBinding toolbar;

  protected FragmentChildProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddProfile, Guideline gl, ImageView ivNewProfile,
      LinearLayout llContent, ToolbarBinding toolbar, TextView tvNewProfile, View vHeaderShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddProfile = clAddProfile;
    this.llContent = llContent;
    this.toolbar = toolbar;
    // Makes the toolbar binding a child of this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.toolbar);
  }
}
