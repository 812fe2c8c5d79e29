/*
 * Binds the rounded toolbar layout to a ToolbarPresenter by watching the presenter and six of its
 * observable properties, recording each change as a bit in mDirtyFlags. On the next rebind pass it
 * re-reads only the properties whose bits are set, then pushes them into view visibility and text.
 * setPresenter, invalidateAll and property notifications only mark bits and request a rebind.
 * executeBindings then takes and clears the bits under the object lock. Click listeners on the
 * back, close, search-area and button views are attached on the full pass; they reach presenter
 * methods through _internalCallbackOnClick, which does nothing while no presenter is set.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener;
import de.cyvivan.videos.R;

public class RoundedToolbarBindingImpl extends RoundedToolbarBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id instead of by binding tag; only tv_search, placed in slot 7 of
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit layout: 0x1 buttonVisible, 0x2 presenter, 0x4 isSearchVisible, 0x8 title, 0x10
     * isBackArrowVisible, 0x20 isPremium, 0x40 buttonText, 0x80 full rebind. 0x100 and 0x200
     * appear only in the local copy inside executeBindings. Every read and write is under
     * synchronized(this). The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Search area taken from bindings slot 4; its visibility follows isSearchVisible and a click
     * on it calls clickedOnButton.
     */
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Button text from slot 5; it shows buttonText, follows buttonVisible, and a click on it also
     * calls clickedOnButton.
     */
    @NonNull
    private final TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    /**
     * Each listener is built with this binding and an id that _internalCallbackOnClick switches
     * on: 140 is 1 (back), 141 is 2 (search area), 142 is 3 (button text), 143 is 4 (close). They
     * are created once and reattached on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    static {
        sIncludes = null;
        // Slot 7 is the one view found by id; slots 0 to 6 are found by their binding tags.
        SparseIntArray viewMap = new SparseIntArray();
        viewMap.put(R.id.tv_search, 7);
        sViewsWithIds = viewMap;
    }

    public RoundedToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for an 8-entry array, indices 0 to 7, which the private constructor casts to the
        // concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RoundedToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching ids 0 to 6 in onFieldChange. The array
        // indices used are 0 root header, 1 back, 6 close, 3 premium, 7 search text and 2 title.
        super(bindingComponent, root, 7
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        // Each bound view's tag is reset to null once the view has been located.
        this.clHeader.setTag(null);
        this.ivBack.setTag(null);
        this.ivClose.setTag(null);
        this.ivPremium.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new OnClickListener(this, 3);
        mCallback140 = new OnClickListener(this, 1);
        mCallback143 = new OnClickListener(this, 4);
        mCallback141 = new OnClickListener(this, 2);
        // Sets the full-rebind bit so the first pass reads every property and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 alone is enough because every section mask in executeBindings includes it, so
            // all sections run.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the two branch bits never stored here, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the presenter variable id. Any other id leaves the binding untouched and returns
        // false, meaning not handled.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.ToolbarPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.ToolbarPresenter Presenter) {
        // Slot 1 watches the presenter object itself, so a whole-object change reaches
        // onChangePresenter and sets 0x2.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 is in every section mask, so a new presenter re-reads all six properties and
            // moves registrations 0 and 2 to 6 onto the new presenter's observables.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 27 changed, separately from scheduling the
        // view update.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings. An unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.ToolbarPresenter) object, fieldId);
            case 2 :
                return onChangePresenterIsSearchVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterTitle((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 4 :
                return onChangePresenterIsBackArrowVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePresenterIsPremium((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePresenterButtonText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterButtonVisible(androidx.databinding.ObservableBoolean PresenterButtonVisible, int fieldId) {
        // Only fieldId 0, the notification an observable sends when its value is replaced, marks
        // the bit. Any other field id returns false and leaves the flags alone; the sibling
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.ToolbarPresenter Presenter, int fieldId) {
        // A whole-presenter notification sets 0x2, which re-reads every property, just like
        // setPresenter.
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
    private boolean onChangePresenterTitle(de.renvivex.mvplib.util.ObservableString PresenterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsBackArrowVisible(androidx.databinding.ObservableBoolean PresenterIsBackArrowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsPremium(androidx.databinding.ObservableBoolean PresenterIsPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterButtonText(de.renvivex.mvplib.util.ObservableString PresenterButtonText, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterIsBackArrowVisibleAndroidxDatabindingViewDataBindingSafeUnboxPresenterIsBackArrowVisibleGet = false;
        boolean presenterIsPremiumGet = false;
        boolean presenterCloseVisible = false;
        java.lang.String presenterTitleGet = null;
        androidx.databinding.ObservableBoolean presenterButtonVisible = null;
        // Read once into a local; the rest of the pass uses this copy even if setPresenter runs
        // meanwhile.
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter presenter = mPresenter;
        java.lang.String presenterButtonTextGet = null;
        androidx.databinding.ObservableBoolean presenterIsBackArrowVisible = null;
        androidx.databinding.ObservableBoolean presenterIsPremium = null;
        androidx.databinding.ObservableBoolean presenterIsSearchVisible = null;
        boolean presenterIsBackArrowVisibleAndroidxDatabindingViewDataBindingSafeUnboxPresenterIsBackArrowVisibleGetPresenterCloseVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterButtonVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> presenterTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterIsBackArrowVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> presenterButtonText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPresenterIsSearchVisibleGet = false;

        // True when any of bits 0x1 to 0x80 is set. The branch bits 0x100 and 0x200 are only added
        // inside this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x83 = full rebind, presenter, or buttonVisible. For example, dirtyFlags 0x2 after
            // setPresenter gives 0x2 & 0x83 = 0x2, so this section runs.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (presenter != null) {
                        // read presenter.buttonVisible
                        presenterButtonVisible = presenter.getButtonVisible();
                    }
                    // Registers even when the value is null, so slot 0 always points at the
                    // current presenter's observable or at nothing.
                    updateRegistration(0, presenterButtonVisible);


                    if (presenterButtonVisible != null) {
                        // read presenter.buttonVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxPresenterButtonVisibleGet = presenterButtonVisible.get();
                    }
            }
            // 0x86 = full rebind, presenter, or isSearchVisible; slot 2 tracks that observable.
            if ((dirtyFlags & 0x86L) != 0) {

                    if (presenter != null) {
                        // read presenter.isSearchVisible
                        presenterIsSearchVisible = presenter.isSearchVisible();
                    }
                    updateRegistration(2, presenterIsSearchVisible);


                    if (presenterIsSearchVisible != null) {
                        // read presenter.isSearchVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxPresenterIsSearchVisibleGet = presenterIsSearchVisible.get();
                    }
            }
            // 0x8a = full rebind, presenter, or title; slot 3 tracks it, and a null title leaves
            // the text null.
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (presenter != null) {
                        // read presenter.title
                        presenterTitle = presenter.getTitle();
                    }
                    updateRegistration(3, presenterTitle);


                    if (presenterTitle != null) {
                        // read presenter.title.get()
                        presenterTitleGet = presenterTitle.get();
                    }
            }
            // 0x92 = full rebind, presenter, or isBackArrowVisible. Its negation decides whether
            // the close button may show.
            if ((dirtyFlags & 0x92L) != 0) {

                    if (presenter != null) {
                        // read presenter.isBackArrowVisible
                        presenterIsBackArrowVisible = presenter.isBackArrowVisible();
                    }
                    updateRegistration(4, presenterIsBackArrowVisible);


                    if (presenterIsBackArrowVisible != null) {
                        // read presenter.isBackArrowVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxPresenterIsBackArrowVisibleGet = presenterIsBackArrowVisible.get();
                    }


                    // read !(presenter.isBackArrowVisible.get())
                    presenterIsBackArrowVisibleAndroidxDatabindingViewDataBindingSafeUnboxPresenterIsBackArrowVisibleGet = !androidxDatabindingViewDataBindingSafeUnboxPresenterIsBackArrowVisibleGet;
                // Branch bits on the local copy: 0x200 when the back arrow is hidden, so
                // isCloseVisible must be read below; 0x100 when it is shown, so the close button
                // is hidden regardless.
                if((dirtyFlags & 0x92L) != 0) {
                    if(presenterIsBackArrowVisibleAndroidxDatabindingViewDataBindingSafeUnboxPresenterIsBackArrowVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xa2 = full rebind, presenter, or isPremium; slot 5.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (presenter != null) {
                        // read presenter.isPremium
                        presenterIsPremium = presenter.isPremium();
                    }
                    updateRegistration(5, presenterIsPremium);


                    if (presenterIsPremium != null) {
                        // read presenter.isPremium.get()
                        presenterIsPremiumGet = presenterIsPremium.get();
                    }
            }
            // 0xc2 = full rebind, presenter, or buttonText; slot 6.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (presenter != null) {
                        // read presenter.buttonText
                        presenterButtonText = presenter.getButtonText();
                    }
                    updateRegistration(6, presenterButtonText);


                    if (presenterButtonText != null) {
                        // read presenter.buttonText.get()
                        presenterButtonTextGet = presenterButtonText.get();
                    }
            }
        }
            // isCloseVisible is a plain boolean with no registration, so it is re-read only when
            // the presenter or isBackArrowVisible changes or on a full rebind.
            if ((dirtyFlags & 0x200L) != 0) {
                if (presenter != null) {
                    // read presenter.isCloseVisible
                    presenterCloseVisible = presenter.isCloseVisible();
                }
            }
            // Example: back arrow false gives a negation of true, so 0x200 is set and the close
            // value is used. Back arrow true gives false, so the result is false whatever
            // isCloseVisible returns.
            if ((dirtyFlags & 0x92L) != 0) {

                    // read !(presenter.isBackArrowVisible.get()) ? presenter.isCloseVisible : false
                    presenterIsBackArrowVisibleAndroidxDatabindingViewDataBindingSafeUnboxPresenterIsBackArrowVisibleGetPresenterCloseVisible = ((presenterIsBackArrowVisibleAndroidxDatabindingViewDataBindingSafeUnboxPresenterIsBackArrowVisibleGet) ? (presenterCloseVisible) : (false));
            }
        // Listeners are attached only on a full rebind; property changes never reattach them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivBack.setOnClickListener(mCallback140);
            this.ivClose.setOnClickListener(mCallback143);
            this.mboundView4.setOnClickListener(mCallback141);
            this.mboundView5.setOnClickListener(mCallback142);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // The back and close buttons are updated together, so the close button is never shown
            // while the back arrow shows.
            this.ivBack.setVisibility(BindingConversions.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxPresenterIsBackArrowVisibleGet));
            this.ivClose.setVisibility(BindingConversions.convertBooleanToVisibility(presenterIsBackArrowVisibleAndroidxDatabindingViewDataBindingSafeUnboxPresenterIsBackArrowVisibleGetPresenterCloseVisible));
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // With a null presenter, every boolean above stays false and both texts stay null, so
            // every bound view gets the false visibility.
            this.ivPremium.setVisibility(BindingConversions.convertBooleanToVisibility(presenterIsPremiumGet));
        }
        if ((dirtyFlags & 0x86L) != 0) {

            this.mboundView4.setVisibility(BindingConversions.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxPresenterIsSearchVisibleGet));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Runs on buttonText or presenter changes; a null text is passed through as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterButtonTextGet);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.mboundView5.setVisibility(BindingConversions.convertBooleanToVisibility(androidxDatabindingViewDataBindingSafeUnboxPresenterButtonVisibleGet));
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, presenterTitleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety

        switch(sourceId) {
            case 1: {
                // Local copy so the null check and the call use the same presenter even if
                // setPresenter runs between them.
                de.cyvivan.medienhub.ui.presenters.ToolbarPresenter Presenter = mPresenter;
                boolean presenterNonNull = (Presenter) != null;

                if (presenterNonNull) {


                    Presenter.onClickOnNavigateBack();
                }
                break;
            }
            // Ids 2 and 3 both call clickedOnButton: 2 comes from the search area and 3 from the
            // button text.
            case 2: {
                de.cyvivan.medienhub.ui.presenters.ToolbarPresenter Presenter = mPresenter;
                boolean presenterNonNull = (Presenter) != null;

                if (presenterNonNull) {


                    Presenter.clickedOnButton();
                }
                break;
            }
            case 3: {
                de.cyvivan.medienhub.ui.presenters.ToolbarPresenter Presenter = mPresenter;
                boolean presenterNonNull = (Presenter) != null;

                if (presenterNonNull) {


                    Presenter.clickedOnButton();
                }
                break;
            }
            // Id 4 comes from the close button.
            case 4: {
                de.cyvivan.medienhub.ui.presenters.ToolbarPresenter Presenter = mPresenter;
                boolean presenterNonNull = (Presenter) != null;

                if (presenterNonNull) {


                    Presenter.onClickOnClose();
                }
                break;
            }
        }
    }
}
