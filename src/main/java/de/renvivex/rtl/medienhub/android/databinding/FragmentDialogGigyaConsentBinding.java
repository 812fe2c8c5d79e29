/*
 * Gives typed access to a layout whose only exposed view is the FrameLayout fragmentContainer;
 * callers get an instance from the static inflate or bind calls, both tied to the same layout
 * resource, and this class declares no bindable variables.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDialogGigyaConsentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;


    protected FragmentDialogGigyaConsentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static FragmentDialogGigyaConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes null as the binding component; attachToRoot decides whether the inflated view is
        // added to root.
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.fragment_dialog_gigya_consent, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentDialogGigyaConsentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout; the cast assumes the view belongs to
        // that resource.
        return (FragmentDialogGigyaConsentBinding) bind(null, view, de.cyvivan.videos.R.layout.fragment_dialog_gigya_consent);
    }
}
