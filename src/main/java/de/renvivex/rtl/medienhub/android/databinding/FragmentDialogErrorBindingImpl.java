/*
 * Binds the error dialog layout to an ErrorDialogPresenter. The presenter's header and content
 * strings go into two text views, and its character-visible flag sets the image visibility.
 * Setters and change callbacks OR bits into mDirtyFlags under the object lock. executeBindings
 * takes and clears the bits, rereads only the observables whose masks match, and updates only the
 * views whose masks match.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;
import de.cyvivan.medienhub.ui.presenters.ErrorDialogPresenter;

@SuppressWarnings("unchecked")
public class FragmentDialogErrorBindingImpl extends FragmentDialogErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views, so every slot holds a view with a
        // binding expression.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public FragmentDialogErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root card, 1 the header, 2 the image, 3 the content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDialogErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order. tvContent comes from slot 3 and tvHeader
        // from slot 1.
        super(bindingComponent, root, 4
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.ivCharacter.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask (0x13, 0x16, 0x1a), so the next pass rereads and sets all
                // three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding, so only this binding's own flags decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the generated id of the "presenter" variable
        if (27 == variableId) {
            setPresenter((ErrorDialogPresenter) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setPresenter(@Nullable ErrorDialogPresenter Presenter) {
        // Slot 1 watches the presenter itself. Registering again detaches the listener from any
        // previous presenter.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 isCharacterVisible, 1 presenter, 2 header, 3 content. Each handler below sets
        // the bit with the same index.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterIsCharacterVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenter((ErrorDialogPresenter) object, fieldId);
            case 2 :
                return onChangePresenterHeader((ObservableString) object, fieldId);
            case 3 :
                return onChangePresenterContent((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterIsCharacterVisible(ObservableBoolean PresenterIsCharacterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(ErrorDialogPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHeader(ObservableString PresenterHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterContent(ObservableString PresenterContent, int fieldId) {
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
            // The flags are cleared under the lock before reading, so changes during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String presenterHeaderGet = null;
        ObservableField<String> presenterContent = null;
        ObservableBoolean presenterIsCharacterVisible = null;
        String presenterContentGet = null;
        boolean presenterIsCharacterVisibleGet = false;
        ObservableField<String> presenterHeader = null;
        ErrorDialogPresenter Presenter = mPresenter;

        // 0x1f is any of flags 0 to 4.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a header change sets 0x4, and 0x4&0x13=0, 0x4&0x16=0x4 and 0x4&0x1a=0, so
            // only the header is reread and only tvHeader is set.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (Presenter != null) {
                        // read presenter.isCharacterVisible
                        presenterIsCharacterVisible = Presenter.isCharacterVisible();
                    }
                    // Slot 0 follows the current boolean observable, or unregisters when the
                    // presenter is null.
                    updateRegistration(0, presenterIsCharacterVisible);


                // Without a presenter or observable, the visibility value stays at its false
                // default.
                if (presenterIsCharacterVisible != null) {
                    // read presenter.isCharacterVisible.get()
                    presenterIsCharacterVisibleGet = presenterIsCharacterVisible.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (Presenter != null) {
                        // read presenter.header
                        presenterHeader = Presenter.getHeader();
                    }
                    updateRegistration(2, presenterHeader);


                if (presenterHeader != null) {
                    // read presenter.header.get()
                    presenterHeaderGet = presenterHeader.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (Presenter != null) {
                        // read presenter.content
                        presenterContent = Presenter.getContent();
                    }
                    updateRegistration(3, presenterContent);


                if (presenterContent != null) {
                    // read presenter.content.get()
                    presenterContentGet = presenterContent.get();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // BindingConversions turns the boolean into a View visibility constant.
            this.ivCharacter.setVisibility(BindingConversions.convertBooleanToVisibility(presenterIsCharacterVisibleGet));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null presenter or content observable passes null here.
            TextViewBindingAdapter.setText(this.tvContent, presenterContentGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The header is gated by 0x16, separately from content, so a content change never
            // rewrites the header.
            TextViewBindingAdapter.setText(this.tvHeader, presenterHeaderGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.isCharacterVisible
        flag 1 (0x2L): presenter
        flag 2 (0x4L): presenter.header
        flag 3 (0x8L): presenter.content
        flag 4 (0x10L): null
    flag mapping end*/
}
