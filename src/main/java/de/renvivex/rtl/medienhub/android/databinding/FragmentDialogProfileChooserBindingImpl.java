/*
 * Binds the profile chooser dialog to a ProfileChooserDialogPresenter and fans out up to three
 * child profiles into three included view_child_profile bindings. It observes the presenter, each
 * of its three ObservableField properties and the value each field holds, using seven observation
 * slots whose index n matches dirty bit 1<<n. Any change sets its bit and requests a rebind.
 * executeBindings then re-reads only the chains touched by the set bits, re-registers their
 * observers, hands each include its presenter and visibility, and finally runs the includes' own
 * bindings.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.cyvivan.medienhub.ui.presenters.ChildProfileViewPresenter;
import de.cyvivan.medienhub.ui.presenters.ProfileChooserDialogPresenter;
import de.cyvivan.videos.R;

public class FragmentDialogProfileChooserBindingImpl extends FragmentDialogProfileChooserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots; the LinearLayout at index 1 hosts three includes of the same
        // child-profile layout, which mapBindings places at indexes 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
                , new String[]{"view_child_profile", "view_child_profile", "view_child_profile"}
                , new int[]{2, 3, 4}
                , new int[]{R.layout.view_child_profile,
                R.layout.view_child_profile,
                R.layout.view_child_profile});
        sViewsWithIds = new SparseIntArray();
        // The header text has no binding expression, so it is located by id into slot 5.
        sViewsWithIds.put(R.id.tv_header, 5);
    }

    // views
    private final LinearLayout mboundView1;
    private final ViewChildProfileBinding mboundView11;
    private final ViewChildProfileBinding mboundView12;
    private final ViewChildProfileBinding mboundView13;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x80, the
     * full-invalidation bit.
     */
    private long mDirtyFlags = -1L;
