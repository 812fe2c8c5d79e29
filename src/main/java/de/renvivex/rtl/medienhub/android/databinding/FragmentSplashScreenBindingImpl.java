/*
 * Ties the visibility of the splash screen's ImageView to the presenter's isDefaultVideoVisible
 * flag. setPresenter, and change callbacks for the presenter or that ObservableBoolean, set dirty
 * bits and request a rebind. executeBindings then reads the flag, re-registers it in slot 1 and
 * converts it to a visibility through BindingConversions. The VideoView is only handed to the
 * superclass, and the root layout is only kept to clear its tag.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSplashScreenBindingImpl extends FragmentSplashScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the VideoView is found by id, into slot 2. Slots 0 and 1, the root and the
        // ImageView, are filled by the mapping without an id entry.
        sViewsWithIds.put(de.cyvivan.videos.R.id.video_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSplashScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, image view and video view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSplashScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the presenter, slot 1 its isDefaultVideoVisible flag,
        // matching the onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.widget.VideoView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-everything bit. Under the 0x7 mask it triggers the same
                // read-and-apply pass as a real change.
                mDirtyFlags = 0x4L;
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
        // Only variable id 27 is accepted. A non-null value of another type fails the cast inside
        // setPresenter.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.SplashScreenPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.SplashScreenPresenter Presenter) {
        // Moves observation in slot 0 from the previous presenter to this one. Null leaves the
        // slot unobserved.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces variable 27 as changed before scheduling the pass that reapplies the
        // visibility.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slots given to updateRegistration: 0 for the presenter, 1 for
        // its flag.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.SplashScreenPresenter) object, fieldId);
            case 1 :
                return onChangePresenterIsDefaultVideoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.SplashScreenPresenter Presenter, int fieldId) {
        // Only fieldId BR._all sets the bit. Other fieldIds return false and cause no rebind.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsDefaultVideoVisible(androidx.databinding.ObservableBoolean PresenterIsDefaultVideoVisible, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mPresenter keeps the pass on one presenter even if it is replaced
        // concurrently.
        de.cyvivan.medienhub.ui.presenters.SplashScreenPresenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean presenterIsDefaultVideoVisible = null;
        boolean presenterIsDefaultVideoVisibleGet = false;

        // All three bits lead to the same work, re-reading the flag from the current presenter.
        if ((dirtyFlags & 0x7L) != 0) {

                if (presenter != null) {
                    // read presenterIsDefaultVideoVisible
                    presenterIsDefaultVideoVisible = presenter.isDefaultVideoVisible();
                }
                // Slot 1 is re-registered every pass, null included, so a replaced
                // ObservableBoolean is followed and the old one dropped.
                updateRegistration(1, presenterIsDefaultVideoVisible);
                // With no presenter or no flag, the value stays false, so the image gets whatever
                // visibility false converts to.
                if (presenterIsDefaultVideoVisible != null) {
                    // read presenterIsDefaultVideoVisible.get()
                    presenterIsDefaultVideoVisibleGet = presenterIsDefaultVideoVisible.get();
                }
        }
        // Example: the presenter's flag set(true) reaches onChangePresenterIsDefaultVideoVisible
        // and sets 0x2. 0x2 & 0x7 is nonzero, so get() returns true and its converted visibility
        // is applied to the image.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsDefaultVideoVisibleGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenterIsDefaultVideoVisible
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
