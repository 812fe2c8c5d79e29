/*
 * Binds an account toggle row by mapping four variables (a title, a checked state, a disabled flag
 * and a divider flag) onto a SwitchCompat, a divider view and the root ConstraintLayout. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings later takes
 * and clears those bits under the instance lock, then updates only the views whose bits are set.
 * The checked state works both ways: the ObservableBoolean is watched in local slot 0, and user
 * toggles are written back into it.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.cyvivan.medienhub.utils.bindings.ConstraintLayoutBindings;
import de.cyvivan.medienhub.utils.bindings.SwitchCompatBindings;
import de.cyvivan.videos.R;

public class ViewAccountSwitchBindingImpl extends ViewAccountSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // gl_title_end has an id but no binding expression, so this entry tells mapBindings to
        // place it at bindings[3], where the constructor reads the Guideline.
        sViewsWithIds.put(R.id.gl_title_end, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // Writes the switch state back into isChecked
    private InverseBindingListener swEntrySwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs each time the switch reports a checked change, reading the state straight from
            // the view.
            boolean callbackArg_0 = swEntrySwitch.isChecked();
            ObservableBoolean isChecked = mIsChecked;
            // With no ObservableBoolean set, the user's toggle stays only on the view.
            if (isChecked != null) {
                // set() notifies slot 0, which marks flag 0x1 and schedules a rebind that pushes
                // the same value back to the switch.
                isChecked.set(callbackArg_0);
            }
        }
    };

    public ViewAccountSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are resolved: root (0), switch (1), divider (2) and the guideline (3) named
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewAccountSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; only isChecked, in slot 0, is watched.
        super(bindingComponent, root, 1
            , (Guideline) bindings[3]
            , (SwitchCompat) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The layout tags mapBindings used to find these views are cleared once the views are
        // resolved.
        this.mboundView0.setTag(null);
        this.swEntrySwitch.setTag(null);
        this.vDividerBottom.setTag(null);
        setRootTag(root);
        // Forces the first full bind, so every view gets its initial state, including the font and
        // listener that are applied only on a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so the next pass re-applies every
                // view.
                mDirtyFlags = 0x10L;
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
        // The ids are binding variable ids. An unknown id changes nothing and returns false, and a
        // value of the wrong type throws ClassCastException.
        if (33 == variableId) {
            setTitle((String) variable);
        }
        else if (29 == variableId) {
            setShowBottomDivider((Boolean) variable);
        }
        else if (8 == variableId) {
            setIsChecked((ObservableBoolean) variable);
        }
        else if (3 == variableId) {
            setDisabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setShowBottomDivider(@Nullable Boolean ShowBottomDivider) {
        this.mShowBottomDivider = ShowBottomDivider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(@Nullable ObservableBoolean IsChecked) {
        // Moves the slot 0 listener from the previous ObservableBoolean to this one, or drops it
        // for null, so later set() calls on it reach onChangeIsChecked.
        updateRegistration(0, IsChecked);
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDisabled(@Nullable Boolean Disabled) {
        this.mDisabled = Disabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsChecked(ObservableBoolean IsChecked, int fieldId) {
        // Only fieldId 0, the whole-value notification an ObservableBoolean sends, marks the
        // checked flag; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        Boolean showBottomDivider = mShowBottomDivider;
        ObservableBoolean isChecked = mIsChecked;
        boolean isCheckedGet = false;
        Boolean disabled = mDisabled;
        boolean showBottomDividerBoolean = false;
        boolean disabledBoolean = false;
        boolean notDisabled = false;

        // Each mask pairs one variable's bit with 0x10. For example, setShowBottomDivider(true)
        // sets 0x4, and 0x4 & 0x14 is nonzero, so only the divider's visibility is recomputed; the
        // switch text and checked state are left alone.
        if ((dirtyFlags & 0x14L) != 0) {
                // safeUnbox treats a null Boolean as false.
                showBottomDividerBoolean = ViewDataBinding.safeUnbox(showBottomDivider);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                if (isChecked != null) {
                    isCheckedGet = isChecked.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                disabledBoolean = ViewDataBinding.safeUnbox(disabled);
                notDisabled = !disabledBoolean;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Disabling dims the root and makes the switch unclickable; a null disabled value
            // unboxes to false, which leaves the row enabled and clickable.
            ConstraintLayoutBindings.setDisabledAppearance(this.mboundView0, disabledBoolean);
            this.swEntrySwitch.setClickable(notDisabled);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.swEntrySwitch, isCheckedGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.swEntrySwitch, title);
        }
        // The font and the inverse listener depend on no variable, so they are applied only when
        // 0x10 is set, once per full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {
            SwitchCompatBindings.setFontFamily(this.swEntrySwitch, R.font.latinotype_mohr_rounded_alt_bold);
            CompoundButtonBindingAdapter.setListeners(this.swEntrySwitch, (null), (swEntrySwitchandroidCheckedAttrChanged));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.vDividerBottom.setVisibility(BindingConversions.convertBooleanToVisibility(showBottomDividerBoolean));
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isChecked
        flag 1 (0x2L): title
        flag 2 (0x4L): showBottomDivider
        flag 3 (0x8L): disabled
        flag 4 (0x10L): null
    flag mapping end*/
}
