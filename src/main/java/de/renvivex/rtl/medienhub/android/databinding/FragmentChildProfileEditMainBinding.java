/*
 * Declares the abstract binding for the child-profile main edit screen. Its protected constructor
 * receives the inflated views and stores them in public final fields so a fragment can reach them
 * directly, and the presenter sits in a protected field for binding code to read.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import de.cyvivan.medienhub.ui.presenters.ChildProfileEditMainPresenter;

public abstract class FragmentChildProfileEditMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProfilePicture;

  @NonNull
  public final EditText etNameEntry;

  @NonNull
  public final FrameLayout flDateOfBirth;

  @NonNull
  public final FrameLayout flProfilePicture;

  @NonNull
  public final ImageView ivFirstSeries;

  @NonNull
  public final ImageView ivSecondSeries;

  @NonNull
  public final ImageView ivThirdSeries;

  /**
   * This is an included binding rather than a plain view; the constructor registers it as
   * contained, so its rebind requests go through this binding.
   */
  @NonNull
  public final ViewChildProfileItemBinding lDateOfBirth;

  @NonNull
  public final LinearLayout llSeries;

  @NonNull
  public final AppCompatSpinner spGender;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvEntrySeries;

  @NonNull
  public final View vDividerBottomFavSeries;

  /**
   * The presenter the layout binds against; it starts null and is protected so subclass binding
   * code can read it.
   */
  protected ChildProfileEditMainPresenter mPresenter;

  protected FragmentChildProfileEditMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clProfilePicture, EditText etNameEntry,
      FrameLayout flDateOfBirth, FrameLayout flProfilePicture, Guideline guideline2,
      ImageView ivFirstSeries, ImageView ivSecondSeries, ImageView ivThirdSeries,
      ViewChildProfileItemBinding lDateOfBirth, LinearLayout llSeries, AppCompatSpinner spGender,
      TextView tvDeleteAccount, TextView tvEntrySeries,
      TextView tvEntryDateOfBirth, TextView tvEntryGender, TextView tvEntryName,
      TextView tvEntryProfilePic, View vDividerBottomFavSeries, View vDividerTopFavSeries,
      View vSeparatorNotification) {
    // _localFieldCount tells the base class how many observables the binding will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.clProfilePicture = clProfilePicture;
    this.etNameEntry = etNameEntry;
    this.flDateOfBirth = flDateOfBirth;
    this.flProfilePicture = flProfilePicture;
    this.ivFirstSeries = ivFirstSeries;
    this.ivSecondSeries = ivSecondSeries;
    this.ivThirdSeries = ivThirdSeries;
    this.lDateOfBirth = lDateOfBirth;
    setContainedBinding(this.lDateOfBirth);
    this.llSeries = llSeries;
    this.spGender = spGender;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEntrySeries = tvEntrySeries;
    this.vDividerBottomFavSeries = vDividerBottomFavSeries;
  }
}
