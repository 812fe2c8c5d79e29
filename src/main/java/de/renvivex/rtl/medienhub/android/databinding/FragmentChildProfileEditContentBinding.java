/*
 * Abstract data-binding base that holds a layout's RecyclerView, MultiSlider and TextView, plus a
 * bindable ChildProfileEditContentPresenter field that subclasses set and bind.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.cyvivan.medienhub.ui.presenters.ChildProfileEditContentPresenter;

import io.apptik.widget.MultiSlider;

public abstract class FragmentChildProfileEditContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWhitelist;

  @NonNull
  public final MultiSlider slDuration;

  @NonNull
  public final TextView tvDuration;

  @Bindable
  protected ChildProfileEditContentPresenter mPresenter;

  /**
   * Receives views already located by the subclass; _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass registers.
   */
  protected FragmentChildProfileEditContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvWhitelist, MultiSlider slDuration, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWhitelist = rvWhitelist;
    this.slDuration = slDuration;
    this.tvDuration = tvDuration;
  }
}
