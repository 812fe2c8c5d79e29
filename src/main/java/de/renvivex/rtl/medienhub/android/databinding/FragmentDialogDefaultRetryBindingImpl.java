/*
 * Binds a retry dialog layout to a DefaultRetryDialogPresenter. The presenter's header, content
 * and retry text fill three text views, an observable drawable sets the button's start icon, and
 * an observable boolean drives the close icon's visibility. Clicks on the close icon and on the
 * button call the presenter's close and retry. setPresenter and onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind; executeBindings then clears the bits and refreshes only the
 * views whose bits were set, starting with a full refresh from the constructor's invalidateAll
 * call.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener so both click listeners report back to _internalCallbackOnClick
 * with their source id.
 */
public class FragmentDialogDefaultRetryBindingImpl extends FragmentDialogDefaultRetryBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views found by id alone, so every one of the
        // five views is located by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * mboundView3 has no public field, but it still shows the presenter's content text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Source id 1 belongs to the close icon and id 2 to the general button; each callback is
     * created once and attached only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public FragmentDialogDefaultRetryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the card root, 1 the close icon, 2 the warning text, 3 the content text
        // and 4 the general button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDialogDefaultRetryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local fields, ids 0 to 5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGeneralBtn.setTag(null);
        this.tvWarning.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        mCallback26 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        // Sets only the full-refresh bit 0x40, which every mask in executeBindings includes.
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
        synchronized(this) {
            // There are no included bindings here, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the presenter variable id; any other id returns false.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.DefaultRetryDialogPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.DefaultRetryDialogPresenter Presenter) {
        // Local field 3 holds the presenter; its change listener moves from the old presenter to
        // the new one.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 is part of every presenter-derived mask (0x49, 0x4a, 0x4c, 0x58, 0x68), so
            // setting a new presenter, including null, re-reads all five observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets bit 1 << localFieldId (for example, id 0 sets 0x1 for the retry text
        // and id 3 sets 0x8 for the presenter) and returns true only for field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterRetryBtnText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterIsCloseButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterHeader((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.DefaultRetryDialogPresenter) object, fieldId);
            case 4 :
                // This cast is unchecked; it holds because local field 4 is registered only with
                // the value returned by getButtonDrawable.
                return onChangePresenterButtonDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangePresenterContent((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterRetryBtnText(de.renvivex.mvplib.util.ObservableString Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsCloseButtonVisible(androidx.databinding.ObservableBoolean Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHeader(de.renvivex.mvplib.util.ObservableString Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.DefaultRetryDialogPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterButtonDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterContent(de.renvivex.mvplib.util.ObservableString Presenter, int fieldId) {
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
            // Copying and clearing under the lock keeps changes made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterRetryBtnTextGet = null;
        boolean presenterIsCloseButtonVisible = false;
        java.lang.String presenterHeaderGet = null;
        de.cyvivan.medienhub.ui.presenters.DefaultRetryDialogPresenter presenter = mPresenter;
        android.graphics.drawable.Drawable presenterButtonDrawableGet = null;
        java.lang.String presenterContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterRetryBtnText = null;
        androidx.databinding.ObservableBoolean presenterCloseButtonVisibleObservable = null;
        androidx.databinding.ObservableField<java.lang.String> presenterHeader = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> presenterButtonDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> presenterContent = null;

        // 0x7f covers all seven bits, so any dirty bit leads to at least one of the reads below.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: a retry text change sets 0x1. 0x1 & 0x49 is nonzero, so only the retry text
            // is re-read and only tvGeneralBtn's text is reset, while the 0x4a, 0x4c, 0x58 and
            // 0x68 blocks are skipped.
            if((dirtyFlags & 0x49L) != 0) {
                if (presenter != null) {
                    // read presenter.retryBtnText
                    presenterRetryBtnText = presenter.getRetryBtnText();
                }
                updateRegistration(0, presenterRetryBtnText);
                if (presenterRetryBtnText != null) {
                    presenterRetryBtnTextGet = presenterRetryBtnText.get();
                }
            }
            if((dirtyFlags & 0x4aL) != 0) {
                if (presenter != null) {
                    // read presenter.isCloseButtonVisible
                    presenterCloseButtonVisibleObservable = presenter.isCloseButtonVisible();
                }
                // With a null presenter or a null observable, presenterIsCloseButtonVisible stays
                // false, and that false is what the close icon's visibility conversion receives.
                updateRegistration(1, presenterCloseButtonVisibleObservable);
                if (presenterCloseButtonVisibleObservable != null) {
                    presenterIsCloseButtonVisible = presenterCloseButtonVisibleObservable.get();
                }
            }
            if((dirtyFlags & 0x4cL) != 0) {
                if (presenter != null) {
                    // read presenter.header
                    presenterHeader = presenter.getHeader();
                }
                updateRegistration(2, presenterHeader);
                if (presenterHeader != null) {
                    presenterHeaderGet = presenterHeader.get();
                }
            }
            if((dirtyFlags & 0x58L) != 0) {
                if (presenter != null) {
                    // read presenter.buttonDrawable
                    presenterButtonDrawable = presenter.getButtonDrawable();
                }
                // Re-registering on each pass moves the listener to whatever drawable field the
                // presenter now returns; with null, nothing is observed and the start drawable is
                // set to null.
                updateRegistration(4, presenterButtonDrawable);
                if (presenterButtonDrawable != null) {
                    presenterButtonDrawableGet = presenterButtonDrawable.get();
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if (presenter != null) {
                    // read presenter.content
                    presenterContent = presenter.getContent();
                }
                updateRegistration(5, presenterContent);
                if (presenterContent != null) {
                    presenterContentGet = presenterContent.get();
                }
            }
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivClose.setOnClickListener(mCallback25);
            this.tvGeneralBtn.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            this.ivClose.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsCloseButtonVisible));
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterContentGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // tvGeneralBtn's drawable and its text are set in separate blocks, so a drawable
            // change (0x10) leaves the button text alone, and a text change (0x1) leaves the
            // drawable alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvGeneralBtn, presenterButtonDrawableGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGeneralBtn, presenterRetryBtnTextGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWarning, presenterHeaderGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean presenterIsNotNull = false;
        de.cyvivan.medienhub.ui.presenters.DefaultRetryDialogPresenter presenter = null;
        switch(sourceId) {
            // Source id 1 comes from the close icon's callback and id 2 from the general button's
            // callback.
            case 1: {
                // localize variables for thread safety
                presenter = mPresenter;
                presenterIsNotNull = presenter != null;
                if (presenterIsNotNull) {
                    // A local copy of mPresenter keeps a concurrent setPresenter from replacing it
                    // between the check and the call; with no presenter, the click is ignored.
                    presenter.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                presenter = mPresenter;
                presenterIsNotNull = presenter != null;
                if (presenterIsNotNull) {
                    presenter.retry();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): presenter.retryBtnText
        flag 1 (0x2L): presenter.isCloseButtonVisible
        flag 2 (0x4L): presenter.header
        flag 3 (0x8L): presenter
        flag 4 (0x10L): presenter.buttonDrawable
        flag 5 (0x20L): presenter.content
        flag 6 (0x40L): null
    flag mapping end*/
}
