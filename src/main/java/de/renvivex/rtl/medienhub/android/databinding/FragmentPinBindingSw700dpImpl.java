/*
 * Connects a PIN-entry screen to a PinPresenter and a FooterPresenter. Four PIN text views, four
 * hint texts, an error line, the enabled state of each PIN field and the footer's visibility are
 * filled from the presenter's observables. Numpad and delete clicks are routed to presenter calls,
 * and text typed into the PIN views is pushed back into the presenter. Setters and change handlers
 * mark work by setting bits in mDirtyFlags under the object lock and then ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads only what changed, re-attaches
 * listeners, writes the views, and runs the included toolbar and footer bindings.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.cyvivan.videos.R;

/**
 * Holds the mapped views, the two presenter variables and the dirty bit set. It also acts as the
 * single click target for every numpad listener, so each button click returns here with its own
 * source id.
 */
public class FragmentPinBindingSw700dpImpl extends FragmentPinBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    /**
     * Table of included layouts, keyed by the index of the view that contains them; mapBindings
     * uses it to build the child bindings for the toolbar and footer.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression, mapped to the bindings-array slot they
     * should land in so the constructor can hand them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty slots in all: slots 0 to 22 hold tagged views, 23 and 24 hold the two included
        // bindings, and 25 to 29 hold the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The toolbar layout is included inside the view at index 1, and its binding object is
        // stored in slot 23.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {23},
            new int[] {R.layout.toolbar});
        // The footer layout is included inside the view at index 22, and its binding is stored in
        // slot 24; the constructor casts that slot to FooterBinding.
        sIncludes.setIncludes(22, 
            new String[] {"footer"},
            new int[] {24},
            new int[] {R.layout.footer});
        // Each put maps a view id to a slot from 25 to 29, so these views never overlap the slots
        // used by tagged views or includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvivan.videos.R.id.v_toolbar_shadow, 25);
        sViewsWithIds.put(de.cyvivan.videos.R.id.nsv_pin_content, 26);
        sViewsWithIds.put(de.cyvivan.videos.R.id.ll_content_wrapper, 27);
        sViewsWithIds.put(de.cyvivan.videos.R.id.tv_enter_numbers, 28);
        sViewsWithIds.put(de.cyvivan.videos.R.id.v_footer_divider, 29);
    }
    /**
     * Click listeners, one per keypad button, created once in the constructor and attached only
     * when the full-invalidate bit is set. The number in the name does not match the source id
     * each listener carries; the constructor assignments decide which digit a button sends.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    // listeners
    private InverseBindingListener tvPin1androidTextAttrChanged = new InverseBindingListener() {
        // Two-way text path for the first PIN field: whenever tvPin1's text changes, the current
        // text is read and written into presenter.getPinNumber1(). If no presenter is bound, or it
        // returns no field, the typed text is dropped and the presenter keeps its old value.
        @Override
        public void onChange() {
            // Inverse of presenter.getPinNumber1()
            //         is presenter.getPinNumber1().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPin1);
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            de.cyvivan.medienhub.ui.presenters.PinPresenter presenter = mPresenter;
            // presenter.getPinNumber1()
            androidx.databinding.ObservableField<java.lang.String> presenterPinNumber1 = null;
            // presenter.getPinNumber1() != null
            boolean presenterPinNumber1JavaLangObjectNull = false;



            // mPresenter is copied into a local first, so the null check and the later call see
            // the same presenter even if setPresenter runs in between.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterPinNumber1 = presenter.getPinNumber1();

                presenterPinNumber1JavaLangObjectNull = (presenterPinNumber1) != (null);
                if (presenterPinNumber1JavaLangObjectNull) {




                    // Setting the field notifies its observers, and this binding is one of them;
                    // the resulting rebind writes the same text back, and the text adapter skips
                    // equal text, so the loop stops there.
                    presenterPinNumber1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path as the first field, reading tvPin2 and writing presenter.getPinNumber2();
     * with a null presenter or a null field the typed text goes nowhere.
     */
    private InverseBindingListener tvPin2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getPinNumber2()
            //         is presenter.getPinNumber2().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPin2);
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            de.cyvivan.medienhub.ui.presenters.PinPresenter presenter = mPresenter;
            // presenter.getPinNumber2()
            androidx.databinding.ObservableField<java.lang.String> presenterPinNumber2 = null;
            // presenter.getPinNumber2() != null
            boolean presenterPinNumber2JavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                // The field is fetched again on each keystroke rather than cached, so a presenter
                // that swaps its observable still receives the input.
                presenterPinNumber2 = presenter.getPinNumber2();

                presenterPinNumber2JavaLangObjectNull = (presenterPinNumber2) != (null);
                if (presenterPinNumber2JavaLangObjectNull) {




                    presenterPinNumber2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse path for the third PIN field: tvPin3's text goes into presenter.getPinNumber3(),
     * guarded by the same two null checks.
     */
    private InverseBindingListener tvPin3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getPinNumber3()
            //         is presenter.getPinNumber3().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPin3);
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            de.cyvivan.medienhub.ui.presenters.PinPresenter presenter = mPresenter;
            // presenter.getPinNumber3()
            androidx.databinding.ObservableField<java.lang.String> presenterPinNumber3 = null;
            // presenter.getPinNumber3() != null
            boolean presenterPinNumber3JavaLangObjectNull = false;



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
     * Inverse path for the fourth PIN field: tvPin4's text goes into presenter.getPinNumber4().
     * All four listeners are attached only during the full-invalidate pass of executeBindings.
     */
    private InverseBindingListener tvPin4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getPinNumber4()
            //         is presenter.getPinNumber4().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPin4);
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            de.cyvivan.medienhub.ui.presenters.PinPresenter presenter = mPresenter;
            // presenter.getPinNumber4()
            androidx.databinding.ObservableField<java.lang.String> presenterPinNumber4 = null;
            // presenter.getPinNumber4() != null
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

    /**
     * mapBindings walks the inflated view tree once and fills a 30-element array, using sIncludes
     * for the toolbar and footer and sViewsWithIds for plain id views. The private constructor
     * then unpacks that array.
     */
    public FragmentPinBindingSw700dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 20 passed to the base class is the number of observable slots this binding can register,
     * which matches cases 0 to 19 in onFieldChange. Each null stands for a base-class view that is
     * absent from this layout, so the base-class fields for those views stay null here.
     */
    private FragmentPinBindingSw700dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (de.renvivex.rtl.medienhub.android.databinding.FooterBinding) bindings[24]
            , null
            , null
            , null
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (androidx.databinding.ViewDataBinding) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[25]
            );
        // Clears the lookup tags that mapBindings used to find each bound view, so the tags are
        // not read again as binding markers.
        this.clPin.setTag(null);
        this.constraintLayout2.setTag(null);
        this.cvPinContainer.setTag(null);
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
        // Stores this binding on the root view so the root can later be resolved back to this
        // binding object.
        setRootTag(root);
        // listeners
        mCallback47 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        // Every listener carries a source id from 1 to 11, which _internalCallbackOnClick switches
        // on. Id 10 sends digit 0, id 11 means delete, and ids 1 to 9 follow keypad rows from
        // 7-8-9 down to 1-2-3.
        mCallback55 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 10);
        mCallback50 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 5);
        mCallback48 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 3);
        mCallback56 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 11);
        mCallback51 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 6);
        mCallback49 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 4);
        mCallback52 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 7);
        mCallback46 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        mCallback54 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 9);
        mCallback53 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 8);
        // The first call sets only bit 20. Every update block in executeBindings includes that bit
        // in its mask, so the first pass writes every view and attaches all listeners.
        invalidateAll();
    }

    /**
     * Assigns the single full-refresh bit instead of OR-ing it in; bit 20 alone already passes
     * every mask, so any other bits still pending are not needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // The included toolbar and footer are invalidated too, so they also redraw everything on
        // the next pass, which executeBindingsOn runs at the end of executeBindings.
        toolbar.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or if either included binding still has
     * work. The lock is released before the children are asked, so the child calls never run while
     * this object's monitor is held.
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
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by code that knows only variable ids. An unknown id leaves the binding
     * untouched and returns false. A known id with a value of the wrong type fails with a
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27: presenter, 6: footerPresenter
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

    /**
     * updateRegistration(6, ...) moves the observer from any previous presenter to the new one, or
     * removes it when null is passed. Bit 0x40 is part of every presenter-derived mask, so after a
     * swap every field is fetched again from the new presenter.
     */
    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.PinPresenter Presenter) {
        updateRegistration(6, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that variable 27 changed, and then schedules
        // executeBindings.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setFooterPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.FooterPresenter FooterPresenter) {
        updateRegistration(10, FooterPresenter);
        this.mFooterPresenter = FooterPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered under localFieldId changes. The slot
     * number picks the handler, and each handler maps the slot to its own dirty bit, listed in the
     * flag mapping at the end. A true result makes the base class schedule a rebind; an unknown
     * slot returns false and nothing is redrawn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
     * Reacts only when fieldId is 0, which is the "whole object changed" notice that an
     * ObservableBoolean sends from set(). Any other property id is ignored and returns false, so
     * no rebind follows.
     */
    private boolean onChangePresenterIsThirdFieldEnabled(androidx.databinding.ObservableBoolean PresenterIsThirdFieldEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects only the update block for the third hint text, so changing this hint touches
     * tvPinHint3 and nothing else.
     */
    private boolean onChangePresenterHintNumber3(de.renvivex.mvplib.util.ObservableString PresenterHintNumber3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the enabled state of tvPin1.
     */
    private boolean onChangePresenterIsFirstFieldEnabled(androidx.databinding.ObservableBoolean PresenterIsFirstFieldEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHintNumber1(de.renvivex.mvplib.util.ObservableString PresenterHintNumber1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The fourth PIN digit changed; bit 0x10 refreshes tvPin4's text only.
     */
    private boolean onChangePresenterPinNumber4(de.renvivex.mvplib.util.ObservableString PresenterPinNumber4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPinNumber2(de.renvivex.mvplib.util.ObservableString PresenterPinNumber2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A full notifyChange on the presenter itself sets the same bit as setPresenter, so every
     * presenter-derived observable is fetched again, and the binding picks up a presenter that has
     * replaced its observables.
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
     * Bit 0x80 refreshes only the visibility of constraintLayout2.
     */
    private boolean onChangePresenterIsFooterShown(androidx.databinding.ObservableBoolean PresenterIsFooterShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 makes the next pass fetch the toolbar presenter again and forward it to the
     * included toolbar binding.
     */
    private boolean onChangePresenterToolbarPresenter(de.cyvivan.medienhub.ui.presenters.ToolbarPresenter PresenterToolbarPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsSecondFieldEnabled(androidx.databinding.ObservableBoolean PresenterIsSecondFieldEnabled, int fieldId) {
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
    /**
     * Slot 11 handles whole-object notices from the included toolbar binding by setting bit 0x800.
     */
    private boolean onChangeToolbar(androidx.databinding.ViewDataBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHintNumber4(de.renvivex.mvplib.util.ObservableString PresenterHintNumber4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 recomputes whether tvPinError is VISIBLE or INVISIBLE.
     */
    private boolean onChangePresenterIsErrorMessageVisible(androidx.databinding.ObservableBoolean PresenterIsErrorMessageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHintNumber2(de.renvivex.mvplib.util.ObservableString PresenterHintNumber2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterPinNumber3(de.renvivex.mvplib.util.ObservableString PresenterPinNumber3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 rewrites tvPin1's text, which also happens after each keystroke written back by
     * the first inverse listener.
     */
    private boolean onChangePresenterPinNumber1(de.renvivex.mvplib.util.ObservableString PresenterPinNumber1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 covers whole-object notices from the included footer binding, using bit 0x20000.
     */
    private boolean onChangeFooter(de.renvivex.rtl.medienhub.android.databinding.FooterBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsFourthFieldEnabled(androidx.databinding.ObservableBoolean PresenterIsFourthFieldEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 rewrites the error text without changing its visibility; visibility has its own
     * bit, 0x2000.
     */
    private boolean onChangePresenterErrorMessage(de.renvivex.mvplib.util.ObservableString PresenterErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes in one pass. The bits are copied and cleared under the lock, so
     * any change that arrives during the pass sets fresh bits and gets its own later pass. Each
     * block's mask is its own bit plus 0x40 (presenter) plus 0x100000 (full refresh). For example,
     * a change to the third PIN text alone sets 0x8000, so only the 0x108040 blocks fetch and
     * write tvPin3.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterIsThirdFieldEnabledBoolean = false;
        java.lang.String presenterHintNumber3GetValue = null;
        boolean presenterIsFirstFieldEnabledBoolean = false;
        java.lang.String presenterHintNumber1GetValue = null;
        java.lang.String presenterPinNumber4GetValue = null;
        java.lang.String presenterPinNumber2GetValue = null;
        androidx.databinding.ObservableField<java.lang.String> presenterHintNumber4 = null;
        androidx.databinding.ObservableBoolean presenterIsErrorMessageVisible = null;
        int presenterIsErrorMessageVisibleViewVISIBLEViewINVISIBLE = 0;
        java.lang.String presenterPinNumber3GetValue = null;
        java.lang.String presenterPinNumber1GetValue = null;
        boolean presenterIsFourthFieldEnabledBoolean = false;
        java.lang.String presenterErrorMessageGetValue = null;
        androidx.databinding.ObservableBoolean presenterIsFooterShown = null;
        boolean presenterIsFooterShownGetBoolean = false;
        java.lang.String presenterHintNumber2GetValue = null;
        androidx.databinding.ObservableField<java.lang.String> presenterHintNumber1 = null;
        androidx.databinding.ObservableField<java.lang.String> presenterPinNumber1 = null;
        androidx.databinding.ObservableField<java.lang.String> presenterHintNumber3 = null;
        // Both presenters are read once into locals, so the whole pass works against one
        // consistent pair even if a setter runs meanwhile.
        de.cyvivan.medienhub.ui.presenters.PinPresenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean presenterIsThirdFieldEnabled = null;
        de.cyvivan.medienhub.ui.presenters.FooterPresenter footerPresenter = mFooterPresenter;
        androidx.databinding.ObservableBoolean presenterIsFirstFieldEnabled = null;
        de.cyvivan.medienhub.ui.presenters.ToolbarPresenter presenterToolbarPresenter = null;
        boolean presenterIsSecondFieldEnabledBoolean = false;
        androidx.databinding.ObservableBoolean presenterIsSecondFieldEnabled = null;
        boolean presenterIsErrorMessageVisibleGetBoolean = false;
        java.lang.String presenterHintNumber4GetValue = null;
        androidx.databinding.ObservableField<java.lang.String> presenterPinNumber4 = null;
        androidx.databinding.ObservableField<java.lang.String> presenterPinNumber2 = null;
        androidx.databinding.ObservableField<java.lang.String> presenterPinNumber3 = null;
        androidx.databinding.ObservableField<java.lang.String> presenterErrorMessage = null;
        androidx.databinding.ObservableBoolean presenterIsFourthFieldEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> presenterHintNumber2 = null;

        // 0x100041 means the third field's enabled state, a presenter change, or a full refresh.
        // The defaults false and null are what the view gets when the presenter is absent.
        if ((dirtyFlags & 0x100041L) != 0) {


                // read presenter.isThirdFieldEnabled()
                presenterIsThirdFieldEnabled = null;
                // read presenter.isThirdFieldEnabled().get()
                presenterIsThirdFieldEnabledBoolean = false;
            if (presenter != null) {
                // read presenter.isThirdFieldEnabled()
                presenterIsThirdFieldEnabled = presenter.isThirdFieldEnabled();
            }
            // Runs even when the value is null: registering null detaches the listener from the
            // old observable, and otherwise the listener follows the observable now in use.
            updateRegistration(0, presenterIsThirdFieldEnabled);


            if (presenterIsThirdFieldEnabled != null) {
                // read presenter.isThirdFieldEnabled().get()
                presenterIsThirdFieldEnabledBoolean = presenterIsThirdFieldEnabled.get();
            }


        }
        // Third hint text. A null presenter or null observable leaves the value null, and the hint
        // view is then given null text.
        if ((dirtyFlags & 0x100042L) != 0) {


                // read presenter.getHintNumber3()
                presenterHintNumber3 = null;
                // read presenter.getHintNumber3().get()
                presenterHintNumber3GetValue = null;
            if (presenter != null) {
                // read presenter.getHintNumber3()
                presenterHintNumber3 = presenter.getHintNumber3();
            }
            updateRegistration(1, presenterHintNumber3);


            if (presenterHintNumber3 != null) {
                // read presenter.getHintNumber3().get()
                presenterHintNumber3GetValue = presenterHintNumber3.get();
            }


        }
        // First field's enabled flag; with no presenter it stays false, so tvPin1 is disabled.
        if ((dirtyFlags & 0x100044L) != 0) {


                // read presenter.isFirstFieldEnabled()
                presenterIsFirstFieldEnabled = null;
                // read presenter.isFirstFieldEnabled().get()
                presenterIsFirstFieldEnabledBoolean = false;
            if (presenter != null) {
                // read presenter.isFirstFieldEnabled()
                presenterIsFirstFieldEnabled = presenter.isFirstFieldEnabled();
            }
            updateRegistration(2, presenterIsFirstFieldEnabled);


            if (presenterIsFirstFieldEnabled != null) {
                // read presenter.isFirstFieldEnabled().get()
                presenterIsFirstFieldEnabledBoolean = presenterIsFirstFieldEnabled.get();
            }


        }
        if ((dirtyFlags & 0x100048L) != 0) {


                // read presenter.getHintNumber1()
                presenterHintNumber1 = null;
                // read presenter.getHintNumber1().get()
                presenterHintNumber1GetValue = null;
            if (presenter != null) {
                // read presenter.getHintNumber1()
                presenterHintNumber1 = presenter.getHintNumber1();
            }
            updateRegistration(3, presenterHintNumber1);


            if (presenterHintNumber1 != null) {
                // read presenter.getHintNumber1().get()
                presenterHintNumber1GetValue = presenterHintNumber1.get();
            }


        }
        // Fourth PIN digit text, registered in slot 4. The value read here is written to tvPin4
        // further down under the same mask.
        if ((dirtyFlags & 0x100050L) != 0) {


                // read presenter.getPinNumber4()
                presenterPinNumber4 = null;
                // read presenter.getPinNumber4().get()
                presenterPinNumber4GetValue = null;
            if (presenter != null) {
                // read presenter.getPinNumber4()
                presenterPinNumber4 = presenter.getPinNumber4();
            }
            updateRegistration(4, presenterPinNumber4);


            if (presenterPinNumber4 != null) {
                // read presenter.getPinNumber4().get()
                presenterPinNumber4GetValue = presenterPinNumber4.get();
            }


        }
        if ((dirtyFlags & 0x100060L) != 0) {


                // read presenter.getPinNumber2()
                presenterPinNumber2 = null;
                // read presenter.getPinNumber2().get()
                presenterPinNumber2GetValue = null;
            if (presenter != null) {
                // read presenter.getPinNumber2()
                presenterPinNumber2 = presenter.getPinNumber2();
            }
            updateRegistration(5, presenterPinNumber2);


            if (presenterPinNumber2 != null) {
                // read presenter.getPinNumber2().get()
                presenterPinNumber2GetValue = presenterPinNumber2.get();
            }


        }
        // 0x1000c0 combines bit 0x80 with the presenter bit and the full-refresh bit. The boolean
        // defaults to false when either the presenter or its observable is null.
        if ((dirtyFlags & 0x1000c0L) != 0) {


                // read presenter.isFooterShown()
                presenterIsFooterShown = null;
                // read presenter.isFooterShown().get()
                presenterIsFooterShownGetBoolean = false;
            if (presenter != null) {
                // read presenter.isFooterShown()
                presenterIsFooterShown = presenter.isFooterShown();
            }
            updateRegistration(7, presenterIsFooterShown);


            if (presenterIsFooterShown != null) {
                // read presenter.isFooterShown().get()
                presenterIsFooterShownGetBoolean = presenterIsFooterShown.get();
            }
        }
        // The toolbar presenter is only registered, not unpacked, because the object is handed
        // whole to the included toolbar binding.
        if ((dirtyFlags & 0x100140L) != 0) {


                // read presenter.getToolbarPresenter()
                presenterToolbarPresenter = null;
            if (presenter != null) {
                // read presenter.getToolbarPresenter()
                presenterToolbarPresenter = presenter.getToolbarPresenter();
            }
            updateRegistration(8, presenterToolbarPresenter);
        }
        // Second field's enabled state, in slot 9; it is false by default, so tvPin2 is disabled
        // when the presenter is missing.
        if ((dirtyFlags & 0x100240L) != 0) {


                // read presenter.isSecondFieldEnabled()
                presenterIsSecondFieldEnabled = null;
                // read presenter.isSecondFieldEnabled().get()
                presenterIsSecondFieldEnabledBoolean = false;
            if (presenter != null) {
                // read presenter.isSecondFieldEnabled()
                presenterIsSecondFieldEnabled = presenter.isSecondFieldEnabled();
            }
            updateRegistration(9, presenterIsSecondFieldEnabled);


            if (presenterIsSecondFieldEnabled != null) {
                // read presenter.isSecondFieldEnabled().get()
                presenterIsSecondFieldEnabledBoolean = presenterIsSecondFieldEnabled.get();
            }


        }
        // Unlike the other blocks, this one does not reset the string to null first; the value
        // still starts as null because its declaration above sets it so.
        if ((dirtyFlags & 0x101040L) != 0) {


                // read presenter.getHintNumber4()
                presenterHintNumber4 = null;
            if (presenter != null) {
                // read presenter.getHintNumber4()
                presenterHintNumber4 = presenter.getHintNumber4();
            }
            updateRegistration(12, presenterHintNumber4);


            if (presenterHintNumber4 != null) {
                // read presenter.getHintNumber4().get()
                presenterHintNumber4GetValue = presenterHintNumber4.get();
            }


        }
        // The error line uses INVISIBLE rather than GONE when hidden, so it keeps its layout space
        // and the surrounding views do not shift when an error appears.
        if ((dirtyFlags & 0x102040L) != 0) {


                // read presenter.isErrorMessageVisible()
                presenterIsErrorMessageVisible = null;
                // read presenter.isErrorMessageVisible().get() ? View.VISIBLE : View.INVISIBLE
                presenterIsErrorMessageVisibleViewVISIBLEViewINVISIBLE = 0;
                // read presenter.isErrorMessageVisible().get()
                presenterIsErrorMessageVisibleGetBoolean = false;
            if (presenter != null) {
                // read presenter.isErrorMessageVisible()
                presenterIsErrorMessageVisible = presenter.isErrorMessageVisible();
            }
            updateRegistration(13, presenterIsErrorMessageVisible);


            if (presenterIsErrorMessageVisible != null) {
                // read presenter.isErrorMessageVisible().get()
                presenterIsErrorMessageVisibleGetBoolean = presenterIsErrorMessageVisible.get();
            }
            // Repeats the outer test and records the chosen branch in the local copy of the bits
            // only; mDirtyFlags is not touched here, so these extra bits do not trigger another
            // pass.
            if ((dirtyFlags & 0x102040L) != 0) {
                if (presenterIsErrorMessageVisibleGetBoolean) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read presenter.isErrorMessageVisible().get() ? View.VISIBLE : View.INVISIBLE
                presenterIsErrorMessageVisibleViewVISIBLEViewINVISIBLE = presenterIsErrorMessageVisibleGetBoolean? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Second hint text in slot 14, written to tvPinHint2 below when 0x104040 matches.
        if ((dirtyFlags & 0x104040L) != 0) {


                // read presenter.getHintNumber2()
                presenterHintNumber2 = null;
                // read presenter.getHintNumber2().get()
                presenterHintNumber2GetValue = null;
            if (presenter != null) {
                // read presenter.getHintNumber2()
                presenterHintNumber2 = presenter.getHintNumber2();
            }
            updateRegistration(14, presenterHintNumber2);


            if (presenterHintNumber2 != null) {
                // read presenter.getHintNumber2().get()
                presenterHintNumber2GetValue = presenterHintNumber2.get();
            }


        }
        // Third PIN digit in slot 15. Registering it here is what lets typing and presenter
        // updates refresh tvPin3 later.
        if ((dirtyFlags & 0x108040L) != 0) {


                // read presenter.getPinNumber3()
                presenterPinNumber3 = null;
                // read presenter.getPinNumber3().get()
                presenterPinNumber3GetValue = null;
            if (presenter != null) {
                // read presenter.getPinNumber3()
                presenterPinNumber3 = presenter.getPinNumber3();
            }
            updateRegistration(15, presenterPinNumber3);


            if (presenterPinNumber3 != null) {
                // read presenter.getPinNumber3().get()
                presenterPinNumber3GetValue = presenterPinNumber3.get();
            }


        }
        // First PIN digit in slot 16. The inverse listener on tvPin1 writes into this same
        // observable.
        if ((dirtyFlags & 0x110040L) != 0) {


                // read presenter.getPinNumber1()
                presenterPinNumber1 = null;
                // read presenter.getPinNumber1().get()
                presenterPinNumber1GetValue = null;
            if (presenter != null) {
                // read presenter.getPinNumber1()
                presenterPinNumber1 = presenter.getPinNumber1();
            }
            updateRegistration(16, presenterPinNumber1);


            if (presenterPinNumber1 != null) {
                // read presenter.getPinNumber1().get()
                presenterPinNumber1GetValue = presenterPinNumber1.get();
            }


        }
        // Fourth field's enabled state in slot 18; it defaults to false, so tvPin4 is disabled
        // when the presenter is missing.
        if ((dirtyFlags & 0x140040L) != 0) {


                // read presenter.isFourthFieldEnabled()
                presenterIsFourthFieldEnabled = null;
                // read presenter.isFourthFieldEnabled().get()
                presenterIsFourthFieldEnabledBoolean = false;
            if (presenter != null) {
                // read presenter.isFourthFieldEnabled()
                presenterIsFourthFieldEnabled = presenter.isFourthFieldEnabled();
            }
            updateRegistration(18, presenterIsFourthFieldEnabled);


            if (presenterIsFourthFieldEnabled != null) {
                // read presenter.isFourthFieldEnabled().get()
                presenterIsFourthFieldEnabledBoolean = presenterIsFourthFieldEnabled.get();
            }


        }
        // Error text in slot 19, written to tvPinError below; showing or hiding it depends on the
        // separate 0x2000 block.
        if ((dirtyFlags & 0x180040L) != 0) {


                // read presenter.getErrorMessage()
                presenterErrorMessage = null;
                // read presenter.getErrorMessage().get()
                presenterErrorMessageGetValue = null;
            if (presenter != null) {
                // read presenter.getErrorMessage()
                presenterErrorMessage = presenter.getErrorMessage();
            }
            updateRegistration(19, presenterErrorMessage);


            if (presenterErrorMessage != null) {
                // read presenter.getErrorMessage().get()
                presenterErrorMessageGetValue = presenterErrorMessage.get();
            }


        }
        // View writes begin here. Each uses the same mask as the block that read its value, so a
        // view is written only in passes that also refreshed its source.
        if ((dirtyFlags & 0x1000c0L) != 0) {

            this.constraintLayout2.setVisibility(BindingConversions.convertBooleanToVisibility(presenterIsFooterShownGetBoolean));
        }
        // The footer presenter is passed through unchanged; the included footer binding decides
        // what to do with it, including null.
        if ((dirtyFlags & 0x100400L) != 0) {

            this.footer.setFooterPresenter(footerPresenter);
        }
        // Runs only on a full refresh, because listeners and watchers need attaching once. Which
        // listener goes to which button fixes each digit: numpad7 gets the source-1 listener,
        // which calls onNumpadClicked(7).
        if ((dirtyFlags & 0x100000L) != 0) {

            this.numpad0.setOnClickListener(mCallback55);
            this.numpad1.setOnClickListener(mCallback52);
            this.numpad2.setOnClickListener(mCallback53);
            this.numpad3.setOnClickListener(mCallback54);
            this.numpad4.setOnClickListener(mCallback49);
            this.numpad5.setOnClickListener(mCallback50);
            this.numpad6.setOnClickListener(mCallback51);
            this.numpad7.setOnClickListener(mCallback46);
            this.numpad8.setOnClickListener(mCallback47);
            this.numpad9.setOnClickListener(mCallback48);
            this.numpadDelete.setOnClickListener(mCallback56);
            ((ToolbarBinding) this.toolbar).setIsShowingBack(true);
            // Attaches the inverse listener as the text-watcher's change callback; the three null
            // callbacks mean no before, on or after hooks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPin1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPin1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPin2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPin2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPin3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPin3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPin4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPin4androidTextAttrChanged);
        }
        // Hands the toolbar presenter to the included toolbar binding whenever bit 0x100, the
        // presenter bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x100140L) != 0) {

            ((ToolbarBinding) this.toolbar).setPresenter(presenterToolbarPresenter);
        }
        if ((dirtyFlags & 0x100044L) != 0) {

            // Enabled states and texts are written field by field, each under the mask of its own
            // observable.
            this.tvPin1.setEnabled(presenterIsFirstFieldEnabledBoolean);
        }
        if ((dirtyFlags & 0x110040L) != 0) {

            // The text adapter leaves the view alone when the new text equals the current one, so
            // echoing a typed digit back does not fire the inverse listener again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPin1, presenterPinNumber1GetValue);
        }
        if ((dirtyFlags & 0x100240L) != 0) {

            this.tvPin2.setEnabled(presenterIsSecondFieldEnabledBoolean);
        }
        if ((dirtyFlags & 0x100060L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPin2, presenterPinNumber2GetValue);
        }
        if ((dirtyFlags & 0x100041L) != 0) {

            this.tvPin3.setEnabled(presenterIsThirdFieldEnabledBoolean);
        }
        if ((dirtyFlags & 0x108040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPin3, presenterPinNumber3GetValue);
        }
        if ((dirtyFlags & 0x140040L) != 0) {

            this.tvPin4.setEnabled(presenterIsFourthFieldEnabledBoolean);
        }
        if ((dirtyFlags & 0x100050L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPin4, presenterPinNumber4GetValue);
        }
        // Error text and error visibility are written independently, so a message can change while
        // it stays hidden.
        if ((dirtyFlags & 0x180040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPinError, presenterErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x102040L) != 0) {

            this.tvPinError.setVisibility(presenterIsErrorMessageVisibleViewVISIBLEViewINVISIBLE);
        }
        // The four hint texts are written last; with no presenter, each gets null text.
        if ((dirtyFlags & 0x100048L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPinHint1, presenterHintNumber1GetValue);
        }
        if ((dirtyFlags & 0x104040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPinHint2, presenterHintNumber2GetValue);
        }
        if ((dirtyFlags & 0x100042L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPinHint3, presenterHintNumber3GetValue);
        }
        if ((dirtyFlags & 0x101040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPinHint4, presenterHintNumber4GetValue);
        }
        // The included bindings run after this binding's writes, so a toolbar presenter or footer
        // presenter set in this pass takes effect in the same frame.
        executeBindingsOn(toolbar);
        executeBindingsOn(footer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // presenter
            de.cyvivan.medienhub.ui.presenters.PinPresenter presenter = mPresenter;



        // Reads the presenter once per click; if none is bound, the click does nothing. Source ids
        // follow keypad rows: 1 to 3 send 7, 8, 9; 4 to 6 send 4, 5, 6; 7 to 9 send 1, 2, 3.
        switch(sourceId) {
            // Source 1 is the listener attached to numpad7.
            case 1: {
                // presenter.onNumpadClicked(7)
                if (presenter != null) {
                    // presenter.onNumpadClicked(7)
                    presenter.onNumpadClicked(7);
                }
                break;
            }
            case 2: {
                // presenter.onNumpadClicked(8)
                if (presenter != null) {
                    // presenter.onNumpadClicked(8)
                    presenter.onNumpadClicked(8);
                }
                break;
            }
            case 3: {
                // presenter.onNumpadClicked(9)
                if (presenter != null) {
                    // presenter.onNumpadClicked(9)
                    presenter.onNumpadClicked(9);
                }
                break;
            }
            // Source 4 comes from numpad4, the first key of the middle row.
            case 4: {
                // presenter.onNumpadClicked(4)
                if (presenter != null) {
                    // presenter.onNumpadClicked(4)
                    presenter.onNumpadClicked(4);
                }
                break;
            }
            case 5: {
                // presenter.onNumpadClicked(5)
                if (presenter != null) {
                    // presenter.onNumpadClicked(5)
                    presenter.onNumpadClicked(5);
                }
                break;
            }
            case 6: {
                // presenter.onNumpadClicked(6)
                if (presenter != null) {
                    // presenter.onNumpadClicked(6)
                    presenter.onNumpadClicked(6);
                }
                break;
            }
            // Source 7 is attached to numpad1, so the bottom row starts here.
            case 7: {
                // presenter.onNumpadClicked(1)
                if (presenter != null) {
                    // presenter.onNumpadClicked(1)
                    presenter.onNumpadClicked(1);
                }
                break;
            }
            case 8: {
                // presenter.onNumpadClicked(2)
                if (presenter != null) {
                    // presenter.onNumpadClicked(2)
                    presenter.onNumpadClicked(2);
                }
                break;
            }
            case 9: {
                // presenter.onNumpadClicked(3)
                if (presenter != null) {
                    // presenter.onNumpadClicked(3)
                    presenter.onNumpadClicked(3);
                }
                break;
            }
            // Source 10 belongs to numpad0 and sends digit 0.
            case 10: {
                // presenter.onNumpadClicked(0)
                if (presenter != null) {
                    // presenter.onNumpadClicked(0)
                    presenter.onNumpadClicked(0);
                }
                break;
            }
            // Source 11 is the delete key; it carries no digit and calls onDeleteClicked instead.
            // Any id outside 1 to 11 matches no case and is ignored.
            case 11: {
                // presenter.onDeleteClicked()
                if (presenter != null) {
                    // presenter.onDeleteClicked()
                    presenter.onDeleteClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.isThirdFieldEnabled()
        flag 1 (0x2L): presenter.getHintNumber3()
        flag 2 (0x4L): presenter.isFirstFieldEnabled()
        flag 3 (0x8L): presenter.getHintNumber1()
        flag 4 (0x10L): presenter.getPinNumber4()
        flag 5 (0x20L): presenter.getPinNumber2()
        flag 6 (0x40L): presenter
        flag 7 (0x80L): presenter.isFooterShown()
        flag 8 (0x100L): presenter.getToolbarPresenter()
        flag 9 (0x200L): presenter.isSecondFieldEnabled()
        flag 10 (0x400L): footerPresenter
        flag 11 (0x800L): toolbar
        flag 12 (0x1000L): presenter.getHintNumber4()
        flag 13 (0x2000L): presenter.isErrorMessageVisible()
        flag 14 (0x4000L): presenter.getHintNumber2()
        flag 15 (0x8000L): presenter.getPinNumber3()
        flag 16 (0x10000L): presenter.getPinNumber1()
        flag 17 (0x20000L): footer
        flag 18 (0x40000L): presenter.isFourthFieldEnabled()
        flag 19 (0x80000L): presenter.getErrorMessage()
        flag 20 (0x100000L): invalidateAll
    flag mapping end*/
}
