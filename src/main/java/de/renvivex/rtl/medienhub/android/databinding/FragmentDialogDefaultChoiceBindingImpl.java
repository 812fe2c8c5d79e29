/*
 * Binds a choice dialog presenter to a card with an included rounded toolbar, a content text, a
 * positive button and two negative buttons, one green and one red. Presenter observables are
 * registered under slots 0–5, and a change sets the matching bit in mDirtyFlags. executeBindings
 * reads the values behind the set bits, writes them into the views, passes the toolbar presenter
 * to the child binding and runs that binding's own bindings in the same pass. Button clicks return
 * through _internalCallbackOnClick with source ids 1–3 and are forwarded to the presenter when one
 * is set.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.cyvivan.videos.R;

public class FragmentDialogDefaultChoiceBindingImpl extends FragmentDialogDefaultChoiceBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 9 slots in all: slot 1 (the inner constraint layout) includes rounded_toolbar,
        // whose binding goes into slot 6. The guideline and shadow view have ids but no
        // expressions, so they are mapped to slots 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"rounded_toolbar"},
            new int[] {6},
            new int[] {R.layout.rounded_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_horizontal_50, 7);
        sViewsWithIds.put(R.id.v_toolbar_shadow, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * One bit per entry of the flag mapping at the end of the class, guarded by
     * synchronized(this); -1 means everything is dirty until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public FragmentDialogDefaultChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDialogDefaultChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices follow the base constructor's parameter order: 0 card, 7 guideline, 6
        // toolbar, 2 content, 5 green negative, 4 red negative, 3 positive, 8 shadow.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.databinding.ViewDataBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.cvDefaultChoiceContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvContent.setTag(null);
        this.tvNegativeBtnGreen.setTag(null);
        this.tvNegativeBtnRed.setTag(null);
        this.tvPositiveBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        mCallback11 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 3);
        mCallback12 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included toolbar binding is invalidated as well, so its own views are also rewritten
        // on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has bits set or if the toolbar binding still has work of its
        // own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 27 is accepted; any other id returns false. An object of the wrong type fails on
        // the cast.
        boolean variableSet = true;
        // 27 is the id of the presenter variable
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.DefaultChoiceDialogPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.DefaultChoiceDialogPresenter Presenter) {
        // Slot 1 maps to bit 0x2, which the masks 0x42, 0x46, 0x4a, 0x52 and 0x62 all contain, so
        // replacing the presenter refreshes every view it drives.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 toolbar binding, 1 presenter, 2 content, 3 toolbar presenter, 4 positive text,
        // 5 negative text. Each handler acts only on field id 0 and sets bit 1<<slot.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((androidx.databinding.ViewDataBinding) object, fieldId);
            case 1 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.DefaultChoiceDialogPresenter) object, fieldId);
            case 2 :
                return onChangePresenterContent((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangePresenterToolbarPresenter((de.cyvivan.medienhub.ui.presenters.ToolbarPresenter) object, fieldId);
            case 4 :
                return onChangePresenterPositiveBtnText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 5 :
                return onChangePresenterNegativeBtnText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(androidx.databinding.ViewDataBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.DefaultChoiceDialogPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterContent(de.renvivex.mvplib.util.ObservableString PresenterContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterToolbarPresenter(de.cyvivan.medienhub.ui.presenters.ToolbarPresenter PresenterToolbarPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPositiveBtnText(de.renvivex.mvplib.util.ObservableString PresenterPositiveBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterNegativeBtnText(de.renvivex.mvplib.util.ObservableString PresenterNegativeBtnText, int fieldId) {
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
        // Copying and clearing inside the lock keeps changes made during the pass from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> presenterContent = null;
        androidx.databinding.ObservableField<java.lang.String> PresenterPositiveBtnText = null;
        java.lang.String PresenterContentGet = null;
        java.lang.String PresenterNegativeBtnTextGet = null;
        java.lang.Boolean presenterButtonRed = null;
        androidx.databinding.ObservableField<java.lang.String> PresenterNegativeBtnText = null;
        java.lang.String PresenterPositiveBtnTextGet = null;
        boolean PresenterButtonRedJavaLangBooleanFalse = false;
        de.cyvivan.medienhub.ui.presenters.DefaultChoiceDialogPresenter presenter = mPresenter;
        boolean androidDatabindingViewDataBindingSafeUnboxPresenterButtonRed = false;
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter presenterToolbarPresenter = null;

        if ((dirtyFlags & 0x7eL) != 0) {


            // isButtonRed returns a Boolean. safeUnbox turns null into false, and the second flag
            // is its negation. For example, with no presenter red is false and green is true, so
            // the two negative buttons always get opposite visibility values.
            if ((dirtyFlags & 0x42L) != 0) {

                    if (presenter != null) {
                        // read Presenter.buttonRed
                        presenterButtonRed = presenter.isButtonRed();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Presenter.buttonRed)
                    androidDatabindingViewDataBindingSafeUnboxPresenterButtonRed = androidx.databinding.ViewDataBinding.safeUnbox(presenterButtonRed);
                    // read the negation of the unboxed Presenter.buttonRed
                    PresenterButtonRedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidDatabindingViewDataBindingSafeUnboxPresenterButtonRed));
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (presenter != null) {
                        // read Presenter.content
                        presenterContent = presenter.getContent();
                    }
                    updateRegistration(2, presenterContent);


                    if (presenterContent != null) {
                        // read Presenter.content.get()
                        PresenterContentGet = presenterContent.get();
                    }
            }
            // The toolbar presenter is registered under slot 3 and later handed to the child
            // binding; nothing is read from it here.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (presenter != null) {
                        // read Presenter.toolbarPresenter
                        presenterToolbarPresenter = presenter.getToolbarPresenter();
                    }
                    updateRegistration(3, presenterToolbarPresenter);
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (presenter != null) {
                        // read Presenter.positiveBtnText
                        PresenterPositiveBtnText = presenter.getPositiveBtnText();
                    }
                    updateRegistration(4, PresenterPositiveBtnText);


                    if (PresenterPositiveBtnText != null) {
                        // read Presenter.positiveBtnText.get()
                        PresenterPositiveBtnTextGet = PresenterPositiveBtnText.get();
                    }
            }
            // Only one text is read, and it is written into both negative buttons, so whichever of
            // them is visible shows the same text.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (presenter != null) {
                        // read Presenter.negativeBtnText
                        PresenterNegativeBtnText = presenter.getNegativeBtnText();
                    }
                    updateRegistration(5, PresenterNegativeBtnText);


                    if (PresenterNegativeBtnText != null) {
                        // read Presenter.negativeBtnText.get()
                        PresenterNegativeBtnTextGet = PresenterNegativeBtnText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {

            // convertBooleanToVisibility turns each flag into a view visibility: the green button
            // follows "not red" and the red button follows "red".
            this.tvNegativeBtnGreen.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterButtonRedJavaLangBooleanFalse));
            this.tvNegativeBtnRed.setVisibility(BindingConversions.convertBooleanToVisibility(androidDatabindingViewDataBindingSafeUnboxPresenterButtonRed));
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on the full-refresh bit; with no presenter the callback ignores
            // clicks.
            this.tvNegativeBtnGreen.setOnClickListener(mCallback11);
            this.tvNegativeBtnRed.setOnClickListener(mCallback10);
            this.tvPositiveBtn.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositiveBtn, PresenterPositiveBtnTextGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, PresenterContentGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNegativeBtnGreen, PresenterNegativeBtnTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNegativeBtnRed, PresenterNegativeBtnTextGet);
        }
        // The cast relies on slot 6 holding the rounded_toolbar binding, as declared in the static
        // includes.
        if ((dirtyFlags & 0x4aL) != 0) {

                ((RoundedToolbarBinding) this.toolbar).setPresenter(presenterToolbarPresenter);
        }
        // Runs the toolbar's pending bindings right after its presenter is set, so the toolbar
        // shows the new presenter in this same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        de.cyvivan.medienhub.ui.presenters.DefaultChoiceDialogPresenter presenter = mPresenter;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A click that arrives while no presenter is set is ignored.
        if (presenterJavaLangObjectNull) {







            // Both negative-button ids (2 for red, 3 for green) lead to onNegativeBtnClick; id 1
            // is the positive button.
            switch(sourceId) {
                case 2: {
                    presenter.onNegativeBtnClick();
                    break;
                }
                case 3: {
                    presenter.onNegativeBtnClick();
                    break;
                }
                case 1: {
                    presenter.onPositiveBtnClick();
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): Presenter
        flag 2 (0x4L): Presenter.content - null
        flag 3 (0x8L): Presenter.toolbarPresenter - null
        flag 4 (0x10L): Presenter.positiveBtnText - null
        flag 5 (0x20L): Presenter.negativeBtnText - null
        flag 6 (0x40L): null
    flag mapping end*/
}
