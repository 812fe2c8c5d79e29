/*
 * Declares the views and data a bottom-sheet layout exposes: the constructor stores the
 * RecyclerView it receives, and a subclass puts the presenter into mPresenter through
 * setPresenter.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.cyvivan.medienhub.ui.presenters.CharactersPresenter;

public abstract class FragmentCharactersBottomSheetBinding extends ViewDataBinding {

  public final RecyclerView rvCharacter;

  /**
   * Stays null until setPresenter runs.
   */
  protected CharactersPresenter mPresenter;

  protected FragmentCharactersBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerDownBtn, RecyclerView rvCharacter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCharacter = rvCharacter;
  }

  public abstract void setPresenter(@Nullable CharactersPresenter presenter);
}
