/*
 * Binds the developer console layout to a GameDevConsolePresenter. The presenter's observable
 * flags control the visibility of the root, the console panel, the toggle label and the activate
 * button, and switch the label text between a show string and a hide string. Each change is
 * recorded as a bit in mDirtyFlags. executeBindings later reads and clears those bits and
 * refreshes only the views tied to them. The presenter is passed on to two included child
 * bindings, the general section and the log section, which are invalidated, checked and executed
 * along with this one, and two click listeners send taps back to the presenter.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewGameDevConsoleBindingImpl extends ViewGameDevConsoleBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The view at binding index 3 hosts two included layouts, and their bindings take indices
        // 4 and 5 of the array that mapBindings fills; 7 is that array's length.
        sIncludes.setIncludes(3, 
            new String[] {"view_games_dev_console_general", "view_games_dev_console_log"},
            new int[] {4, 5},
            new int[] {de.cyvivan.videos.R.layout.view_games_dev_console_general,
                de.cyvivan.videos.R.layout.view_games_dev_console_log});
        sViewsWithIds = new android.util.SparseIntArray();
        // The separator has an id but no binding expressions, so it is listed here only to get
        // slot 6 and reach the base constructor as a plain View.
        sViewsWithIds.put(de.cyvivan.videos.R.id.view_dev_console_seperator, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final de.renvivex.rtl.medienhub.android.databinding.ViewGamesDevConsoleGeneralBinding mboundView3;
    @NonNull
    private final de.renvivex.rtl.medienhub.android.databinding.ViewGamesDevConsoleLogBinding mboundView31;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;

    /**
     * Bits: 0x1 means isConsoleVisible changed, 0x2 means the presenter was set or changed, 0x4
     * means isActivateButtonVisible changed, 0x8 means expandConsoleLayout changed, and 0x10 means
     * a full invalidate. The constructor's invalidateAll replaces this all-ones start value with
     * 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewGameDevConsoleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewGameDevConsoleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding watches, matching localFieldId cases 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.clConsole.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (de.renvivex.rtl.medienhub.android.databinding.ViewGamesDevConsoleGeneralBinding) bindings[4];
        setContainedBinding(this.mboundView3);;
        this.mboundView31 = (de.renvivex.rtl.medienhub.android.databinding.ViewGamesDevConsoleLogBinding) bindings[5];
        setContainedBinding(this.mboundView31);;
        this.tvLogConsoleActivate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        mCallback28 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        // Called last, so every field and both child bindings exist before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in: 0x10 is part of every mask
                // executeBindings tests, so that bit alone forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so their own bindings also run again on the next pass.
        mboundView3.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included section counts as pending for this binding as well.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the only variable id handled, and it is the same id setPresenter notifies; any
        // other id returns false so the caller knows it was not applied.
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
        // Watching the presenter in slot 1 means its own change notifications set bit 0x2 through
        // onChangePresenter, the same as assigning a new presenter.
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
        // localFieldId is the slot given to updateRegistration: 0 isConsoleVisible, 1 the
        // presenter, 2 isActivateButtonVisible, 3 expandConsoleLayout. Returning true asks the
        // library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterIsConsoleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.games.base.GameDevConsolePresenter) object, fieldId);
            case 2 :
                return onChangePresenterIsActivateButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterExpandConsoleLayout((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterIsConsoleVisible(androidx.databinding.ObservableBoolean PresenterIsConsoleVisible, int fieldId) {
        // Only a report with field id 0 marks its slot dirty; any other field id returns false and
        // no rebind follows. The three handlers below follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.games.base.GameDevConsolePresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsActivateButtonVisible(androidx.databinding.ObservableBoolean PresenterIsActivateButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterExpandConsoleLayout(androidx.databinding.ObservableBoolean PresenterExpandConsoleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updating sets new bits and is handled on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetExpandConsoleLayoutMboundView2AndroidStringShowConsoleMboundView2AndroidStringHideConsole = null;
        // These defaults apply when the presenter or an observable is null: the flags stay false
        // and the label text stays null, and the views are still updated with those values.
        boolean presenterIsConsoleVisibleGet = false;
        boolean presenterIsActivateButtonVisibleGet = false;
        boolean presenterExpandConsoleLayout1Get = false;
        boolean PresenterIsDebug = false;
        de.cyvivan.medienhub.ui.presenters.games.base.GameDevConsolePresenter Presenter = mPresenter;

        // Example: if only expandConsoleLayout changed, dirtyFlags is 0x8. It matches 0x1f and
        // 0x1a but not 0x13, 0x16 or 0x12, so only that flag is read again and only clConsole's
        // visibility and the label text are updated below.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                androidx.databinding.ObservableBoolean presenterIsConsoleVisible = null;
                if (Presenter != null) {
                    // read Presenter.isConsoleVisible()
                    presenterIsConsoleVisible = Presenter.isConsoleVisible();
                }
                // Registering on every pass moves the listener onto whichever ObservableBoolean
                // the presenter returns now; with no presenter, null is registered and slot 0
                // watches nothing.
                updateRegistration(0, presenterIsConsoleVisible);
                if (presenterIsConsoleVisible != null) {
                    presenterIsConsoleVisibleGet = presenterIsConsoleVisible.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                androidx.databinding.ObservableBoolean presenterIsActivateButtonVisible = null;
                if (Presenter != null) {
                    // read Presenter.isActivateButtonVisible()
                    presenterIsActivateButtonVisible = Presenter.isActivateButtonVisible();
                }
                updateRegistration(2, presenterIsActivateButtonVisible);
                if (presenterIsActivateButtonVisible != null) {
                    presenterIsActivateButtonVisibleGet = presenterIsActivateButtonVisible.get();
                }
            }
            // isDebug is a plain boolean and is not registered, so a new value is seen only when
            // the presenter is set or notifies (0x2) or on a full invalidate (0x10).
            if ((dirtyFlags & 0x12L) != 0) {
                if (Presenter != null) {
                    // read Presenter.isDebug()
                    PresenterIsDebug = Presenter.isDebug();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableBoolean presenterExpandConsoleLayout1 = null;
                if (Presenter != null) {
                    // read Presenter.getExpandConsoleLayout()
                    presenterExpandConsoleLayout1 = Presenter.getExpandConsoleLayout();
                }
                updateRegistration(3, presenterExpandConsoleLayout1);
                if (presenterExpandConsoleLayout1 != null) {
                    presenterExpandConsoleLayout1Get = presenterExpandConsoleLayout1.get();
                }
                if(presenterExpandConsoleLayout1Get) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // expanded console offers "hide", collapsed console offers "show"
                presenterGetExpandConsoleLayoutMboundView2AndroidStringShowConsoleMboundView2AndroidStringHideConsole = mboundView2.getResources().getString(presenterExpandConsoleLayout1Get ? de.cyvivan.videos.R.string.hide_console : de.cyvivan.videos.R.string.show_console);
            }
        }
        // One expand flag drives both the panel's visibility and the label text, so the two always
        // change together.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.clConsole.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterExpandConsoleLayout1Get));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterGetExpandConsoleLayoutMboundView2AndroidStringShowConsoleMboundView2AndroidStringHideConsole);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(PresenterIsDebug));
            // The children get the presenter only when it is set or changed; after that their own
            // observables update them.
            this.mboundView3.setPresenter(Presenter);
            this.mboundView31.setPresenter(Presenter);
        }
        // Listeners are attached only on a full invalidate. They read mPresenter at click time, so
        // swapping the presenter does not require attaching them again.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback28);
            this.tvLogConsoleActivate.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.mboundView2.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsConsoleVisibleGet));
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.tvLogConsoleActivate.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsActivateButtonVisibleGet));
        }
        // The child bindings run their pending work at the end of each pass, after receiving the
        // presenter above.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.cyvivan.medienhub.ui.presenters.games.base.GameDevConsolePresenter Presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        // sourceId 1 comes from tvLogConsoleActivate and 2 from the toggle label; if no presenter
        // is set, the click is ignored.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (Presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    Presenter.onActivateLogConsoleClicked();
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (Presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    Presenter.onToggleConsoleClicked();
                }
                break;
            }
        }
    }
}
