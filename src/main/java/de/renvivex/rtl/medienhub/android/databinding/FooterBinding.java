/*
 * Abstract data-binding class for the footer layout, exposing five text views and one bindable
 * footer presenter, which implementations set through setFooterPresenter.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.cyvivan.medienhub.ui.presenters.FooterPresenter;

public abstract class FooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgb;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvImprint;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvReportProblem;

  /**
   * Holds the presenter that the footer layout's expressions refer to; null until set.
   */
  @Bindable
  protected FooterPresenter mFooterPresenter;

  protected FooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgb, TextView tvContact, TextView tvImprint, TextView tvPrivacy,
      TextView tvReportProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgb = tvAgb;
    this.tvContact = tvContact;
    this.tvImprint = tvImprint;
    this.tvPrivacy = tvPrivacy;
    this.tvReportProblem = tvReportProblem;
  }

  /**
   * Implementations assign the presenter and schedule the layout to rebind.
   */
  public abstract void setFooterPresenter(@Nullable FooterPresenter footerPresenter);
}
