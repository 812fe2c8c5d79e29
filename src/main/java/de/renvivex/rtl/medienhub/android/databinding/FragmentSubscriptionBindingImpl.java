/*
 * Binds the subscription screen to a SubscriptionPresenter. It shows the presenter's observable
 * available-subscriptions string in a text view and routes clicks on the back and
 * more-subscriptions buttons to presenter methods. A change to the presenter or to that string
 * sets a dirty bit and requests a rebind. executeBindings then reads and clears the bits and
 * updates the text. Click listeners are attached only on an invalidate-all pass, and they look up
 * mPresenter at click time, so they need no reattaching when the presenter changes.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;

import de.cyvivan.videos.R;

public class FragmentSubscriptionBindingImpl extends FragmentSubscriptionBinding implements de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_subscription_title has an id but no binding expression. It is placed in slot 4 so
        // mapBindings finds it and the constructor can hand it to the base class.
        sViewsWithIds.put(R.id.tv_subscription_title, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback17;

    public FragmentSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 back button, 2 subscriptions text, 3 more-subscriptions button, 4
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the presenter in slot 0 and its availableSubscriptions
        // string in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.btnMoreSubscriptions.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscriptionBackButton.setTag(null);
        this.tvSubscriptions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 2);
        mCallback17 = new de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, the only bit that reattaches the click listeners.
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
            setPresenter((de.cyvivan.medienhub.ui.presenters.SubscriptionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(de.cyvivan.medienhub.ui.presenters.SubscriptionPresenter Presenter) {
        // Replaces the slot 0 registration, so notifications from a previous presenter stop
        // reaching this binding.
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
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.cyvivan.medienhub.ui.presenters.SubscriptionPresenter) object, fieldId);
            case 1 :
                // Slot 1 holds whatever ObservableString executeBindings last registered from the
                // presenter.
                return onChangePresenterAvailableSubscriptions((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.cyvivan.medienhub.ui.presenters.SubscriptionPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterAvailableSubscriptions(de.renvivex.mvplib.util.ObservableString PresenterAvailableSubscriptions, int fieldId) {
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
            // Snapshot and reset under the lock, so changes during the pass mark the binding dirty
            // again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterAvailableSubscriptionsGet = null;
        de.cyvivan.medienhub.ui.presenters.SubscriptionPresenter Presenter = mPresenter;
        de.renvivex.mvplib.util.ObservableString PresenterAvailableSubscriptions = null;

        // 0x7 covers all three bits, so any dirty state re-reads the presenter's string.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read Presenter.getAvailableSubscriptions()
                    PresenterAvailableSubscriptions = (Presenter != null) ? Presenter.getAvailableSubscriptions() : null;
                    // Re-registers slot 1 on each pass. This follows the presenter replacing its
                    // ObservableString; a null presenter registers null.
                    updateRegistration(1, PresenterAvailableSubscriptions);

                if((dirtyFlags & 0x7L) != 0) {
                    // With no presenter or no string object, the text view is set to null.
                    if(PresenterAvailableSubscriptions != null) {
                        // read Presenter.availableSubscriptions.get()
                        presenterAvailableSubscriptionsGet = PresenterAvailableSubscriptions.get();
                    }
                }
        }
        // Only the invalidate bit attaches the listeners, and the constructor's invalidateAll sets
        // it. setPresenter sets only 0x1, so it leaves them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnMoreSubscriptions.setOnClickListener(mCallback18);
            this.subscriptionBackButton.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscriptions, presenterAvailableSubscriptionsGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mPresenter when the click happens, so a presenter set after the listeners were
        // attached still receives the call.
        switch(sourceId) {
            case 1: {
                // back button
                de.cyvivan.medienhub.ui.presenters.SubscriptionPresenter Presenter = mPresenter;
                // A click with no presenter set is ignored.
                if (Presenter != null) {
                    Presenter.onNavigateBack();
                }
                break;
            }
            case 2: {
                // more subscriptions button
                de.cyvivan.medienhub.ui.presenters.SubscriptionPresenter Presenter = mPresenter;
                if (Presenter != null) {
                    Presenter.onMoreSubscriptionsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): Presenter.availableSubscriptions
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
