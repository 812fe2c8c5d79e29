package de.renvivex.rtl.medienhub.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class ViewChildProfilePictureBindingImpl extends ViewChildProfilePictureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public ViewChildProfilePictureBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View itemView) {
        this(bindingComponent, itemView, mapBindings(bindingComponent, itemView, 2, sIncludes, sViewsWithIds));
    }

    private ViewChildProfilePictureBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View itemView,
                                               @NonNull Object[] bindings) {
        super(bindingComponent, itemView, 0
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[1]
        );
        this.flBackground.setTag(null);
        this.ivProfilePicture.setTag(null);
        setRootTag(itemView);

        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Invalidates all variables used by this binding and triggers a rebind of the binding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Override, from the android data binding implementation.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        if (28 == variableId) {
            setProfilePicture((Drawable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setter for the profilePicture field
     *
     * @param mainProfilePicture the new profilePicture value
     */
    @Override
    public void setProfilePicture(Drawable mainProfilePicture) {
        this.mProfilePicture = mainProfilePicture;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * This binding observes no fields, so no field change is handled.
     *
     * @return always false
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies the pending variable changes to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Drawable profilePicture = this.mProfilePicture;

        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivProfilePicture, profilePicture);
        }
    }
}
