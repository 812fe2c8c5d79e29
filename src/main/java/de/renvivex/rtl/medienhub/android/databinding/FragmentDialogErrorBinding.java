/*
 * Declares the views of the error dialog that have binding expressions (a character image, a
 * header text and a content text) and the presenter variable. A generated subclass passes in the
 * views it looked up and its count of observable fields.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyvivan.medienhub.ui.presenters.ErrorDialogPresenter;

public abstract class FragmentDialogErrorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCharacter;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvHeader;
    // variables
    protected ErrorDialogPresenter mPresenter;

    protected FragmentDialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCharacter
        , TextView tvContent
        , TextView tvHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCharacter = ivCharacter;
        this.tvContent = tvContent;
        this.tvHeader = tvHeader;
    }
}
