/*
 * Binds the log section of the developer console to a GameDevConsolePresenter: the presenter's log
 * item list goes to the RecyclerView, and a tap on the export label calls back into the presenter.
 * The presenter and its list are watched in observable slots 0 and 1, and their changes set bits
 * in mDirtyFlags, which executeBindings reads and clears. Any bit causes the list to be read again
 * and passed to RecyclerViewBindings.setItems. The click listener is attached only on a full
 * invalidate.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewGamesDevConsoleLogBindingImpl extends ViewGamesDevConsoleLogBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The log header has an id but no binding, so it is mapped to slot 3 only to reach the
        // base constructor.
        sViewsWithIds.put(de.cyvivan.videos.R.id.tv_log_header, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Bits: 0x1 means the presenter was set or changed, 0x2 means the log list changed, and 0x4
     * means a full invalidate. The constructor's invalidateAll replaces this all-ones start value
     * with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewGamesDevConsoleLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: 0 is the root ConstraintLayout, 1 the export label, 2 the log
        // RecyclerView and 3 the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewGamesDevConsoleLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 2 is the number of observable slots: slot 0 is the presenter and slot 1 is the log
        // list.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvExportLogs.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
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
        // Watching the presenter in slot 0 lets its change notifications set 0x1, just as a new
        // assignment does.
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
                return onChangePresenterLogItems((androidx.databinding.ObservableArrayList<de.cyvivan.medienhub.ui.presenters.items.ItemLogPresenter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.games.base.GameDevConsolePresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterLogItems(androidx.databinding.ObservableArrayList<de.cyvivan.medienhub.ui.presenters.items.ItemLogPresenter> PresenterLogItems, int fieldId) {
        // A list report with field id 0 sets 0x2, and the next pass passes the list to setItems
        // again; other field ids are ignored.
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
        synchronized(this) {
            // The flags are cleared under the lock so that changes during the update set fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<de.cyvivan.medienhub.ui.presenters.items.ItemLogPresenter> presenterLogItems = null;
        de.cyvivan.medienhub.ui.presenters.games.base.GameDevConsolePresenter Presenter = mPresenter;

        if ((dirtyFlags & 0x7L) != 0) {


                if (Presenter != null) {
                    // read Presenter.getLogItems()
                    presenterLogItems = Presenter.getLogItems();
                }
                // Slot 1 follows whichever list the presenter returns now; with no presenter it is
                // null, and setItems receives null.
                updateRegistration(1, presenterLogItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.mboundView2, presenterLogItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidate; the handler reads mPresenter when clicked, so a
            // later presenter swap needs no new listener.
            this.tvExportLogs.setOnClickListener(mCallback41);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean presenterJavaLangObjectNull = false;
        // mPresenter is read once, at click time; if none is set, the tap does nothing.
        de.cyvivan.medienhub.ui.presenters.games.base.GameDevConsolePresenter Presenter = mPresenter;

        presenterJavaLangObjectNull = (Presenter) != (null);
        if (presenterJavaLangObjectNull) {
            Presenter.onExportLogsClicked();
        }
    }
}
