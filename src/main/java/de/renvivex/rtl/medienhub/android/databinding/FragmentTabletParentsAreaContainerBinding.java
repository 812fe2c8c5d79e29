/*
 * Abstract binding base for the tablet parents-area container layout. It keeps no view fields and
 * only passes the component, root and local field count on to ViewDataBinding.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTabletParentsAreaContainerBinding extends ViewDataBinding {

    protected FragmentTabletParentsAreaContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flLeft, FrameLayout flRight, Guideline glMasterEnd) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
