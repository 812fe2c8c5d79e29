/*
 * Abstract data-binding base for the main activity layout; its constructor hands only the
 * component, root and local field count to ViewDataBinding.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentView, FrameLayout splashScreenView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
