/*
 * Abstract binding for the usage-time edit screen. It holds the presenter reference and keeps the
 * duration spinner and the limit switch as public fields. The other views it receives are accepted
 * but not stored.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import de.cyvivan.medienhub.ui.presenters.ChildProfileEditUsageTimePresenter;

public abstract class FragmentChildProfileEditUsageTimeBinding extends ViewDataBinding {
    protected ChildProfileEditUsageTimePresenter mPresenter;

    public final AppCompatSpinner spUsageDuraion;

    public final SwitchCompat swLimitUsageTime;

    /**
     * _localFieldCount is passed through to ViewDataBinding as the number of observable slots the
     * concrete subclass uses.
     */
    protected FragmentChildProfileEditUsageTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline glTitleEnd
        , AppCompatSpinner spUsageDuraion
        , SwitchCompat swLimitUsageTime
        , TextView tvSub
        , TextView tvTitleUsageTime
        , View vDottedLineUsageDuration
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only these two views are kept. The guideline, texts and dotted line are dropped after
        // construction.
        this.spUsageDuraion = spUsageDuraion;
        this.swLimitUsageTime = swLimitUsageTime;
    }
}
