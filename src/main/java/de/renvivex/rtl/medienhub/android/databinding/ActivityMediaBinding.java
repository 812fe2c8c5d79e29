/*
 * Abstract data-binding base for the media activity layout, whose constructor passes only the
 * component, root and field count upward.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityMediaBinding extends ViewDataBinding {
  protected ActivityMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mediaFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
