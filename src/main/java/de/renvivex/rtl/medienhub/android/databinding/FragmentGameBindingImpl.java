/*
 * Maps a layout with an included dev console binding and a WebView. It reflects three presenter
 * observables (favorite icon resource, favorite visibility, loading visibility) onto views and
 * sends clicks on ivCloseGame and ivFavoriteGame to the presenter. mDirtyFlags holds five bits:
 * 0x1 presenter, 0x2 favorite icon, 0x4 favorite visibility, 0x8 loading and 0x10 full
 * invalidation. Setters and change callbacks OR in bits and request a rebind, and executeBindings
 * consumes them. The included console is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this binding.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGameBindingImpl extends FragmentGameBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the root at index 0 includes the dev console layout, whose binding
        // lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_game_dev_console"},
            new int[] {5},
            new int[] {de.cyvivan.videos.R.layout.view_game_dev_console});
        // The WebView is located by its id and placed in slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvivan.videos.R.id.games_web_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 FrameLayout, 2 and 3 the close and favorite image views, 4 a
        // ProgressBar, 5 the dev console binding, 6 the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots: 0 presenter, 1 favorite icon ObservableInt, 2
        // favorite-visibility ObservableBoolean, 3 loading ObservableBoolean.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[1]
            , (android.webkit.WebView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (de.renvivex.rtl.medienhub.android.databinding.ViewGameDevConsoleBinding) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivCloseGame.setTag(null);
        this.ivFavoriteGame.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        // Schedules the first full rebind so values and listeners are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10; with the 0x1f mask in executeBindings this still re-reads every
                // observable, and it is the only bit that attaches listeners.
                mDirtyFlags = 0x10L;
        }
        // The included console is invalidated too, so its own bindings rerun.
        viewDevConsole.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included console counts as pending here.
        if (viewDevConsole.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted; other ids return false.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.games.GamePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.games.GamePresenter Presenter) {
        // The slot 0 registration lets whole-object presenter notifications set the 0x1 bit.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included console observes the same lifecycle.
        viewDevConsole.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 from setPresenter, 1 to 3 from
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.games.GamePresenter) object, fieldId);
            case 1 :
                return onChangePresenterFavoriteButton((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePresenterShowFavoriteButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterGameIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.games.GamePresenter Presenter, int fieldId) {
        // Like the three observable handlers below, only a BR._all notification sets a bit and
        // returns true.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterFavoriteButton(androidx.databinding.ObservableInt PresenterFavoriteButton, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterShowFavoriteButton(androidx.databinding.ObservableBoolean PresenterShowFavoriteButton, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterGameIsLoading(androidx.databinding.ObservableBoolean PresenterGameIsLoading, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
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
        // Flags are copied and reset under the lock; anything set while views update waits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.games.GamePresenter presenter = mPresenter;
        // Defaults used when the presenter or an observable is null: icon resource 0 and both
        // booleans false.
        androidx.databinding.ObservableInt presenterFavoriteButton = null;
        int presenterFavoriteButtonGet = 0;
        androidx.databinding.ObservableBoolean presenterShowFavoriteButton = null;
        boolean presenterShowFavoriteButtonGet = false;
        androidx.databinding.ObservableBoolean presenterGameIsLoading = null;
        boolean presenterGameIsLoadingGet = false;

        // Mask 0x1f covers every bit, so a change to any one observable re-reads all three.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (presenter != null) {
                    // read presenterFavoriteButton
                    presenterFavoriteButton = presenter.getFavoriteButton();
                }
                // Re-registering slot 1 on each pass moves the listener to whichever ObservableInt
                // the presenter now returns; passing null drops the old registration.
                updateRegistration(1, presenterFavoriteButton);
                if (presenterFavoriteButton != null) {
                    // read presenterFavoriteButton.get()
                    presenterFavoriteButtonGet = presenterFavoriteButton.get();
                }
                if (presenter != null) {
                    // read presenterShowFavoriteButton
                    presenterShowFavoriteButton = presenter.getShowFavoriteButton();
                }
                updateRegistration(2, presenterShowFavoriteButton);
                if (presenterShowFavoriteButton != null) {
                    // read presenterShowFavoriteButton.get()
                    presenterShowFavoriteButtonGet = presenterShowFavoriteButton.get();
                }
                if (presenter != null) {
                    // read presenterGameIsLoading
                    presenterGameIsLoading = presenter.getGameIsLoading();
                }
                updateRegistration(3, presenterGameIsLoading);
                if (presenterGameIsLoading != null) {
                    // read presenterGameIsLoading.get()
                    presenterGameIsLoadingGet = presenterGameIsLoading.get();
                }
        }
        // Example: the loading flag flips and notifies with BR._all, so slot 3 sets 0x8. Here 0x8
        // & 0x1f is nonzero and all three view properties are rewritten, while 0x8 & 0x11 and 0x8
        // & 0x10 are zero, leaving the console and the listeners untouched.
        if ((dirtyFlags & 0x1fL) != 0) {
            // api target 1

            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setDrawableRes(this.ivFavoriteGame, presenterFavoriteButtonGet);
            this.ivFavoriteGame.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterShowFavoriteButtonGet));
            this.mboundView4.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterGameIsLoadingGet));
        }
        // Only a presenter change or a full invalidation hands the presenter to the dev console.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            this.viewDevConsole.setPresenter(presenter);
        }
        // Listeners are attached only on full invalidation; they read mPresenter at click time, so
        // a new presenter needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.ivCloseGame.setOnClickListener(mCallback1);
            this.ivFavoriteGame.setOnClickListener(mCallback2);
        }
        // Runs the included console's pending bindings after this layout's own.
        executeBindingsOn(viewDevConsole);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                de.cyvivan.medienhub.ui.presenters.games.GamePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // Reads the current presenter on each click; with none set the click is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onCloseClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                de.cyvivan.medienhub.ui.presenters.games.GamePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onFavoriteClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenterFavoriteButton
        flag 2 (0x4L): presenterShowFavoriteButton
        flag 3 (0x8L): presenterGameIsLoading
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
