/*
 * Binds an alert dialog presenter to a card layout that has a close icon, a content text, a
 * general button and a warning text. Each observable the presenter exposes is registered under a
 * local slot. A change to that observable sets the slot's bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes the bits, reads only the values behind them and writes them
 * into the views. Clicks on the close icon and the general button come back through
 * _internalCallbackOnClick, which forwards them to the presenter. The presenter is supplied
 * through setPresenter or setVariable with id 27.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.renvivex.mvplib.bindings.BindingConversions;

public class FragmentDialogDefaultAlertBindingImpl extends FragmentDialogDefaultAlertBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts and no id-only views, so both tables stay null and
     * mapBindings collects only the bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cvDefaultAlertContainer;
    @NonNull
    private final android.widget.TextView tvContent;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackClose;
    @Nullable
    private final android.view.View.OnClickListener mCallbackGeneralBtn;

    /**
     * One bit per entry of the flag mapping at the end of the class, always read and written under
     * synchronized(this). The value -1 marks everything as dirty until the constructor's
     * invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and fills an array of 5 slots, which the private
     * constructor then casts to the concrete view types.
     */
    public FragmentDialogDefaultAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDialogDefaultAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here is the number of local observable slots, 0 to 5, which match the cases
        // in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The views have been located by this point, so their tags are reset to null.
        this.ivClose.setTag(null);
        this.cvDefaultAlertContainer = (androidx.cardview.widget.CardView) bindings[0];
        this.cvDefaultAlertContainer.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvGeneralBtn.setTag(null);
        this.tvWarning.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallbackClose = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        mCallbackGeneralBtn = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x40. Every mask tested in executeBindings includes 0x40, so the first
        // pass reads every presenter value and also installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending as long as any bit is still set; executeBindings clears all of them at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 27 is accepted. Any other id returns false so the caller knows this layout has
        // no such variable. An object of the wrong type fails on the cast.
        boolean variableSet = true;
        // 27 is the id of the presenter variable
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.DefaultAlertDialogPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.DefaultAlertDialogPresenter Presenter) {
        // Moves the change listener from the previous presenter to the new one under slot 3, so a
        // later whole-object change on it reaches onChangePresenter.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 appears in every value mask in executeBindings (0x49, 0x4a, 0x4c, 0x58,
            // 0x48, 0x68), so a new presenter refreshes all texts, visibilities and the drawable.
            // It does not reapply the listeners, which only 0x40 does.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n sets bit 1<<n. Each
        // handler acts only on field id 0 and returns true, which makes the base class schedule a
        // rebind. For example, a change to the warning (slot 4) sets 0x10, which only mask 0x58
        // contains, so only tvWarning is rewritten.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterContentText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterIsGeneralVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterGeneralBtnText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.DefaultAlertDialogPresenter) object, fieldId);
            case 4 :
                return onChangePresenterWarning((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 5 :
                return onChangePresenterButtonDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterContentText(de.renvivex.mvplib.util.ObservableString PresenterContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsGeneralVisible(androidx.databinding.ObservableBoolean PresenterIsGeneralVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterGeneralBtnText(de.renvivex.mvplib.util.ObservableString PresenterGeneralBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.DefaultAlertDialogPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterWarning(de.renvivex.mvplib.util.ObservableString PresenterWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterButtonDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PresenterButtonDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared inside the lock. A change that arrives during the pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> presenterContentText = null;
        androidx.databinding.ObservableBoolean presenterIsGeneralVisible = null;
        java.lang.String presenterContentTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> PresenterGeneralBtnText = null;
        java.lang.String PresenterGeneralBtnTextGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PresenterButtonDrawable = null;
        android.graphics.drawable.Drawable PresenterButtonDrawableGet = null;
        // The presenter is read once into a local variable, so every read in this pass uses the
        // same presenter even if setPresenter runs meanwhile.
        de.cyvivan.medienhub.ui.presenters.DefaultAlertDialogPresenter presenter = mPresenter;
        boolean presenterGeneralVisible = false;
        boolean presenterDialogClosable = false;
        androidx.databinding.ObservableField<java.lang.String> PresenterWarning = null;
        java.lang.String PresenterWarningGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x49 combines content text (0x1), presenter (0x8) and full refresh (0x40). If the
            // presenter or its field is null, presenterContentTextGet stays null and that null is
            // what tvContent receives.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (presenter != null) {
                        // read Presenter.contentText
                        presenterContentText = presenter.getContentText();
                    }
                    // Registration runs even with null, which drops the listener on the previous
                    // presenter's observable.
                    updateRegistration(0, presenterContentText);


                    if (presenterContentText != null) {
                        // read Presenter.contentText.get()
                        presenterContentTextGet = presenterContentText.get();
                    }
            }
            // With no presenter or no observable, presenterGeneralVisible stays false and the
            // general button gets whatever visibility convertBooleanToVisibility maps false to.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (presenter != null) {
                        // read Presenter.isGeneralVisible
                        presenterIsGeneralVisible = presenter.isGeneralVisible();
                    }
                    updateRegistration(1, presenterIsGeneralVisible);


                    if (presenterIsGeneralVisible != null) {
                        // read Presenter.isGeneralVisible.get()
                        presenterGeneralVisible = presenterIsGeneralVisible.get();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (presenter != null) {
                        // read Presenter.generalBtnText
                        PresenterGeneralBtnText = presenter.getGeneralBtnText();
                    }
                    updateRegistration(2, PresenterGeneralBtnText);


                    if (PresenterGeneralBtnText != null) {
                        // read Presenter.generalBtnText.get()
                        PresenterGeneralBtnTextGet = PresenterGeneralBtnText.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (presenter != null) {
                        // read Presenter.warning
                        PresenterWarning = presenter.getWarning();
                    }
                    updateRegistration(4, PresenterWarning);


                    if (PresenterWarning != null) {
                        // read Presenter.warning.get()
                        PresenterWarningGet = PresenterWarning.get();
                    }
            }
            // dialogClosable is a plain getter with no registration, so it is re-read only when
            // the presenter is replaced or everything is invalidated (0x48).
            if ((dirtyFlags & 0x48L) != 0) {

                    if (presenter != null) {
                        // read Presenter.dialogClosable
                        presenterDialogClosable = presenter.isDialogClosable();
                    }
            }
            // 0x68 combines button drawable (0x20), presenter and full refresh; a null result is
            // passed on unchanged to setDrawableStart.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (presenter != null) {
                        // read Presenter.buttonDrawable
                        PresenterButtonDrawable = presenter.getButtonDrawable();
                    }
                    updateRegistration(5, PresenterButtonDrawable);


                    if (PresenterButtonDrawable != null) {
                        // read Presenter.buttonDrawable.get()
                        PresenterButtonDrawableGet = PresenterButtonDrawable.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners are attached only on the full-refresh bit, and they stay attached while
            // the presenter is null.
            this.ivClose.setOnClickListener(mCallbackClose);
            this.tvGeneralBtn.setOnClickListener(mCallbackGeneralBtn);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The close icon's visibility follows isDialogClosable and is false when there is no
            // presenter.
            this.ivClose.setVisibility(BindingConversions.convertBooleanToVisibility(presenterDialogClosable));
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, presenterContentTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The drawable and the text of the general button are updated independently, each
            // under its own mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvGeneralBtn, PresenterButtonDrawableGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGeneralBtn, PresenterGeneralBtnTextGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.tvGeneralBtn.setVisibility(BindingConversions.convertBooleanToVisibility(presenterGeneralVisible));
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarning, PresenterWarningGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        de.cyvivan.medienhub.ui.presenters.DefaultAlertDialogPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;



        // A click that arrives while no presenter is set is dropped silently.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {







            // Ids 1 and 2 come from the wrappers built in the constructor; any other id does
            // nothing.
            switch(sourceId) {
                case 1: {
                    presenter.onClose();
                    break;
                }
                case 2: {
                    presenter.onGeneralButtonClicked();
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): Presenter.contentText - null
        flag 1 (0x2L): Presenter.isGeneralVisible - null
        flag 2 (0x4L): Presenter.generalBtnText - null
        flag 3 (0x8L): Presenter - null
        flag 4 (0x10L): Presenter.warning - null
        flag 5 (0x20L): Presenter.buttonDrawable - null
        flag 6 (0x40L): null
    flag mapping end*/
}
