/*
 * Binds a large clickable card to a BigButtonPresenter and a visibility flag, and refreshes only
 * the views whose inputs changed. Setters and observable callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, reads
 * presenter values for the blocks whose masks match, and pushes them into the views. Observable
 * presenter members are tracked in local field slots 0 to 6, so their changes come back through
 * onFieldChange and set their own bit. Clicks on the card go through one callback with source id
 * 1, which forwards them to the presenter.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;
import de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener;
import de.cyvivan.medienhub.ui.presenters.BigButtonPresenter;
import de.cyvivan.medienhub.utils.bindings.ConstraintLayoutBindings;
import de.cyvivan.videos.R;

public class ViewBigButtonBindingV21Impl extends ViewBigButtonBinding implements OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending work is kept as bits: 0x1 enabled, 0x2 presenter, 0x4 isDefault, 0x8 icon, 0x10
     * profile picture background, 0x20 isPaywall, 0x40 button text, 0x100 visible and 0x200 full
     * rebind. The higher bits, 0x400 to 0x8000, are added only to the local copy inside
     * executeBindings to record branch outcomes. Reads and writes are guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ConstraintLayout contentLayout;
    @Nullable
    private final View.OnClickListener clickCallback;

    public ViewBigButtonBindingV21Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 8 tagged views under root into an array indexed by binding tag,
        // and the private constructor below takes them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewBigButtonBindingV21Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching local field ids 0 to 6 used in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 7
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            );
        // Each mapped view's tag is cleared once mapBindings has found it.
        this.bgTopLeft.setTag(null);
        this.flProfilePicture.setTag(null);
        this.imageContent.setTag(null);
        this.imageWall.setTag(null);
        this.ivProfilePicture.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        clickCallback = new OnClickListener(this, 1);
        // Starts with a full rebind, so the first executeBindings pass fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x200 rather than ORing it. Every view update in executeBindings tests a
                // mask that contains this bit, so a full pass refreshes all of them.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set; executeBindings clears the field at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps the binding variable ids 12, 27 and 34 to their setters. Any other id returns
        // false, so the caller knows this layout does not use it. The boolean casts throw on a
        // null or non-Boolean value.
        boolean variableSet = true;
        if (12 == variableId) {
            setIsHighlighted((boolean) variable);
        }
        else if (27 == variableId) {
            setPresenter((BigButtonPresenter) variable);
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
    }
    @Override
    public void setPresenter(@Nullable BigButtonPresenter Presenter) {
        // Moves the change listener in slot 1 to the new presenter, and passing null unregisters
        // it. A notifyChange on the presenter therefore arrives at onChangePresenter.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 appears in every presenter-related mask below, so a new presenter re-reads
            // its plain getters and re-registers every observable member.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // Bit 0x100 drives only the card's visibility block, which uses mask 0x300.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, and each slot maps to
        // one handler that sets the matching dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenter((BigButtonPresenter) object, fieldId);
            case 2 :
                return onChangePresenterIsDefault((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterIcon((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onChangePresenterProfilePictureBackground((ObservableField<Drawable>) object, fieldId);
            case 5 :
                return onChangePresenterIsPaywall((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePresenterButtonText((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterEnabled(ObservableBoolean PresenterEnabled, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean and ObservableField report.
        // Returning true makes the base class schedule a rebind; any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenter(BigButtonPresenter Presenter, int fieldId) {
        // Only a whole-object notification from the presenter (fieldId 0) marks it dirty. A
        // notification for a single property of the presenter returns false and changes nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterIsDefault(ObservableBoolean PresenterIsDefault, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterIcon(ObservableField<Drawable> PresenterIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterProfilePictureBackground(ObservableField<Drawable> PresenterProfilePictureBackground, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterIsPaywall(ObservableBoolean PresenterIsPaywall, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterButtonText(ObservableString PresenterButtonText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change made while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BigButtonPresenter presenter = mPresenter;
        boolean visible = mVisible;
        // These defaults are used when the presenter is null or a block is skipped. A skipped
        // block's value is never written to a view, because each write tests the same mask.
        int presenterColor = 0;
        boolean presenterIsSelectedProfileButton = false;
        int imageContentVisibility = 0;
        boolean presenterDisabled = false;
        Drawable presenterIconGet = null;
        Drawable presenterProfilePictureBackgroundGet = null;
        boolean presenterIsPaywallGet = false;
        String presenterButtonTextGet = null;
        Drawable presenterBackground = null;
        Drawable presenterImageWall = null;
        Drawable bgTopLeftBackground = null;

        // 0x27f is the union of all presenter-related bits and 0x200, so a change of visible alone
        // (0x100) skips every presenter read.
        if ((dirtyFlags & 0x27fL) != 0) {
            // Background, color, wall image and selected state come from plain getters, not
            // observables. They are refreshed only when the presenter is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0x202L) != 0) {
                if (presenter != null) {
                    presenterBackground = presenter.getBackground();
                    presenterColor = presenter.getColor();
                    presenterImageWall = presenter.getImageWall();
                    presenterIsSelectedProfileButton = presenter.isSelectedProfileButton();
                }
                boolean notSelectedProfileButton = !presenterIsSelectedProfileButton;
                if (notSelectedProfileButton) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // For example, a selected profile button gives INVISIBLE, so imageContent is
                // hidden but still takes up its space; otherwise the result is VISIBLE.
                imageContentVisibility = notSelectedProfileButton ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 0x203L) != 0) {
                ObservableBoolean presenterEnabled = null;
                if (presenter != null) {
                    presenterEnabled = presenter.getEnabled();
                }
                // Re-registering slot 0 on each pass moves the listener to the current presenter's
                // enabled field. With a null presenter, null is passed.
                updateRegistration(0, presenterEnabled);
                // A missing enabled observable counts as not enabled, so presenterDisabled becomes
                // true.
                presenterDisabled = !(presenterEnabled != null ? presenterEnabled.get() : false);
            }
            if ((dirtyFlags & 0x20aL) != 0) {
                ObservableField<Drawable> presenterIcon = null;
                if (presenter != null) {
                    presenterIcon = presenter.getIcon();
                }
                updateRegistration(3, presenterIcon);
                if (presenterIcon != null) {
                    presenterIconGet = presenterIcon.get();
                }
            }
            if ((dirtyFlags & 0x212L) != 0) {
                ObservableField<Drawable> presenterProfilePictureBackground = null;
                if (presenter != null) {
                    presenterProfilePictureBackground = presenter.getProfilePictureBackground();
                }
                updateRegistration(4, presenterProfilePictureBackground);
                if (presenterProfilePictureBackground != null) {
                    presenterProfilePictureBackgroundGet = presenterProfilePictureBackground.get();
                }
            }
            // Mask 0x226 also contains isDefault (0x4), because the isDefault block below is
            // reached only through the 0x1000 bit set here.
            if ((dirtyFlags & 0x226L) != 0) {
                ObservableBoolean presenterIsPaywall = null;
                if (presenter != null) {
                    presenterIsPaywall = presenter.isPaywall();
                }
                updateRegistration(5, presenterIsPaywall);
                if (presenterIsPaywall != null) {
                    presenterIsPaywallGet = presenterIsPaywall.get();
                }
                // The outcome bit gates the block below: 0x1000, meaning not a paywall, lets
                // isDefault be read.
                if (presenterIsPaywallGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                ObservableString presenterButtonText = null;
                if (presenter != null) {
                    presenterButtonText = presenter.getButtonText();
                }
                updateRegistration(6, presenterButtonText);
                if (presenterButtonText != null) {
                    presenterButtonTextGet = presenterButtonText.get();
                }
            }
        }

        // only evaluated when the button is not a paywall button
        if ((dirtyFlags & 0x1000L) != 0) {
            ObservableBoolean presenterIsDefault = null;
            if (presenter != null) {
                presenterIsDefault = presenter.isDefault();
            }
            updateRegistration(2, presenterIsDefault);
            boolean presenterIsDefaultGet = false;
            if (presenterIsDefault != null) {
                presenterIsDefaultGet = presenterIsDefault.get();
            }
            // For example, isDefault false gives the account triangle drawable, while true gives
            // no background at all.
            if (presenterIsDefaultGet) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            bgTopLeftBackground = presenterIsDefaultGet ? null : AppCompatResources.getDrawable(bgTopLeft.getContext(), R.drawable.shape_triangle_account);
        }

        if ((dirtyFlags & 0x226L) != 0) {
            // paywall triangle takes precedence over the account triangle
            if (presenterIsPaywallGet) {
                bgTopLeftBackground = AppCompatResources.getDrawable(bgTopLeft.getContext(), R.drawable.shape_triangle_premium);
            }
        } else {
            // When none of the 0x226 bits is set, the local is reset to null. The background write
            // below tests the same mask, so bgTopLeft keeps its current background.
            bgTopLeftBackground = null;
        }

        if ((dirtyFlags & 0x226L) != 0) {
            ViewBindingAdapter.setBackground(this.bgTopLeft, bgTopLeftBackground);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            // ImageView.setImageTintList exists only from API 21 on, so older devices skip the
            // tint.
            if (getBuildSdkInt() >= 21) {
                this.bgTopLeft.setImageTintList(Converters.convertColorToColorStateList(presenterColor));
            }

            this.flProfilePicture.setVisibility(BindingConversions.convertBooleanToVisibility(presenterIsSelectedProfileButton));

            this.imageContent.setVisibility(imageContentVisibility);

            ImageViewBindingAdapter.setImageDrawable(this.imageWall, presenterImageWall);

            ViewBindingAdapter.setBackground(this.contentLayout, presenterBackground);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            ViewBindingAdapter.setBackground(this.flProfilePicture, presenterProfilePictureBackgroundGet);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageContent, presenterIconGet);
            ImageViewBindingAdapter.setImageDrawable(this.ivProfilePicture, presenterIconGet);
        }
        // Only a full rebind attaches the listener. This happens once through the constructor's
        // invalidateAll and again on any later invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            this.cardView.setOnClickListener(clickCallback);
        }
        // Reapplied when visible changes (0x100) or on a full rebind.
        if ((dirtyFlags & 0x300L) != 0) {
            this.cardView.setVisibility(BindingConversions.convertBooleanToVisibility(visible));
        }
        if ((dirtyFlags & 0x203L) != 0) {
            ConstraintLayoutBindings.setDisabledAppearance(this.contentLayout, presenterDisabled);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, presenterButtonTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BigButtonPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        // A click while no presenter is set is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClick();
        }
    }
}
