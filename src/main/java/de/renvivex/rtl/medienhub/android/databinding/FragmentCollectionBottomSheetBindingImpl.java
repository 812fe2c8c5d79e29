/*
 * Binds the collection bottom sheet to a CollectionBottomSheetPresenter: the presenter's item list
 * goes to the media RecyclerView, and its loading flag goes to an included progress-bar binding.
 * Changes to the presenter and to its loading observable set dirty bits. executeBindings then
 * pushes both values and runs the child binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also pass through to the included binding, so parent and child stay in step.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCollectionBottomSheetBindingImpl extends FragmentCollectionBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes the spinning progress bar layout, whose binding is placed in
        // array slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"spinning_progress_bar"},
            new int[] {2},
            new int[] {de.cyvivan.videos.R.layout.spinning_progress_bar});
        // No extra id-only views exist, so only the root, the RecyclerView and the include are
        // mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentCollectionBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A three-slot array: root at 0, RecyclerView at 1, included progress-bar binding at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the presenter in slot 0 and its loading flag in slot 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMediaLayer.setTag(null);
        this.mboundView2 = (de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBinding) bindings[2];
        // Registers the included binding as a child, so it is tied to this binding's lifecycle and
        // rebind scheduling.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation. It lies inside the 0x7 mask, so every value
                // is reread. The child is invalidated as well, or its own views would stay stale.
                mDirtyFlags = 0x4L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress bar also counts as pending here.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.CollectionBottomSheetPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.CollectionBottomSheetPresenter Presenter) {
        // Observed slot 0 is the presenter, so a whole-object change on it reaches
        // onChangePresenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.CollectionBottomSheetPresenter) object, fieldId);
            case 1 :
                // Slot 1 is the loading observable registered in executeBindings. Other slots
                // return false.
                return onChangePresenterIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.CollectionBottomSheetPresenter Presenter, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsLoading(androidx.databinding.ObservableBoolean PresenterIsLoading, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.CollectionBottomSheetPresenter presenter = mPresenter;
        androidx.databinding.ObservableArrayList<de.renvivex.mvplib.presenter.MVPRecyclerItem> presenterItems = null;
        androidx.databinding.ObservableBoolean presenterIsLoading = null;
        boolean presenterIsLoadingGet = false;

        // Bits 0x1, 0x2 and 0x4 each trigger reading both the items list and the loading flag.
        // Only the loading flag is registered for change tracking.
        if ((dirtyFlags & 0x7L) != 0) {

                if (presenter != null) {
                    // read presenterItems
                    presenterItems = presenter.getItems();
                }
                if (presenter != null) {
                    // read presenterIsLoading
                    presenterIsLoading = presenter.isLoading();
                }
                // Points slot 1 at the presenter's current loading observable, so its changes set
                // flag 0x2.
                updateRegistration(1, presenterIsLoading);
                if (presenterIsLoading != null) {
                    // read presenterIsLoading.get()
                    presenterIsLoadingGet = presenterIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.rvMediaLayer, presenterItems);
            this.mboundView2.setIsLoading(presenterIsLoadingGet);
        }
        // Runs the child binding's pending work after this one's, so the loading value set above
        // appears in the same pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenterIsLoading
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
