/*
 * Binds a toolbar layout to a ToolbarPresenter and an isShowingBack flag. It turns the presenter's
 * observable flags and strings into view visibility and text, and routes five clicks back to
 * presenter methods. Setters and observable-change handlers only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose masks match. Bit 0x200 marks a full refresh: invalidateAll sets it, every
 * mask includes it, and it alone installs the click listeners that _internalCallbackOnClick maps
 * to presenter calls.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvivan.videos.R;

public class ToolbarBindingImpl extends ToolbarBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that carry an id but no binding expression a slot in the bindings array, after
     * the tagged slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 and 9 lie past the last tagged view, which is why mapBindings is asked for 10
        // slots and the constructor casts bindings[8] and bindings[9].
        sViewsWithIds.put(R.id.linearLayout2, 8);
        sViewsWithIds.put(R.id.tv_search, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * mboundView4 and mboundView5 are held only here, not as public fields of the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Each callback wraps this binding with a source id, from 1 for mCallback94 up to 5 for
     * mCallback98, and _internalCallbackOnClick switches on that id. They are created once and
     * attached only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;

    // Constructor - Setting the bindings, views, setting callbacks & invalidate
    public ToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds one view per slot, indexed by layout tag or by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange and the
        // first argument of each updateRegistration call.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.clHeader.setTag(null);
        this.ivBack.setTag(null);
        this.ivClose.setTag(null);
        this.ivPremium.setTag(null);
        this.ivSave.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback96 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 3);
        // Source ids map to views as 1 ivBack, 2 mboundView4, 3 mboundView5, 4 ivClose and 5
        // ivSave, following the setOnClickListener calls in executeBindings.
        mCallback94 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        mCallback98 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 5);
        mCallback97 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 4);
        mCallback95 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        // Must run after the callbacks exist, because the full refresh it schedules attaches them
        // to the views.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x200 alone. Since every mask in executeBindings includes
     * 0x200, the next pass rewrites every view and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock that the setters and executeBindings use, so it sees bits set from
     * any thread.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 27 and 16 match the notifyPropertyChanged calls in the two setters. Any other id is
        // refused with false so the caller can try elsewhere.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.ToolbarPresenter) variable);
        }
        else if (16 == variableId) {
            // The value must be a non-null Boolean, because it is unboxed when passed to
            // setIsShowingBack(boolean).
            setIsShowingBack((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the presenter as a whole, so bit 0x2 marks every presenter-derived view dirty.
     */
    @Override
    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.ToolbarPresenter Presenter) {
        // Registers the presenter in slot 1 so its own change notifications reach
        // onChangePresenter. The nested observables are registered later in executeBindings, once
        // the presenter's getters are read.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * isShowingBack feeds only the back arrow, so its bit 0x100 appears only in mask 0x322.
     */
    @Override
    public void setIsShowingBack(boolean IsShowingBack) {
        this.mIsShowingBack = IsShowingBack;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. Each slot's handler sets that slot's
     * bit, and returning true asks the caller to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.ToolbarPresenter) object, fieldId);
            case 2 :
                return onChangePresenterIsSearchVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterIsSaveVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePresenterTitle((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 5 :
                return onChangePresenterIsBackArrowVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePresenterIsPremium((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePresenterButtonText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 sets the bit; any other id returns false and triggers
     * no rebind. The seven handlers below follow the same rule with their own bits.
     */
    private boolean onChangePresenterButtonVisible(androidx.databinding.ObservableBoolean PresenterButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.ToolbarPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsSearchVisible(androidx.databinding.ObservableBoolean PresenterIsSearchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsSaveVisible(androidx.databinding.ObservableBoolean PresenterIsSaveVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterTitle(de.renvivex.mvplib.util.ObservableString PresenterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsBackArrowVisible(androidx.databinding.ObservableBoolean PresenterIsBackArrowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsPremium(androidx.databinding.ObservableBoolean PresenterIsPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterButtonText(de.renvivex.mvplib.util.ObservableString PresenterButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below runs when its own bit, the presenter bit 0x2 or the full-refresh bit 0x200
     * is set. For example, mask 0x203 covers buttonVisible (0x1), a new presenter and a full
     * refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter presenter = mPresenter;
        boolean isShowingBack = mIsShowingBack;
        boolean presenterButtonVisible = false;
        boolean presenterIsSearchVisible = false;
        boolean presenterIsSaveVisible = false;
        boolean presenterIsBackArrowVisible = false;
        boolean notPresenterIsBackArrowVisible = false;
        boolean presenterIsCloseVisible = false;
        boolean presenterIsPremium = false;
        boolean backVisible = false;
        boolean closeVisible = false;
        java.lang.String presenterTitleGet = null;
        java.lang.String presenterButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterTitle = null;
        androidx.databinding.ObservableField<java.lang.String> presenterButtonText = null;
        androidx.databinding.ObservableBoolean presenterIsSearchVisible1 = null;
        androidx.databinding.ObservableBoolean presenterButtonVisible1 = null;
        androidx.databinding.ObservableBoolean presenterIsSaveVisible1 = null;
        androidx.databinding.ObservableBoolean presenterIsBackArrowVisible1 = null;
        androidx.databinding.ObservableBoolean presenterIsPremium1 = null;

        // With a null presenter each observable stays null, updateRegistration drops the old
        // listener for that slot, and the value falls back to false or null.
        if ((dirtyFlags & 0x203L) != 0) {



                if (presenter != null) {
                    // read presenter.buttonVisible
                    presenterButtonVisible1 = presenter.getButtonVisible();
                }
                // Re-registering on each read moves the listener from the previous presenter's
                // observable to the current one.
                updateRegistration(0, presenterButtonVisible1);


                if (presenterButtonVisible1 != null) {
                    // read presenter.buttonVisible.get()
                    presenterButtonVisible = presenterButtonVisible1.get();
                }
        }
        if ((dirtyFlags & 0x206L) != 0) {



                if (presenter != null) {
                    // read presenter.isSearchVisible
                    presenterIsSearchVisible1 = presenter.isSearchVisible();
                }
                updateRegistration(2, presenterIsSearchVisible1);


                if (presenterIsSearchVisible1 != null) {
                    // read presenter.isSearchVisible.get()
                    presenterIsSearchVisible = presenterIsSearchVisible1.get();
                }
        }
        if ((dirtyFlags & 0x20aL) != 0) {



                if (presenter != null) {
                    // read presenter.isSaveVisible
                    presenterIsSaveVisible1 = presenter.isSaveVisible();
                }
                updateRegistration(3, presenterIsSaveVisible1);


                if (presenterIsSaveVisible1 != null) {
                    // read presenter.isSaveVisible.get()
                    presenterIsSaveVisible = presenterIsSaveVisible1.get();
                }
        }
        if ((dirtyFlags & 0x212L) != 0) {



                if (presenter != null) {
                    // read presenter.title
                    presenterTitle = presenter.getTitle();
                }
                updateRegistration(4, presenterTitle);


                if (presenterTitle != null) {
                    // read presenter.title.get()
                    presenterTitleGet = presenterTitle.get();
                }
        }
        // Mask 0x322 also includes isShowingBack (0x100), since the back arrow depends on both
        // values. The 0x1000 and 0x2000 bits set below record which way the branch went.
        if ((dirtyFlags & 0x322L) != 0) {



                if (presenter != null) {
                    // read presenter.isBackArrowVisible
                    presenterIsBackArrowVisible1 = presenter.isBackArrowVisible();
                }
                updateRegistration(5, presenterIsBackArrowVisible1);


                if (presenterIsBackArrowVisible1 != null) {
                    // read presenter.isBackArrowVisible.get()
                    presenterIsBackArrowVisible = presenterIsBackArrowVisible1.get();
                }
            if(presenterIsBackArrowVisible) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        // The close button depends on the back arrow but not on isShowingBack, so this nested
        // check uses 0x222 and skips the close computation when only isShowingBack changed.
        if((dirtyFlags & 0x222L) != 0) {
            // read (!presenter.isBackArrowVisible)
            notPresenterIsBackArrowVisible = !presenterIsBackArrowVisible;
            if(notPresenterIsBackArrowVisible) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        }
        if ((dirtyFlags & 0x242L) != 0) {



                if (presenter != null) {
                    // read presenter.isPremium
                    presenterIsPremium1 = presenter.isPremium();
                }
                updateRegistration(6, presenterIsPremium1);


                if (presenterIsPremium1 != null) {
                    // read presenter.isPremium.get()
                    presenterIsPremium = presenterIsPremium1.get();
                }
        }
        if ((dirtyFlags & 0x282L) != 0) {



                if (presenter != null) {
                    // read presenter.buttonText
                    presenterButtonText = presenter.getButtonText();
                }
                updateRegistration(7, presenterButtonText);


                if (presenterButtonText != null) {
                    // read presenter.buttonText.get()
                    presenterButtonTextGet = presenterButtonText.get();
                }
        }

        // Bit 0x800 is set above only when the back arrow is hidden, so isCloseVisible is read
        // only then. It is a plain boolean with no registration, so a change to it alone shows up
        // only after some other refresh.
        if ((dirtyFlags & 0x800L) != 0) {

                if (presenter != null) {
                    // read presenter.isCloseVisible
                    presenterIsCloseVisible = presenter.isCloseVisible();
                }
        }
        // Example: a visible back arrow gives closeVisible false, while a hidden back arrow with
        // isCloseVisible true gives closeVisible true.
        if ((dirtyFlags & 0x222L) != 0) {

                // read (!presenter.isBackArrowVisible) ? presenter.isCloseVisible : false
                closeVisible = ((notPresenterIsBackArrowVisible) ? (presenterIsCloseVisible) : (false));
        }
        // Example: a back arrow flag of true with isShowingBack false gives backVisible false, so
        // ivBack is hidden even though the presenter allows it.
        if ((dirtyFlags & 0x322L) != 0) {

                // read presenter.isBackArrowVisible.get() ? isShowingBack : false
                backVisible = ((presenterIsBackArrowVisible) ? (isShowingBack) : (false));
        }
        // batch finished

        if ((dirtyFlags & 0x200L) != 0) {

            // The listeners are final, so attaching them once per full refresh is enough.
            this.ivBack.setOnClickListener(mCallback94);
            this.ivClose.setOnClickListener(mCallback97);
            this.ivSave.setOnClickListener(mCallback98);
            this.mboundView4.setOnClickListener(mCallback95);
            this.mboundView5.setOnClickListener(mCallback96);
        }
        if ((dirtyFlags & 0x322L) != 0) {

            // Every toolbar view's visibility goes through
            // BindingConversions.convertBooleanToVisibility, so all of them follow their flag the
            // same way.
            this.ivBack.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(backVisible));
        }
        if ((dirtyFlags & 0x222L) != 0) {

            this.ivClose.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(closeVisible));
        }
        if ((dirtyFlags & 0x242L) != 0) {

            this.ivPremium.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsPremium));
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            this.ivSave.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsSaveVisible));
        }
        if ((dirtyFlags & 0x206L) != 0) {

            this.mboundView4.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsSearchVisible));
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // mboundView5 shows the button text, and its visibility follows buttonVisible under
            // mask 0x203 below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterButtonTextGet);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            this.mboundView5.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterButtonVisible));
        }
        if ((dirtyFlags & 0x212L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, presenterTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter presenter = mPresenter;



        // The presenter is read into a local once, so the null check and the call see the same
        // object even if setPresenter runs in between. With no presenter, a click does nothing.
        switch(sourceId) {
            case 1: {

                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onClickOnNavigateBack();
                }
                break;
            }
            // The search container (source 2) and the text button (source 3) both call
            // clickedOnButton.
            case 2: {

                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.clickedOnButton();
                }
                break;
            }
            case 3: {

                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.clickedOnButton();
                }
                break;
            }
            case 4: {

                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onClickOnClose();
                }
                break;
            }
            case 5: {

                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onSaveClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.buttonVisible
        flag 1 (0x2L): presenter
        flag 2 (0x4L): presenter.isSearchVisible
        flag 3 (0x8L): presenter.isSaveVisible
        flag 4 (0x10L): presenter.title
        flag 5 (0x20L): presenter.isBackArrowVisible
        flag 6 (0x40L): presenter.isPremium
        flag 7 (0x80L): presenter.buttonText
        flag 8 (0x100L): isShowingBack
        flag 9 (0x200L): null
        flag 10 (0x400L): !presenter.isBackArrowVisible false
        flag 11 (0x800L): !presenter.isBackArrowVisible true
        flag 12 (0x1000L): presenter.isBackArrowVisible false
        flag 13 (0x2000L): presenter.isBackArrowVisible true
    flag mapping end*/
}
