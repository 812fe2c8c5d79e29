/*
 * Binds a PIN-entry screen's views to a PinPresenter and a FooterPresenter. The eleven numpad
 * views forward clicks to the presenter. Four PIN text views, four hint views and an error view
 * show the presenter's observable strings and flags, and the included toolbar and footer bindings
 * receive their own presenters. Setters and observable callbacks record changes as bits in
 * mDirtyFlags under the object lock and request a rebind; executeBindings later takes and clears
 * those bits and re-reads only the values whose mask overlaps them. Text in the four PIN views
 * flows back into the presenter through inverse listeners, and clicks reach it through numeric
 * source ids decoded in _internalCallbackOnClick.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;
import de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener;
import de.cyvivan.medienhub.ui.presenters.FooterPresenter;
import de.cyvivan.medienhub.ui.presenters.PinPresenter;
import de.cyvivan.medienhub.ui.presenters.ToolbarPresenter;
import de.cyvivan.videos.R;

/**
 * Implementing the OnClickListener.Listener interface lets every click wrapper built in the
 * constructor call back into _internalCallbackOnClick with its own source id, so one method serves
 * all eleven buttons.
 */
public class FragmentPinBindingV21Impl extends FragmentPinBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes which binding slots host included layouts, so mapBindings can create child
     * bindings for them instead of treating them as plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to binding slots for views that are found by id rather than by a binding
     * tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the total number of binding slots and must match the size passed to mapBindings;
        // every index used in this class, up to 31, must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Slot 1, the ConstraintLayout kept as mboundView1, hosts the toolbar layout, whose
        // binding is stored in slot 23; slot 22 hosts the footer layout, whose binding is stored
        // in slot 24.
        sIncludes.setIncludes(1
            , new String[] {"toolbar"}
            , new int[] {23}
            , new int[] {de.cyvivan.videos.R.layout.toolbar});
        sIncludes.setIncludes(22
            , new String[] {"footer"}
            , new int[] {24}
            , new int[] {de.cyvivan.videos.R.layout.footer});
        // Slots 25 to 31 are filled from this table. All seven are handed to the base constructor,
        // and none of them is bound to presenter data in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvivan.videos.R.id.v_toolbar_shadow, 25);
        sViewsWithIds.put(de.cyvivan.videos.R.id.cl_content_wrapper, 26);
        sViewsWithIds.put(de.cyvivan.videos.R.id.gl_mid_screen_vertical, 27);
        sViewsWithIds.put(de.cyvivan.videos.R.id.gl_mid_screen_horizontal, 28);
        sViewsWithIds.put(de.cyvivan.videos.R.id.gl_numpad_start_vertical, 29);
        sViewsWithIds.put(de.cyvivan.videos.R.id.tv_enter_numbers, 30);
        sViewsWithIds.put(de.cyvivan.videos.R.id.v_footer_divider, 31);
    }
    /**
     * Toolbar host view from slot 1. It is not passed to the base constructor, so it is kept here
     * only to clear its tag.
     */
    private final ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback39;
    /**
     * Each field wraps this binding with a fixed source id from 1 to 11. The ids, not the field
     * names, decide which digit a button sends, because _internalCallbackOnClick switches on the
     * id.
     */
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback34;

    /**
     * mapBindings walks the inflated view tree once and returns a 32-slot array holding views,
     * included child bindings and id-mapped views, which the private constructor then distributes.
     */
    public FragmentPinBindingV21Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array; the casts below index into it, so a slot number that changes in the
     * layout must change here too.
     */
    private FragmentPinBindingV21Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of observable local field ids, 0 to 19, that onFieldChange can
        // route. The cast arguments must follow the base constructor's parameter order exactly,
        // and slot 23 is typed as ViewDataBinding and later cast to ToolbarBinding where
        // toolbar-specific setters are needed.
        super(bindingComponent, root, 20
            , (ConstraintLayout) bindings[26]
            , null
            , null
            , (ConstraintLayout) bindings[22]
            , (CardView) bindings[0]
            , (FooterBinding) bindings[24]
            , (Guideline) bindings[28]
            , (Guideline) bindings[27]
            , (Guideline) bindings[29]
            , null
            , null
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (ViewDataBinding) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[25]
            );
        // mapBindings located these views through their layout tags. Clearing the tags afterwards
        // leaves the views' tag property free for other use.
        this.constraintLayout2.setTag(null);
        this.cvPinContainer.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.numpad0.setTag(null);
        this.numpad1.setTag(null);
        this.numpad2.setTag(null);
        this.numpad3.setTag(null);
        this.numpad4.setTag(null);
        this.numpad5.setTag(null);
        this.numpad6.setTag(null);
        this.numpad7.setTag(null);
        this.numpad8.setTag(null);
        this.numpad9.setTag(null);
        this.numpadDelete.setTag(null);
        this.tvPin1.setTag(null);
        this.tvPin2.setTag(null);
        this.tvPin3.setTag(null);
        this.tvPin4.setTag(null);
        this.tvPinError.setTag(null);
        this.tvPinHint1.setTag(null);
        this.tvPinHint2.setTag(null);
        this.tvPinHint3.setTag(null);
        this.tvPinHint4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback39 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 10);
        // Click wrappers are created before invalidateAll so that they exist when the first
        // executeBindings pass attaches them in its setup block; they are final and reused on
        // every later pass.
        mCallback35 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 6);
        mCallback30 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        mCallback36 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 7);
        mCallback32 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 3);
        mCallback31 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        mCallback37 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 8);
        mCallback33 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 4);
        mCallback40 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 11);
        mCallback38 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 9);
        mCallback34 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 5);
        // Schedules the first full bind. No view shows presenter data until that pass runs, and
        // until a presenter is set every presenter-derived value falls back to null or false.
        invalidateAll();
    }

    /**
     * Forces every binding expression to be evaluated again, here and in both included layouts.
     */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are replaced by the single invalidate-all
        // bit 0x100000. Nothing is lost, because every mask tested in executeBindings contains
        // that bit, and it alone also triggers the one-time listener setup.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Child bindings keep their own dirty state, so they must be invalidated separately.
        toolbar.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that writers use, so a bit set concurrently is never seen
            // half-written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after the lock is released, so the lock is never held while calling
        // into another binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry used when a variable is set by id. Id 27 routes to setPresenter and id 6 to
     * setFooterPresenter; any other id returns false to signal that this layout has no such
     * variable, and a wrong object type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (27 == variableId) {
            setPresenter((PinPresenter) variable);
        } else {
            if (6 != variableId) {
                return false;
            }
            setFooterPresenter((FooterPresenter) variable);
        }
        return true;
    }

    /**
     * Registers on the presenter itself under local id 6, so a whole-object change notification
     * (fieldId 0) reaches onChangePresenter. Passing null removes the previous registration.
     */
    public void setPresenter(PinPresenter presenter) {
        updateRegistration(6, presenter);
        this.mPresenter = presenter;
        synchronized(this) {
                // Bit 0x40 appears in every presenter-derived mask, so a new presenter causes all
                // sixteen presenter reads and their view updates to run again on the next pass.
                mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts for the
        // presenter.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Registers the footer presenter under local id 10. Its bit 0x400 is only in the mask that
     * pushes it into the footer binding, so changing it touches no other view.
     */
    @Override
    public void setFooterPresenter(FooterPresenter footerPresenter) {
        updateRegistration(10, footerPresenter);
        this.mFooterPresenter = footerPresenter;
        synchronized(this) {
                mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Dispatches a change callback by the local id that was given to updateRegistration. For
     * example, a change to the presenter's pinNumber1 arrives as id 16, sets bit 0x10000 and
     * causes tvPin1's text to be set again. An id outside 0 to 19 is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterIsThirdFieldEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterHintNumber3((ObservableString) object, fieldId);
            case 2 :
                return onChangePresenterIsFirstFieldEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterHintNumber1((ObservableString) object, fieldId);
            case 4 :
                return onChangePresenterPinNumber4((ObservableString) object, fieldId);
            case 5 :
                return onChangePresenterPinNumber2((ObservableString) object, fieldId);
            case 6 :
                return onChangePresenter((PinPresenter) object, fieldId);
            case 7 :
                return onChangePresenterIsFooterShown((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePresenterToolbarPresenter((ToolbarPresenter) object, fieldId);
            case 9 :
                return onChangePresenterIsSecondFieldEnabled((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeFooterPresenter((FooterPresenter) object, fieldId);
            case 11 :
                return onChangeToolbar((ViewDataBinding) object, fieldId);
            case 12 :
                return onChangePresenterHintNumber4((ObservableString) object, fieldId);
            case 13 :
                return onChangePresenterIsErrorMessageVisible((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangePresenterHintNumber2((ObservableString) object, fieldId);
            case 15 :
                return onChangePresenterPinNumber3((ObservableString) object, fieldId);
            case 16 :
                return onChangePresenterPinNumber1((ObservableString) object, fieldId);
            case 17 :
                return onChangeFooter((FooterBinding) object, fieldId);
            case 18 :
                return onChangePresenterIsFourthFieldEnabled((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangePresenterErrorMessage((ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, meaning the observable as a whole changed, and sets
     * its own bit. Any other field id returns false and leaves the dirty state untouched.
     */
    private boolean onChangePresenterIsThirdFieldEnabled(ObservableBoolean presenterIsThirdFieldEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHintNumber3(ObservableString presenterHintNumber3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsFirstFieldEnabled(ObservableBoolean presenterIsFirstFieldEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHintNumber1(ObservableString presenterHintNumber1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPinNumber4(ObservableString presenterPinNumber4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPinNumber2(ObservableString presenterPinNumber2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object change on the presenter sets the same bit as setPresenter, so every
     * presenter-derived value is re-read rather than only one field.
     */
    private boolean onChangePresenter(PinPresenter presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which the footer container's visibility update tests together with the
     * presenter and invalidate bits.
     */
    private boolean onChangePresenterIsFooterShown(ObservableBoolean presenterIsFooterShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterToolbarPresenter(ToolbarPresenter presenterToolbarPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsSecondFieldEnabled(ObservableBoolean presenterIsSecondFieldEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterPresenter(FooterPresenter footerPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ViewDataBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHintNumber4(ObservableString presenterHintNumber4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2000, which re-reads the error-visible flag and updates only the error view's
     * visibility.
     */
    private boolean onChangePresenterIsErrorMessageVisible(ObservableBoolean presenterIsErrorMessageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHintNumber2(ObservableString presenterHintNumber2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPinNumber3(ObservableString presenterPinNumber3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPinNumber1(ObservableString presenterPinNumber1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(FooterBinding footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsFourthFieldEnabled(ObservableBoolean presenterIsFourthFieldEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80000, which updates only the error view's text, independent of its visibility.
     */
    private boolean onChangePresenterErrorMessage(ObservableString presenterErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. Each block runs only when its mask shares a bit with
     * the snapshot taken here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means any change arriving during
        // this pass sets fresh bits and is picked up by the next pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterErrorMessageGet = null;
        java.lang.String presenterPinNumber3Get = null;
        boolean presenterIsFirstFieldEnabledGet = false;
        boolean presenterIsFooterShownGet = false;
        boolean presenterIsSecondFieldEnabledGet = false;
        boolean presenterIsThirdFieldEnabledGet = false;
        boolean presenterIsFourthFieldEnabledGet = false;
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter presenterToolbarPresenter = null;
        java.lang.String presenterHintNumber4Get = null;
        java.lang.String presenterHintNumber3Get = null;
        java.lang.String presenterHintNumber2Get = null;
        java.lang.String presenterHintNumber1Get = null;
        java.lang.String presenterPinNumber1Get = null;
        java.lang.String presenterPinNumber4Get = null;
        java.lang.String presenterPinNumber2Get = null;
        // Local copies fix which presenters this pass uses, even if a setter replaces them while
        // the pass runs.
        de.cyvivan.medienhub.ui.presenters.PinPresenter presenter = mPresenter;
        int presenterIsErrorMessageVisibleViewVISIBLEViewINVISIBLE = 0;
        de.cyvivan.medienhub.ui.presenters.FooterPresenter footerPresenter = mFooterPresenter;

        // Mask 0x100041 is invalidate-all (0x100000), presenter (0x40) and isThirdFieldEnabled
        // (0x1). Each later mask combines those first two bits with its own value's bit in the
        // same way.
        if ((dirtyFlags & 0x100041L) != 0) {
                // read presenter.isThirdFieldEnabled
                ObservableBoolean presenterIsThirdFieldEnabled = presenter != null ? presenter.isThirdFieldEnabled() : null;
                // Re-registering on every read moves the listener to whatever observable the
                // current presenter returns. A null observable drops the old registration for slot
                // 0.
                updateRegistration(0, presenterIsThirdFieldEnabled);
                // A missing presenter or observable yields false, which disables the third PIN
                // view.
                presenterIsThirdFieldEnabledGet = presenterIsThirdFieldEnabled != null ? presenterIsThirdFieldEnabled.get() : false;
        }
        if ((dirtyFlags & 0x100042L) != 0) {
                // read presenter.hintNumber3.get()
                ObservableField<java.lang.String> presenterHintNumber3 = presenter != null ? presenter.getHintNumber3() : null;
                updateRegistration(1, presenterHintNumber3);
                // A missing presenter or field yields null, which is passed on to setText for the
                // hint view.
                presenterHintNumber3Get = presenterHintNumber3 != null ? presenterHintNumber3.get() : null;
        }
        if ((dirtyFlags & 0x100044L) != 0) {
                // read presenter.isFirstFieldEnabled.get()
                ObservableBoolean presenterIsFirstFieldEnabled = presenter != null ? presenter.isFirstFieldEnabled() : null;
                updateRegistration(2, presenterIsFirstFieldEnabled);
                presenterIsFirstFieldEnabledGet = presenterIsFirstFieldEnabled != null ? presenterIsFirstFieldEnabled.get() : false;
        }
        if ((dirtyFlags & 0x100048L) != 0) {
                // read presenter.hintNumber1.get()
                ObservableField<java.lang.String> presenterHintNumber1 = presenter != null ? presenter.getHintNumber1() : null;
                updateRegistration(3, presenterHintNumber1);
                presenterHintNumber1Get = presenterHintNumber1 != null ? presenterHintNumber1.get() : null;
        }
        if ((dirtyFlags & 0x100050L) != 0) {
                // read presenter.pinNumber4.get()
                ObservableField<java.lang.String> presenterPinNumber4 = presenter != null ? presenter.getPinNumber4() : null;
                updateRegistration(4, presenterPinNumber4);
                presenterPinNumber4Get = presenterPinNumber4 != null ? presenterPinNumber4.get() : null;
        }
        if ((dirtyFlags & 0x100060L) != 0) {
                // read presenter.pinNumber2.get()
                ObservableField<java.lang.String> presenterPinNumber2 = presenter != null ? presenter.getPinNumber2() : null;
                updateRegistration(5, presenterPinNumber2);
                presenterPinNumber2Get = presenterPinNumber2 != null ? presenterPinNumber2.get() : null;
        }
        if ((dirtyFlags & 0x1000c0L) != 0) {
                // read presenter.isFooterShown.get()
                ObservableBoolean presenterIsFooterShown = presenter != null ? presenter.isFooterShown() : null;
                updateRegistration(7, presenterIsFooterShown);
                presenterIsFooterShownGet = presenterIsFooterShown != null ? presenterIsFooterShown.get() : false;
        }
        // The toolbar presenter is registered as a whole object and passed on as it is, without
        // reading any value from it.
        if ((dirtyFlags & 0x100140L) != 0) {
                // read presenter.toolbarPresenter
                presenterToolbarPresenter = presenter != null ? presenter.getToolbarPresenter() : null;
                updateRegistration(8, presenterToolbarPresenter);
        }
        if ((dirtyFlags & 0x100240L) != 0) {
                // read presenter.isSecondFieldEnabled.get()
                ObservableBoolean presenterIsSecondFieldEnabled = presenter != null ? presenter.isSecondFieldEnabled() : null;
                updateRegistration(9, presenterIsSecondFieldEnabled);
                presenterIsSecondFieldEnabledGet = presenterIsSecondFieldEnabled != null ? presenterIsSecondFieldEnabled.get() : false;
        }
        if ((dirtyFlags & 0x101040L) != 0) {
                // read presenter.hintNumber4.get()
                ObservableField<java.lang.String> presenterHintNumber4 = presenter != null ? presenter.getHintNumber4() : null;
                updateRegistration(12, presenterHintNumber4);
                presenterHintNumber4Get = presenterHintNumber4 != null ? presenterHintNumber4.get() : null;
        }
        // The visibility value is derived only in this block, and tvPinError's visibility is only
        // set under this same mask, so the two cannot get out of step.
        if ((dirtyFlags & 0x102040L) != 0) {
                // read presenter.isErrorMessageVisible.get()
                ObservableBoolean presenterIsErrorMessageVisible = presenter != null ? presenter.isErrorMessageVisible() : null;
                updateRegistration(13, presenterIsErrorMessageVisible);
                boolean presenterIsErrorMessageVisibleGet = presenterIsErrorMessageVisible != null ? presenterIsErrorMessageVisible.get() : false;
            if((dirtyFlags & 0x102040L) != 0) {
                if(presenterIsErrorMessageVisibleGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read presenter.isErrorMessageVisible.get() ? View.VISIBLE : View.INVISIBLE
                presenterIsErrorMessageVisibleViewVISIBLEViewINVISIBLE = presenterIsErrorMessageVisibleGet ? View.VISIBLE : View.INVISIBLE;
        }
        // Re-reads hint 2 when its own bit 0x4000, the presenter bit or the invalidate bit is set.
        if ((dirtyFlags & 0x104040L) != 0) {
                // read presenter.hintNumber2.get()
                ObservableField<java.lang.String> presenterHintNumber2 = presenter != null ? presenter.getHintNumber2() : null;
                updateRegistration(14, presenterHintNumber2);
                presenterHintNumber2Get = presenterHintNumber2 != null ? presenterHintNumber2.get() : null;
        }
        if ((dirtyFlags & 0x108040L) != 0) {
                // read presenter.pinNumber3.get()
                ObservableField<java.lang.String> presenterPinNumber3 = presenter != null ? presenter.getPinNumber3() : null;
                updateRegistration(15, presenterPinNumber3);
                presenterPinNumber3Get = presenterPinNumber3 != null ? presenterPinNumber3.get() : null;
        }
        if ((dirtyFlags & 0x110040L) != 0) {
                // read presenter.pinNumber1.get()
                ObservableField<java.lang.String> presenterPinNumber1 = presenter != null ? presenter.getPinNumber1() : null;
                updateRegistration(16, presenterPinNumber1);
                presenterPinNumber1Get = presenterPinNumber1 != null ? presenterPinNumber1.get() : null;
        }
        if ((dirtyFlags & 0x140040L) != 0) {
                // read presenter.isFourthFieldEnabled.get()
                ObservableBoolean presenterIsFourthFieldEnabled = presenter != null ? presenter.isFourthFieldEnabled() : null;
                updateRegistration(18, presenterIsFourthFieldEnabled);
                presenterIsFourthFieldEnabledGet = presenterIsFourthFieldEnabled != null ? presenterIsFourthFieldEnabled.get() : false;
        }
        // Error text is read independently of the visibility flag, so a message can be updated
        // while the view is invisible.
        if ((dirtyFlags & 0x180040L) != 0) {
                // read presenter.errorMessage.get()
                ObservableField<java.lang.String> presenterErrorMessage = presenter != null ? presenter.getErrorMessage() : null;
                updateRegistration(19, presenterErrorMessage);
                presenterErrorMessageGet = presenterErrorMessage != null ? presenterErrorMessage.get() : null;
        }

        // Runs only on invalidate-all. It attaches click wrappers, shows the toolbar back control
        // and installs text watchers. Source ids decide the digit: numpad7 gets mCallback30 with
        // id 1, which calls onNumpadClicked(7), and numpad0 gets mCallback39 with id 10, which
        // sends 0.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.numpad0.setOnClickListener(mCallback39);
            this.numpad1.setOnClickListener(mCallback36);
            this.numpad2.setOnClickListener(mCallback37);
            this.numpad3.setOnClickListener(mCallback38);
            this.numpad4.setOnClickListener(mCallback33);
            this.numpad5.setOnClickListener(mCallback34);
            this.numpad6.setOnClickListener(mCallback35);
            this.numpad7.setOnClickListener(mCallback30);
            this.numpad8.setOnClickListener(mCallback31);
            this.numpad9.setOnClickListener(mCallback32);
            this.numpadDelete.setOnClickListener(mCallback40);
            ((ToolbarBinding) toolbar).setIsShowingBack(true);
            // Only the after-change slot is filled, with the inverse listener. Typing or setting
            // text in tvPin1 then calls tvPin1androidTextAttrChanged, which writes the text back
            // into the presenter.
            TextViewBindingAdapter.setTextWatcher(this.tvPin1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvPin1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvPin2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvPin2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvPin3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvPin3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvPin4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvPin4androidTextAttrChanged);
        }
        // The footer container follows isFooterShown. When no presenter is set, the value passed
        // is false.
        if ((dirtyFlags & 0x1000c0L) != 0) {
            this.constraintLayout2.setVisibility(BindingConversions.convertBooleanToVisibility(presenterIsFooterShownGet));
        }
        // Hands the footer presenter to the included binding, which binds it during its own pass.
        if ((dirtyFlags & 0x100400L) != 0) {
            this.footer.setFooterPresenter(footerPresenter);
        }
        // The toolbar field is typed as ViewDataBinding, so it is cast to reach setPresenter.
        if ((dirtyFlags & 0x100140L) != 0) {
            ((ToolbarBinding) this.toolbar).setPresenter(presenterToolbarPresenter);
        }
        // The enabled state of each PIN view comes from its own flag, which lets the presenter
        // decide which field accepts input.
        if ((dirtyFlags & 0x100044L) != 0) {
            this.tvPin1.setEnabled(presenterIsFirstFieldEnabledGet);
        }
        if ((dirtyFlags & 0x110040L) != 0) {
            // setText here can trigger the text watcher installed above, which writes the same
            // string back into pinNumber1.
            TextViewBindingAdapter.setText(this.tvPin1, presenterPinNumber1Get);
        }
        if ((dirtyFlags & 0x100240L) != 0) {
            this.tvPin2.setEnabled(presenterIsSecondFieldEnabledGet);
        }
        if ((dirtyFlags & 0x100060L) != 0) {
            TextViewBindingAdapter.setText(this.tvPin2, presenterPinNumber2Get);
        }
        if ((dirtyFlags & 0x100041L) != 0) {
            this.tvPin3.setEnabled(presenterIsThirdFieldEnabledGet);
        }
        if ((dirtyFlags & 0x108040L) != 0) {
            TextViewBindingAdapter.setText(this.tvPin3, presenterPinNumber3Get);
        }
        if ((dirtyFlags & 0x140040L) != 0) {
            this.tvPin4.setEnabled(presenterIsFourthFieldEnabledGet);
        }
        if ((dirtyFlags & 0x100050L) != 0) {
            TextViewBindingAdapter.setText(this.tvPin4, presenterPinNumber4Get);
        }
        // Error text and error visibility are applied under separate masks, so changing one does
        // not rewrite the other.
        if ((dirtyFlags & 0x180040L) != 0) {
            TextViewBindingAdapter.setText(this.tvPinError, presenterErrorMessageGet);
        }
        // INVISIBLE rather than GONE keeps the error view's space in the layout, so showing or
        // hiding the message does not move the other views.
        if ((dirtyFlags & 0x102040L) != 0) {
            this.tvPinError.setVisibility(presenterIsErrorMessageVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x100048L) != 0) {
            TextViewBindingAdapter.setText(this.tvPinHint1, presenterHintNumber1Get);
        }
        if ((dirtyFlags & 0x104040L) != 0) {
            TextViewBindingAdapter.setText(this.tvPinHint2, presenterHintNumber2Get);
        }
        if ((dirtyFlags & 0x100042L) != 0) {
            TextViewBindingAdapter.setText(this.tvPinHint3, presenterHintNumber3Get);
        }
        if ((dirtyFlags & 0x101040L) != 0) {
            TextViewBindingAdapter.setText(this.tvPinHint4, presenterHintNumber4Get);
        }
        // Child bindings run after this binding has pushed their variables, so they bind the
        // presenters set in this same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(footer);
    }
    // callback bodies
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Decodes the source id given to each wrapper in the constructor into a presenter call.
        // Ids 1 to 3 send 7 to 9, ids 4 to 6 send 4 to 6, ids 7 to 9 send 1 to 3, id 10 sends 0
        // and id 11 deletes; any other id does nothing.
        switch(sourceId) {
            case 10: {
                // presenter.onNumpadClicked(0)
                de.cyvivan.medienhub.ui.presenters.PinPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);

                // A click before a presenter is set, or after it is cleared, is silently dropped.
                if (presenterJavaLangObjectNull) {
                    presenter.onNumpadClicked(((int) 0));
                }
                break;
            }
            case 6: {
                // presenter.onNumpadClicked(6)
                de.cyvivan.medienhub.ui.presenters.PinPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    presenter.onNumpadClicked(((int) 6));
                }
                break;
            }
            case 1: {
                // presenter.onNumpadClicked(7)
                de.cyvivan.medienhub.ui.presenters.PinPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    presenter.onNumpadClicked(((int) 7));
                }
                break;
            }
            case 7: {
                // presenter.onNumpadClicked(1)
                de.cyvivan.medienhub.ui.presenters.PinPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    presenter.onNumpadClicked(((int) 1));
                }
                break;
            }
            case 3: {
                // presenter.onNumpadClicked(9)
                de.cyvivan.medienhub.ui.presenters.PinPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    presenter.onNumpadClicked(((int) 9));
                }
                break;
            }
            case 8: {
                // presenter.onNumpadClicked(2)
                de.cyvivan.medienhub.ui.presenters.PinPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    presenter.onNumpadClicked(((int) 2));
                }
                break;
            }
            case 2: {
                // presenter.onNumpadClicked(8)
                de.cyvivan.medienhub.ui.presenters.PinPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    presenter.onNumpadClicked(((int) 8));
                }
                break;
            }
            case 9: {
                // presenter.onNumpadClicked(3)
                de.cyvivan.medienhub.ui.presenters.PinPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    presenter.onNumpadClicked(((int) 3));
                }
                break;
            }
            case 4: {
                // presenter.onNumpadClicked(4)
                de.cyvivan.medienhub.ui.presenters.PinPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    presenter.onNumpadClicked(((int) 4));
                }
                break;
            }
            case 5: {
                // presenter.onNumpadClicked(5)
                de.cyvivan.medienhub.ui.presenters.PinPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    presenter.onNumpadClicked(((int) 5));
                }
                break;
            }
            // The delete button calls a separate method instead of passing a digit.
            case 11: {
                // presenter.onDeleteClicked()
                de.cyvivan.medienhub.ui.presenters.PinPresenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);

                if (presenterJavaLangObjectNull) {
                    presenter.onDeleteClicked();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener tvPin1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when tvPin1's text changes, both from typing and from setText. It reads the current
        // text and stores it in the presenter's pinNumber1. When the presenter or that field is
        // null the text is discarded. A stored value reaches onFieldChange as local id 16, which
        // marks bit 0x10000 for the next pass.
        @Override
        public void onChange() {
            // Inverse of presenter.pinNumber1.get()
            //         is presenter.pinNumber1.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPin1);
            // presenter.pinNumber1
            ObservableField<java.lang.String> presenterPinNumber1 = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            de.cyvivan.medienhub.ui.presenters.PinPresenter presenter = mPresenter;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenterPinNumber1 = presenter.getPinNumber1();

                boolean presenterPinNumber1JavaLangObjectNull = false;

                presenterPinNumber1JavaLangObjectNull = (presenterPinNumber1) != (null);
                if (presenterPinNumber1JavaLangObjectNull) {

                    presenterPinNumber1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for tvPin1, for tvPin2 into pinNumber2. A stored value comes back through
     * local id 5 and bit 0x20.
     */
    private InverseBindingListener tvPin2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.pinNumber2.get()
            //         is presenter.pinNumber2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPin2);
            // presenter.pinNumber2
            ObservableField<java.lang.String> presenterPinNumber2 = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            de.cyvivan.medienhub.ui.presenters.PinPresenter presenter = mPresenter;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenterPinNumber2 = presenter.getPinNumber2();

                boolean presenterPinNumber2JavaLangObjectNull = false;

                presenterPinNumber2JavaLangObjectNull = (presenterPinNumber2) != (null);
                if (presenterPinNumber2JavaLangObjectNull) {

                    presenterPinNumber2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for tvPin3 into pinNumber3. A stored value comes back through local id 15
     * and bit 0x8000.
     */
    private InverseBindingListener tvPin3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.pinNumber3.get()
            //         is presenter.pinNumber3.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPin3);
            // presenter.pinNumber3
            ObservableField<java.lang.String> presenterPinNumber3 = null;
            // presenter.pinNumber3 != null
            boolean presenterPinNumber3JavaLangObjectNull = false;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            de.cyvivan.medienhub.ui.presenters.PinPresenter presenter = mPresenter;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenterPinNumber3 = presenter.getPinNumber3();

                presenterPinNumber3JavaLangObjectNull = (presenterPinNumber3) != (null);
                if (presenterPinNumber3JavaLangObjectNull) {

                    presenterPinNumber3.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for tvPin4 into pinNumber4. A stored value comes back through local id 4 and
     * bit 0x10.
     */
    private InverseBindingListener tvPin4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.pinNumber4.get()
            //         is presenter.pinNumber4.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPin4);
            // presenter.pinNumber4
            ObservableField<java.lang.String> presenterPinNumber4 = null;
            // presenter
            de.cyvivan.medienhub.ui.presenters.PinPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.pinNumber4 != null
            boolean presenterPinNumber4JavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenterPinNumber4 = presenter.getPinNumber4();

                presenterPinNumber4JavaLangObjectNull = (presenterPinNumber4) != (null);
                if (presenterPinNumber4JavaLangObjectNull) {

                    presenterPinNumber4.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.isThirdFieldEnabled
        flag 1 (0x2L): presenter.hintNumber3
        flag 2 (0x4L): presenter.isFirstFieldEnabled
        flag 3 (0x8L): presenter.hintNumber1
        flag 4 (0x10L): presenter.pinNumber4
        flag 5 (0x20L): presenter.pinNumber2
        flag 6 (0x40L): presenter
        flag 7 (0x80L): presenter.isFooterShown
        flag 8 (0x100L): presenter.toolbarPresenter
        flag 9 (0x200L): presenter.isSecondFieldEnabled
        flag 10 (0x400L): footerPresenter
        flag 11 (0x800L): toolbar
        flag 12 (0x1000L): presenter.hintNumber4
        flag 13 (0x2000L): presenter.isErrorMessageVisible
        flag 14 (0x4000L): presenter.hintNumber2
        flag 15 (0x8000L): presenter.pinNumber3
        flag 16 (0x10000L): presenter.pinNumber1
        flag 17 (0x20000L): footer
        flag 18 (0x40000L): presenter.isFourthFieldEnabled
        flag 19 (0x80000L): presenter.errorMessage
        flag 20 (0x100000L): invalidateAll
        flag 21 (0x200000L): !presenter.isErrorMessageVisible
        flag 22 (0x400000L): presenter.isErrorMessageVisible
    flag mapping end*/
}
