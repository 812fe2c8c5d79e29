/*
 * Binds a profile-picture dialog layout to a ProfilePictureDialogPresenter. setPresenter stores
 * the presenter and marks it dirty, and the onChange handlers turn callbacks from observed objects
 * into dirty bits. executeBindings then reads those bits to push the presenter's picture items
 * into the RecyclerView and its toolbar presenter into the included toolbar binding. All pending
 * work lives in the mDirtyFlags bit set, which is guarded by synchronizing on this binding. The
 * toolbar binding is invalidated and executed together with this one.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvivan.videos.R;

public class FragmentDialogProfilePicturesBindingV21Impl extends FragmentDialogProfilePicturesBinding  {

    /**
     * Describes the include inside the view at binding index 1: the toolbar layout is placed
     * there, and its binding lands in slot 3 of the five-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[]{"toolbar"},
                new int[]{3},
                new int[]{R.layout.toolbar});
        // Views located by id rather than by tag; the toolbar shadow view is put in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_toolbar_shadow, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root view and fills a five-element array (slots 0 to 4), which the
     * private constructor then casts into typed fields.
     */
    public FragmentDialogProfilePicturesBindingV21Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDialogProfilePicturesBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields (ids 0 to 3) are declared, matching the four cases in onFieldChange;
        // slot 0 is the card container and slot 2 is the RecyclerView.
        super(bindingComponent, root, 4
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.databinding.ViewDataBinding) bindings[3]
                , (android.view.View) bindings[4]
        );
        // Clears the tags that mapBindings used to find these views; the root then gets this
        // binding as its tag.
        this.cvProfilePictureContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvProfilePictures.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with only the invalidateAll bit rather than ORing it in; because
            // 0x10 is in every mask in executeBindings, the next pass redoes every binding,
            // including the back-button flag.
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has dirty bits or when the included toolbar does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted; any other id sets nothing and returns false, so the
        // caller learns the variable does not belong to this layout.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.ProfilePictureDialogPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.ProfilePictureDialogPresenter Presenter) {
        // Moves the change listener from the old presenter to the new one under local field 0, so
        // later property changes on it reach onChangePresenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the local field id under which the object was registered;
        // each handler reacts only to fieldId 0 and otherwise returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.ProfilePictureDialogPresenter) object, fieldId);
            case 1 :
                return onChangeToolbar((androidx.databinding.ViewDataBinding) object, fieldId);
            case 2 :
                return onChangePresenterProfilePictureItems((androidx.databinding.ObservableArrayList<de.renvivex.mvplib.presenter.MVPRecyclerItem>) object, fieldId);
            case 3 :
                return onChangePresenterToolbarPresenter((de.cyvivan.medienhub.ui.presenters.ToolbarPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.ProfilePictureDialogPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(androidx.databinding.ViewDataBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterProfilePictureItems(androidx.databinding.ObservableArrayList<de.renvivex.mvplib.presenter.MVPRecyclerItem> PresenterProfilePictureItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterToolbarPresenter(de.cyvivan.medienhub.ui.presenters.ToolbarPresenter PresenterToolbarPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock, so a change arriving while bindings run
        // sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.ProfilePictureDialogPresenter Presenter = mPresenter;
        androidx.databinding.ObservableArrayList<de.renvivex.mvplib.presenter.MVPRecyclerItem> PresenterProfilePictureItems = null;
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter PresenterToolbarPresenter = null;

        if ((dirtyFlags & 0x1dL) != 0) {



            // 0x15 is presenter (0x1), items list (0x4) or invalidateAll (0x10); a change to the
            // list alone sets 0x4, which passes here but fails 0x19, so only the RecyclerView
            // items are rebound.
            if ((dirtyFlags & 0x15L) != 0) {

                if (Presenter != null) {
                    // read Presenter.profilePictureItems
                    PresenterProfilePictureItems = Presenter.getProfilePictureItems();
                }
                // Re-registers the list listener under field 2 against the current list; when the
                // presenter is null the list is null too, and the listener on the old list is
                // dropped.
                updateRegistration(2, PresenterProfilePictureItems);
            }
            // 0x19 is presenter (0x1), toolbar presenter (0x8) or invalidateAll (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                if (Presenter != null) {
                    // read Presenter.toolbarPresenter
                    PresenterToolbarPresenter = Presenter.getToolbarPresenter();
                }
                updateRegistration(3, PresenterToolbarPresenter);
            }
        }
        // Also runs when the presenter is null, in which case setItems receives null.
        if ((dirtyFlags & 0x15L) != 0) {

            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.rvProfilePictures, PresenterProfilePictureItems);
        }
        // The base class types the toolbar field as ViewDataBinding, so a cast is needed to reach
        // its setters.
        if ((dirtyFlags & 0x19L) != 0) {

            ((ToolbarBinding) this.toolbar).setPresenter(PresenterToolbarPresenter);
        }
        // The back button is switched on only in a pass that follows invalidateAll, which includes
        // the first pass triggered by the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            ((ToolbarBinding) this.toolbar).setIsShowingBack(true);
        }
        // Lets the included toolbar apply the values just set on it within this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): presenter.profilePictureItems
        flag 3 (0x8L): presenter.toolbarPresenter
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
