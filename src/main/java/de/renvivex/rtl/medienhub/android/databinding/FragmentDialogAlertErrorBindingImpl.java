/*
 * Binds an error dialog card to an ErrorAlertDialogPresenter. Its header, content and button-text
 * observables fill three text views, an observable boolean shows or hides a close icon, and clicks
 * on the icon and the button call close and retry. Setting the presenter or a change in one of its
 * four observables only marks bits in mDirtyFlags. executeBindings then re-reads just the matching
 * properties, re-registers their observers and updates the views. Bit 0x20 is the catch-all, set
 * by invalidateAll, and it is also the only bit that attaches the click listeners.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so its two OnClickListener instances can call
 * _internalCallbackOnClick with source ids 1 and 2.
 */
public class FragmentDialogAlertErrorBindingImpl extends FragmentDialogAlertErrorBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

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
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Source id 2: calls retry and is attached to tvGeneralBtn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Source id 1: calls close and is attached to ivClose.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentDialogAlertErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDialogAlertErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching ids 0 to 4 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.tvGeneralBtn.setTag(null);
        this.tvWarning.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        mCallback13 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones initial mDirtyFlags with 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x20, so this forces a full refresh plus
                // listener attachment.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
        // 27 is the id of the "presenter" variable
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.ErrorAlertDialogPresenter) variable);
        }
        else {
            // Any id other than 27 is rejected without touching the presenter.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.ErrorAlertDialogPresenter Presenter) {
        // Slot 3 observes the presenter object itself, and its notifications come back through
        // onChangePresenter.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 is in masks 0x29, 0x2a, 0x2c and 0x38, so a new presenter refreshes all texts
            // and the close-icon visibility, but not the 0x20 listener step.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId sets one bit: 0 retry text 0x1, 1 close visibility 0x2, 2 header 0x4,
        // 3 presenter 0x8, 4 content 0x10. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterRetryBtnText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterIsCloseButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterHeader((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.ErrorAlertDialogPresenter) object, fieldId);
            case 4 :
                return onChangePresenterContent((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterRetryBtnText(de.renvivex.mvplib.util.ObservableString PresenterRetryBtnText, int fieldId) {
        // Only field id 0 counts as a change. Other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsCloseButtonVisible(androidx.databinding.ObservableBoolean PresenterIsCloseButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHeader(de.renvivex.mvplib.util.ObservableString PresenterHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.ErrorAlertDialogPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterContent(de.renvivex.mvplib.util.ObservableString PresenterContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so changes made during the
            // pass set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Kept in a local for the whole pass, so a concurrent setPresenter cannot change which
        // presenter is read part-way through.
        de.cyvivan.medienhub.ui.presenters.ErrorAlertDialogPresenter Presenter = mPresenter;
        de.renvivex.mvplib.util.ObservableString PresenterRetryBtnText = null;
        androidx.databinding.ObservableBoolean PresenterIsCloseButtonVisible = null;
        androidx.databinding.ObservableField<java.lang.String> PresenterHeader = null;
        java.lang.String PresenterRetryBtnTextGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> PresenterContent = null;
        java.lang.String PresenterHeaderGet = null;
        boolean PresenterIsCloseButtonVisibleGet = false;
        java.lang.String PresenterContentGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x29 is 0x20 + 0x8 + 0x1. For example, a header change alone (0x4) gives 0x4 &
            // 0x29 = 0, so the retry text is not re-read.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (Presenter != null) {
                        // read Presenter.retryBtnText
                        PresenterRetryBtnText = Presenter.getRetryBtnText();
                    }
                // This runs even for null, so slot 0 follows whichever retry-text observable the
                // presenter currently returns, or none.
                updateRegistration(0, PresenterRetryBtnText);


                if (PresenterRetryBtnText != null) {
                    // read Presenter.retryBtnText.get()
                    PresenterRetryBtnTextGet1 = PresenterRetryBtnText.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (Presenter != null) {
                        // read Presenter.closeButtonVisible
                        PresenterIsCloseButtonVisible = Presenter.isCloseButtonVisible();
                    }
                updateRegistration(1, PresenterIsCloseButtonVisible);


                // With no presenter or no observable, the value stays false, and that is what the
                // visibility conversion receives.
                if (PresenterIsCloseButtonVisible != null) {
                    // read Presenter.closeButtonVisible.get()
                    PresenterIsCloseButtonVisibleGet = PresenterIsCloseButtonVisible.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (Presenter != null) {
                        // read Presenter.header
                        PresenterHeader = Presenter.getHeader();
                    }
                updateRegistration(2, PresenterHeader);


                if (PresenterHeader != null) {
                    // read Presenter.header.get()
                    PresenterHeaderGet = PresenterHeader.get();
                }
            }
            // Mask 0x38 includes the content bit 0x10, which lies outside the other property
            // masks, so a content change updates only textView.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (Presenter != null) {
                        // read Presenter.content
                        PresenterContent = Presenter.getContent();
                    }
                updateRegistration(4, PresenterContent);


                if (PresenterContent != null) {
                    // read Presenter.content.get()
                    PresenterContentGet = PresenterContent.get();
                }
            }
        }
        // Attached only when the catch-all bit is set. The callbacks read mPresenter on each
        // click, so a later presenter is used without re-attaching.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivClose.setOnClickListener(mCallback13);
            this.tvGeneralBtn.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.ivClose.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(PresenterIsCloseButtonVisibleGet));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, PresenterContentGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGeneralBtn, PresenterRetryBtnTextGet1);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarning, PresenterHeaderGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // Presenter
        de.cyvivan.medienhub.ui.presenters.ErrorAlertDialogPresenter Presenter = mPresenter;



        // sourceId matches the id each OnClickListener was built with: 1 for ivClose and 2 for
        // tvGeneralBtn.
        switch(sourceId) {
            case 1: {
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                // If no presenter is bound, the click does nothing.
                if (PresenterJavaLangObjectNull) {


                    Presenter.close();
                }
                break;
            }
            case 2: {
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.retry();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter.retryBtnText
        flag 1 (0x2L): Presenter.closeButtonVisible
        flag 2 (0x4L): Presenter.header
        flag 3 (0x8L): Presenter
        flag 4 (0x10L): Presenter.content
        flag 5 (0x20L): null
    flag mapping end*/
}
