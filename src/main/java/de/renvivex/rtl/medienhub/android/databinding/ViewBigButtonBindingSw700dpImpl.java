/*
 * Keeps the views of a large button layout in step with a presenter object and two boolean
 * variables, is-highlighted and visible. Each setter and each observable change callback ORs a bit
 * into mDirtyFlags under the object's lock and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs are marked. During that pass the
 * presenter's observable fields are registered under local ids 0 to 6, so their later changes come
 * back through onFieldChange as new dirty bits. Clicks on the card go through a callback object to
 * the presenter's onClick when a presenter is set.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvivan.videos.R;

/**
 * Receives card clicks through the Listener interface; the callback built in the constructor calls
 * back into _internalCallbackOnClick with its source id.
 */
public class ViewBigButtonBindingSw700dpImpl extends ViewBigButtonBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no extra views are looked up by id; all nine views come from layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits of inputs awaiting a pass: 0x1 enabled, 0x2 presenter, 0x4 isDefault, 0x8 icon, 0x10
     * profile picture background, 0x20 isPaywall, 0x40 button text, 0x80 highlighted, 0x100
     * visible, 0x200 everything. It starts with all bits set until the constructor's invalidateAll
     * replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    /**
     * Card at binding index 1; it holds the click listener and shares the outer frame's
     * visibility.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;
    /**
     * Layout at index 2 whose background comes from the presenter and which takes the disabled
     * appearance when enabled is false or absent.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    // listeners
    private final android.view.View.OnClickListener mCallback147;

    /**
     * mapBindings walks the root and collects the nine tagged views into an array indexed 0 to 8,
     * which the private constructor unpacks.
     */
    public ViewBigButtonBindingSw700dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewBigButtonBindingSw700dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, matching localFieldId 0 to 6 in
        // onFieldChange; the views at indexes 3 to 8 go to the base class fields.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing each tag removes the marker mapBindings used to find the view; the three root
        // views at indexes 0 to 2 are kept only in this class.
        this.bgTopLeft.setTag(null);
        this.flProfilePicture.setTag(null);
        this.imageContent.setTag(null);
        this.imageWall.setTag(null);
        this.ivProfilePicture.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[1];
        this.cardRoot.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.constraintRoot.setTag(null);
        this.tvTitle.setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback147 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        // Runs last, after the click callback exists, because the listener is attached to cardRoot
        // only in a pass with bit 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        if (12 == variableId) {
            setIsHighlighted((boolean) variable);
        }
        else if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.BigButtonPresenter) variable);
        }
        else if (34 == variableId) {
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHighlighted(boolean IsHighlighted) {
        this.mIsHighlighted = IsHighlighted;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.BigButtonPresenter Presenter) {
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.BigButtonPresenter) object, fieldId);
            case 2 :
                return onChangePresenterIsDefault((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangePresenterProfilePictureBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangePresenterIsPaywall((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePresenterButtonText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, a change of the whole object, setting its own dirty
     * bit and returning true so a rebind follows; any other field id returns false, so a change to
     * a single named presenter property is not picked up here.
     */
    private boolean onChangePresenterEnabled(androidx.databinding.ObservableBoolean PresenterEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.BigButtonPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsDefault(androidx.databinding.ObservableBoolean PresenterIsDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PresenterIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterProfilePictureBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PresenterProfilePictureBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsPaywall(androidx.databinding.ObservableBoolean PresenterIsPaywall, int fieldId) {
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
        // Takes and clears the pending bits in one locked step, so a change arriving while views
        // are updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals so the whole pass works on one consistent set of
        // values even if a setter runs meanwhile.
        boolean isHighlighted = mIsHighlighted;
        de.cyvivan.medienhub.ui.presenters.BigButtonPresenter presenter = mPresenter;
        boolean visible = mVisible;
        int Presenter_color = 0;
        boolean selectedProfileButton = false;
        int imageContentVisibility = 0;
        boolean presenterDisabled = false;
        android.graphics.drawable.Drawable presenterIconGet = null;
        android.graphics.drawable.Drawable presenterProfilePictureBackgroundGet = null;
        boolean presenterIsPaywallGet = false;
        java.lang.String presenterButtonTextGet = null;
        android.graphics.drawable.Drawable Presenter_background = null;
        android.graphics.drawable.Drawable Presenter_imageWall = null;
        androidx.databinding.ObservableBoolean presenterEnabled = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> presenterIcon = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> presenterProfilePictureBackground = null;
        androidx.databinding.ObservableBoolean presenterIsPaywall = null;
        androidx.databinding.ObservableField<java.lang.String> presenterButtonText = null;
        androidx.databinding.ObservableBoolean presenterIsDefault = null;
        android.graphics.drawable.Drawable bgTopLeftBackground = null;

        // 0x27f covers the full-refresh bit and bits 0x1 to 0x40; when only highlighted or visible
        // changed, no presenter getter is called.
        if ((dirtyFlags & 0x27fL) != 0) {

            // These four getters are not observable, so they are re-read only on a new presenter
            // or full refresh. With a null presenter the defaults stay: color 0, null drawables,
            // selectedProfileButton false.
            if ((dirtyFlags & 0x202L) != 0) {
                if (presenter != null) {
                    // read presenter.background
                    Presenter_background = presenter.getBackground();
                    // read presenter.color
                    Presenter_color = presenter.getColor();
                    // read presenter.imageWall
                    Presenter_imageWall = presenter.getImageWall();
                    // read presenter.selectedProfileButton
                    selectedProfileButton = presenter.isSelectedProfileButton();
                }

                // read !presenter.selectedProfileButton
                boolean notSelectedProfileButton = !selectedProfileButton;
                if ((dirtyFlags & 0x202L) != 0) {
                    if (notSelectedProfileButton) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Example: selectedProfileButton true gives INVISIBLE, so imageContent keeps its
                // layout space while flProfilePicture, driven by the same flag, is shown instead.
                imageContentVisibility = notSelectedProfileButton ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x203L) != 0) {
                if (presenter != null) {
                    // read presenter.enabled
                    presenterEnabled = presenter.getEnabled();
                }
                // Re-registering local field 0 on each such pass moves the listener to the current
                // enabled observable. A null presenter or null enabled counts as disabled, so
                // presenterDisabled becomes true.
                updateRegistration(0, presenterEnabled);

                // read !presenter.enabled.get()
                presenterDisabled = !(presenterEnabled != null ? presenterEnabled.get() : false);
            }
            // Runs on a new presenter or icon change; the same drawable later goes to both
            // imageContent and ivProfilePicture.
            if ((dirtyFlags & 0x20aL) != 0) {
                if (presenter != null) {
                    // read presenter.icon
                    presenterIcon = presenter.getIcon();
                }
                updateRegistration(3, presenterIcon);

                if (presenterIcon != null) {
                    // read presenter.icon.get()
                    presenterIconGet = presenterIcon.get();
                }
            }
            // Runs on a new presenter or profile picture background change; the drawable becomes
            // flProfilePicture's background.
            if ((dirtyFlags & 0x212L) != 0) {
                if (presenter != null) {
                    // read presenter.profilePictureBackground
                    presenterProfilePictureBackground = presenter.getProfilePictureBackground();
                }
                updateRegistration(4, presenterProfilePictureBackground);

                if (presenterProfilePictureBackground != null) {
                    // read presenter.profilePictureBackground.get()
                    presenterProfilePictureBackgroundGet = presenterProfilePictureBackground.get();
                }
            }
            // 0x226 also includes 0x4, so an isDefault change re-reads isPaywall too; both feed
            // the one bgTopLeft background.
            if ((dirtyFlags & 0x226L) != 0) {
                if (presenter != null) {
                    // read presenter.isPaywall
                    presenterIsPaywall = presenter.isPaywall();
                }
                updateRegistration(5, presenterIsPaywall);

                if (presenterIsPaywall != null) {
                    // read presenter.isPaywall.get()
                    presenterIsPaywallGet = presenterIsPaywall.get();
                }
                if ((dirtyFlags & 0x226L) != 0) {
                    if (presenterIsPaywallGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            // Bit 0x1000 on the local copy records a non-paywall result and gates
                            // the isDefault read below; it is never written back to mDirtyFlags.
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // A null observable or null value leaves presenterButtonTextGet null, so tvTitle gets
            // null text.
            if ((dirtyFlags & 0x242L) != 0) {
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
        // the isDefault flag is only read when the presenter is not a paywall
        if ((dirtyFlags & 0x1000L) != 0) {

                // Local field 2 is registered here, so isDefault is observed only after a pass has
                // found the button is not a paywall.
                if (presenter != null) {
                    // read presenter.isDefault
                    presenterIsDefault = presenter.isDefault();
                }
                updateRegistration(2, presenterIsDefault);

                boolean presenterIsDefaultGet = false;
                if (presenterIsDefault != null) {
                    // read presenter.isDefault.get()
                    presenterIsDefaultGet = presenterIsDefault.get();
                }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (presenterIsDefaultGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // Example: isPaywall false and isDefault false give the account triangle;
                // isPaywall false and isDefault true leave the background null.
                if (!presenterIsDefaultGet) {
                    bgTopLeftBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(bgTopLeft.getContext(), R.drawable.shape_triangle_account);
                }
        }

        // A paywall result overrides whatever the isDefault branch chose; with isPaywall false the
        // value from that branch is kept.
        if ((dirtyFlags & 0x226L) != 0) {

                // paywall buttons always get the premium triangle
                if (presenterIsPaywallGet) {
                    bgTopLeftBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(bgTopLeft.getContext(), R.drawable.shape_triangle_premium);
                }
        }
        else {
                bgTopLeftBackground = null;
        }
        if ((dirtyFlags & 0x226L) != 0) {

            // bgTopLeft's background is refreshed whenever presenter, isDefault or isPaywall
            // change, or on a full refresh.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bgTopLeft, bgTopLeftBackground);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // setImageTintList needs API 21, so older builds skip the presenter color tint.
            if (getBuildSdkInt() >= 21) {
                this.bgTopLeft.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(Presenter_color));
            }
            // flProfilePicture follows selectedProfileButton and imageContent its negation, so one
            // of them is shown at a time.
            this.flProfilePicture.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(selectedProfileButton));
            this.imageContent.setVisibility(imageContentVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageWall, Presenter_imageWall);
            // The wall image and constraintRoot background come from plain presenter getters and
            // change only on a new presenter or full refresh.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.constraintRoot, Presenter_background);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flProfilePicture, presenterProfilePictureBackgroundGet);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageContent, presenterIconGet);
            // Both image views get the same icon; which one is visible depends on
            // selectedProfileButton.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivProfilePicture, presenterIconGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Both roots follow the visible variable together.
            this.frameRoot.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(visible));
            this.cardRoot.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(visible));
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Runs on bit 0x80 or a full refresh; no other input affects the highlight.
            de.cyvivan.medienhub.utils.bindings.FrameLayoutBindingsKt.setIsHighlighted(this.frameRoot, isHighlighted, null);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Attached only on a full refresh; the callback reads mPresenter at click time, so a
            // later presenter change needs no new listener.
            this.cardRoot.setOnClickListener(mCallback147);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // Runs on a new presenter or enabled change; presenterDisabled is true when enabled is
            // false or null, or the presenter itself is null.
            de.cyvivan.medienhub.utils.bindings.ConstraintLayoutBindings.setDisabledAppearance(this.constraintRoot, presenterDisabled);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // Runs on a new presenter or button text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, presenterButtonTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // presenter
        de.cyvivan.medienhub.ui.presenters.BigButtonPresenter presenter = mPresenter;



        // sourceId is not checked, as the only callback uses id 1; the single read of mPresenter
        // means the null check and the onClick call use the same reference even if setPresenter
        // runs between them.
        PresenterJavaLangObjectNull = (presenter) != (null);
        if (PresenterJavaLangObjectNull) {


            // With no presenter set, a click does nothing.
            presenter.onClick();
        }
    }
}
