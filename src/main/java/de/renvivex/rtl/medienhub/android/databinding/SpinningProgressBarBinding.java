/*
 * Declares the binding base for a spinning progress bar layout; it holds the isLoading flag, which
 * subclasses apply to the view through setIsLoading.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpinningProgressBarBinding extends ViewDataBinding {
    // variables
    protected boolean mIsLoading;

    protected SpinningProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    public abstract void setIsLoading(boolean IsLoading);


}
