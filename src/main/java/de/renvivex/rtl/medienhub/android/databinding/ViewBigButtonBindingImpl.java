/*
 * Binds a card-style big button to a BigButtonPresenter and a visibility flag. The presenter is
 * watched in local slot 1, and six of its observable properties in slots 0 and 2 to 6. A change to
 * any of them sets one dirty bit, and executeBindings re-reads only the properties and views tied
 * to the set bits. Each time it re-reads a property it re-registers that observable, so the
 * listeners follow whatever the current presenter returns. The corner triangle's background is
 * chosen from isPaywall and isDefault through extra branch bits set during the pass, and card
 * clicks reach presenter.onClick() through a numbered OnClickListener.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;
import de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener;
import de.cyvivan.medienhub.ui.presenters.BigButtonPresenter;
import de.cyvivan.medienhub.utils.bindings.ConstraintLayoutBindings;
import de.cyvivan.videos.R;

public class ViewBigButtonBindingImpl extends ViewBigButtonBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id-only views listed, mapBindings finds only the eight tagged views, bindings[0]
        // to bindings[7].
        sViewsWithIds = null;
    }

    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Click callback with source id 1; it is attached to the card only on a full invalidate.
     */
    private final View.OnClickListener mCallback10;
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x200.
     */
    private long mDirtyFlags = -1;

    public ViewBigButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewBigButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, matching the onFieldChange cases: enabled 0, presenter 1,
        // isDefault 2, icon 3, profilePictureBackground 4, isPaywall 5, buttonText 6.
        super(bindingComponent, root, 7
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[7]
        );
        this.bgTopLeft.setTag(null);
        this.flProfilePicture.setTag(null);
        this.imageContent.setTag(null);
        this.imageWall.setTag(null);
        this.ivProfilePicture.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first full bind can attach it.
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is included in every input mask of executeBindings, so the next pass refreshes
            // every view and re-registers every observable.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12, 27 and 34 select isHighlighted, presenter and visible. Passing null for 12 or 34
        // throws NullPointerException when it is unboxed into the primitive setter parameter.
        if (12 == variableId) {
            setIsHighlighted((Boolean) variable);
        } else if (27 == variableId) {
            setPresenter((BigButtonPresenter) variable);
        } else if (34 == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsHighlighted(boolean IsHighlighted) {
        this.mIsHighlighted = IsHighlighted;
    }

    @Override
    public void setPresenter(@Nullable BigButtonPresenter presenter) {
        // Swaps the slot 1 listener to the new presenter; the observables it exposes are
        // re-registered in the next executeBindings, because 0x2 is part of each of their masks.
        updateRegistration(1, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized (this) {
            // 0x100 alone matches only the 0x300 mask, so changing visibility touches nothing but
            // the card's visibility.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the updateRegistration calls; an unknown slot returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangePresenterEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangePresenter((BigButtonPresenter) object, fieldId);
            case 2:
                return onChangePresenterIsDefault((ObservableBoolean) object, fieldId);
            case 3:
                return onChangePresenterIcon((ObservableField<Drawable>) object, fieldId);
            case 4:
                return onChangePresenterProfilePictureBackground((ObservableField<Drawable>) object, fieldId);
            case 5:
                return onChangePresenterIsPaywall((ObservableBoolean) object, fieldId);
            case 6:
                return onChangePresenterButtonText((ObservableString) object, fieldId);
        }
        return false;
    }

    /**
     * Each observable handler follows the same rule: fieldId 0 sets its own bit and returns true
     * so that a rebind follows, and any other field id is ignored.
     */
    private boolean onChangePresenterEnabled(ObservableBoolean PresenterEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenter(BigButtonPresenter Presenter, int fieldId) {
        // A presenter notification for a single property id returns false, so background, wall
        // image and selected-profile state refresh only through 0x2 or 0x200.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterIsDefault(ObservableBoolean PresenterIsDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterIcon(ObservableField<Drawable> PresenterIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterProfilePictureBackground(ObservableField<Drawable> PresenterProfilePictureBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterIsPaywall(ObservableBoolean PresenterIsPaywall, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterButtonText(ObservableString PresenterButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so changes arriving during this pass set new bits
            // and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BigButtonPresenter presenter = mPresenter;
        boolean visible = mVisible;
        Drawable presenterBackground = null;
        Drawable presenterImageWall = null;
        boolean presenterIsSelectedProfileButton = false;
        boolean notSelectedProfileButton = false;
        boolean notEnabled = false;
        Drawable presenterIconGet = null;
        Drawable presenterProfilePictureBackgroundGet = null;
        boolean presenterIsPaywallGet = false;
        String presenterButtonTextGet = null;

        // 0x27f covers bits 0 to 6 plus 0x200, so a pass triggered only by visible (0x100) skips
        // every presenter read.
        if ((dirtyFlags & 0x27fL) != 0) {
            // These three values come from plain getters with no observable. With a null presenter
            // they stay null or false, which shows imageContent and hides the profile picture
            // frame.
            if ((dirtyFlags & 0x202L) != 0) {
                if (presenter != null) {
                    presenterBackground = presenter.getBackground();
                    presenterImageWall = presenter.getImageWall();
                    presenterIsSelectedProfileButton = presenter.isSelectedProfileButton();
                }
                notSelectedProfileButton = !presenterIsSelectedProfileButton;
            }

            if ((dirtyFlags & 0x203L) != 0) {
                ObservableBoolean presenterEnabled = null;
                if (presenter != null) {
                    presenterEnabled = presenter.getEnabled();
                }
                // Re-registered on each matching pass, so slot 0 follows the current presenter's
                // enabled observable. A missing presenter or observable leaves notEnabled true,
                // which dims the content.
                updateRegistration(0, presenterEnabled);
                boolean presenterEnabledGet = false;
                if (presenterEnabled != null) {
                    presenterEnabledGet = presenterEnabled.get();
                }
                notEnabled = !presenterEnabledGet;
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

            if ((dirtyFlags & 0x226L) != 0) {
                ObservableBoolean presenterIsPaywall = null;
                if (presenter != null) {
                    presenterIsPaywall = presenter.isPaywall();
                }
                updateRegistration(5, presenterIsPaywall);
                if (presenterIsPaywall != null) {
                    presenterIsPaywallGet = presenterIsPaywall.get();
                }

                // Records which branch the corner background needs: 0x2000 when paywalled, 0x1000
                // otherwise. Only 0x1000 makes the isDefault lookup below run.
                if ((dirtyFlags & 0x226L) != 0) {
                    if (presenterIsPaywallGet) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }

            if ((dirtyFlags & 0x242L) != 0) {
                ObservableField presenterButtonText = null;
                if (presenter != null) {
                    presenterButtonText = presenter.getButtonText();
                }
                // A missing presenter or observable leaves the title text null.
                updateRegistration(6, presenterButtonText);
                if (presenterButtonText != null) {
                    presenterButtonTextGet = (String) presenterButtonText.get();
                }
            }
        }

        // Corner triangle: premium when paywalled, account marker when not the default profile
        Drawable bgTopLeftBackground = null;
        // Runs only when the paywall check chose 0x1000, so isDefault is read and registered in
        // slot 2 only while the button is not paywalled. For example, isPaywall false and
        // isDefault false picks the account triangle, while isDefault true leaves the background
        // null.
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
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= presenterIsDefaultGet ? 0x800L : 0x400L;
            }
            if (!presenterIsDefaultGet) {
                bgTopLeftBackground = AppCompatResources.getDrawable(bgTopLeft.getContext(), R.drawable.shape_triangle_account);
            }
        }
        // A true isPaywall wins with the premium triangle, since the 0x1000 block was skipped.
        // Outside the 0x226 mask the value is reset, but the setter below shares that mask and
        // does not run.
        if ((dirtyFlags & 0x226L) != 0) {
            if (presenterIsPaywallGet) {
                bgTopLeftBackground = AppCompatResources.getDrawable(bgTopLeft.getContext(), R.drawable.shape_triangle_premium);
            }
        } else {
            bgTopLeftBackground = null;
        }

        if ((dirtyFlags & 0x226L) != 0) {
            ViewBindingAdapter.setBackground(this.bgTopLeft, bgTopLeftBackground);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            ViewBindingAdapter.setBackground(this.flProfilePicture, presenterProfilePictureBackgroundGet);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.flProfilePicture.setVisibility(BindingConversions.convertBooleanToVisibility(presenterIsSelectedProfileButton));
            this.imageContent.setVisibility(BindingConversions.convertBooleanToVisibility(notSelectedProfileButton));
            ImageViewBindingAdapter.setImageDrawable(this.imageWall, presenterImageWall);
            ViewBindingAdapter.setBackground(this.mboundView1, presenterBackground);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            // One icon drawable feeds both image views; isSelectedProfileButton decides which of
            // the two is visible.
            ImageViewBindingAdapter.setImageDrawable(this.imageContent, presenterIconGet);
            ImageViewBindingAdapter.setImageDrawable(this.ivProfilePicture, presenterIconGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The listener reads the presenter at click time, so attaching it once per full
            // invalidate is enough.
            this.mboundView0.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // Both visible (0x100) and a full invalidate refresh the card's visibility.
            this.mboundView0.setVisibility(BindingConversions.convertBooleanToVisibility(visible));
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // Dims the inner layout whenever enabled is false or missing.
            ConstraintLayoutBindings.setDisabledAppearance(this.mboundView1, notEnabled);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, presenterButtonTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mPresenter is read at click time, so a newly set presenter receives clicks even before
        // the next rebind; with none set the click is ignored. sourceId is not checked because
        // this binding has only callback 1.
        BigButtonPresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.onClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter.enabled
        flag 1 (0x2L): presenter
        flag 2 (0x4L): presenter.isDefault
        flag 3 (0x8L): presenter.icon
        flag 4 (0x10L): presenter.profilePictureBackground
        flag 5 (0x20L): presenter.isPaywall
        flag 6 (0x40L): presenter.buttonText
        flag 8 (0x100L): visible
        flag 9 (0x200L): null
        flag 10 (0x400L): presenter.isDefault false
        flag 11 (0x800L): presenter.isDefault true
        flag 12 (0x1000L): presenter.isPaywall false
        flag 13 (0x2000L): presenter.isPaywall true
    flag mapping end*/
}
