/*
 * Typed binding for the offline mode layout. It declares no variables and no view fields, so it
 * only forwards its constructor arguments. inflate and bind both resolve that layout through
 * DataBindingUtil, and bind casts the result to this type.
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

public abstract class ViewOfflineModusBinding extends ViewDataBinding {


    /**
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ViewOfflineModusBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewOfflineModusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.view_offline_modus, root, attachToRoot, null);
    }

    @NonNull
    public static ViewOfflineModusBinding bind(@NonNull View view) {
        return (ViewOfflineModusBinding) bind(null, view, de.cyvivan.videos.R.layout.view_offline_modus);
    }
}
