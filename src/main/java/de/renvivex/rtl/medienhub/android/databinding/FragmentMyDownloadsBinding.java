/*
 * Abstract data binding holder for the downloads screen: it exposes the RecyclerView that
 * FragmentMyDownloadsBindingImpl fills with the presenter's downloaded items, plus a protected
 * presenter slot set through setPresenter.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.cyvivan.medienhub.ui.presenters.downloadPresenters.MyDownloadsPresenter;

public abstract class FragmentMyDownloadsBinding extends ViewDataBinding {
  public final RecyclerView tvMyDownloads;

  protected MyDownloadsPresenter mPresenter;

  protected FragmentMyDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RecyclerView tvMyDownloads) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMyDownloads = tvMyDownloads;
  }
}
