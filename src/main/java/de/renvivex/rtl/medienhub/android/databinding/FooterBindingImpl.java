/*
 * Binds the footer layout to a footer presenter: the root's visibility follows the presenter's
 * footer-visible ObservableBoolean, the report-problem text's visibility follows
 * isOriginParentsArea, and clicks on the five texts go to the presenter. Setting the presenter, or
 * a change of the observed boolean, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and applies only the views that
 * the bits cover. Clicks reach _internalCallbackOnClick through the listener objects numbered 1 to
 * 5.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FooterBindingImpl extends FooterBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views: index 0 is the root LinearLayout, and 1 to 5 are the text
        // views in the order the superclass constructor takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: slot 0 holds the presenter and slot 1 its
        // footer-visible boolean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgb.setTag(null);
        this.tvContact.setTag(null);
        this.tvImprint.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvReportProblem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        mCallback3 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 3);
        mCallback4 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 4);
        mCallback5 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 5);
        // Runs after the five listeners exist, so the first bind, driven by flag 0x4, attaches
        // listeners that are already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR: 0x4 is the bit only invalidateAll sets, and it also
                // falls inside mask 0x7, so a full rebind reapplies both visibilities and attaches
                // every click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is BR.footerPresenter; any other id returns false, telling the caller this layout has
        // no such variable.
        if (6 == variableId) {
            setFooterPresenter((de.cyvivan.medienhub.ui.presenters.FooterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFooterPresenter(@Nullable de.cyvivan.medienhub.ui.presenters.FooterPresenter FooterPresenter) {
        // Watches the new presenter in slot 0 in place of the previous one, so that a whole-object
        // change of it dirties flag 0x1.
        updateRegistration(0, FooterPresenter);
        this.mFooterPresenter = FooterPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooterPresenter((de.cyvivan.medienhub.ui.presenters.FooterPresenter) object, fieldId);
            case 1 :
                return onChangeFooterPresenterIsFooterVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterPresenter(de.cyvivan.medienhub.ui.presenters.FooterPresenter FooterPresenter, int fieldId) {
        // Only a change reported with BR._all marks the presenter dirty; a change of one named
        // property returns false and starts no rebind.
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterPresenterIsFooterVisible(androidx.databinding.ObservableBoolean FooterPresenterIsFooterVisible, int fieldId) {
        if (fieldId == de.renvivex.rtl.medienhub.android.BR._all) {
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
            // The bits are copied and cleared under the lock, so a change arriving during the bind
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyvivan.medienhub.ui.presenters.FooterPresenter footerPresenter = mFooterPresenter;
        // Defaults when no presenter is set: both booleans are false, so after the conversion the
        // root and the report-problem text are GONE.
        androidx.databinding.ObservableBoolean footerPresenterIsFooterVisible = null;
        boolean footerPresenterIsFooterVisibleGet = false;
        boolean footerPresenterIsOriginParentsArea = false;

        // Mask 0x7 covers all three flags, so any change rereads both values; e.g. with only 0x2
        // set (the boolean toggled), isOriginParentsArea is read again too.
        if ((dirtyFlags & 0x7L) != 0) {

                if (footerPresenter != null) {
                    // read footerPresenterIsFooterVisible
                    footerPresenterIsFooterVisible = footerPresenter.isFooterVisible();
                    // read footerPresenterIsOriginParentsArea
                    footerPresenterIsOriginParentsArea = footerPresenter.isOriginParentsArea();
                }
                // Called even with null, so slot 1 follows the boolean of the current presenter,
                // and one that the presenter no longer returns stops being watched.
                updateRegistration(1, footerPresenterIsFooterVisible);
                if (footerPresenterIsFooterVisible != null) {
                    // read footerPresenterIsFooterVisible.get()
                    footerPresenterIsFooterVisibleGet = footerPresenterIsFooterVisible.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(footerPresenterIsFooterVisibleGet));
            // Example: footer visible true and isOriginParentsArea false give a VISIBLE root and a
            // GONE report-problem text.
            this.tvReportProblem.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(footerPresenterIsOriginParentsArea));
        }
        // Listeners are attached only on the invalidate-all flag; a changed presenter needs no new
        // listeners, because each click reads mFooterPresenter at the time it happens.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.tvAgb.setOnClickListener(mCallback1);
            this.tvContact.setOnClickListener(mCallback2);
            this.tvImprint.setOnClickListener(mCallback3);
            this.tvPrivacy.setOnClickListener(mCallback4);
            this.tvReportProblem.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number a listener got in the constructor: 1 the terms text (tvAgb), 2
        // FAQ (tvContact), 3 imprint, 4 privacy, 5 report problem.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // footerPresenter
                de.cyvivan.medienhub.ui.presenters.FooterPresenter footerPresenter = mFooterPresenter;
                // footerPresenter != null
                boolean footerPresenterJavaLangObjectNull = false;

                // The field is read once into a local; a click while no presenter is set does
                // nothing.
                footerPresenterJavaLangObjectNull = (footerPresenter) != (null);
                if (footerPresenterJavaLangObjectNull) {

                    footerPresenter.onTermsClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // footerPresenter
                de.cyvivan.medienhub.ui.presenters.FooterPresenter footerPresenter = mFooterPresenter;
                // footerPresenter != null
                boolean footerPresenterJavaLangObjectNull = false;

                footerPresenterJavaLangObjectNull = (footerPresenter) != (null);
                if (footerPresenterJavaLangObjectNull) {

                    footerPresenter.onFAQClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // footerPresenter
                de.cyvivan.medienhub.ui.presenters.FooterPresenter footerPresenter = mFooterPresenter;
                // footerPresenter != null
                boolean footerPresenterJavaLangObjectNull = false;

                footerPresenterJavaLangObjectNull = (footerPresenter) != (null);
                if (footerPresenterJavaLangObjectNull) {

                    footerPresenter.onImprintClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // footerPresenter
                de.cyvivan.medienhub.ui.presenters.FooterPresenter footerPresenter = mFooterPresenter;
                // footerPresenter != null
                boolean footerPresenterJavaLangObjectNull = false;

                footerPresenterJavaLangObjectNull = (footerPresenter) != (null);
                if (footerPresenterJavaLangObjectNull) {

                    footerPresenter.onPrivacyClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // footerPresenter
                de.cyvivan.medienhub.ui.presenters.FooterPresenter footerPresenter = mFooterPresenter;
                // footerPresenter != null
                boolean footerPresenterJavaLangObjectNull = false;

                footerPresenterJavaLangObjectNull = (footerPresenter) != (null);
                if (footerPresenterJavaLangObjectNull) {

                    footerPresenter.onReportProblemClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footerPresenter
        flag 1 (0x2L): footerPresenterIsFooterVisible
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
