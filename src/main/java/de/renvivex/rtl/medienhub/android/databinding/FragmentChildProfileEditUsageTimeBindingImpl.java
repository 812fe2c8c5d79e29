/*
 * Binds the child-profile usage-time screen to a ChildProfileEditUsageTimePresenter: it shows the
 * presenter's limit flag in the switch and its start and end times in two text views, and sends
 * taps on those text views back to the presenter. Presenter changes and changes to its three
 * observables each set one bit in mDirtyFlags through onFieldChange. A rebind then reads all three
 * values and writes all three views. Click listeners are attached only when the listeners-only bit
 * is set, which invalidateAll does. Clicks arrive through _internalCallbackOnClick with source id
 * 1 or 2.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChildProfileEditUsageTimeBindingImpl extends FragmentChildProfileEditUsageTimeBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bindings get array slots 4 to 8, so mapBindings can hand them to
        // the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyvivan.videos.R.id.sp_usage_duraion, 4);
        sViewsWithIds.put(de.cyvivan.videos.R.id.gl_title_end, 5);
        sViewsWithIds.put(de.cyvivan.videos.R.id.tv_sub, 6);
        sViewsWithIds.put(de.cyvivan.videos.R.id.tv_title_usage_time, 7);
        sViewsWithIds.put(de.cyvivan.videos.R.id.v_dotted_line_usage_duration, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentChildProfileEditUsageTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array from the view tree. Slots 0 to 3 are the root, the
        // switch and the two text views; slots 4 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChildProfileEditUsageTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields can be observed: the presenter and its three observables (slots 0 to 3
        // in onFieldChange). The casts must match the slot each view got in mapBindings.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each bound view's layout tag marks it as handled, so the tag is not mistaken
        // for binding data later.
        this.mboundView0.setTag(null);
        this.swLimitUsageTime.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        // Schedules the first rebind. That rebind is the only one that attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, leaves only bit 0x10. It still falls inside the 0x1f mask in
                // executeBindings, so a full invalidation both rereads every value and reattaches
                // the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. This binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted, the same id setPresenter notifies. Any other id returns
        // false so the caller knows nothing was set.
        if (27 == variableId) {
            setPresenter((de.cyvivan.medienhub.ui.presenters.ChildProfileEditUsageTimePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.ChildProfileEditUsageTimePresenter Presenter) {
        // Registers the new presenter in observed slot 0 before storing it. Property changes on it
        // then reach onFieldChange with localFieldId 0.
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
        // localFieldId is the slot passed to updateRegistration. Slot 0 is the presenter and slots
        // 1 to 3 are the observables read in executeBindings, and each sets its own dirty bit. An
        // unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.ChildProfileEditUsageTimePresenter) object, fieldId);
            case 1 :
                return onChangePresenterIsLimitedUsageTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterStartLimitTime((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangePresenterEndLimitTime((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.ChildProfileEditUsageTimePresenter Presenter, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. Changes to a single
        // property id are ignored and return false.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsLimitedUsageTime(androidx.databinding.ObservableBoolean PresenterIsLimitedUsageTime, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterStartLimitTime(de.renvivex.mvplib.util.ObservableString PresenterStartLimitTime, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterEndLimitTime(de.renvivex.mvplib.util.ObservableString PresenterEndLimitTime, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // rebind sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.ChildProfileEditUsageTimePresenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean presenterIsLimitedUsageTime = null;
        boolean presenterIsLimitedUsageTimeGet = false;
        de.renvivex.mvplib.util.ObservableString presenterStartLimitTime = null;
        java.lang.String presenterStartLimitTimeGet = null;
        de.renvivex.mvplib.util.ObservableString presenterEndLimitTime = null;
        java.lang.String presenterEndLimitTimeGet = null;

        // Any of bits 0x1 to 0x10 triggers a full reread. For example, a new start time sets 0x4,
        // and 0x4 & 0x1f is nonzero, so all three values are read again.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (presenter != null) {
                    // read presenterIsLimitedUsageTime
                    presenterIsLimitedUsageTime = presenter.isLimitedUsageTime();
                }
                // Points slot 1 at whichever observable the presenter returns now, so later
                // changes to it set flag 0x2. A null presenter leaves the local null.
                updateRegistration(1, presenterIsLimitedUsageTime);
                if (presenterIsLimitedUsageTime != null) {
                    // read presenterIsLimitedUsageTime.get()
                    presenterIsLimitedUsageTimeGet = presenterIsLimitedUsageTime.get();
                }
                if (presenter != null) {
                    // read presenterStartLimitTime
                    presenterStartLimitTime = presenter.getStartLimitTime();
                }
                updateRegistration(2, presenterStartLimitTime);
                if (presenterStartLimitTime != null) {
                    // read presenterStartLimitTime.get()
                    presenterStartLimitTimeGet = presenterStartLimitTime.get();
                }
                if (presenter != null) {
                    // read presenterEndLimitTime
                    presenterEndLimitTime = presenter.getEndLimitTime();
                }
                updateRegistration(3, presenterEndLimitTime);
                if (presenterEndLimitTime != null) {
                    // read presenterEndLimitTime.get()
                    presenterEndLimitTimeGet = presenterEndLimitTime.get();
                }
        }
        // All three views are written together. With no presenter the switch is unchecked and both
        // texts are set to null.
        if ((dirtyFlags & 0x1fL) != 0) {
            // api target 1

            this.swLimitUsageTime.setChecked(presenterIsLimitedUsageTimeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterStartLimitTimeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterEndLimitTimeGet);
        }
        // Listeners depend on no data, so only the 0x10 bit attaches them. With flags 0x4 alone,
        // 0x4 & 0x10 is 0 and this block is skipped.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback1 on the start-time text and 2 from mCallback2 on the
        // end-time text. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                de.cyvivan.medienhub.ui.presenters.ChildProfileEditUsageTimePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // The presenter is read once into a local, so the null check and the call use the
                // same reference even if setPresenter runs in between. With no presenter, the tap
                // is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onStartTimeClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                de.cyvivan.medienhub.ui.presenters.ChildProfileEditUsageTimePresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onEndTimeClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenterIsLimitedUsageTime
        flag 2 (0x4L): presenterStartLimitTime
        flag 3 (0x8L): presenterEndLimitTime
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
