/*
 * Connects the pre-pay wall dialog layout to a PrePayWallPresenter by wiring two click targets to
 * the presenter's onClose and onMoreInfoClicked. The constructor maps the layout's views, creates
 * one OnClickListener per target and calls invalidateAll. The 0x2 dirty bit that invalidateAll
 * sets makes the first executeBindings attach both listeners. Setting a presenter only records it
 * and marks bit 0x1; no view reads the presenter during binding, because each click looks it up in
 * mPresenter when the click happens.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener;
import de.cyvivan.medienhub.ui.presenters.PrePayWallPresenter;
import de.cyvivan.videos.R;

public class FragmentDialogPrePayWallBindingImpl extends FragmentDialogPrePayWallBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array, so the
     * header text lands at index 3 and the content text at index 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentDialogPrePayWallBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five binding slots: three views located by the layout's own markers at indexes 0 to 2,
        // and the two id-mapped texts at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDialogPrePayWallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observation slot, which setPresenter fills with
        // the presenter at slot 0.
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (TextView) bindings[2]
            , null
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the tags the layout used to locate these views, now that they are mapped.
        this.cvPrePayContainer.setTag(null);
        this.ivBtnPremium.setTag(null);
        this.ivIcClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new OnClickListener(this, 1);
        mCallback154 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing; the 0x2 bit alone is what makes executeBindings
                // attach the listeners.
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
        // 27: presenter variable id
        if (27 == variableId) {
            setPresenter((PrePayWallPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(PrePayWallPresenter Presenter) {
        // Registers the presenter at slot 0, so its change notifications reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings tests only 0x2, so this bit leads to a rebind pass that changes no
            // view; the click handlers pick up the new presenter directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((PrePayWallPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(PrePayWallPresenter Presenter, int fieldId) {
        // Only field id 0, the whole-object change, sets a bit; notifications about single
        // properties return false because no view reads them.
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
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so listeners are attached on the first pass and after
        // each full invalidation, never on a presenter change alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBtnPremium.setOnClickListener(mCallback154);
            this.ivIcClose.setOnClickListener(mCallback153);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
        case 1: {
        // localize variables for thread safety
        // presenter
        PrePayWallPresenter presenter = mPresenter;
        // presenter.onClose()
        boolean presenterOnCloseJavaLangObjectNull = false;



        // A click before any presenter is set, or after it is set to null, does nothing.
        presenterOnCloseJavaLangObjectNull = (presenter) != (null);
        if (presenterOnCloseJavaLangObjectNull) {




            presenter.onClose();
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // presenter
        PrePayWallPresenter presenter = mPresenter;
        // presenter.onMoreInfoClicked()
        boolean presenterOnMoreInfoClickedJavaLangObjectNull = false;



        // Same guard as the close case: with no presenter the more-info click is dropped.
        presenterOnMoreInfoClickedJavaLangObjectNull = (presenter) != (null);
        if (presenterOnMoreInfoClickedJavaLangObjectNull) {




            presenter.onMoreInfoClicked();
        }
        break;
        }
        }
    }
    // Listeners
    private final View.OnClickListener mCallback153;
    /**
     * Both listeners are created once in the constructor and reattached on each full invalidation.
     */
    private final View.OnClickListener mCallback154;
/*flag mapping
flag 0 (0x1L): presenter
flag 1 (0x2L): null
flag mapping end*/
}
