/*
 * Binds the general section of the developer console to a GameDevConsolePresenter and shows the
 * presenter's memory information text in tvMemoryInfo. Setting the presenter, or a change reported
 * by it or by its memory string, sets a bit in mDirtyFlags. executeBindings then clears the bits
 * and reads the string again. Any set bit leads to the same refresh, because the mask 0x7 covers
 * all three bits.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewGamesDevConsoleGeneralBindingImpl extends ViewGamesDevConsoleGeneralBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so every mapped view carries a
        // binding.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits: 0x1 means the presenter was set or changed, 0x2 means the memory string changed, and
     * 0x4 means a full invalidate. The constructor's invalidateAll replaces this all-ones start
     * value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewGamesDevConsoleGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: index 0 is the root LinearLayout and index 1 is
        // tvMemoryInfo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewGamesDevConsoleGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 2 is the number of observable slots: slot 0 is the presenter and slot 1 is the
        // memory string.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMemoryInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 27 is the only variable id handled; any other id returns false.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.games.base.GameDevConsolePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.games.base.GameDevConsolePresenter Presenter) {
        // Watching the presenter in slot 0 lets its own change notifications set 0x1, the same as
        // a new assignment.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.games.base.GameDevConsolePresenter) object, fieldId);
            case 1 :
                return onChangePresenterMemoryInformation((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.games.base.GameDevConsolePresenter Presenter, int fieldId) {
        // A report with any field id other than 0 returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMemoryInformation(de.renvivex.mvplib.util.ObservableString PresenterMemoryInformation, int fieldId) {
        if (fieldId == 0) {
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
        // The flags are copied and cleared under the lock so that changes arriving during the
        // update are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> presenterMemoryInformation = null;
        java.lang.String PresenterMemoryInformationGet = null;
        de.cyvivan.medienhub.ui.presenters.games.base.GameDevConsolePresenter Presenter = mPresenter;

        if ((dirtyFlags & 0x7L) != 0) {


                if (Presenter != null) {
                    // read Presenter.getMemoryInformation()
                    presenterMemoryInformation = Presenter.getMemoryInformation();
                }
                // Registering again moves slot 1 onto the string the presenter returns now; with
                // no presenter it is null and the text is set to null.
                updateRegistration(1, presenterMemoryInformation);


                if (presenterMemoryInformation != null) {
                    // read Presenter.getMemoryInformation().get()
                    PresenterMemoryInformationGet = presenterMemoryInformation.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemoryInfo, PresenterMemoryInformationGet);
        }
    }
}
