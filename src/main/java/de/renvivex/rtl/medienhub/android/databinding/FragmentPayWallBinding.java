/*
 * Abstract data binding holder for the pay wall layout, keeping its images, texts, containers and
 * an included toolbar binding in public final fields for fragment code. The constructor stores
 * each passed view and registers the toolbar, the only include, as a contained binding. The
 * presenter variable sits in a protected field with no setter here.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import de.cyvivan.medienhub.ui.presenters.PayWallPresenter;

public abstract class FragmentPayWallBinding extends ViewDataBinding {
  public final ImageView carlito;

  /**
   * Typed as plain View, so code using it gets only View methods unless it casts.
   */
  public final View clAgbContainer;

  public final ImageView florina;

  public final TextView headline;

  public final TextView hint;

  public final ImageView ivCharacter;

  public final LinearLayout linearLayout4;

  public final LinearLayout llContent;

  public final ImageView monti;

  public final TextView payWallBottomButton;

  public final ToolbarBinding toolbar;

  public final TextView tvAboInfo;

  public final TextView tvAgb;

  public final TextView tvPrivacy;

  protected PayWallPresenter mPresenter;

  /**
   * Views arrive in the order the concrete binding maps them. Several share the ImageView or
   * TextView type, so reordering them still compiles but binds the wrong view.
   */
  protected FragmentPayWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView carlito, View clAgbContainer, ImageView florina,
                                   Guideline guideline, TextView headline, TextView hint,
                                   ImageView ivCharacter, LinearLayout linearLayout4,
                                   LinearLayout llContent, ImageView monti,
                                   TextView payWallBottomButton, ToolbarBinding toolbar,
                                   TextView tvAboInfo, TextView tvAgb, TextView tvPrivacy,
                                   View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carlito = carlito;
    this.clAgbContainer = clAgbContainer;
    this.florina = florina;
    this.headline = headline;
    this.hint = hint;
    this.ivCharacter = ivCharacter;
    this.linearLayout4 = linearLayout4;
    this.llContent = llContent;
    this.monti = monti;
    this.payWallBottomButton = payWallBottomButton;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.tvAboInfo = tvAboInfo;
    this.tvAgb = tvAgb;
    this.tvPrivacy = tvPrivacy;
  }
}
