/*
 * Binds the tablet parents-area background image to a ParentsAreaTabletBackgroundPresenter.
 * Setting the presenter, or a change in its observable background URL string, sets a dirty bit and
 * requests a rebind. executeBindings reads and clears the bits, re-reads the URL and hands it to
 * ImageViewBindings.setBackgroundImage together with two drawable resources. Every dirty state
 * leads to the same single view update.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

public class FragmentTabletParentsAreaBackgroundBindingImpl extends FragmentTabletParentsAreaBackgroundBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentTabletParentsAreaBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the LinearLayout root and 1 is the background ImageView. No includes or
        // id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTabletParentsAreaBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the presenter in slot 0 and its backgroundUrl string in
        // slot 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.ivBackground.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate bit, so the image is set on the
        // first pass even without a presenter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and falls inside the 0x7 mask checked in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only variable id 27 is applied. Other ids return false.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaTabletBackgroundPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaTabletBackgroundPresenter Presenter) {
        // Moves the slot 0 registration to the new presenter, which stops notifications from the
        // old one.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * The slot numbers match the updateRegistration calls: 0 for the presenter, 1 for the URL
     * string.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaTabletBackgroundPresenter) object, fieldId);
            case 1 :
                return onChangePresenterBackgroundUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaTabletBackgroundPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterBackgroundUrl(de.renvivex.mvplib.util.ObservableString PresenterBackgroundUrl, int fieldId) {
        // fieldId 0 is the whole-object change id. Other property ids schedule no rebind.
        if (fieldId == 0) {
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
            // Copy and reset under the lock, so an update arriving mid-pass is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterBackgroundUrlGet = null;
        de.renvivex.mvplib.util.ObservableString PresenterBackgroundUrl = null;
        de.cyvivan.medienhub.ui.presenters.tablet.ParentsAreaTabletBackgroundPresenter Presenter = mPresenter;

        // 0x7 spans all three bits, so any dirty state re-reads the URL.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read Presenter.getBackgroundUrl()
                    PresenterBackgroundUrl = (Presenter != null) ? Presenter.getBackgroundUrl() : null;
                    // Registers slot 1 on the current URL object, so later changes to it arrive as
                    // local field 1.
                    updateRegistration(1, PresenterBackgroundUrl);

                if((dirtyFlags & 0x7L) != 0) {
                    // With no presenter or no URL object, the URL passed on stays null.
                    if(PresenterBackgroundUrl != null) {
                        // read Presenter.backgroundUrl.get()
                        presenterBackgroundUrlGet = PresenterBackgroundUrl.get();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two drawable resource ids are passed with the URL on every pass, whether or not
            // the URL is null.
            de.cyvivan.medienhub.utils.bindings.ImageViewBindings.setBackgroundImage(this.ivBackground, presenterBackgroundUrlGet, de.cyvivan.videos.R.drawable.image_placeholder, de.cyvivan.videos.R.drawable.ic_tablet_parent_background);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): Presenter.backgroundUrl
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
