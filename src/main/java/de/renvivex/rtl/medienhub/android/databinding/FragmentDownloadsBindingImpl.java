/*
 * Binds the downloads layout to a DownloadsPresenter. The presenter's isOffline flag switches
 * between the formats container and the offline text, and its observable formats list is handed to
 * the RecyclerView. There is no include and no id map, so mapBindings finds all four views by
 * their binding tags alone. Setters and the change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings consumes those bits and updates only the views whose masks match.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDownloadsBindingImpl extends FragmentDownloadsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout formatsContainer;

    public FragmentDownloadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets no include or id tables, so it fills slots 0 to 3 from the binding
        // tags: root, offline text, formats container and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: presenter, presenter.isOffline and presenter.formats.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.formatsContainer = (android.widget.LinearLayout) bindings[2];
        // The container has no public field but is kept privately, because executeBindings sets
        // its visibility.
        this.formatsContainer.setTag(null);
        this.rvFormats.setTag(null);
        this.tvOfflineState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both 0xb and 0xd, so a full invalidation refreshes visibility and
                // the item list.
                mDirtyFlags = 0x8L;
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
        // 27 is the id of the "presenter" binding variable
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadsPresenter Presenter) {
        // Slot 0 moves the listener to the new presenter so that a change of the whole object
        // re-reads everything.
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
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadsPresenter) object, fieldId);
            case 1 :
                // isOffline changes only affect visibility (mask 0xb). formats changes in slot 2
                // only affect the list (mask 0xd).
                return onChangePresenterIsOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterFormats((androidx.databinding.ObservableArrayList<de.renvivex.mvplib.presenter.MVPRecyclerItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadsPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsOffline(androidx.databinding.ObservableBoolean PresenterIsOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterFormats(androidx.databinding.ObservableArrayList<de.renvivex.mvplib.presenter.MVPRecyclerItem> PresenterFormats, int fieldId) {
        // Only a change of the whole object sets 0x4; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing the flags under the lock keeps changes made during binding for
            // the next pass.
            mDirtyFlags = 0;
        }
        int formatsContainerVisibility = 0;
        androidx.databinding.ObservableArrayList<de.renvivex.mvplib.presenter.MVPRecyclerItem> presenterFormats = null;
        de.cyvivan.medienhub.ui.presenters.downloadPresenters.DownloadsPresenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean presenterIsOffline = null;
        boolean presenterIsOfflineJavaLangObjectNull = false;
        int offlineStateVisibility = 0;
        boolean presenterIsNotOffline = false;
        boolean presenterIsOffline1 = false;

        // 0xf is the union of the inner masks, so any dirty bit enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers presenter, isOffline and full invalidation; a formats change alone skips
            // this block.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (presenter != null) {
                        // read presenter.isOffline
                        presenterIsOffline = presenter.isOffline();
                    }
                    // Registering slot 2 of isOffline even with null drops the listener on a
                    // previous presenter's flag.
                    updateRegistration(1, presenterIsOffline);


                    // With no presenter or a null isOffline the value stays false: the formats
                    // container is VISIBLE and the offline text is GONE.
                    if (presenterIsOffline != null) {
                        // read presenter.isOffline.get()
                        presenterIsOffline1 = presenterIsOffline.get();
                    }


                    // read presenter.isOffline.get()
                    presenterIsOfflineJavaLangObjectNull = presenterIsOffline1;
                    // read !(presenter.isOffline.get())
                    presenterIsNotOffline = !(presenterIsOfflineJavaLangObjectNull);


                    // read (!(presenter.isOffline.get())) ? View.VISIBLE : View.GONE
                    formatsContainerVisibility = de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsNotOffline);
                    // read (presenter.isOffline.get()) ? View.VISIBLE : View.GONE
                    offlineStateVisibility = de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterIsOfflineJavaLangObjectNull);
            }
            if ((dirtyFlags & 0xdL) != 0) {



                    if (presenter != null) {
                        // read presenter.formats
                        presenterFormats = presenter.getFormats();
                    }
                    // Slot 2 listens to the list, so adding or removing items sets 0x4 and hands
                    // the list to setItems again.
                    updateRegistration(2, presenterFormats);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.formatsContainer.setVisibility(formatsContainerVisibility);
            this.tvOfflineState.setVisibility(offlineStateVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Gets the same list instance or null. With no presenter, null is passed to setItems.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.rvFormats, presenterFormats);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenter.isOffline
        flag 2 (0x4L): presenter.formats
        flag 3 (0x8L): null
    flag mapping end*/
}
