/*
 * Binds a choice dialog layout to a DefaultChoiceDialogPresenter. It shows the presenter's content
 * and button texts, shows either a red or a green negative button depending on isButtonRed, passes
 * the toolbar presenter to an included toolbar binding, and sends button clicks back to the
 * presenter. setPresenter and onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later copies and clears those bits and refreshes only the views whose bits are
 * set. Clicks reach _internalCallbackOnClick with a numeric source id, and the constructor's
 * invalidateAll call makes the first pass a full refresh.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener interface so the three click callbacks built in the constructor
 * report back here with their source id.
 */
public class FragmentDialogDefaultChoiceBindingV21Impl extends FragmentDialogDefaultChoiceBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots in total; the included toolbar layout sits inside the view
        // at slot 1, and its binding is placed at slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {de.cyvivan.videos.R.layout.toolbar});
        // These views are found by resource id rather than by binding tag: the guideline goes to
        // slot 7 and the shadow view to slot 8, and both are passed to the superclass below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvivan.videos.R.id.gl_horizontal_50, 7);
        sViewsWithIds.put(de.cyvivan.videos.R.id.v_toolbar_shadow, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Each callback is built once in the constructor and attached only on a full refresh: 136 has
     * source id 1 (positive button), 137 id 2 (red negative) and 138 id 3 (green negative).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;

    public FragmentDialogDefaultChoiceBindingV21Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills an array of 9 views, indexed as in
        // the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDialogDefaultChoiceBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching ids 0 to 5 used by
        // updateRegistration and onFieldChange.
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
        // Clears the tags that mapBindings used to locate each of these views.
        this.cvDefaultChoiceContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvContent.setTag(null);
        this.tvNegativeBtnGreen.setTag(null);
        this.tvNegativeBtnRed.setTag(null);
        this.tvPositiveBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 3);
        mCallback136 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        mCallback137 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings pass attaches the click
        // listeners and fills every text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 instead of OR-ing it is enough because every mask tested in
                // executeBindings includes 0x40, so this bit alone refreshes everything; the
                // included toolbar is invalidated as well.
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any dirty bit is set here or in the included toolbar binding.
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
        boolean variableSet = true;
        // 27 is the only variable id this binding accepts, for the presenter; any other id returns
        // false so the caller knows nothing was set.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.DefaultChoiceDialogPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.DefaultChoiceDialogPresenter Presenter) {
        // Moves the change listener on local field 1 from the old presenter to the new one, so
        // later whole-object notifications from it reach onChangePresenter.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is part of every presenter-derived mask (0x42, 0x46, 0x4a, 0x52, 0x62), so a
            // new presenter, including null, makes executeBindings re-read all of its values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateRegistration. Each handler sets bit 1 <<
        // localFieldId (for example, id 4 sets 0x10) and returns true only for field id 0, so
        // notifications with any other field id cause no rebind.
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
        // The toolbar bit 0x1 is not part of any mask in executeBindings; it makes
        // hasPendingBindings report work, and the toolbar's own values are refreshed by
        // executeBindingsOn at the end of each pass.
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
    private boolean onChangePresenterContent(de.renvivex.mvplib.util.ObservableString Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterToolbarPresenter(de.cyvivan.medienhub.ui.presenters.ToolbarPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPositiveBtnText(de.renvivex.mvplib.util.ObservableString Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterNegativeBtnText(de.renvivex.mvplib.util.ObservableString Presenter, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterPositiveBtnTextGet = null;
        java.lang.String presenterContentGet = null;
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter presenterToolbarPresenter = null;
        de.cyvivan.medienhub.ui.presenters.DefaultChoiceDialogPresenter presenter = mPresenter;
        java.lang.String presenterNegativeBtnTextGet = null;
        boolean converStringIsButtonRedToViewVisibility1 = false;
        boolean converStringIsButtonRedToViewVisibility = false;
        java.lang.Boolean presenterIsButtonRed = null;
        androidx.databinding.ObservableField<java.lang.String> presenterContent = null;
        androidx.databinding.ObservableField<java.lang.String> presenterPositiveBtnText = null;
        androidx.databinding.ObservableField<java.lang.String> presenterNegativeBtnText = null;

        // 0x7e covers bits 1 to 6, so a pass with only the toolbar bit set skips all presenter
        // reads.
        if ((dirtyFlags & 0x7eL) != 0) {
            if((dirtyFlags & 0x42L) != 0) {
                // With a null presenter, isButtonRed stays null and safeUnbox turns it into false,
                // so the red button gets false and the green button gets true.
                if (presenter != null) {
                    // read presenter.isButtonRed()
                    presenterIsButtonRed = presenter.isButtonRed();
                }
                // read safeUnbox(presenter.isButtonRed())
                converStringIsButtonRedToViewVisibility1 = androidx.databinding.ViewDataBinding.safeUnbox(presenterIsButtonRed);
                // read !safeUnbox(presenter.isButtonRed())
                converStringIsButtonRedToViewVisibility = !converStringIsButtonRedToViewVisibility1;
            }
            // Example: a content change sets 0x4. 0x4 & 0x46 is nonzero, so the content is re-read
            // and set on tvContent, while 0x4 & 0x42 is zero, so the button visibility is left
            // unchanged.
            if((dirtyFlags & 0x46L) != 0) {
                if (presenter != null) {
                    // read presenter.getContent()
                    presenterContent = presenter.getContent();
                }
                // Re-registering on each pass moves the listener to whatever observable the
                // presenter now returns; with a null presenter, null is registered and the content
                // text becomes null.
                updateRegistration(2, presenterContent);
                if (presenterContent != null) {
                    presenterContentGet = presenterContent.get();
                }
            }
            if((dirtyFlags & 0x4aL) != 0) {
                if (presenter != null) {
                    // read presenter.getToolbarPresenter()
                    presenterToolbarPresenter = presenter.getToolbarPresenter();
                }
                // Only the toolbar presenter object is observed here; its value is passed to the
                // included toolbar binding further down.
                updateRegistration(3, presenterToolbarPresenter);
            }
            if((dirtyFlags & 0x52L) != 0) {
                if (presenter != null) {
                    // read presenter.getPositiveBtnText()
                    presenterPositiveBtnText = presenter.getPositiveBtnText();
                }
                updateRegistration(4, presenterPositiveBtnText);
                if (presenterPositiveBtnText != null) {
                    presenterPositiveBtnTextGet = presenterPositiveBtnText.get();
                }
            }
            if((dirtyFlags & 0x62L) != 0) {
                if (presenter != null) {
                    // read presenter.getNegativeBtnText()
                    presenterNegativeBtnText = presenter.getNegativeBtnText();
                }
                updateRegistration(5, presenterNegativeBtnText);
                if (presenterNegativeBtnText != null) {
                    presenterNegativeBtnTextGet = presenterNegativeBtnText.get();
                }
            }
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            ((ToolbarBinding) this.toolbar).setPresenter(presenterToolbarPresenter);
        }
        // The listeners and the back arrow never change, so they are set only on a full refresh
        // (bit 0x40), not on each data change.
        if ((dirtyFlags & 0x40L) != 0) {
            ((ToolbarBinding) this.toolbar).setIsShowingBack(true);
            // The green negative button uses callback id 3 and the red one id 2, and both end in
            // onNegativeBtnClick; only the positive button (id 1) calls onPositiveBtnClick.
            this.tvNegativeBtnGreen.setOnClickListener(mCallback138);
            this.tvNegativeBtnRed.setOnClickListener(mCallback137);
            this.tvPositiveBtn.setOnClickListener(mCallback136);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, presenterContentGet);
        }
        // Both negative buttons always get the same text; the visibility block below decides which
        // of them is shown.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNegativeBtnGreen, presenterNegativeBtnTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNegativeBtnRed, presenterNegativeBtnTextGet);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The green button gets the negation of isButtonRed and the red button gets the value
            // itself, so the two always receive opposite inputs to convertBooleanToVisibility.
            this.tvNegativeBtnGreen.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(converStringIsButtonRedToViewVisibility));
            this.tvNegativeBtnRed.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(converStringIsButtonRedToViewVisibility1));
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositiveBtn, presenterPositiveBtnTextGet);
        }
        // Runs any pending bindings of the included toolbar after this binding's own views are
        // updated, whether or not a toolbar bit was set.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean presenterIsNotNull = false;
        de.cyvivan.medienhub.ui.presenters.DefaultChoiceDialogPresenter presenter = null;
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                presenter = mPresenter;
                presenterIsNotNull = presenter != null;
                if (presenterIsNotNull) {
                    presenter.onNegativeBtnClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                presenter = mPresenter;
                presenterIsNotNull = presenter != null;
                if (presenterIsNotNull) {
                    presenter.onPositiveBtnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                presenter = mPresenter;
                presenterIsNotNull = presenter != null;
                if (presenterIsNotNull) {
                    presenter.onNegativeBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): presenter.content
        flag 3 (0x8L): presenter.toolbarPresenter
        flag 4 (0x10L): presenter.positiveBtnText
        flag 5 (0x20L): presenter.negativeBtnText
        flag 6 (0x40L): null
    flag mapping end*/
}
