package de.cyvivan.common.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract base class defining the variable used in the binding data holder.
 * Instance of this class should be used to manipulate the data on the screen.
 */
public abstract class FragmentDialogConfirmRegistrationBinding extends androidx.databinding.ViewDataBinding {

    /**
    * View reference of the View associated with binding named {@code closeButton}.
    * <p>
        <b>Default view:</b> ImageView
    */
    @NonNull public final android.widget.ImageView closeButton;
    /**
    * View reference of the View associated with binding named {@code fieldEmailAddress}.
    * <p>
        <b>Default view:</b> TextView
    */
    @NonNull public final android.widget.TextView fieldEmailAddress;
    /**
    * View reference of the View associated with binding named {@code submitButton}.
    * <p>
        <b>Default view:</b> Button
    */
    @NonNull public final android.widget.Button submitButton;

    protected FragmentDialogConfirmRegistrationBinding(@NonNull java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.widget.ImageView closeButton
        , @NonNull android.widget.TextView fieldEmailAddress
        , @NonNull android.widget.Button submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.fieldEmailAddress = fieldEmailAddress;
        this.submitButton = submitButton;
    }
}
