/*
 * Binds the detail-info dialog layout to a DetailInfoPresenter and pushes three of its values into
 * views: the media thumbnail into the teaser image, the toolbar presenter into the included
 * rounded toolbar binding, and the info text into the text view. The constructor gets its views
 * from the slot array that mapBindings builds. Setters and change callbacks record what changed as
 * bits in mDirtyFlags, always under the object lock. executeBindings takes and clears those bits
 * and updates only the affected views. The included toolbar binding is invalidated, checked for
 * pending work and executed together with this one.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.renvivex.mvplib.util.ObservableString;
import de.cyvivan.medienhub.ui.model.DetailInfo;
import de.cyvivan.medienhub.ui.presenters.ToolbarPresenter;
import de.cyvivan.medienhub.ui.presenters.downloadPresenters.DetailInfoPresenter;
import de.cyvivan.medienhub.ui.views.RoundedCornerConstraintLayout;
import de.cyvivan.medienhub.utils.bindings.ImageViewBindings;
import de.cyvivan.videos.R;

@SuppressWarnings("unchecked")
public class FragmentDialogDetailInfoBindingImpl extends FragmentDialogDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the nine binding slots. Slot 1, the inner ConstraintLayout, hosts the
        // rounded_toolbar include, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"rounded_toolbar"},
            new int[] {4},
            new int[] {R.layout.rounded_toolbar});
        // These views have ids but no expressions, and they take slots 5 to 8, which is where the
        // private constructor's casts read them from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_vertical_mid, 5);
        sViewsWithIds.put(R.id.v_toolbar_shadow, 6);
        sViewsWithIds.put(R.id.cl_media_cart, 7);
        sViewsWithIds.put(R.id.rcl_teaser_container, 8);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentDialogDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-element array indexed by the slot numbers
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDialogDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, ids 0 to 3, that onFieldChange
        // dispatches.
        super(bindingComponent, root, 4
            , (ConstraintLayout) bindings[7]
            , (Guideline) bindings[5]
            , (ImageView) bindings[2]
            , (RoundedCornerConstraintLayout) bindings[8]
            , (ViewDataBinding) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[6]
            );
        this.ivInfoTeaser.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvInfo.setTag(null);
        setRootTag(root);
        // Queues a full first bind, so every view is filled before any presenter value changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of ORing them, because 0x10 (flag 4) is part of every
                // mask in executeBindings (0x12, 0x16, 0x1a), so all three targets rebind.
                mDirtyFlags = 0x10L;
        }
        // The included toolbar keeps its own dirty flags, so it has to be invalidated separately.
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
        // Bindings count as pending while the included toolbar still has work, even when this
        // binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the generated id of the "presenter" variable
        if (27 == variableId) {
            setPresenter((DetailInfoPresenter) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setPresenter(@Nullable DetailInfoPresenter Presenter) {
        // Local field 1 listens to the presenter itself. Registering again moves the listener off
        // the previous presenter.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // The 0x2 bit is in all three masks, so a new presenter, or null, refreshes the image,
            // the toolbar and the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateRegistration. Returning true marks
        // the change as relevant, so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ViewDataBinding) object, fieldId);
            case 1 :
                return onChangePresenter((DetailInfoPresenter) object, fieldId);
            case 2 :
                return onChangePresenterToolbarPresenter((ToolbarPresenter) object, fieldId);
            case 3 :
                return onChangePresenterInfoText((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ViewDataBinding Toolbar, int fieldId) {
        // Only fieldId 0, the whole-object notification, sets a bit. Property-specific ids return
        // false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(DetailInfoPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterToolbarPresenter(ToolbarPresenter PresenterToolbarPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterInfoText(ObservableString PresenterInfoText, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String presenterInfoTextGet = null;
        String mediaThumbnail = null;
        ObservableField<String> presenterInfoText = null;
        DetailInfoPresenter Presenter = mPresenter;
        DetailInfo presenterMedia = null;
        ToolbarPresenter presenterToolbarPresenter = null;

        // 0x1e covers bits 1 to 4. A change to the toolbar alone (0x1) skips every presenter read
        // and only re-executes the toolbar.
        if ((dirtyFlags & 0x1eL) != 0) {

            // Example: an info text change sets 0x8, and 0x8&0x12=0, 0x8&0x16=0 and 0x8&0x1a=0x8,
            // so only tvInfo is reread and updated.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (Presenter != null) {
                        // read presenter.media
                        presenterMedia = Presenter.getMedia();
                    }

                if (presenterMedia != null) {
                    // read presenter.media.thumbnail
                    mediaThumbnail = presenterMedia.getThumbnail();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (Presenter != null) {
                        // read presenter.toolbarPresenter
                        presenterToolbarPresenter = Presenter.getToolbarPresenter();
                    }
                    // Re-registering slot 2 points the listener at the current toolbar presenter,
                    // or drops it when the presenter is null.
                    updateRegistration(2, presenterToolbarPresenter);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Presenter != null) {
                        // read presenter.infoText
                        presenterInfoText = Presenter.getInfoText();
                    }
                    // Slot 3 follows the current info text observable. With no presenter it
                    // unregisters, and a null text is set on tvInfo.
                    updateRegistration(3, presenterInfoText);

                if (presenterInfoText != null) {
                    // read presenter.infoText.get()
                    presenterInfoTextGet = presenterInfoText.get();
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The thumbnail is null when the presenter or its media is null.
            ImageViewBindings.setImageWithUrlString(this.ivInfoTeaser, mediaThumbnail, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            ((RoundedToolbarBinding) this.toolbar).setPresenter(presenterToolbarPresenter);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvInfo, presenterInfoTextGet);
        }
        // Runs after the toolbar's presenter is set, so the new toolbar value is applied in this
        // same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): presenter.toolbarPresenter
        flag 3 (0x8L): presenter.infoText
        flag 4 (0x10L): null
    flag mapping end*/
}
