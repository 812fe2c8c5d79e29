package de.renvivex.rtl.medienhub.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.cyvivan.videos.R;

public class ViewChildProfileItemBindingImpl extends ViewChildProfileItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewChildProfileItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View itemView) {
        this(bindingComponent, itemView, mapBindings(bindingComponent, itemView, 5, sIncludes, sViewsWithIds));
    }

    private ViewChildProfileItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View itemView, @NonNull Object[] bindings) {
        super(bindingComponent, itemView, 0
                , (Guideline) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEntry.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(itemView);

        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_title_end, 3);
        sViewsWithIds.put(R.id.v_divider_bottom, 4);
    }

    /**
     * Invalidates all variables used by this binding and triggers a rebind of the binding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        if (33 == variableId) {
            setTitle((String) variable);
        } else if (5 == variableId) {
            setEntry((String) variable);
        } else if (24 == variableId) {
            setOnClickHandler((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setter for the title field
     *
     * @param mainTitle the new title value
     */
    @Override
    public void setTitle(String mainTitle) {
        this.mTitle = mainTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Setter for the entry field
     *
     * @param mainEntry the new entry value
     */
    @Override
    public void setEntry(String mainEntry) {
        this.mEntry = mainEntry;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Setter for the onClickHandler field
     *
     * @param mainOnClickHandler the new onClickHandler value
     */
    @Override
    public void setOnClickHandler(View.OnClickListener mainOnClickHandler) {
        this.mOnClickHandler = mainOnClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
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

        String title = this.mTitle;
        String entry = this.mEntry;
        View.OnClickListener onClickHandler = this.mOnClickHandler;

        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.tvEntry, entry);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvEntry.setOnClickListener(onClickHandler);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
}
