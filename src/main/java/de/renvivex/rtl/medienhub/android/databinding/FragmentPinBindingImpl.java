/*
 * Connects a PIN entry screen to a PinPresenter and a FooterPresenter. The screen has four digit
 * fields, four hint labels, an error label and an eleven-key keypad, plus included toolbar and
 * footer bindings. Changes coming from the presenters arrive through setPresenter,
 * setFooterPresenter or observed fields; each one sets a bit in mDirtyFlags through onFieldChange
 * and its onChange helpers. A later executeBindings pass reads the presenter and writes into the
 * views only the values whose bits are set. Input flows back the other way: keypad taps reach
 * _internalCallbackOnClick, which passes a digit or a delete to the presenter, and edits to the
 * digit fields are written into the presenter's fields by four inverse listeners. Outside its
 * initializer, mDirtyFlags is read and written only inside synchronized(this) blocks.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.cyvivan.medienhub.ui.presenters.PinPresenter;
import de.cyvivan.videos.R;

/**
 * Implements the click-callback Listener interface so that each keypad listener, created with a
 * numeric id, calls back into _internalCallbackOnClick on this binding.
 */
public class FragmentPinBindingImpl extends FragmentPinBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    /**
     * Include table for the 32 mapped slots, filled in the static block and consulted by
     * mapBindings when it walks the root view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that mapBindings locates by resource id rather than by tag, each paired with the slot
     * it fills in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 32 matches the slot count passed to mapBindings in the public
        // constructor, because both describe the same bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The view in slot 1 hosts the rounded_toolbar layout, and that layout's own binding is
        // stored in slot 23, which the private constructor passes on as the toolbar binding.
        sIncludes.setIncludes(1, 
            new String[] {"rounded_toolbar"},
            new int[] {23},
            new int[] { de.cyvivan.videos.R.layout.rounded_toolbar});
        // The view in slot 22 hosts the footer layout, and its binding is stored in slot 24, which
        // is cast to FooterBinding in the private constructor.
        sIncludes.setIncludes(22, 
            new String[] {"footer"},
            new int[] {24},
            new int[] { de.cyvivan.videos.R.layout.footer});
        // Slots 25 to 31 come after every slot used by tags and includes, so no two entries share
        // an index in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_toolbar_shadow, 25);
        sViewsWithIds.put(R.id.cl_content_wrapper, 26);
        sViewsWithIds.put(R.id.gl_mid_screen_vertical, 27);
        sViewsWithIds.put(R.id.gl_mid_screen_horizontal, 28);
        sViewsWithIds.put(R.id.gl_numpad_start_vertical, 29);
        sViewsWithIds.put(R.id.tv_enter_numbers, 30);
        sViewsWithIds.put(R.id.v_footer_divider, 31);
    }

    /**
     * The view in slot 1, the container of the included toolbar, is kept so that its tag can be
     * cleared in the constructor.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * One click listener for each of the eleven keypad keys, each created in the constructor with
     * the id that _internalCallbackOnClick switches on. The number in a field's name is not that
     * id: mCallback119 carries id 1, which sends digit 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    // Inverse Binding Event Handlers

    private InverseBindingListener tvPin1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of tvPin1, because executeBindings installs this listener as
        // that view's text watcher. It reads the view's current text and stores it in
        // presenter.pinNumber1, and it does nothing if the presenter or that field is null.
        // mPresenter is read once into a local so that the null check and the later call use the
        // same object.
        @Override
        public void onChange() {
            // Inverse of presenter.pinNumber1.get()
            java.lang.String pinNumber1Get = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPin1);
            // presenter.pinNumber1
            androidx.databinding.ObservableField<java.lang.String> presenterPinNumber1 = null;
            // presenter.pinNumber1 != null
            boolean presenterPinNumber1JavaLangObjectNull = false;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter != null
            boolean presenterJavaLangObjectNullPresenterPinNumber1JavaLangObjectNullBoolean = false;
            // presenter
            PinPresenter presenter = mPresenter;
            // presenter.pinNumber1 != null
            boolean presenterPinNumber1JavaLangObjectNullBoolean = false;

            // The field is fetched only after the presenter is known to be non-null, which avoids
            // a NullPointerException when no presenter is bound yet.
            presenterJavaLangObjectNull = (presenter) != (null);
            presenterJavaLangObjectNullPresenterPinNumber1JavaLangObjectNullBoolean = presenterJavaLangObjectNull;
            if (presenterJavaLangObjectNullPresenterPinNumber1JavaLangObjectNullBoolean) {

                presenterPinNumber1 = presenter.getPinNumber1();

                presenterPinNumber1JavaLangObjectNull = (presenterPinNumber1) != (null);
                presenterPinNumber1JavaLangObjectNullBoolean = presenterPinNumber1JavaLangObjectNull;
                if (presenterPinNumber1JavaLangObjectNullBoolean) {




                    // Setting the field notifies its observers, including this binding's slot 16.
                    // That sets bit 0x10000, so the next pass writes the same text back into
                    // tvPin1, and setText then skips it because nothing changed.
                    presenterPinNumber1.set(pinNumber1Get);
                }
            }
        }
    };
    /**
     * Same two-way path as the tvPin1 listener, for the second digit: the text of tvPin2 goes into
     * presenter.pinNumber2, whose change is seen through slot 5 and bit 0x20.
     */
    private InverseBindingListener tvPin2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.pinNumber2.get()
            java.lang.String pinNumber2Get = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPin2);
            // presenter.pinNumber2
            androidx.databinding.ObservableField<java.lang.String> presenterPinNumber2 = null;
            // presenter
            PinPresenter presenter = mPresenter;
            // presenter.pinNumber2 != null
            boolean presenterPinNumber2JavaLangObjectNullBoolean = false;
            // presenter != null
            boolean presenterJavaLangObjectNullPresenterPinNumber2JavaLangObjectNullBoolean = false;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.pinNumber2 != null
            boolean presenterPinNumber2JavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            presenterJavaLangObjectNullPresenterPinNumber2JavaLangObjectNullBoolean = presenterJavaLangObjectNull;
            if (presenterJavaLangObjectNullPresenterPinNumber2JavaLangObjectNullBoolean) {

                // Reached only with a non-null presenter, so a missing presenter silently drops
                // the typed text rather than throwing.
                presenterPinNumber2 = presenter.getPinNumber2();

                presenterPinNumber2JavaLangObjectNull = (presenterPinNumber2) != (null);
                presenterPinNumber2JavaLangObjectNullBoolean = presenterPinNumber2JavaLangObjectNull;
                if (presenterPinNumber2JavaLangObjectNullBoolean) {




                    presenterPinNumber2.set(pinNumber2Get);
                }
            }
        }
    };
    /**
     * Same path for the third digit: the text of tvPin3 goes into presenter.pinNumber3, whose
     * change is seen through slot 15 and bit 0x8000.
     */
    private InverseBindingListener tvPin3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.pinNumber3.get()
            java.lang.String pinNumber3Get = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPin3);
            // presenter
            PinPresenter presenter = mPresenter;
            // presenter.pinNumber3
            androidx.databinding.ObservableField<java.lang.String> presenterPinNumber3 = null;
            // presenter != null
            boolean presenterJavaLangObjectNullPresenterPinNumber3JavaLangObjectNullBoolean = false;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.pinNumber3 != null
            boolean presenterPinNumber3JavaLangObjectNullBoolean = false;
            // presenter.pinNumber3 != null
            boolean presenterPinNumber3JavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            presenterJavaLangObjectNullPresenterPinNumber3JavaLangObjectNullBoolean = presenterJavaLangObjectNull;
            if (presenterJavaLangObjectNullPresenterPinNumber3JavaLangObjectNullBoolean) {

                // The observable is fetched fresh on every change, so the current presenter field
                // is written even if the presenter swapped its field object since the last bind.
                presenterPinNumber3 = presenter.getPinNumber3();

                presenterPinNumber3JavaLangObjectNull = (presenterPinNumber3) != (null);
                presenterPinNumber3JavaLangObjectNullBoolean = presenterPinNumber3JavaLangObjectNull;
                if (presenterPinNumber3JavaLangObjectNullBoolean) {




                    presenterPinNumber3.set(pinNumber3Get);
                }
            }
        }
    };
    /**
     * Same path for the fourth digit: the text of tvPin4 goes into presenter.pinNumber4, whose
     * change is seen through slot 4 and bit 0x10.
     */
    private InverseBindingListener tvPin4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.pinNumber4.get()
            java.lang.String pinNumber4Get = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPin4);
            // presenter
            PinPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNullPresenterPinNumber4JavaLangObjectNullBoolean = false;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.pinNumber4
            androidx.databinding.ObservableField<java.lang.String> presenterPinNumber4 = null;
            // presenter.pinNumber4 != null
            boolean presenterPinNumber4JavaLangObjectNullBoolean = false;
            // presenter.pinNumber4 != null
            boolean presenterPinNumber4JavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            presenterJavaLangObjectNullPresenterPinNumber4JavaLangObjectNullBoolean = presenterJavaLangObjectNull;
            if (presenterJavaLangObjectNullPresenterPinNumber4JavaLangObjectNullBoolean) {

                // As with the other digit fields, a null pinNumber4 leaves the typed text unsaved
                // in the presenter.
                presenterPinNumber4 = presenter.getPinNumber4();

                presenterPinNumber4JavaLangObjectNull = (presenterPinNumber4) != (null);
                presenterPinNumber4JavaLangObjectNullBoolean = presenterPinNumber4JavaLangObjectNull;
                if (presenterPinNumber4JavaLangObjectNullBoolean) {




                    presenterPinNumber4.set(pinNumber4Get);
                }
            }
        }
    };
    // End of Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 32-slot array with views and included bindings, using
     * sIncludes and sViewsWithIds to decide which slot each one takes. The private constructor
     * then hands those slots to the parent class.
     */
    public FragmentPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @Nullable View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of observable slots this binding tracks, matching cases 0 to 19 in
        // onFieldChange and bits 0 to 19 of mDirtyFlags. The order of the remaining arguments must
        // match the parent constructor's parameter order, because each argument lands in the
        // parent field at the same position.
        super(bindingComponent, root, 20
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , null // unused binding 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , null // unused binding 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (de.renvivex.rtl.medienhub.android.databinding.FooterBinding) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , null // unused binding 2
            , null // unused binding 3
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
            , (androidx.databinding.ViewDataBinding) bindings[23]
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
        // Clears the tags that the mapping step used to find these views, so the views carry no
        // leftover tag once binding starts.
        this.constraintLayout.setTag(null);
        this.cvPinContainer.setTag(null);
        // Slot 1 is kept in a field of this class rather than passed to the parent, so that its
        // tag can be cleared like the others.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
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
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback128 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 10);
        // Ids 1 to 11 are assigned here, and their meaning as digits is fixed only by the switch
        // in _internalCallbackOnClick. Changing an id here without changing that switch would send
        // a different digit.
        mCallback124 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 6);
        mCallback120 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        mCallback129 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 11);
        mCallback125 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 7);
        mCallback121 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 3);
        mCallback126 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 8);
        mCallback122 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 4);
        mCallback127 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 9);
        mCallback123 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 5);
        mCallback119 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first pass attaches the listeners and copies every
        // presenter value. It must come after the listeners are created, because that pass hands
        // them to the keypad buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with bit 20 alone instead of OR-ing it in. Every mask in
        // executeBindings includes 0x100000, so this single bit makes all bindings run, including
        // the listener setup that tests only that bit.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // The included toolbar and footer bindings keep their own dirty state, so they are
        // invalidated separately. requestRebind then schedules a pass instead of binding right
        // away.
        toolbar.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here or if either included binding has work of
        // its own. The flags are read under the same lock that the setters and onChange helpers
        // use when writing them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by numeric variable id: 27 goes to setPresenter and 6 goes to
        // setFooterPresenter. Any other id returns false so the caller knows nothing was set. A
        // matching id that carries an object of another type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.PinPresenter) variable);
        }
        else if (6 == variableId) {
            setFooterPresenter((de.cyvivan.medienhub.ui.presenters.FooterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.PinPresenter Presenter) {
        // Moves slot 6 from the old presenter to the new one, or clears it for null, so
        // onChangePresenter only hears from the current presenter. Bit 0x40 is part of every
        // presenter mask in executeBindings, so a new presenter causes all of its fields to be
        // read again.
        updateRegistration(6, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells property listeners registered on this binding that variable 27 changed, separately
        // from the rebind requested on the next line.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setFooterPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.FooterPresenter FooterPresenter) {
        // Slot 10 and bit 0x400 play the same role for the footer presenter. The only place that
        // reads the bit is the executeBindings block that passes the presenter to the footer
        // binding under mask 0x100400.
        updateRegistration(10, FooterPresenter);
        this.mFooterPresenter = FooterPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each observable slot to the helper that sets its dirty bit; slot n sets bit 1 <<
        // n, so slot 16 (pinNumber1) sets 0x10000. Returning true tells the base class that a
        // rebind is needed; a slot outside 0 to 19 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterIsThirdFieldEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterHintNumber3((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangePresenterIsFirstFieldEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterHintNumber1((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 4 :
                return onChangePresenterPinNumber4((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 5 :
                return onChangePresenterPinNumber2((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 6 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.PinPresenter) object, fieldId);
            case 7 :
                return onChangePresenterIsFooterShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePresenterToolbarPresenter((de.cyvivan.medienhub.ui.presenters.ToolbarPresenter) object, fieldId);
            case 9 :
                return onChangePresenterIsSecondFieldEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeFooterPresenter((de.cyvivan.medienhub.ui.presenters.FooterPresenter) object, fieldId);
            case 11 :
                return onChangeToolbar((androidx.databinding.ViewDataBinding) object, fieldId);
            case 12 :
                return onChangePresenterHintNumber4((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 13 :
                return onChangePresenterIsErrorMessageVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangePresenterHintNumber2((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 15 :
                return onChangePresenterPinNumber3((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 16 :
                return onChangePresenterPinNumber1((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 17 :
                return onChangeFooter((de.renvivex.rtl.medienhub.android.databinding.FooterBinding) object, fieldId);
            case 18 :
                return onChangePresenterIsFourthFieldEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangePresenterErrorMessage((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which data binding uses to signal a change to the whole observable, counts
     * here. Any other id returns false and leaves the flags unchanged. The same rule holds in
     * every helper below.
     */
    private boolean onChangePresenterIsThirdFieldEnabled(androidx.databinding.ObservableBoolean Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the hintNumber3 block, whose mask is 0x100042, and the final write of that
     * text to tvPinHint3.
     */
    private boolean onChangePresenterHintNumber3(de.renvivex.mvplib.util.ObservableString Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads isFirstFieldEnabled and toggles tvPin1's enabled state under mask 0x100044.
     */
    private boolean onChangePresenterIsFirstFieldEnabled(androidx.databinding.ObservableBoolean Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHintNumber1(de.renvivex.mvplib.util.ObservableString Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads pinNumber4 and writes it into tvPin4 under mask 0x100050.
     */
    private boolean onChangePresenterPinNumber4(de.renvivex.mvplib.util.ObservableString Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPinNumber2(de.renvivex.mvplib.util.ObservableString Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit that setPresenter sets, so a whole-object notification from the presenter
     * re-reads every field, just as binding a new presenter would.
     */
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.PinPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the footer-container visibility block, whose mask is 0x1000c0.
     */
    private boolean onChangePresenterIsFooterShown(androidx.databinding.ObservableBoolean Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-fetches the toolbar presenter and hands it to the toolbar binding under mask
     * 0x100140.
     */
    private boolean onChangePresenterToolbarPresenter(de.cyvivan.medienhub.ui.presenters.ToolbarPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsSecondFieldEnabled(androidx.databinding.ObservableBoolean Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterPresenter(de.cyvivan.medienhub.ui.presenters.FooterPresenter FooterPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(androidx.databinding.ViewDataBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHintNumber4(de.renvivex.mvplib.util.ObservableString Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 recomputes the error label's visibility under mask 0x102040. That mask is kept
     * apart from the error text's mask, so showing or hiding the label does not rewrite its text.
     */
    private boolean onChangePresenterIsErrorMessageVisible(androidx.databinding.ObservableBoolean Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHintNumber2(de.renvivex.mvplib.util.ObservableString Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPinNumber3(de.renvivex.mvplib.util.ObservableString Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is the one raised after the tvPin1 inverse listener stores new text, and it
     * leads back into tvPin1 through mask 0x110040.
     */
    private boolean onChangePresenterPinNumber1(de.renvivex.mvplib.util.ObservableString Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(de.renvivex.rtl.medienhub.android.databinding.FooterBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsFourthFieldEnabled(androidx.databinding.ObservableBoolean Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 re-reads errorMessage and writes it into tvPinError under mask 0x180040.
     */
    private boolean onChangePresenterErrorMessage(de.renvivex.mvplib.util.ObservableString Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and resets them under the lock. Bits set by observers
        // while this pass runs stay in mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as false or null. If the presenter or one of its observables is null,
        // a selected field therefore becomes disabled, a selected text view receives null and the
        // error label becomes INVISIBLE.
        boolean presenterIsThirdFieldEnabledBoolean = false;
        java.lang.String presenterHintNumber3GetString = null;
        boolean presenterIsFirstFieldEnabledBoolean = false;
        java.lang.String presenterHintNumber1GetString = null;
        java.lang.String presenterPinNumber4GetString = null;
        java.lang.String presenterPinNumber2GetString = null;
        androidx.databinding.ObservableField<java.lang.String> presenterPinNumber2 = null;
        boolean presenterIsFooterShownBoolean = false;
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter presenterToolbarPresenter = null;
        androidx.databinding.ObservableField<java.lang.String> presenterPinNumber4 = null;
        boolean presenterIsSecondFieldEnabledBoolean = false;
        androidx.databinding.ObservableBoolean presenterIsFooterShown = null;
        boolean presenterIsFourthFieldEnabledBoolean = false;
        // Both presenters are read once into locals, so every read in this pass uses the same
        // objects even if a setter runs at the same time.
        de.cyvivan.medienhub.ui.presenters.FooterPresenter footerPresenter = mFooterPresenter;
        java.lang.String presenterErrorMessageGet = null;
        java.lang.String presenterPinNumber3GetString = null;
        java.lang.String presenterHintNumber2GetString = null;
        java.lang.String presenterPinNumber1GetString = null;
        androidx.databinding.ObservableField<java.lang.String> presenterHintNumber3 = null;
        androidx.databinding.ObservableField<java.lang.String> presenterHintNumber4 = null;
        androidx.databinding.ObservableField<java.lang.String> presenterHintNumber2 = null;
        androidx.databinding.ObservableBoolean presenterIsFirstFieldEnabled = null;
        androidx.databinding.ObservableBoolean presenterIsThirdFieldEnabled = null;
        androidx.databinding.ObservableBoolean presenterIsSecondFieldEnabled = null;
        boolean presenterIsErrorMessageVisibleBoolean = false;
        int presenterIsErrorMessageVisibleViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> presenterPinNumber3 = null;
        androidx.databinding.ObservableBoolean presenterIsFourthFieldEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> presenterPinNumber1 = null;
        androidx.databinding.ObservableField<java.lang.String> presenterHintNumber1 = null;
        java.lang.String presenterHintNumber4GetString = null;
        // All presenter reads below go through this single local, so one pass never mixes values
        // from two presenters.
        de.cyvivan.medienhub.ui.presenters.PinPresenter presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.String> presenterErrorMessage = null;
        androidx.databinding.ObservableBoolean presenterIsErrorMessageVisible = null;

        // 0x1df3ff is the union of bits 0 to 9, 12 to 16, 18, 19 and 20, which covers every bit
        // that needs a presenter read. Bits 10, 11 and 17 are left out because they need no read
        // from the presenter.
        if ((dirtyFlags & 0x1df3ffL) != 0) {


            // Mask 0x100041 combines bit 0 (isThirdFieldEnabled changed), bit 6 (presenter
            // replaced or notified) and bit 20 (full invalidation). The observable is registered
            // again in slot 0 because the presenter may now return a different ObservableBoolean,
            // and later changes must come from that one.
            if ((dirtyFlags & 0x100041L) != 0) {

                    if (presenter != null) {
                        // read presenter.isThirdFieldEnabled
                        presenterIsThirdFieldEnabled = presenter.isThirdFieldEnabled();
                    }
                    updateRegistration(0, presenterIsThirdFieldEnabled);


                    if (presenterIsThirdFieldEnabled != null) {
                        // read presenter.isThirdFieldEnabled.get()
                        presenterIsThirdFieldEnabledBoolean = presenterIsThirdFieldEnabled.get();
                    }
            }
            // Worked case: hintNumber3.set(...) notifies slot 1, which sets 0x2. Since 0x2 &
            // 0x100042 is non-zero, this block reads the new hint and the tvPinHint3 write near
            // the end runs.
            if ((dirtyFlags & 0x100042L) != 0) {

                    if (presenter != null) {
                        // read presenter.hintNumber3
                        presenterHintNumber3 = presenter.getHintNumber3();
                    }
                    updateRegistration(1, presenterHintNumber3);


                    if (presenterHintNumber3 != null) {
                        // read presenter.hintNumber3.get()
                        presenterHintNumber3GetString = presenterHintNumber3.get();
                    }
            }
            // The same read-register-unwrap order applies to isFirstFieldEnabled: slot 2 is
            // registered even when it is null, which removes the watch on any previous observable.
            if ((dirtyFlags & 0x100044L) != 0) {

                    if (presenter != null) {
                        // read presenter.isFirstFieldEnabled
                        presenterIsFirstFieldEnabled = presenter.isFirstFieldEnabled();
                    }
                    updateRegistration(2, presenterIsFirstFieldEnabled);


                    if (presenterIsFirstFieldEnabled != null) {
                        // read presenter.isFirstFieldEnabled.get()
                        presenterIsFirstFieldEnabledBoolean = presenterIsFirstFieldEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x100048L) != 0) {

                    if (presenter != null) {
                        // read presenter.hintNumber1
                        presenterHintNumber1 = presenter.getHintNumber1();
                    }
                    updateRegistration(3, presenterHintNumber1);


                    if (presenterHintNumber1 != null) {
                        // read presenter.hintNumber1.get()
                        presenterHintNumber1GetString = presenterHintNumber1.get();
                    }
            }
            // pinNumber4 lives in slot 4, so tvPin4's text follows bit 0x10 or a new presenter.
            if ((dirtyFlags & 0x100050L) != 0) {

                    if (presenter != null) {
                        // read presenter.pinNumber4
                        presenterPinNumber4 = presenter.getPinNumber4();
                    }
                    updateRegistration(4, presenterPinNumber4);


                    if (presenterPinNumber4 != null) {
                        // read presenter.pinNumber4.get()
                        presenterPinNumber4GetString = presenterPinNumber4.get();
                    }
            }
            // Mask 0x100060 combines bit 5 (pinNumber2) with bit 6 and bit 20. The value read here
            // is what tvPin2 shows, which closes the loop with the tvPin2 inverse listener.
            if ((dirtyFlags & 0x100060L) != 0) {

                    if (presenter != null) {
                        // read presenter.pinNumber2
                        presenterPinNumber2 = presenter.getPinNumber2();
                    }
                    updateRegistration(5, presenterPinNumber2);


                    if (presenterPinNumber2 != null) {
                        // read presenter.pinNumber2.get()
                        presenterPinNumber2GetString = presenterPinNumber2.get();
                    }
            }
            // Mask 0x1000c0 combines bit 7 (isFooterShown) with bit 6 and bit 20. The same mask
            // gates the visibility write, so the value is only applied in a pass that computed it.
            if ((dirtyFlags & 0x1000c0L) != 0) {

                    if (presenter != null) {
                        // read presenter.isFooterShown
                        presenterIsFooterShown = presenter.isFooterShown();
                    }
                    updateRegistration(7, presenterIsFooterShown);


                    if (presenterIsFooterShown != null) {
                        // read presenter.isFooterShown.get()
                        presenterIsFooterShownBoolean = presenterIsFooterShown.get();
                    }
            }
            // The toolbar presenter is only registered and never unwrapped, because the whole
            // object is passed on to the toolbar binding below.
            if ((dirtyFlags & 0x100140L) != 0) {

                    if (presenter != null) {
                        // read presenter.toolbarPresenter
                        presenterToolbarPresenter = presenter.getToolbarPresenter();
                    }
                    updateRegistration(8, presenterToolbarPresenter);
            }
            // isSecondFieldEnabled uses slot 9 and bit 0x200 and affects only tvPin2's enabled
            // state.
            if ((dirtyFlags & 0x100240L) != 0) {

                    if (presenter != null) {
                        // read presenter.isSecondFieldEnabled
                        presenterIsSecondFieldEnabled = presenter.isSecondFieldEnabled();
                    }
                    updateRegistration(9, presenterIsSecondFieldEnabled);


                    if (presenterIsSecondFieldEnabled != null) {
                        // read presenter.isSecondFieldEnabled.get()
                        presenterIsSecondFieldEnabledBoolean = presenterIsSecondFieldEnabled.get();
                    }
            }
            // hintNumber4 uses slot 12 and bit 0x1000, and feeds tvPinHint4.
            if ((dirtyFlags & 0x101040L) != 0) {

                    if (presenter != null) {
                        // read presenter.hintNumber4
                        presenterHintNumber4 = presenter.getHintNumber4();
                    }
                    updateRegistration(12, presenterHintNumber4);


                    if (presenterHintNumber4 != null) {
                        // read presenter.hintNumber4.get()
                        presenterHintNumber4GetString = presenterHintNumber4.get();
                    }
            }
            // A true value yields View.VISIBLE and a false or missing value yields View.INVISIBLE.
            // A hidden error label therefore keeps its space in the layout and the other views do
            // not move.
            if ((dirtyFlags & 0x102040L) != 0) {

                    if (presenter != null) {
                        // read presenter.isErrorMessageVisible
                        presenterIsErrorMessageVisible = presenter.isErrorMessageVisible();
                    }
                    updateRegistration(13, presenterIsErrorMessageVisible);


                    if (presenterIsErrorMessageVisible != null) {
                        // read presenter.isErrorMessageVisible.get()
                        presenterIsErrorMessageVisibleBoolean = presenterIsErrorMessageVisible.get();
                    }
                if((dirtyFlags & 0x102040L) != 0) {
                    if(presenterIsErrorMessageVisibleBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read presenter.isErrorMessageVisible.get() ? View.VISIBLE : View.INVISIBLE
                    presenterIsErrorMessageVisibleViewVISIBLEViewINVISIBLE = ((presenterIsErrorMessageVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // hintNumber2 uses slot 14 and bit 0x4000, and feeds tvPinHint2.
            if ((dirtyFlags & 0x104040L) != 0) {

                    if (presenter != null) {
                        // read presenter.hintNumber2
                        presenterHintNumber2 = presenter.getHintNumber2();
                    }
                    updateRegistration(14, presenterHintNumber2);


                    if (presenterHintNumber2 != null) {
                        // read presenter.hintNumber2.get()
                        presenterHintNumber2GetString = presenterHintNumber2.get();
                    }
            }
            // pinNumber3 uses slot 15 and bit 0x8000, and feeds tvPin3's text.
            if ((dirtyFlags & 0x108040L) != 0) {

                    if (presenter != null) {
                        // read presenter.pinNumber3
                        presenterPinNumber3 = presenter.getPinNumber3();
                    }
                    updateRegistration(15, presenterPinNumber3);


                    if (presenterPinNumber3 != null) {
                        // read presenter.pinNumber3.get()
                        presenterPinNumber3GetString = presenterPinNumber3.get();
                    }
            }
            // pinNumber1 uses slot 16 and bit 0x10000; mask 0x110040 = 0x10000 | 0x40 | 0x100000.
            if ((dirtyFlags & 0x110040L) != 0) {

                    if (presenter != null) {
                        // read presenter.pinNumber1
                        presenterPinNumber1 = presenter.getPinNumber1();
                    }
                    updateRegistration(16, presenterPinNumber1);


                    if (presenterPinNumber1 != null) {
                        // read presenter.pinNumber1.get()
                        presenterPinNumber1GetString = presenterPinNumber1.get();
                    }
            }
            // isFourthFieldEnabled uses slot 18 and bit 0x40000, and enables or disables tvPin4.
            if ((dirtyFlags & 0x140040L) != 0) {

                    if (presenter != null) {
                        // read presenter.isFourthFieldEnabled
                        presenterIsFourthFieldEnabled = presenter.isFourthFieldEnabled();
                    }
                    updateRegistration(18, presenterIsFourthFieldEnabled);


                    if (presenterIsFourthFieldEnabled != null) {
                        // read presenter.isFourthFieldEnabled.get()
                        presenterIsFourthFieldEnabledBoolean = presenterIsFourthFieldEnabled.get();
                    }
            }
            // errorMessage uses slot 19 and bit 0x80000, and supplies tvPinError's text.
            if ((dirtyFlags & 0x180040L) != 0) {

                    if (presenter != null) {
                        // read presenter.errorMessage
                        presenterErrorMessage = presenter.getErrorMessage();
                    }
                    updateRegistration(19, presenterErrorMessage);


                    if (presenterErrorMessage != null) {
                        // read presenter.errorMessage.get()
                        presenterErrorMessageGet = presenterErrorMessage.get();
                    }
            }
        }
        // Each view write below uses the same mask as the block that computed its value. A view is
        // touched only when its input was recomputed in this pass, so unrelated changes never
        // reset it.
        if ((dirtyFlags & 0x1000c0L) != 0) {

            // The boolean is turned into a visibility constant by
            // BindingConversions.convertBooleanToVisibility before it is applied to
            // constraintLayout.
            this.constraintLayout.setVisibility(BindingConversions.convertBooleanToVisibility(presenterIsFooterShownBoolean));
        }
        // The footer presenter is taken from the local snapshot and handed to the footer binding
        // whenever bit 0x400 or bit 20 is set.
        if ((dirtyFlags & 0x100400L) != 0) {

                this.footer.setFooterPresenter((de.cyvivan.medienhub.ui.presenters.FooterPresenter) footerPresenter);
        }
        // Only bit 20 gates this block, so the keypad listeners and text watchers are attached by
        // the constructor's invalidateAll or any later invalidateAll, and never by ordinary data
        // changes.
        if ((dirtyFlags & 0x100000L) != 0) {

            // Key wiring: numpad0 gets id 10; numpad1 to numpad3 get ids 7 to 9; numpad4 to
            // numpad6 get ids 4 to 6; numpad7 to numpad9 get ids 1 to 3; delete gets id 11.
            this.numpad0.setOnClickListener(mCallback128);
            this.numpad1.setOnClickListener(mCallback125);
            this.numpad2.setOnClickListener(mCallback126);
            this.numpad3.setOnClickListener(mCallback127);
            this.numpad4.setOnClickListener(mCallback122);
            this.numpad5.setOnClickListener(mCallback123);
            this.numpad6.setOnClickListener(mCallback124);
            this.numpad7.setOnClickListener(mCallback119);
            this.numpad8.setOnClickListener(mCallback120);
            this.numpad9.setOnClickListener(mCallback121);
            this.numpadDelete.setOnClickListener(mCallback129);
            // Only the inverse listener is supplied, with the three text callbacks left null, so
            // every text change in tvPin1 runs tvPin1androidTextAttrChanged. The same applies to
            // the next three lines for tvPin2 to tvPin4.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPin1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPin1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPin2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPin2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPin3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPin3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPin4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPin4androidTextAttrChanged);
        }
        // The toolbar field is typed as ViewDataBinding, so it is cast to RoundedToolbarBinding to
        // reach its setPresenter.
        if ((dirtyFlags & 0x100140L) != 0) {

                ((RoundedToolbarBinding) this.toolbar).setPresenter((de.cyvivan.medienhub.ui.presenters.ToolbarPresenter) presenterToolbarPresenter);
        }
        // Enabled state and text use separate masks: tvPin1 is enabled under 0x100044 and gets its
        // text under 0x110040. Toggling a field therefore never rewrites its digit.
        if ((dirtyFlags & 0x100044L) != 0) {

            this.tvPin1.setEnabled(presenterIsFirstFieldEnabledBoolean);
        }
        if ((dirtyFlags & 0x110040L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches what the view
            // shows. That stops the cycle of inverse listener, field set, rebind and setText from
            // repeating with the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPin1, presenterPinNumber1GetString);
        }
        if ((dirtyFlags & 0x100240L) != 0) {

            this.tvPin2.setEnabled(presenterIsSecondFieldEnabledBoolean);
        }
        if ((dirtyFlags & 0x100060L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPin2, presenterPinNumber2GetString);
        }
        // The third field's enabled flag uses bit 0x1 and is handled apart from its text, which
        // uses bit 0x8000.
        if ((dirtyFlags & 0x100041L) != 0) {

            this.tvPin3.setEnabled(presenterIsThirdFieldEnabledBoolean);
        }
        if ((dirtyFlags & 0x108040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPin3, presenterPinNumber3GetString);
        }
        if ((dirtyFlags & 0x140040L) != 0) {

            this.tvPin4.setEnabled(presenterIsFourthFieldEnabledBoolean);
        }
        if ((dirtyFlags & 0x100050L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPin4, presenterPinNumber4GetString);
        }
        // The error text and the error visibility have separate masks, so a new message can be set
        // while the label stays hidden.
        if ((dirtyFlags & 0x180040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPinError, presenterErrorMessageGet);
        }
        if ((dirtyFlags & 0x102040L) != 0) {

            this.tvPinError.setVisibility(presenterIsErrorMessageVisibleViewVISIBLEViewINVISIBLE);
        }
        // Each hint label follows its own hint field's bit, with no dependence on the digit
        // fields.
        if ((dirtyFlags & 0x100048L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPinHint1, presenterHintNumber1GetString);
        }
        if ((dirtyFlags & 0x104040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPinHint2, presenterHintNumber2GetString);
        }
        if ((dirtyFlags & 0x100042L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPinHint3, presenterHintNumber3GetString);
        }
        if ((dirtyFlags & 0x101040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPinHint4, presenterHintNumber4GetString);
        }
        // The included bindings run their own pending work after this binding has handed them
        // their presenters, so they bind the new values in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(footer);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        PinPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        boolean presenterJavaLangObjectNullNumpad7 = false;
        // presenter != null
        boolean presenterJavaLangObjectNullNumpad8 = false;
        // presenter != null
        boolean presenterJavaLangObjectNullNumpad9 = false;
        // presenter != null
        boolean presenterJavaLangObjectNullNumpad4 = false;
        // presenter != null
        boolean presenterJavaLangObjectNullNumpad5 = false;
        // presenter != null
        boolean presenterJavaLangObjectNullNumpad6 = false;
        // presenter != null
        boolean presenterJavaLangObjectNullNumpad1 = false;
        // presenter != null
        boolean presenterJavaLangObjectNullNumpad2 = false;
        // presenter != null
        boolean presenterJavaLangObjectNullNumpad3 = false;
        // presenter != null
        boolean presenterJavaLangObjectNullNumpad0 = false;
        // presenter != null
        boolean presenterJavaLangObjectNullDelete = false;

        // mPresenter was read once into a local above, so a tap uses a single presenter
        // throughout. If it is null the tap is ignored, and an id outside 1 to 11 matches no case
        // and does nothing. Worked case: tapping numpad7 fires mCallback119, created with id 1,
        // which arrives here as sourceId 1 and calls onNumpadClicked(7).
        switch(sourceId) {
            // Ids 1 to 3 send digits 7 to 9 (numpad7 to numpad9).
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                presenterJavaLangObjectNullNumpad7 = presenterJavaLangObjectNull;
                if (presenterJavaLangObjectNullNumpad7) {
                    // presenter.onNumpadClicked(7)
                    presenter.onNumpadClicked(7);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                presenterJavaLangObjectNullNumpad8 = presenterJavaLangObjectNull;
                if (presenterJavaLangObjectNullNumpad8) {
                    // presenter.onNumpadClicked(8)
                    presenter.onNumpadClicked(8);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                presenterJavaLangObjectNullNumpad9 = presenterJavaLangObjectNull;
                if (presenterJavaLangObjectNullNumpad9) {
                    // presenter.onNumpadClicked(9)
                    presenter.onNumpadClicked(9);
                }
                break;
            }
            // Ids 4 to 6 send digits 4 to 6 (numpad4 to numpad6).
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                presenterJavaLangObjectNullNumpad4 = presenterJavaLangObjectNull;
                if (presenterJavaLangObjectNullNumpad4) {
                    // presenter.onNumpadClicked(4)
                    presenter.onNumpadClicked(4);
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                presenterJavaLangObjectNullNumpad5 = presenterJavaLangObjectNull;
                if (presenterJavaLangObjectNullNumpad5) {
                    // presenter.onNumpadClicked(5)
                    presenter.onNumpadClicked(5);
                }
                break;
            }
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                presenterJavaLangObjectNullNumpad6 = presenterJavaLangObjectNull;
                if (presenterJavaLangObjectNullNumpad6) {
                    // presenter.onNumpadClicked(6)
                    presenter.onNumpadClicked(6);
                }
                break;
            }
            // Ids 7 to 9 send digits 1 to 3, which are the listeners attached to numpad1 to
            // numpad3.
            case 7: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                presenterJavaLangObjectNullNumpad1 = presenterJavaLangObjectNull;
                if (presenterJavaLangObjectNullNumpad1) {
                    // presenter.onNumpadClicked(1)
                    presenter.onNumpadClicked(1);
                }
                break;
            }
            case 8: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                presenterJavaLangObjectNullNumpad2 = presenterJavaLangObjectNull;
                if (presenterJavaLangObjectNullNumpad2) {
                    // presenter.onNumpadClicked(2)
                    presenter.onNumpadClicked(2);
                }
                break;
            }
            case 9: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                presenterJavaLangObjectNullNumpad3 = presenterJavaLangObjectNull;
                if (presenterJavaLangObjectNullNumpad3) {
                    // presenter.onNumpadClicked(3)
                    presenter.onNumpadClicked(3);
                }
                break;
            }
            // Id 10 sends digit 0, from mCallback128 on numpad0.
            case 10: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                presenterJavaLangObjectNullNumpad0 = presenterJavaLangObjectNull;
                if (presenterJavaLangObjectNullNumpad0) {
                    // presenter.onNumpadClicked(0)
                    presenter.onNumpadClicked(0);
                }
                break;
            }
            // Id 11 comes from mCallback129 on numpadDelete and calls onDeleteClicked instead of
            // passing a digit.
            case 11: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                presenterJavaLangObjectNullDelete = presenterJavaLangObjectNull;
                if (presenterJavaLangObjectNullDelete) {
                    // presenter.onDeleteClicked()
                    presenter.onDeleteClicked();
                }
                break;
            }
        }
    }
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
        flag 21 (0x200000L): presenter.isErrorMessageVisible.get() == false
        flag 22 (0x400000L): presenter.isErrorMessageVisible.get() == true
    flag mapping end*/
}
