package de.cyvivan.common.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract base class defining the variable used in the binding data holder.
 * Instance of this class should be used to manipulate the data on the screen.
 */
public abstract class FragmentDialogInfoBinding extends androidx.databinding.ViewDataBinding {

    /**
    * View reference of the View associated with binding named {@code closeButton}.
    * <p>
        <b>Default view:</b> ImageView
    */
    @NonNull public final android.widget.ImageView closeButton;
    /**
    * View reference of the View associated with binding named {@code headerText}.
    * <p>
        <b>Default view:</b> TextView
    */
    @NonNull public final android.widget.TextView headerText;
    /**
    * View reference of the View associated with binding named {@code title}.
    * <p>
        <b>Default view:</b> TextView
    */
    @NonNull public final android.widget.TextView title;
    /**
    * View reference of the View associated with binding named {@code description}.
    * <p>
        <b>Default view:</b> TextView
    */
    @NonNull public final android.widget.TextView description;
    /**
    * View reference of the View associated with binding named {@code leftButton}.
    * <p>
        <b>Default view:</b> TextView
    */
    @NonNull public final android.widget.TextView leftButton;
    /**
    * View reference of the View associated with binding named {@code rightButton}.
    * <p>
        <b>Default view:</b> TextView
    */
    @NonNull public final android.widget.TextView rightButton;

    protected FragmentDialogInfoBinding(@NonNull java.lang.Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull android.widget.ImageView closeButton
        , @NonNull android.widget.TextView headerText
        , @NonNull android.widget.TextView title
        , @NonNull android.widget.TextView description
        , @NonNull android.widget.TextView leftButton
        , @NonNull android.widget.TextView rightButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.headerText = headerText;
        this.title = title;
        this.description = description;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}
