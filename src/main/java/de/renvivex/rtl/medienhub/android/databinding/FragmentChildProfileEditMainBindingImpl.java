/*
 * Binds the child-profile edit form to a ChildProfileEditMainPresenter. It registers the presenter
 * and each of its observable fields in numbered slots, and turns their change notifications into
 * bits in mDirtyFlags. executeBindings then copies and clears those bits, reads only the presenter
 * values whose bits are set, and pushes them into the views and the three included layouts. Edits
 * in the name field flow back into presenter.name through an inverse listener. Clicks go through
 * numbered callbacks to presenter methods.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;
import de.renvivex.rtl.medienhub.android.generated.callback.OnClickListener;
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile;
import de.cyvivan.medienhub.ui.presenters.ChildProfileEditMainPresenter;
import de.cyvivan.medienhub.utils.bindings.ImageViewBindings;
import de.cyvivan.videos.R;

public class FragmentChildProfileEditMainBindingImpl extends FragmentChildProfileEditMainBinding implements OnClickListener.Listener {

    /**
     * Describes the included layouts: the container at index 1 hosts the progress bar (binding
     * index 14), index 2 hosts the picture view (12), and index 4 hosts the date item (13).
     * mapBindings uses this to build their child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to slots 15–22 of the 23-slot bindings array,
     * so the constructor can still hand them to the base class.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"spinning_progress_bar"},
            new int[] {14},
            new int[] {R.layout.spinning_progress_bar});
        sIncludes.setIncludes(2, 
            new String[] {"view_child_profile_picture"},
            new int[] {12},
            new int[] {R.layout.view_child_profile_picture});
        sIncludes.setIncludes(4, 
            new String[] {"view_child_profile_item"},
            new int[] {13},
            new int[] {R.layout.view_child_profile_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_title_end, 15);
        sViewsWithIds.put(R.id.tv_title_profile_picture, 16);
        sViewsWithIds.put(R.id.tv_name, 17);
        sViewsWithIds.put(R.id.v_divider_bottom_name, 18);
        sViewsWithIds.put(R.id.sp_gender, 19);
        sViewsWithIds.put(R.id.tv_gender, 20);
        sViewsWithIds.put(R.id.v_divider_bottom_gender, 21);
        sViewsWithIds.put(R.id.tv_title_series, 22);
    }
    private final ScrollView rootScrollView;
    // Inverse Binding Event Handlers

    private InverseBindingListener nameEntryTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.name.get()
            String presenterNameGet = TextViewBindingAdapter.getTextString(etNameEntry);
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            ChildProfileEditMainPresenter presenter = mPresenter;
            // presenter.name != null
            boolean presenterNameJavaLangObjectNull = false;
            // presenter.name
            ObservableString presenterName = null;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenterName = presenter.getName();

                presenterNameJavaLangObjectNull = (presenterName) != (null);
                if (presenterNameJavaLangObjectNull) {

                    presenterName.set(((String) (presenterNameGet)));
                }
            }
        }
    };

    /**
     * One bit per tracked source: 0x1 presenter, 0x2 seriesVisible, 0x4 lDateOfBirth, 0x8 second
     * URI, 0x10 first URI, 0x20 name, 0x40 isDeleting, 0x80 third URI, 0x100 dateOfBirth, 0x200
     * profilePicture, 0x400 full rebind. The all-ones start value is overwritten by invalidateAll
     * in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    private final SpinningProgressBarBinding mboundView141;

    private final ViewChildProfilePictureBinding mboundView61;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;

    public FragmentChildProfileEditMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Resolves the root's views into a 23-slot array, matching the slot counts in sIncludes,
        // before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentChildProfileEditMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of observable slots (0–9) that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 10
            , (ConstraintLayout) bindings[1]
            , (EditText) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[2]
            , (Guideline) bindings[15]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ViewChildProfileItemBinding) bindings[13]
            , (LinearLayout) bindings[5]
            , (AppCompatSpinner) bindings[19]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (View) bindings[10]
            , (View) bindings[21]
            , (View) bindings[18]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.clProfilePicture.setTag(null);
        this.etNameEntry.setTag(null);
        this.flDateOfBirth.setTag(null);
        this.flProfilePicture.setTag(null);
        this.ivFirstSeries.setTag(null);
        this.ivSecondSeries.setTag(null);
        this.ivThirdSeries.setTag(null);
        this.llSeries.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // The included progress-bar and picture bindings are kept privately, and
        // setContainedBinding links each one to this binding's lifecycle.
        this.mboundView141 = (SpinningProgressBarBinding) bindings[14];
        setContainedBinding(this.mboundView141);
        this.mboundView61 = (ViewChildProfilePictureBinding) bindings[12];
        setContainedBinding(this.mboundView61);
        this.tvDeleteAccount.setTag(null);
        this.tvEntrySeries.setTag(null);
        this.vDividerBottomFavSeries.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        // Forces a first complete pass, so listeners and static values are set before any
        // presenter exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x400 alone rather than OR-ing it in. Any pending bits are replaced,
                // which is harmless because 0x400 is in every mask executeBindings tests except
                // the 0x4 bit.
                mDirtyFlags = 0x400L;
        }
        // The included bindings keep their own dirty state, so each one is invalidated separately.
        mboundView61.invalidateAll();
        lDateOfBirth.invalidateAll();
        mboundView141.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any included binding still has dirty flags. The
        // local check runs under the same lock that the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (lDateOfBirth.hasPendingBindings()) {
            return true;
        }
        if (mboundView141.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted, and it is the same id that setPresenter announces. Any
        // other id returns false so callers can tell the variable was not applied.
        if (27 == variableId) {
            setPresenter((ChildProfileEditMainPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(ChildProfileEditMainPresenter Presenter) {
        // Puts the presenter in slot 0, so its own notifications reach onChangePresenter.
        // Replacing the presenter swaps the observed object in that slot.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is part of every read mask in executeBindings, so a new presenter re-reads
            // all fields and re-registers every child observable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case casts to the type
        // registered in that slot, so slot numbers and casts must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ChildProfileEditMainPresenter) object, fieldId);
            case 1 :
                return onChangePresenterSeriesVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLDateOfBirth((ViewChildProfileItemBinding) object, fieldId);
            case 3 :
                return onChangePresenterSecondFavSeriesUri((ObservableField<Uri>) object, fieldId);
            case 4 :
                return onChangePresenterFirstFavSeriesUri((ObservableField<Uri>) object, fieldId);
            case 5 :
                return onChangePresenterName((ObservableString) object, fieldId);
            case 6 :
                return onChangePresenterIsDeleting((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePresenterThirdFavSeriesUri((ObservableField<Uri>) object, fieldId);
            case 8 :
                return onChangePresenterDateOfBirth((ObservableString) object, fieldId);
            case 9 :
                return onChangePresenterProfilePicture((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ChildProfileEditMainPresenter Presenter, int fieldId) {
        // Only field id 0 sets the dirty bit. Any other id returns false and triggers no rebind,
        // and the same rule holds in every handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSeriesVisible(ObservableBoolean PresenterSeriesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLDateOfBirth(ViewChildProfileItemBinding LDateOfBirth, int fieldId) {
        // Bit 0x4 is set here, but executeBindings never tests it on its own. The date item
        // refreshes through executeBindingsOn instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSecondFavSeriesUri(ObservableField<Uri> PresenterSecondFavSeriesUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterFirstFavSeriesUri(ObservableField<Uri> PresenterFirstFavSeriesUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterName(ObservableString PresenterName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsDeleting(ObservableBoolean PresenterIsDeleting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterThirdFavSeriesUri(ObservableField<Uri> PresenterThirdFavSeriesUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterDateOfBirth(ObservableString PresenterDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterProfilePicture(ObservableField<Drawable> PresenterProfilePicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field presenter
        ChildProfileEditMainPresenter presenter = mPresenter;
        // presenter.seriesVisible
        ObservableBoolean presenterSeriesVisible = null;
        // presenter.seriesVisible.get()
        boolean presenterSeriesVisibleGet = false;
        // !presenter.seriesVisible.get()
        boolean presenterSeriesVisibleNotGet = false;
        // presenter.secondFavSeriesUri
        ObservableField<Uri> presenterSecondFavSeriesUri = null;
        // presenter.secondFavSeriesUri.get()
        Uri presenterSecondFavSeriesUriGet = null;
        // presenter.firstFavSeriesUri
        ObservableField<Uri> presenterFirstFavSeriesUri = null;
        // presenter.firstFavSeriesUri.get()
        Uri presenterFirstFavSeriesUriGet = null;
        // presenter.childToEdit
        ChildProfile presenterChildToEdit = null;
        // presenter.childToEdit.id
        String presenterChildToEditId = null;
        // presenter.childToEdit.id != ""
        boolean presenterChildToEditIdNotEmpty = false;
        // presenter.name
        ObservableString presenterName = null;
        // presenter.name.get()
        String presenterNameGet = null;
        // presenter.isDeleting
        ObservableBoolean presenterIsDeleting = null;
        // presenter.isDeleting.get()
        boolean presenterIsDeletingGet = false;
        // presenter.thirdFavSeriesUri
        ObservableField<Uri> presenterThirdFavSeriesUri = null;
        // presenter.thirdFavSeriesUri.get()
        Uri presenterThirdFavSeriesUriGet = null;
        // presenter.dateOfBirth
        ObservableString presenterDateOfBirth = null;
        // presenter.dateOfBirth.get()
        String presenterDateOfBirthGet = null;
        // presenter.profilePicture
        ObservableField<Drawable> presenterProfilePicture = null;
        // presenter.profilePicture.get()
        Drawable presenterProfilePictureGet = null;

        // 0x7fb covers every bit except 0x4, so a change coming only from the date item skips all
        // of the reads below.
        if ((dirtyFlags & 0x7fbL) != 0) {

                // Each mask pairs one field bit with 0x1 (presenter) and 0x400 (full rebind). For
                // example, 0x403 = 0x400 | 0x2 | 0x1, so seriesVisible is re-read when it changes
                // itself, when the presenter is replaced, or on invalidateAll.
                if ((dirtyFlags & 0x403L) != 0) {
                        if (presenter != null) {
                            // read presenter.seriesVisible
                            presenterSeriesVisible = presenter.getSeriesVisible();
                        }
                        // Runs even when the value is null, so the slot always tracks the current
                        // presenter's field, or nothing when the presenter is absent.
                        updateRegistration(1, presenterSeriesVisible);

                        if (presenterSeriesVisible != null) {
                            // read presenter.seriesVisible.get()
                            presenterSeriesVisibleGet = presenterSeriesVisible.get();
                        }

                        // read !presenter.seriesVisible.get()
                        presenterSeriesVisibleNotGet = !presenterSeriesVisibleGet;
                }
                if ((dirtyFlags & 0x409L) != 0) {
                        if (presenter != null) {
                            // read presenter.secondFavSeriesUri
                            presenterSecondFavSeriesUri = presenter.getSecondFavSeriesUri();
                        }
                        updateRegistration(3, presenterSecondFavSeriesUri);

                        if (presenterSecondFavSeriesUri != null) {
                            // read presenter.secondFavSeriesUri.get()
                            presenterSecondFavSeriesUriGet = presenterSecondFavSeriesUri.get();
                        }
                }
                if ((dirtyFlags & 0x411L) != 0) {
                        if (presenter != null) {
                            // read presenter.firstFavSeriesUri
                            presenterFirstFavSeriesUri = presenter.getFirstFavSeriesUri();
                        }
                        updateRegistration(4, presenterFirstFavSeriesUri);

                        if (presenterFirstFavSeriesUri != null) {
                            // read presenter.firstFavSeriesUri.get()
                            presenterFirstFavSeriesUriGet = presenterFirstFavSeriesUri.get();
                        }
                }
                // childToEdit is not observable, so it is re-read only when the presenter changes
                // or on a full rebind (0x401).
                if ((dirtyFlags & 0x401L) != 0) {
                        if (presenter != null) {
                            // read presenter.childToEdit
                            presenterChildToEdit = presenter.getChildToEdit();
                        }

                        if (presenterChildToEdit != null) {
                            // read presenter.childToEdit.id
                            presenterChildToEditId = presenterChildToEdit.getId();
                        }

                        // read (presenter.childToEdit.id) != ("")
                        presenterChildToEditIdNotEmpty = !"".equals(presenterChildToEditId);
                }
                if ((dirtyFlags & 0x421L) != 0) {
                        if (presenter != null) {
                            // read presenter.name
                            presenterName = presenter.getName();
                        }
                        updateRegistration(5, presenterName);

                        if (presenterName != null) {
                            // read presenter.name.get()
                            presenterNameGet = presenterName.get();
                        }
                }
                if ((dirtyFlags & 0x441L) != 0) {
                        if (presenter != null) {
                            // read presenter.isDeleting
                            presenterIsDeleting = presenter.isDeleting();
                        }
                        updateRegistration(6, presenterIsDeleting);

                        if (presenterIsDeleting != null) {
                            // read presenter.isDeleting.get()
                            presenterIsDeletingGet = presenterIsDeleting.get();
                        }
                }
                if ((dirtyFlags & 0x481L) != 0) {
                        if (presenter != null) {
                            // read presenter.thirdFavSeriesUri
                            presenterThirdFavSeriesUri = presenter.getThirdFavSeriesUri();
                        }
                        updateRegistration(7, presenterThirdFavSeriesUri);

                        if (presenterThirdFavSeriesUri != null) {
                            // read presenter.thirdFavSeriesUri.get()
                            presenterThirdFavSeriesUriGet = presenterThirdFavSeriesUri.get();
                        }
                }
                if ((dirtyFlags & 0x501L) != 0) {
                        if (presenter != null) {
                            // read presenter.dateOfBirth
                            presenterDateOfBirth = presenter.getDateOfBirth();
                        }
                        updateRegistration(8, presenterDateOfBirth);

                        if (presenterDateOfBirth != null) {
                            // read presenter.dateOfBirth.get()
                            presenterDateOfBirthGet = presenterDateOfBirth.get();
                        }
                }
                if ((dirtyFlags & 0x601L) != 0) {
                        if (presenter != null) {
                            // read presenter.profilePicture
                            presenterProfilePicture = presenter.getProfilePicture();
                        }
                        updateRegistration(9, presenterProfilePicture);

                        if (presenterProfilePicture != null) {
                            // read presenter.profilePicture.get()
                            presenterProfilePictureGet = presenterProfilePicture.get();
                        }
                }
        }
        // One-time setup, done only on a full rebind: background, text watcher, click listeners,
        // and the date item's title string.
        if ((dirtyFlags & 0x400L) != 0) {

            ViewBindingAdapter.setBackground(this.etNameEntry, (Drawable) null);
            // Only the after-change slot of the watcher is used. It feeds nameEntryTextChanged,
            // which writes back into the presenter.
            TextViewBindingAdapter.setTextWatcher(this.etNameEntry, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameEntryTextChanged);
            this.flProfilePicture.setOnClickListener(mCallback5);
            this.lDateOfBirth.setOnClickHandler(mCallback6);
            this.lDateOfBirth.setTitle(getRoot().getResources().getString(R.string.child_profile_date_of_birth));
            this.llSeries.setOnClickListener(mCallback3);
            this.tvDeleteAccount.setOnClickListener(mCallback8);
        }
        // Pushes the presenter name into the field. This is the forward half of the two-way
        // binding whose reverse half is nameEntryTextChanged.
        if ((dirtyFlags & 0x421L) != 0) {

            TextViewBindingAdapter.setText(this.etNameEntry, presenterNameGet);
        }
        // The three images follow seriesVisible, while the entry text and its divider follow its
        // negation, so exactly one of the two groups is visible.
        if ((dirtyFlags & 0x403L) != 0) {

            this.ivFirstSeries.setVisibility(BindingConversions.convertBooleanToVisibility(presenterSeriesVisibleGet));
            this.ivSecondSeries.setVisibility(BindingConversions.convertBooleanToVisibility(presenterSeriesVisibleGet));
            this.ivThirdSeries.setVisibility(BindingConversions.convertBooleanToVisibility(presenterSeriesVisibleGet));
            this.tvEntrySeries.setVisibility(BindingConversions.convertBooleanToVisibility(presenterSeriesVisibleNotGet));
            this.vDividerBottomFavSeries.setVisibility(BindingConversions.convertBooleanToVisibility(presenterSeriesVisibleNotGet));
        }
        if ((dirtyFlags & 0x411L) != 0) {

            ImageViewBindings.setUriForImage(this.ivFirstSeries, presenterFirstFavSeriesUriGet, null);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            ImageViewBindings.setUriForImage(this.ivSecondSeries, presenterSecondFavSeriesUriGet, null);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            ImageViewBindings.setUriForImage(this.ivThirdSeries, presenterThirdFavSeriesUriGet, null);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.lDateOfBirth.setEntry(presenterDateOfBirthGet);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            this.mboundView141.setIsLoading(presenterIsDeletingGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView61.setProfilePicture(presenterProfilePictureGet);
        }
        // Delete visibility is recomputed only under 0x401, matching when childToEdit was read
        // above.
        if ((dirtyFlags & 0x401L) != 0) {

            this.tvDeleteAccount.setVisibility(BindingConversions.convertBooleanToVisibility(presenterChildToEditIdNotEmpty));
        }
        // Runs the included bindings after their variables were set above, so they render the
        // values from this pass.
        executeBindingsOn(mboundView61);
        executeBindingsOn(lDateOfBirth);
        executeBindingsOn(mboundView141);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        ChildProfileEditMainPresenter presenter = mPresenter;

        switch(sourceId) {
            case 3: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onFavSeriesClicked();
                }
                break;
            }
            case 4: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onDeleteClicked();
                }
                break;
            }
            case 1: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onProfilePictureClicked();
                }
                break;
            }
            case 2: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onDateClicked();
                }
                break;
            }
        }
    }
}
