/*
 * Binds a documents layout to a DocumentsPresenter. The presenter's url and content strings are
 * observed and fed together into the WebView through setWebViewData, and its toolbar presenter is
 * passed to the included toolbar binding. Observed objects report changes through onFieldChange,
 * which sets bits in mDirtyFlags under a lock. executeBindings takes a snapshot of those bits and
 * re-reads only the groups they touch. The toolbar binding is invalidated with this one and
 * executed at the end of each pass.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.cyvivan.videos.R;

public class FragmentDocumentsBindingImpl extends FragmentDocumentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view (index 0) holds the toolbar include, whose binding lands in slot 2 of a
        // three-slot array; no views are looked up by id, hence the null map.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields (ids 0 to 4) back the five onFieldChange cases; slot 1 is the WebView.
        super(bindingComponent, root, 5
            , (de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wvImprint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to only the invalidateAll bit 0x20, which every test in
                // executeBindings includes, so the next pass rebinds everything and reads the
                // back-button resource again.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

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
        // Only id 27 is taken; any other id returns false and sets nothing.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.DocumentsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.DocumentsPresenter Presenter) {
        // Moves the listener to the new presenter under field 0; the 0x1 bit then makes the next
        // pass re-read url, content and toolbar presenter from it.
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
        // Dispatches on the field id the object was registered under; each handler sets its bit
        // and returns true only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.DocumentsPresenter) object, fieldId);
            case 1 :
                return onChangePresenterUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangeToolbar((de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding) object, fieldId);
            case 3 :
                return onChangePresenterContent((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 4 :
                return onChangePresenterToolbarPresenter((de.cyvivan.medienhub.ui.presenters.ToolbarPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.DocumentsPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterUrl(de.renvivex.mvplib.util.ObservableString PresenterUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(de.renvivex.rtl.medienhub.android.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterContent(de.renvivex.mvplib.util.ObservableString PresenterContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterToolbarPresenter(de.cyvivan.medienhub.ui.presenters.ToolbarPresenter PresenterToolbarPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take the flags and clear them atomically, so changes that arrive during the pass set new
        // bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.DocumentsPresenter Presenter = mPresenter;
        de.renvivex.mvplib.util.ObservableString PresenterUrl = null;
        java.lang.String PresenterUrlGet = null;
        de.renvivex.mvplib.util.ObservableString PresenterContent = null;
        java.lang.String PresenterContentGet = null;
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter PresenterToolbarPresenter = null;

        // 0x3b is the union of both groups below: presenter 0x1, url 0x2, content 0x8, toolbar
        // presenter 0x10 and invalidateAll 0x20.
        if ((dirtyFlags & 0x3bL) != 0) {



            // url and content form one group (0x2b), so a change to either re-reads both; a url
            // change sets 0x2, passes 0x2b but not 0x31, and only the WebView is refreshed.
            if ((dirtyFlags & 0x2bL) != 0) {

                    if (Presenter != null) {
                        // read Presenter.url
                        PresenterUrl = Presenter.getUrl();
                        // read Presenter.content
                        PresenterContent = Presenter.getContent();
                    }
                    // Both strings are re-registered under fields 1 and 3; when the presenter is
                    // null they are null and nothing stays observed.
                    updateRegistration(1, PresenterUrl);
                    updateRegistration(3, PresenterContent);


                    // A null observable leaves its string null, so setWebViewData can receive null
                    // for either argument.
                    if (PresenterUrl != null) {
                        // read Presenter.url.get()
                        PresenterUrlGet = PresenterUrl.get();
                    }
                    if (PresenterContent != null) {
                        // read Presenter.content.get()
                        PresenterContentGet = PresenterContent.get();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (Presenter != null) {
                        // read Presenter.toolbarPresenter
                        PresenterToolbarPresenter = Presenter.getToolbarPresenter();
                    }
                    updateRegistration(4, PresenterToolbarPresenter);
            }
        }
        // 0x31 is presenter (0x1), toolbar presenter (0x10) or invalidateAll (0x20).
        if ((dirtyFlags & 0x31L) != 0) {

            this.toolbar.setPresenter(PresenterToolbarPresenter);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Taken from a boolean resource, so the back button can vary by resource
            // configuration; it is applied only in a pass that follows invalidateAll.
            this.toolbar.setIsShowingBack(getRoot().getResources().getBoolean(R.bool.showToolbarBackButton));
        }
        // Content and url are always passed together, even when only one of them changed.
        if ((dirtyFlags & 0x2bL) != 0) {

            de.cyvivan.medienhub.utils.bindings.WebViewBindingsKt.setWebViewData(this.wvImprint, PresenterContentGet, PresenterUrlGet);
        }
        // Runs the toolbar's pending bindings within this pass, so the presenter set above takes
        // effect now.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenter.url
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): presenter.content
        flag 4 (0x10L): presenter.toolbarPresenter
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
