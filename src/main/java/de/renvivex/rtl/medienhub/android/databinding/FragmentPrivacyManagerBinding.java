/*
 * Holds the privacy-manager layout's tvPmBtn button for a concrete subclass that resolves it from
 * the layout. The constructor passes the field count on to ViewDataBinding.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPrivacyManagerBinding extends ViewDataBinding {
  @NonNull
  public final Button tvPmBtn;

  protected FragmentPrivacyManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button tvPmBtn, TextView tvPmText, View viewPmDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPmBtn = tvPmBtn;
  }
}
