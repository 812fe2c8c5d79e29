/*
 * Abstract data binding holder for the parent area layout, exposing its views and the bindings of
 * included layouts as public final fields. The constructor passes each included binding (four big
 * buttons, toolbar and connection status) to setContainedBinding, registering it as a child of
 * this binding. Two variables, a ParentAreaPresenter and a FooterPresenter, are kept in protected
 * fields. Only the footer presenter has a declared setter here, and subclasses must implement it.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import de.cyvivan.medienhub.ui.presenters.FooterPresenter;
import de.cyvivan.medienhub.ui.presenters.ParentAreaPresenter;

public abstract class FragmentParentAreaBinding extends ViewDataBinding {
  /**
   * Included layouts are held as their own binding classes, so their inner views are reached
   * through these objects.
   */
  public final ViewBigButtonBinding bigButtonActiveChildProfile;

  public final ViewBigButtonBinding bigButtonCreateChildProfile;

  public final ViewBigButtonBinding bigButtonMyDownloads;

  public final ViewBigButtonBinding bigButtonPremiumFeatures;

  public final Button buttonAccount;

  public final LinearLayout clContentWrapper;

  public final FrameLayout flFooter;

  public final ToolbarBinding toolbar;

  public final ViewConnectionStatusParentsAreaBinding viewConnectionStatus;

  /**
   * No setter for this variable is declared in this abstract class.
   */
  protected ParentAreaPresenter mPresenter;

  protected FooterPresenter mFooterPresenter;

  protected FragmentParentAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ViewBigButtonBinding bigButtonActiveChildProfile,
                                      ViewBigButtonBinding bigButtonCreateChildProfile,
                                      ViewBigButtonBinding bigButtonMyDownloads,
                                      ViewBigButtonBinding bigButtonPremiumFeatures,
                                      Button buttonAccount, LinearLayout clContentWrapper,
                                      FrameLayout flFooter, Guideline guidelineCenter,
                                      ToolbarBinding toolbar, View topLeftLine, View topLine,
                                      View topRightLine,
                                      ViewConnectionStatusParentsAreaBinding viewConnectionStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigButtonActiveChildProfile = bigButtonActiveChildProfile;
    setContainedBinding(this.bigButtonActiveChildProfile);
    this.bigButtonCreateChildProfile = bigButtonCreateChildProfile;
    setContainedBinding(this.bigButtonCreateChildProfile);
    this.bigButtonMyDownloads = bigButtonMyDownloads;
    setContainedBinding(this.bigButtonMyDownloads);
    this.bigButtonPremiumFeatures = bigButtonPremiumFeatures;
    setContainedBinding(this.bigButtonPremiumFeatures);
    this.buttonAccount = buttonAccount;
    this.clContentWrapper = clContentWrapper;
    this.flFooter = flFooter;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.viewConnectionStatus = viewConnectionStatus;
    setContainedBinding(this.viewConnectionStatus);
  }

  /**
   * Declared abstract, so the concrete binding supplies how the footer presenter is stored and
   * rebound.
   */
  public abstract void setFooterPresenter(FooterPresenter footerPresenter);
}
