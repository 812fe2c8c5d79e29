/*
 * Binds a child-profile row to a ChildProfileViewPresenter plus the editable and visible flags,
 * tracking changed inputs as bits in mDirtyFlags so each rebind updates only the affected views.
 * Setters and observable change callbacks set bits and request a rebind. executeBindings then
 * takes and clears the mask, reads the presenter's observables and re-registers them so their
 * later changes return through onFieldChange. It then writes the views and the nested
 * profile-picture binding. Clicks on the picture frame and the edit icon reach
 * _internalCallbackOnClick, which forwards them to the presenter held at click time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;
import de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener;
import de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter;
import de.cyvivan.medienhub.utils.bindings.GeneralViewBindings;
import de.cyvivan.videos.R;

public class ViewChildProfileBindingImpl extends ViewChildProfileBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback1;

    static {
        // Seven slots match the count given to mapBindings; the include inside view slot 1 (the
        // picture frame) puts the view_child_profile_picture binding into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"view_child_profile_picture"},
                new int[]{5},
                new int[]{R.layout.view_child_profile_picture});
        sViewsWithIds = new SparseIntArray();
        // The guideline has no binding expression but does have an id, so it is mapped into slot 6
        // for the base constructor.
        sViewsWithIds.put(R.id.gl_edit_button_horizontal, 6);
    }

    /**
     * Bit layout: 0x1 nested picture binding, 0x2 presenter.profileName, 0x4 presenter, 0x8
     * presenter.isSelectedProfile, 0x10 editable, 0x20 visible, 0x40 full invalidation; all bits
     * start set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewChildProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View itemView) {
        // mapBindings walks the view tree and fills a seven-element array indexed as the static
        // block defines; the private constructor then casts each slot to its view type.
        this(bindingComponent, itemView, mapBindings(bindingComponent, itemView, 7, sIncludes, sViewsWithIds));
    }

    private ViewChildProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View itemView,
                                        @NonNull Object[] bindings) {
        // The 4 is the number of observable slots this binding tracks, matching localFieldId 0 to
        // 3 in onFieldChange.
        super(bindingComponent, itemView, 4
                , (FrameLayout) bindings[1]
                , (Guideline) bindings[6]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ViewChildProfilePictureBinding) bindings[5]
                , (TextView) bindings[3]
        );
        this.flProfilePicture.setTag(null);
        this.ivCheckmark.setTag(null);
        this.ivEditChildProfile.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProfileName.setTag(null);
        setRootTag(itemView);

        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick: 1 is attached to the
        // picture frame and 2 to the edit icon.
        mCallback1 = new OnClickListener(this, 1);
        // Sets 0x40, and every mask tested in executeBindings includes 0x40, so the first pass
        // writes every view.
        invalidateAll();
    }

    /**
     * Invalidates all variables used by this binding and triggers a rebind of the binding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x40 already selects every branch in
            // executeBindings.
            mDirtyFlags = 0x40L;
        }
        // The included picture binding keeps its own dirty state, so it must be invalidated
        // separately.
        lProfilePicture.invalidateAll();
        requestRebind();
    }

    /**
     * Override, from the android data binding implementation.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding has any dirty bit or the nested picture binding
            // still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lProfilePicture.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes onto the binding component the variable object. Note, that the field set should match
     * one of the @Bindable annotated accessing those fields.
     *
     * @return true if the variable was set
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id changes nothing and returns false.
        if (4 == variableId) {
            setEditable((boolean) variable);
        } else if (27 == variableId) {
            setPresenter((ChildProfileViewPresenter) variable);
        } else if (34 == variableId) {
            setVisible((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setter for the editable field
     *
     * @param mainEditable the new editable value
     */
    @Override
    public void setEditable(boolean mainEditable) {
        this.mEditable = mainEditable;
        synchronized (this) {
            // Bit 0x10 falls inside mask 0x50, which refreshes the edit icon's visibility and the
            // root layout height.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Setter for the presenter field
     *
     * @param mainPresenter the new presenter value
     */
    @Override
    public void setPresenter(ChildProfileViewPresenter mainPresenter) {
        // Registering in slot 2 routes the presenter's own change notifications to
        // onChangePresenter, which marks 0x4 again.
        updateRegistration(2, mainPresenter);
        this.mPresenter = mainPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Setter for the visible field
     *
     * @param mainVisible the new visible value
     */
    @Override
    public void setVisible(boolean mainVisible) {
        this.mVisible = mainVisible;
        synchronized (this) {
            // Bit 0x20 is tested only by mask 0x60, so it affects nothing but the root view's
            // visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Checks if the field change is on
     *
     * @param localFieldId change occurred on variable
     * @return TRUE when changed
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLProfilePicture((ViewChildProfilePictureBinding) object, fieldId);
            case 1:
                return onChangePresenterProfileName((ObservableString) object, fieldId);
            case 2:
                return onChangePresenter((ChildProfileViewPresenter) object, fieldId);
            case 3:
                return onChangePresenterIsSelectedProfile((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLProfilePicture(ViewChildProfilePictureBinding object, int fieldId) {
        // Only fieldId 0, the data-binding id for all properties, marks the binding dirty; other
        // property ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePresenterProfileName(ObservableString object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Setting 0x4 here makes a presenter-wide notification re-read the profile name, selection
     * state and picture.
     */
    private boolean onChangePresenter(ChildProfileViewPresenter object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePresenterIsSelectedProfile(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies the pending variable changes to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean localEditable = mEditable;
        ChildProfileViewPresenter localPresenter = mPresenter;
        boolean hasVisible = mVisible;

        String presenterProfileNameGet = null;
        boolean presenterIsSelectedProfileGet = false;
        float dimensionRootLayoutResourcesGetDimensionEditButtonVisibilityResourcesGetDimensionChildProfileEditHeightResourcesGetDimensionChildProfileHeight = 0.0f;
        Drawable presenterProfilePicture = null;
        ObservableField<String> presenterProfileName = null;
        ObservableBoolean presenterIsSelectedProfile = null;


        // Example: setEditable(true) leaves flags at 0x10; 0x10 & 0x50 is nonzero, so
        // child_profile_edit_height is read here and applied below with the edit icon shown.
        if ((dirtyFlags & 0x50L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                if (localEditable) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read editable ? @dimen/child_profile_edit_height : @dimen/child_profile_height
            dimensionRootLayoutResourcesGetDimensionEditButtonVisibilityResourcesGetDimensionChildProfileEditHeightResourcesGetDimensionChildProfileHeight = this.mboundView0.getResources().getDimension(localEditable ? R.dimen.child_profile_edit_height : R.dimen.child_profile_height);
        }
        // 0x4e covers the presenter, its name and its selection; the picture depends only on the
        // presenter (0x44).
        if ((dirtyFlags & 0x4eL) != 0) {


            if ((dirtyFlags & 0x46L) != 0) {

                if (localPresenter != null) {
                    // read presenter.profileName
                    presenterProfileName = localPresenter.getProfileName();
                }
                // Re-registering slot 1 on every pass moves the listener to the current
                // presenter's field, or removes it when the value is null.
                updateRegistration(1, presenterProfileName);


                // With no presenter or no name field, the text stays null and the text view
                // receives null.
                if (presenterProfileName != null) {
                    // read presenter.profileName.get()
                    presenterProfileNameGet = presenterProfileName.get();
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                if (localPresenter != null) {
                    // read presenter.isSelectedProfile
                    presenterIsSelectedProfile = localPresenter.isSelectedProfile();
                }
                updateRegistration(3, presenterIsSelectedProfile);


                // Without a presenter or its observable, the selection stays false for the
                // checkmark below.
                if (presenterIsSelectedProfile != null) {
                    // read presenter.isSelectedProfile.get()
                    presenterIsSelectedProfileGet = presenterIsSelectedProfile.get();
                }
            }
            if ((dirtyFlags & 0x44L) != 0) {

                if (localPresenter != null) {
                    // read presenter.profilePicture
                    presenterProfilePicture = localPresenter.getProfilePicture();
                }
            }
        }


        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Only a full invalidation attaches the click listeners, since they never change after
            // construction.
            this.flProfilePicture.setOnClickListener(mCallback1);
            this.ivEditChildProfile.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            this.ivCheckmark.setVisibility(BindingConversions.convertBooleanToVisibility(presenterIsSelectedProfileGet));
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.ivEditChildProfile.setVisibility(BindingConversions.convertBooleanToVisibility(localEditable));
            GeneralViewBindings.setCustomLayoutHeight(this.mboundView0, dimensionRootLayoutResourcesGetDimensionEditButtonVisibilityResourcesGetDimensionChildProfileEditHeightResourcesGetDimensionChildProfileHeight);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The picture is handed to the nested binding, which applies it to its own views when
            // it executes.
            this.lProfilePicture.setProfilePicture(presenterProfilePicture);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView0.setVisibility(BindingConversions.convertBooleanToVisibility(hasVisible));
        }
        if ((dirtyFlags & 0x46L) != 0) {

            TextViewBindingAdapter.setText(this.tvProfileName, presenterProfileNameGet);
        }
        // Runs the nested binding's pending changes in this same pass rather than waiting for its
        // own rebind.
        executeBindingsOn(lProfilePicture);
    }

    /**
     * mPresenter is read at click time, so a presenter set after binding still gets the click;
     * with no presenter the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, @Nullable View callbackView) {
        switch (sourceId) {
            case 1: {
                // presenter
                ChildProfileViewPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.changeSelectedProfile();
                }
                break;
            }
            case 2: {
                // presenter
                ChildProfileViewPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onEditClicked();
                }
                break;
            }
        }
    }
}
