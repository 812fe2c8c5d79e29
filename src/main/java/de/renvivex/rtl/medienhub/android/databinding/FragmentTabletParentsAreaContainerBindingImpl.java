/*
 * Binding for the tablet parents-area container layout. It accepts a
 * ParentsAreaTabletContainerPresenter through variable 27 but binds no values, so executeBindings
 * only clears the dirty flags. The two FrameLayouts and the guideline are located by id and passed
 * to the base constructor. The root's tag is cleared and the binding stays invalidated until its
 * first pass.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import de.cyvivan.videos.R;

public class FragmentTabletParentsAreaContainerBindingImpl extends FragmentTabletParentsAreaContainerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers are not in argument order: fl_left is 1, gl_master_end is 2 and
        // fl_right is 3. The constructor passes them as flLeft, flRight, glMasterEnd, using
        // bindings[1], [3] and [2].
        sViewsWithIds.put(R.id.fl_left, 1);
        sViewsWithIds.put(R.id.gl_master_end, 2);
        sViewsWithIds.put(R.id.fl_right, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTabletParentsAreaContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the ConstraintLayout root at 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTabletParentsAreaContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the presenter that onFieldChange expects.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It keeps hasPendingBindings true until
                // executeBindings resets the field.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 27 is accepted and returns true even though setPresenter stores nothing. Other ids
        // return false.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaTabletContainerPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds nothing from the presenter
    public void setPresenter(de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaTabletContainerPresenter Presenter) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaTabletContainerPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaTabletContainerPresenter Presenter, int fieldId) {
        // fieldId 0 is the whole-object change id. The resulting dirty bit only makes the next
        // executeBindings clear the flags again.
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
        synchronized(this) {
            // No expressions to evaluate, so clearing the flags under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
