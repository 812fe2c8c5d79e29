/*
 * Maps the inflated dialog layout and routes clicks on ivClose and tvMoreInfo to the presenter's
 * onClose and onMoreInfoClicked through two numbered callback objects. State lives in mDirtyFlags,
 * where 0x1 marks a presenter change and 0x2 a full invalidation. setPresenter and invalidateAll
 * set bits and request a rebind, and executeBindings later consumes them. The presenter is read at
 * click time, so the listeners only need to be attached once.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDialogPreGigyaWallBindingImpl extends FragmentDialogPreGigyaWallBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id, so mapBindings receives null for both.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDialogPreGigyaWallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 the CardView root, 1 a ConstraintLayout, 2 the close
        // ImageView, 3 the more-info TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDialogPreGigyaWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, slot 0, for observing the presenter.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.ivClose.setTag(null);
        this.tvMoreInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        // Forces the first rebind so the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the 0x2 bit set, which executeBindings
                // treats as the signal to attach listeners.
                mDirtyFlags = 0x2L;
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
        // Only variable id 27 is handled; any other id returns false and leaves state unchanged.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.PreGigyaWallPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.PreGigyaWallPresenter Presenter) {
        // Registers the presenter in local field slot 0 so its change notifications reach
        // onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: right after construction the flags are 0x2; this call makes them 0x3, so
            // the next pass both sees the presenter and attaches listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.PreGigyaWallPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.PreGigyaWallPresenter Presenter, int fieldId) {
        // Only a whole-object BR._all notification marks the presenter dirty; notifications for
        // single properties return false and schedule nothing.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive while views
            // update set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.PreGigyaWallPresenter presenter = mPresenter;

        if ((dirtyFlags & 0x3L) != 0) {

        }
        // Only invalidateAll sets this bit. A later setPresenter alone (flags 0x1) skips this
        // block, which is enough because the callbacks read mPresenter when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.ivClose.setOnClickListener(mCallback1);
            this.tvMoreInfo.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                de.cyvivan.medienhub.ui.presenters.PreGigyaWallPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // Uses the presenter current at click time; with no presenter the click does
                // nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                de.cyvivan.medienhub.ui.presenters.PreGigyaWallPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onMoreInfoClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
