/*
 * Binds a card dialog's header, content and two button text views to a
 * DefaultAlertChoiceDialogPresenter, and sends the two button clicks back to it. The presenter
 * setter and the observable-change handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the presenter properties whose
 * masks match, re-registers observers for them, and writes the values into the views. Every read
 * and write of mDirtyFlags happens under synchronized(this).
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so the two OnClickListener instances can call
 * _internalCallbackOnClick with their source ids 1 and 2.
 */
public class FragmentDialogAlertChoiceBindingImpl extends FragmentDialogAlertChoiceBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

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
     * Source id 1: calls onPositiveButtonClicked on the presenter and is attached to
     * tvPositiveBtn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    /**
     * Source id 2: calls onNegativeButtonClicked on the presenter and is attached to
     * tvNegativeBtn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback163;

    public FragmentDialogAlertChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots are mapped: slot 0 is the root CardView and slots 1 to 4 are the text
        // views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDialogAlertChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, matching local field ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvHeader.setTag(null);
        this.tvNegativeBtn.setTag(null);
        this.tvPositiveBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        mCallback163 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        // The field initializer sets mDirtyFlags to all ones, but this call overwrites it with
        // 0x80 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the catch-all bit. Every mask in executeBindings includes it, so a pass
                // after this call re-reads every property, writes every view and attaches the
                // click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including bits set by observable changes that have not
            // been applied yet.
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
            setPresenter((de.cyvivan.medienhub.ui.presenters.DefaultAlertChoiceDialogPresenter) variable);
        }
        else {
            // Other variable ids are left alone and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.DefaultAlertChoiceDialogPresenter Presenter) {
        // Makes the presenter itself local field 4, so its change notifications arrive through
        // onChangePresenter.
        updateRegistration(4, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x10 is in every presenter-derived mask (0x91, 0x92, 0x94, 0x98, 0x90, 0xb0,
            // 0xd0), so a new presenter refreshes all texts, drawables and header visibility. It
            // does not include the 0x80 listener step.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Each case sets one bit from the
        // flag table, and an unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterPositiveBtnText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterTitle((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangePresenterNegativeButtonDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangePresenterPositiveButtonDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.DefaultAlertChoiceDialogPresenter) object, fieldId);
            case 5 :
                return onChangePresenterNegativeBtnText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 6 :
                return onChangePresenterContent((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterPositiveBtnText(de.renvivex.mvplib.util.ObservableString PresenterPositiveBtnText, int fieldId) {
        // Only field id 0 counts as a change. Any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterTitle(de.renvivex.mvplib.util.ObservableString PresenterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterNegativeButtonDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PresenterNegativeButtonDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPositiveButtonDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PresenterPositiveButtonDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * showTitle has no observer of its own, so besides a new presenter, this id-0 notification is
     * the only observable change that re-reads it.
     */
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.DefaultAlertChoiceDialogPresenter Presenter, int fieldId) {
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
    private boolean onChangePresenterContent(de.renvivex.mvplib.util.ObservableString PresenterContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.DefaultAlertChoiceDialogPresenter Presenter = mPresenter;
        java.lang.String PresenterTitleGet = null;
        de.renvivex.mvplib.util.ObservableString PresenterTitle = null;
        java.lang.String PresenterContentGet = null;
        de.renvivex.mvplib.util.ObservableString PresenterPositiveBtnText = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PresenterNegativeButtonDrawable = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PresenterPositiveButtonDrawable = null;
        de.renvivex.mvplib.util.ObservableString PresenterNegativeBtnText = null;
        android.graphics.drawable.Drawable PresenterPositiveButtonDrawableGet = null;
        de.renvivex.mvplib.util.ObservableString PresenterContent = null;
        android.graphics.drawable.Drawable PresenterNegativeButtonDrawableGet1 = null;
        java.lang.String PresenterPositiveBtnTextGet1 = null;
        boolean PresenterShowTitle = false;
        java.lang.String PresenterNegativeBtnTextGet1 = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0x91 is the positiveBtnText bit 0x1, plus presenter 0x10, plus catch-all 0x80.
            // If only title changed (0x2), then 0x2 & 0x91 is 0 and this block is skipped.
            if ((dirtyFlags & 0x91L) != 0) {
                    if (Presenter != null) {
                        // read Presenter.positiveBtnText
                        PresenterPositiveBtnText = Presenter.getPositiveBtnText();
                    }
                // Registration runs even when the value is null, so slot 0 always tracks the
                // presenter's current ObservableString or nothing.
                updateRegistration(0, PresenterPositiveBtnText);


                // With a null presenter or a null field the text stays null, and setText below
                // receives null.
                if (PresenterPositiveBtnText != null) {
                    // read Presenter.positiveBtnText.get()
                    PresenterPositiveBtnTextGet1 = PresenterPositiveBtnText.get();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                    if (Presenter != null) {
                        // read Presenter.title
                        PresenterTitle = Presenter.getTitle();
                    }
                updateRegistration(1, PresenterTitle);


                if (PresenterTitle != null) {
                    // read Presenter.title.get()
                    PresenterTitleGet = PresenterTitle.get();
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                    if (Presenter != null) {
                        // read Presenter.negativeButtonDrawable
                        PresenterNegativeButtonDrawable = Presenter.getNegativeButtonDrawable();
                    }
                updateRegistration(2, PresenterNegativeButtonDrawable);


                if (PresenterNegativeButtonDrawable != null) {
                    // read Presenter.negativeButtonDrawable.get()
                    PresenterNegativeButtonDrawableGet1 = PresenterNegativeButtonDrawable.get();
                }
            }
            if ((dirtyFlags & 0x98L) != 0) {
                    if (Presenter != null) {
                        // read Presenter.positiveButtonDrawable
                        PresenterPositiveButtonDrawable = Presenter.getPositiveButtonDrawable();
                    }
                updateRegistration(3, PresenterPositiveButtonDrawable);


                if (PresenterPositiveButtonDrawable != null) {
                    // read Presenter.positiveButtonDrawable.get()
                    PresenterPositiveButtonDrawableGet = PresenterPositiveButtonDrawable.get();
                }
            }
            // Since showTitle is a plain boolean read, it is refreshed only with the presenter or
            // catch-all bit. It stays false when there is no presenter.
            if ((dirtyFlags & 0x90L) != 0) {



                    if (Presenter != null) {
                        // read Presenter.showTitle
                        PresenterShowTitle = Presenter.getShowTitle();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                    if (Presenter != null) {
                        // read Presenter.negativeBtnText
                        PresenterNegativeBtnText = Presenter.getNegativeBtnText();
                    }
                updateRegistration(5, PresenterNegativeBtnText);


                if (PresenterNegativeBtnText != null) {
                    // read Presenter.negativeBtnText.get()
                    PresenterNegativeBtnTextGet1 = PresenterNegativeBtnText.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (Presenter != null) {
                        // read Presenter.content
                        PresenterContent = Presenter.getContent();
                    }
                updateRegistration(6, PresenterContent);


                if (PresenterContent != null) {
                    // read Presenter.content.get()
                    PresenterContentGet = PresenterContent.get();
                }
            }
        }
        // The view writes come after all reads, and each uses the same mask as its read, so views
        // whose inputs did not change are not touched.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, PresenterContentGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, PresenterTitleGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.tvHeader.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(PresenterShowTitle));
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvNegativeBtn, PresenterNegativeButtonDrawableGet1);
        }
        // Listeners are attached only in a pass that has 0x80, set by invalidateAll. They look up
        // mPresenter at click time, so they need no re-attaching when the presenter changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.tvNegativeBtn.setOnClickListener(mCallback163);
            this.tvPositiveBtn.setOnClickListener(mCallback162);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNegativeBtn, PresenterNegativeBtnTextGet1);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvPositiveBtn, PresenterPositiveButtonDrawableGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositiveBtn, PresenterPositiveBtnTextGet1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // Presenter
        de.cyvivan.medienhub.ui.presenters.DefaultAlertChoiceDialogPresenter Presenter = mPresenter;



        // sourceId is the id given to each OnClickListener in the constructor: 1 is mCallback162
        // (positive) and 2 is mCallback163 (negative).
        switch(sourceId) {
            case 1: {
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                // With no presenter bound, the click is ignored.
                if (PresenterJavaLangObjectNull) {


                    Presenter.onPositiveButtonClicked();
                }
                break;
            }
            case 2: {
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.onNegativeButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter.positiveBtnText
        flag 1 (0x2L): Presenter.title
        flag 2 (0x4L): Presenter.negativeButtonDrawable
        flag 3 (0x8L): Presenter.positiveButtonDrawable
        flag 4 (0x10L): Presenter
        flag 5 (0x20L): Presenter.negativeBtnText
        flag 6 (0x40L): Presenter.content
        flag 7 (0x80L): null
    flag mapping end*/
}