/* flag mapping
flag 0 (0x1L): presenter.firstChildProfilePresenter
flag 1 (0x2L): presenter.secondChildProfilePresenter.get()
flag 2 (0x4L): presenter.secondChildProfilePresenter
flag 3 (0x8L): presenter.firstChildProfilePresenter.get()
flag 4 (0x10L): presenter
flag 5 (0x20L): presenter.thirdChildProfilePresenter
flag 6 (0x40L): presenter.thirdChildProfilePresenter.get()
flag 7 (0x80L): null
flag mapping end*/

    public FragmentDialogProfileChooserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDialogProfileChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, one for each observed object in the flag mapping, numbered to
        // match its bit.
        super(bindingComponent, root, 7
                , (CardView) bindings[0]
                , (TextView) bindings[5]
        );
        this.cvProfileChooserContainer.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ViewChildProfileBinding) bindings[2];
        // Each include is registered as a contained binding, so its rebinds are driven through
        // this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ViewChildProfileBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ViewChildProfileBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // Invalidation cascades to the includes, so a full rebind here also fully rebinds each
        // child profile view.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The dialog counts as pending if this binding or any of the three includes has unbound
        // changes.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 27: presenter variable id
        if (27 == variableId) {
            setPresenter((ProfileChooserDialogPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(ProfileChooserDialogPresenter Presenter) {
        // Slot 4 matches flag 0x10; registering the presenter makes its whole-object change
        // notifications arrive as localFieldId 4.
        updateRegistration(4, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 0x10 is part of all three chain masks (0x99, 0x96, 0xf0), so a new presenter
            // re-reads all three child profiles.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot the notifying object was registered under; a true result makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangePresenterFirstChildProfilePresenter((ObservableField<ChildProfileViewPresenter>) object, fieldId);
            case 1:
                return onChangePresenterSecondChildProfilePresenterGet((ChildProfileViewPresenter) object, fieldId);
            case 2:
                return onChangePresenterSecondChildProfilePresenter((ObservableField<ChildProfileViewPresenter>) object, fieldId);
            case 3:
                return onChangePresenterFirstChildProfilePresenterGet((ChildProfileViewPresenter) object, fieldId);
            case 4:
                return onChangePresenter((ProfileChooserDialogPresenter) object, fieldId);
            case 5:
                return onChangePresenterThirdChildProfilePresenter((ObservableField<ChildProfileViewPresenter>) object, fieldId);
            case 6:
                return onChangePresenterThirdChildProfilePresenterGet((ChildProfileViewPresenter) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the whole-object change, counts, and an ObservableField reports a set()
     * that way, so replacing the first child presenter sets 0x1.
     */
    private boolean onChangePresenterFirstChildProfilePresenter(ObservableField<ChildProfileViewPresenter> PresenterFirstChildProfilePresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterSecondChildProfilePresenterGet(ChildProfileViewPresenter PresenterSecondChildProfilePresenterGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterSecondChildProfilePresenter(ObservableField<ChildProfileViewPresenter> PresenterSecondChildProfilePresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * For the held child presenter value, notifications about single properties return false and
     * set no bit; only a whole-object change marks 0x8.
     */
    private boolean onChangePresenterFirstChildProfilePresenterGet(ChildProfileViewPresenter PresenterFirstChildProfilePresenterGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenter(ProfileChooserDialogPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterThirdChildProfilePresenter(ObservableField<ChildProfileViewPresenter> PresenterThirdChildProfilePresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePresenterThirdChildProfilePresenterGet(ChildProfileViewPresenter PresenterThirdChildProfilePresenterGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; bits set by notifications during this pass wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChildProfileViewPresenter presenterFirstChildProfilePresenterGet = null;
        ProfileChooserDialogPresenter presenter = mPresenter;
        ChildProfileViewPresenter presenterThirdChildProfilePresenterGet = null;
        boolean presenterThirdChildProfilePresenterGetJavaLangObjectNull = false;
        boolean presenterSecondChildProfilePresenterGetJavaLangObjectNull = false;
        boolean presenterFirstChildProfilePresenterGetJavaLangObjectNull = false;
        ObservableField<ChildProfileViewPresenter> presenterFirstChildProfilePresenter = null;
        ObservableField<ChildProfileViewPresenter> presenterThirdChildProfilePresenter = null;
        ChildProfileViewPresenter presenterSecondChildProfilePresenterGet = null;
        ObservableField<ChildProfileViewPresenter> presenterSecondChildProfilePresenter = null;

        // 0xff covers all eight bits, so any pending change enters the pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x99 is 0x80|0x10|0x8|0x1: a full invalidation, a new presenter, a change of the
            // first ObservableField or a change of the value it holds. For example, a set() on the
            // second field marks only 0x4, and 0x4 & 0x99 is 0, so this chain is skipped.
            if ((dirtyFlags & 0x99L) != 0) {

                    if (presenter != null) {
                        // read presenter.firstChildProfilePresenter
                        presenterFirstChildProfilePresenter = presenter.getFirstChildProfilePresenter();
                    }
                    // Re-registers slot 0 against the field just read, so a replaced field object
                    // is observed in place of the old one; with a null presenter the slot is given
                    // null.
                    updateRegistration(0, presenterFirstChildProfilePresenter);


                    if (presenterFirstChildProfilePresenter != null) {
                        // read presenter.firstChildProfilePresenter.get()
                        presenterFirstChildProfilePresenterGet = presenterFirstChildProfilePresenter.get();
                    }
                    // The held value is observed too, so a change notification from the child
                    // presenter itself re-runs this chain through bit 0x8.
                    updateRegistration(3, presenterFirstChildProfilePresenterGet);


                    // Visibility follows presence: the first include is visible only when the
                    // field holds a presenter.
                    presenterFirstChildProfilePresenterGetJavaLangObjectNull = (presenterFirstChildProfilePresenterGet) != (null);
                }
                // 0x96 is 0x80|0x10|0x4|0x2, the same pattern for the second child using slots 2
                // and 1.
                if ((dirtyFlags & 0x96L) != 0) {

                    if (presenter != null) {
                        // read presenter.secondChildProfilePresenter
                        presenterSecondChildProfilePresenter = presenter.getSecondChildProfilePresenter();
                    }
                    updateRegistration(2, presenterSecondChildProfilePresenter);


                    if (presenterSecondChildProfilePresenter != null) {
                        // read presenter.secondChildProfilePresenter.get()
                        presenterSecondChildProfilePresenterGet = presenterSecondChildProfilePresenter.get();
                    }
                    updateRegistration(1, presenterSecondChildProfilePresenterGet);


                    presenterSecondChildProfilePresenterGetJavaLangObjectNull = (presenterSecondChildProfilePresenterGet) != (null);
                }
                // 0xf0 is 0x80|0x40|0x20|0x10, the same pattern for the third child using slots 5
                // and 6.
                if ((dirtyFlags & 0xf0L) != 0) {

                    if (presenter != null) {
                        // read presenter.thirdChildProfilePresenter
                        presenterThirdChildProfilePresenter = presenter.getThirdChildProfilePresenter();
                    }
                    updateRegistration(5, presenterThirdChildProfilePresenter);


                    if (presenterThirdChildProfilePresenter != null) {
                        // read presenter.thirdChildProfilePresenter.get()
                        presenterThirdChildProfilePresenterGet = presenterThirdChildProfilePresenter.get();
                    }
                    updateRegistration(6, presenterThirdChildProfilePresenterGet);


                    presenterThirdChildProfilePresenterGetJavaLangObjectNull = (presenterThirdChildProfilePresenterGet) != (null);
                }
            }
            // Only chains whose mask matched are pushed to their include; the locals of skipped
            // chains stay null and are never applied, so untouched includes keep their current
            // presenter and visibility.
            if ((dirtyFlags & 0x99L) != 0) {

                this.mboundView11.setPresenter(presenterFirstChildProfilePresenterGet);
                this.mboundView11.setVisible(presenterFirstChildProfilePresenterGetJavaLangObjectNull);
            }
            // Only invalidateAll sets 0x80, so the includes are made non-editable on the first
            // pass and after full invalidations.
            if ((dirtyFlags & 0x80L) != 0) {

                this.mboundView11.setEditable(false);
                this.mboundView12.setEditable(false);
                this.mboundView13.setEditable(false);
            }
            if ((dirtyFlags & 0x96L) != 0) {

                this.mboundView12.setPresenter(presenterSecondChildProfilePresenterGet);
                this.mboundView12.setVisible(presenterSecondChildProfilePresenterGetJavaLangObjectNull);
            }
            if ((dirtyFlags & 0xf0L) != 0) {

                this.mboundView13.setPresenter(presenterThirdChildProfilePresenterGet);
                this.mboundView13.setVisible(presenterThirdChildProfilePresenterGetJavaLangObjectNull);
            }
            // Runs after all setters, so each include binds the presenter, visibility and editable
            // values just set within this same pass.
            executeBindingsOn(mboundView11);
            executeBindingsOn(mboundView12);
            executeBindingsOn(mboundView13);
    }
}
