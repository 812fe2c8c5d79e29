/*
 * Binds a left icon, a title, a checked state and a clickable flag into a row with an image and a
 * switch. When the user toggles the switch, its checked state is written back into isChecked. Each
 * setter stores its value, ORs one dirty bit and requests a rebind; executeBindings then clears
 * the bits and updates only the views whose bits were set. The row registers no observable
 * objects, so every change comes through the four setters.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.cyvivan.medienhub.utils.bindings.SwitchCompatBindings;
import de.cyvivan.videos.R;

public class ViewChildContentItemBindingImpl extends ViewChildContentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // v_divider_bottom has no binding expression, so it is mapped by id to array slot 3 for
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_divider_bottom, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // writes the switch state back into isChecked
    private InverseBindingListener swTitleandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // setIsChecked sets bit 0x4 and schedules setChecked with the same value.
            // CompoundButtonBindingAdapter.setChecked leaves the switch alone when it already has
            // that state, so the write-back does not loop.
            boolean isChecked = swTitle.isChecked();
            setIsChecked(isChecked);
        }
    };

    public ViewChildContentItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of views collected: the root and three children at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewChildContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local field slots and nothing is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (SwitchCompat) bindings[2]
            , (View) bindings[3]
            );
        this.ivLeftIcon.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.swTitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 left icon, 0x2 title, 0x4 isChecked, 0x8 isClickable and 0x10 full
                // rebind. Each update mask in executeBindings contains 0x10.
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
        // Variable ids 19, 33, 8 and 9 map to the four setters. Unknown ids return false, and the
        // boolean casts throw on null.
        boolean variableSet = true;
        if (19 == variableId) {
            setLeftIcon((Drawable) variable);
        }
        else if (33 == variableId) {
            setTitle((String) variable);
        }
        else if (8 == variableId) {
            setIsChecked((boolean) variable);
        }
        else if (9 == variableId) {
            setIsClickable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftIcon(@Nullable Drawable LeftIcon) {
        this.mLeftIcon = LeftIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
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
    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsClickable(boolean IsClickable) {
        this.mIsClickable = IsClickable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a change made during binding
            // schedule a new pass.
            mDirtyFlags = 0;
        }
        Drawable leftIcon = mLeftIcon;
        String title = mTitle;
        boolean isChecked = mIsChecked;
        boolean isClickable = mIsClickable;
        if ((dirtyFlags & 0x11L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLeftIcon, leftIcon);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.swTitle, isChecked);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.swTitle, title);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.swTitle.setClickable(isClickable);
        }
        // The font and the listener pair are set once per full rebind. setListeners gets no
        // OnCheckedChangeListener, only the inverse listener that keeps isChecked in step with the
        // switch.
        if ((dirtyFlags & 0x10L) != 0) {
            SwitchCompatBindings.setFontFamily(this.swTitle, R.font.latinotype_mohr_rounded_alt_bold);
            CompoundButtonBindingAdapter.setListeners(this.swTitle, null, swTitleandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
