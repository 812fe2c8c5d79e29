/*
 * Declares the view fields and presenter slots for a PIN screen layout: a numpad of ten digit keys
 * plus a delete key, four PIN digit views with matching hint views, an error text, containers, and
 * footer and toolbar includes. The constructor receives the views that a concrete subclass
 * resolves from the layout and stores them in public final fields. It registers the footer and
 * toolbar as contained bindings. Subclasses implement setFooterPresenter and write the two
 * protected presenter fields.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import de.cyvivan.medienhub.ui.presenters.FooterPresenter;
import de.cyvivan.medienhub.ui.presenters.PinPresenter;

public abstract class FragmentPinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPin;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CardView cvPinContainer;

  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final TextView numpad0;

  @NonNull
  public final TextView numpad1;

  @NonNull
  public final TextView numpad2;

  @NonNull
  public final TextView numpad3;

  @NonNull
  public final TextView numpad4;

  @NonNull
  public final TextView numpad5;

  @NonNull
  public final TextView numpad6;

  @NonNull
  public final TextView numpad7;

  @NonNull
  public final TextView numpad8;

  @NonNull
  public final TextView numpad9;

  @NonNull
  public final TextView numpadDelete;

  /**
   * Typed as the general ViewDataBinding, so callers must cast it to reach any toolbar-specific
   * fields or setters.
   */
  @NonNull
  public final ViewDataBinding toolbar;

  @NonNull
  public final TextView tvPin1;

  @NonNull
  public final TextView tvPin2;

  @NonNull
  public final TextView tvPin3;

  @NonNull
  public final TextView tvPin4;

  @NonNull
  public final TextView tvPinError;

  @NonNull
  public final TextView tvPinHint1;

  @NonNull
  public final TextView tvPinHint2;

  @NonNull
  public final TextView tvPinHint3;

  @NonNull
  public final TextView tvPinHint4;

  /**
   * Presenter slots for subclasses to fill. Nothing in this class reads them.
   */
  protected FooterPresenter mFooterPresenter;

  protected PinPresenter mPresenter;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observable listeners
   * from it.
   */
  protected FragmentPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout clPin, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, CardView cvPinContainer, FooterBinding footer,
      Guideline guidelineStart, Guideline guidelineCenter, Guideline guidelineEnd,
      LinearLayout llContent, NestedScrollView nsvContent, TextView numpad0, TextView numpad1,
      TextView numpad2, TextView numpad3, TextView numpad4, TextView numpad5, TextView numpad6,
      TextView numpad7, TextView numpad8, TextView numpad9, TextView numpadDelete,
      ViewDataBinding toolbar, TextView tvPinTitle, TextView tvPin1, TextView tvPin2, TextView tvPin3,
      TextView tvPin4, TextView tvPinError, TextView tvPinHint1, TextView tvPinHint2,
      TextView tvPinHint3, TextView tvPinHint4, View viewHeaderShadow, View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPin = clPin;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.cvPinContainer = cvPinContainer;
    this.footer = footer;
    // Footer and toolbar are linked as contained bindings right after assignment, so this binding
    // acts as their parent.
    setContainedBinding(this.footer);
    this.numpad0 = numpad0;
    this.numpad1 = numpad1;
    this.numpad2 = numpad2;
    this.numpad3 = numpad3;
    this.numpad4 = numpad4;
    this.numpad5 = numpad5;
    this.numpad6 = numpad6;
    this.numpad7 = numpad7;
    this.numpad8 = numpad8;
    this.numpad9 = numpad9;
    this.numpadDelete = numpadDelete;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.tvPin1 = tvPin1;
    this.tvPin2 = tvPin2;
    this.tvPin3 = tvPin3;
    this.tvPin4 = tvPin4;
    this.tvPinError = tvPinError;
    this.tvPinHint1 = tvPinHint1;
    this.tvPinHint2 = tvPinHint2;
    this.tvPinHint3 = tvPinHint3;
    this.tvPinHint4 = tvPinHint4;
  }

  /**
   * Abstract, so each concrete subclass decides how the footer presenter is stored and bound.
   */
  public abstract void setFooterPresenter(@Nullable FooterPresenter footerPresenter);
}
