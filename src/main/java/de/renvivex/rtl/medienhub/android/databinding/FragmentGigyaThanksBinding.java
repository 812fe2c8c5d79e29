/*
 * Gives typed access to a layout with many views: several image views, two ConstraintLayout
 * guidelines, two LinearLayouts, four TextViews, a header shadow view and two included bindings, a
 * spinning progress bar and a toolbar. The constructor stores every view and registers both
 * included bindings as children of this binding. A bindable presenter is set through the abstract
 * setPresenter and read back through getPresenter.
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

public abstract class FragmentGigyaThanksBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView carlito;
    @NonNull
    public final android.widget.ImageView florina;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glCharacterEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline glContentEnd;
    @NonNull
    public final de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding include2;
    @NonNull
    public final android.widget.ImageView ivCharacter;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.ImageView monti;
    @NonNull
    public final android.widget.LinearLayout textContent;
    @NonNull
    public final de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvLetsGoBtn;
    @NonNull
    public final android.widget.TextView tvMoreBtn;
    @NonNull
    public final android.widget.TextView tvRegistered;
    @NonNull
    public final android.widget.TextView tvThanks;
    @NonNull
    public final android.view.View vHeaderShadow;

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.GigyaThanksPresenter mPresenter;

    /**
     * Views arrive from the concrete subclass in alphabetical field order; only include2 and
     * toolbar are bindings rather than plain views.
     */
    protected FragmentGigyaThanksBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView carlito
        , android.widget.ImageView florina
        , androidx.constraintlayout.widget.Guideline glCharacterEnd
        , androidx.constraintlayout.widget.Guideline glContentEnd
        , de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding include2
        , android.widget.ImageView ivCharacter
        , android.widget.LinearLayout llContent
        , android.widget.ImageView monti
        , android.widget.LinearLayout textContent
        , de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding toolbar
        , android.widget.TextView tvLetsGoBtn
        , android.widget.TextView tvMoreBtn
        , android.widget.TextView tvRegistered
        , android.widget.TextView tvThanks
        , android.view.View vHeaderShadow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carlito = carlito;
        this.florina = florina;
        this.glCharacterEnd = glCharacterEnd;
        this.glContentEnd = glContentEnd;
        this.include2 = include2;
        // The progress bar binding is registered as a child right after being stored, and the
        // toolbar gets the same treatment below.
        setContainedBinding(this.include2);
        this.ivCharacter = ivCharacter;
        this.llContent = llContent;
        this.monti = monti;
        this.textContent = textContent;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.tvLetsGoBtn = tvLetsGoBtn;
        this.tvMoreBtn = tvMoreBtn;
        this.tvRegistered = tvRegistered;
        this.tvThanks = tvThanks;
        this.vHeaderShadow = vHeaderShadow;
    }

    /**
     * Abstract; getPresenter reflects only what an implementation stores in mPresenter. Null is
     * accepted.
     */
    public abstract void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.GigyaThanksPresenter presenter);

    /**
     * Null until a presenter has been set.
     */
    @Nullable
    public de.cyvivan.medienhub.ui.presenters.GigyaThanksPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentGigyaThanksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with a null binding component; attachToRoot decides whether the view joins
        // root.
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.fragment_gigya_thanks, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentGigyaThanksBinding bind(@NonNull View view) {
        // Binds a view already inflated from the same layout resource; the cast assumes it
        // matches.
        return (FragmentGigyaThanksBinding) bind(null, view, de.cyvivan.videos.R.layout.fragment_gigya_thanks);
    }
}
