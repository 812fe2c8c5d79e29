/*
 * Binds the child-profile content editor to a ChildProfileEditContentPresenter: three included
 * content items (videos, games, music), a whitelist RecyclerView and a duration text. Setting the
 * presenter, or a change in any of its observables, raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the flags and pushes only the values whose
 * bits are set into the views and the included item bindings. In the other direction, three
 * inverse listeners copy each item's checked state back into the matching presenter
 * ObservableBoolean. Each item's clickability is computed from the other two types' checked
 * states, with extra bits above 0x40 marking which operand of those ternaries still has to be
 * read.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import de.renvivex.mvplib.util.ObservableString;
import de.cyvivan.medienhub.ui.presenters.ChildProfileEditContentPresenter;
import de.cyvivan.medienhub.ui.presenters.items.ItemSeriesPresenter;
import de.cyvivan.videos.R;

import io.apptik.widget.MultiSlider;

/**
 * Dirty bits: 0x1 videosChecked, 0x2 series, 0x4 presenter, 0x8 musicChecked, 0x10 durationText,
 * 0x20 gamesChecked and 0x40 full invalidation; 0x80 to 0x1000 are set only inside
 * executeBindings, to pick which branch of a clickability ternary gets evaluated.
 */
public class FragmentChildProfileEditContentBindingImpl extends FragmentChildProfileEditContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has 8 slots: 0 the scroll root, 1 the linear container, 2 tvDuration,
        // 3 rvWhitelist, 4 to 6 the included items and 7 the duration slider.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // All three includes use the same item layout and sit inside the view at index 1; their
        // bindings land at indices 4, 5 and 6, which the constructor stores as the videos, games
        // and music items.
        sIncludes.setIncludes(1, 
            new String[] {"view_child_content_item", "view_child_content_item", "view_child_content_item"},
            new int[] {4, 5, 6},
            new int[] {R.layout.view_child_content_item,
                R.layout.view_child_content_item,
                R.layout.view_child_content_item});
        // The slider has an id but no bound expression, so it is listed here to receive index 7 in
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sl_duration, 7);
    }

    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Videos item: its icon and title are set on a full bind, and its checked state is two-way
     * bound to presenter.isVideosChecked().
     */
    @NonNull
    private final ViewChildContentItemBinding mboundView11;
    /**
     * Games item, two-way bound to presenter.isGamesChecked().
     */
    @NonNull
    private final ViewChildContentItemBinding mboundView12;
    /**
     * Music item, two-way bound to presenter.isMusicChecked().
     */
    @NonNull
    private final ViewChildContentItemBinding mboundView13;
    // listeners
    private InverseBindingListener mOldEventIsChecked876748029;
    /**
     * Together with the field above and the one below, these hold the inverse listener last
     * attached to each item, which setBindingInverseListener receives as the old listener; they
     * stay null until the first full bind.
     */
    private InverseBindingListener mOldEventIsChecked1956498087;
    private InverseBindingListener mOldEventIsChecked1650306990;
    /**
     * Copies the videos item's checked state into presenter.isVideosChecked(); if the presenter or
     * that observable is null, the change is dropped and the presenter keeps its value.
     */
    private ViewDataBinding.PropertyChangedInverseListener mboundView11isChecked = new ViewDataBinding.PropertyChangedInverseListener(8) {
        @Override
        public void onChange() {
            // Inverse of presenter.videosChecked
            boolean androidDatabindingObservableBooleanGetBoolean = mboundView11.getIsChecked();
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            ChildProfileEditContentPresenter presenter = mPresenter;
            // presenter.videosChecked
            ObservableBoolean presenterVideosChecked = null;

            presenterJavaLangObjectNull = (presenter) != (null);

            if (presenterJavaLangObjectNull) {

                presenterVideosChecked = presenter.isVideosChecked();

                boolean presenterVideosCheckedJavaLangObjectNull = false;

                presenterVideosCheckedJavaLangObjectNull = (presenterVideosChecked) != (null);
                if (presenterVideosCheckedJavaLangObjectNull) {

                    // When the value changes, the observable notifies this binding through local
                    // field 0, which marks bit 0x1 and schedules a rebind that writes the value
                    // back to the item.
                    presenterVideosChecked.set(((boolean) (androidDatabindingObservableBooleanGetBoolean)));
                }
            }
        }
    };
    /**
     * Same as the videos listener, but for the games item and presenter.isGamesChecked().
     */
    private ViewDataBinding.PropertyChangedInverseListener mboundView12isChecked = new ViewDataBinding.PropertyChangedInverseListener(8) {
        @Override
        public void onChange() {
            // Inverse of presenter.gamesChecked
            boolean androidDatabindingObservableBooleanGetBoolean = mboundView12.getIsChecked();
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            ChildProfileEditContentPresenter presenter = mPresenter;
            // presenter.gamesChecked
            ObservableBoolean presenterGamesChecked = null;

            presenterJavaLangObjectNull = (presenter) != (null);

            if (presenterJavaLangObjectNull) {

                presenterGamesChecked = presenter.isGamesChecked();

                boolean presenterGamesCheckedJavaLangObjectNull = false;

                presenterGamesCheckedJavaLangObjectNull = (presenterGamesChecked) != (null);
                if (presenterGamesCheckedJavaLangObjectNull) {

                    presenterGamesChecked.set(((boolean) (androidDatabindingObservableBooleanGetBoolean)));
                }
            }
        }
    };
    /**
     * Same as the videos listener, but for the music item and presenter.isMusicChecked().
     */
    private ViewDataBinding.PropertyChangedInverseListener mboundView13isChecked = new ViewDataBinding.PropertyChangedInverseListener(8) {
        @Override
        public void onChange() {
            // Inverse of presenter.musicChecked
            boolean androidDatabindingObservableBooleanGetBoolean = mboundView13.getIsChecked();
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            ChildProfileEditContentPresenter presenter = mPresenter;
            // presenter.musicChecked
            ObservableBoolean presenterMusicChecked = null;

            presenterJavaLangObjectNull = (presenter) != (null);

            if (presenterJavaLangObjectNull) {

                presenterMusicChecked = presenter.isMusicChecked();

                boolean presenterMusicCheckedJavaLangObjectNull = false;

                presenterMusicCheckedJavaLangObjectNull = (presenterMusicChecked) != (null);
                if (presenterMusicCheckedJavaLangObjectNull) {

                    presenterMusicChecked.set(((boolean) (androidDatabindingObservableBooleanGetBoolean)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root to collect the 8 indexed views declared in the static block; the
     * private constructor then casts them.
     */
    public FragmentChildProfileEditContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChildProfileEditContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0 to 5 as dispatched in onFieldChange; the
        // three views passed here become the base class's public fields.
        super(bindingComponent, root, 6
            , (RecyclerView) bindings[3]
            , (MultiSlider) bindings[7]
            , (TextView) bindings[2]
            );
        // The tags placed on bound views for mapping are cleared once the views are collected.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ViewChildContentItemBinding) bindings[4];
        // Registering each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ViewChildContentItemBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ViewChildContentItemBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        this.rvWhitelist.setTag(null);
        this.tvDuration.setTag(null);
        setRootTag(root);
        // Starts with a full bind, so the first executeBindings sets the icons, titles and inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: every top-level mask in executeBindings includes
                // 0x40, so this bit alone forces every input to be read. The derived 0x80, 0x200
                // and 0x800 bits are set there as needed.
                mDirtyFlags = 0x40L;
        }
        // The included items are invalidated too, so hasPendingBindings and the next pass cover
        // them.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work if this binding's own flags are non-zero, checked under the lock, or if any
        // of the three items still has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the only variable id this binding accepts, for the presenter; any other id is
        // ignored and reported with false.
        if (27 == variableId) {
            setPresenter((ChildProfileEditContentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable ChildProfileEditContentPresenter presenter) {
        // Registering the presenter as local field 2 makes its whole-object change notifications
        // mark bit 0x4 through onChangePresenter; this replaces the previous presenter's
        // registration.
        updateRegistration(2, presenter);
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding learn that variable 27 changed before the rebind is scheduled.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification to its handler by the local field id given to updateRegistration;
        // unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterIsVideosChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterSeries((ObservableArrayList<ItemSeriesPresenter>) object, fieldId);
            case 2 :
                return onChangePresenter((ChildProfileEditContentPresenter) object, fieldId);
            case 3 :
                return onChangePresenterIsMusicChecked((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePresenterDurationText((ObservableString) object, fieldId);
            case 5 :
                return onChangePresenterIsGamesChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means that all properties of the observable changed
    private boolean onChangePresenterIsVideosChecked(ObservableBoolean PresenterIsVideosChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the other handlers, this sets a single dirty bit (0x2 for the series list) and returns
     * true so a rebind is scheduled; notifications with a specific field id are ignored.
     */
    private boolean onChangePresenterSeries(ObservableArrayList<ItemSeriesPresenter> PresenterSeries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(ChildProfileEditContentPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsMusicChecked(ObservableBoolean PresenterIsMusicChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only tvDuration.
     */
    private boolean onChangePresenterDurationText(ObservableString PresenterDurationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsGamesChecked(ObservableBoolean PresenterIsGamesChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass marks a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean presenterIsVideosChecked = null;
        boolean presenterIsVideosCheckedGet = false;
        ChildProfileEditContentPresenter presenter = mPresenter;
        ObservableBoolean presenterIsGamesChecked = null;
        boolean presenterIsGamesCheckedGet = false;
        ObservableBoolean presenterIsMusicChecked = null;
        boolean presenterIsMusicCheckedGet = false;
        ObservableArrayList<ItemSeriesPresenter> presenterSeries = null;
        ObservableField<String> presenterDurationText = null;
        String presenterDurationTextGet = null;
        boolean mboundView11Clickable = false;
        boolean mboundView12Clickable = false;
        boolean mboundView13Clickable = false;

        // 0x7f covers the presenter, all five observables and full invalidation.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x45 means videosChecked, presenter or full invalidation. Re-registering local
                // field 0 on each read moves the listener to whatever observable the current
                // presenter returns, or removes it when that is null.
                if ((dirtyFlags & 0x45L) != 0) {
                        if (presenter != null) {
                            // read presenter.videosChecked
                            presenterIsVideosChecked = presenter.isVideosChecked();
                        }
                        updateRegistration(0, presenterIsVideosChecked);


                        if (presenterIsVideosChecked != null) {
                            // read presenter.videosChecked.get()
                            presenterIsVideosCheckedGet = presenterIsVideosChecked.get();
                        }
                }
                // 0x46 means series, presenter or full invalidation; a null presenter leaves the
                // list null.
                if ((dirtyFlags & 0x46L) != 0) {
                        if (presenter != null) {
                            // read presenter.series
                            presenterSeries = presenter.getSeries();
                        }
                        updateRegistration(1, presenterSeries);
                }
                // 0x6d is the union of the input masks of the videos item (0x6c) and the games
                // item (0x4d), because both clickability ternaries test musicChecked first.
                if ((dirtyFlags & 0x6dL) != 0) {
                        if (presenter != null) {
                            // read presenter.musicChecked
                            presenterIsMusicChecked = presenter.isMusicChecked();
                        }
                        updateRegistration(3, presenterIsMusicChecked);


                        if (presenterIsMusicChecked != null) {
                            // read presenter.musicChecked.get()
                            presenterIsMusicCheckedGet = presenterIsMusicChecked.get();
                        }
                    // For the videos item: if music is checked, the ternary is already true
                    // (0x400); otherwise games must be read (0x200). Example: music false and
                    // games true sets 0x200, the fallback below reads games, and the item ends up
                    // clickable.
                    if((dirtyFlags & 0x6cL) != 0) {
                        if(presenterIsMusicCheckedGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // For the games item: if music is unchecked, 0x800 asks for videos to be read
                    // as the fallback operand.
                    if((dirtyFlags & 0x4dL) != 0) {
                        if(presenterIsMusicCheckedGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
                // 0x54 means durationText, presenter or full invalidation.
                if ((dirtyFlags & 0x54L) != 0) {
                        if (presenter != null) {
                            // read presenter.durationText
                            presenterDurationText = presenter.getDurationText();
                        }
                        updateRegistration(4, presenterDurationText);


                        if (presenterDurationText != null) {
                            // read presenter.durationText.get()
                            presenterDurationTextGet = presenterDurationText.get();
                        }
                }
                // 0x65 holds the inputs of the music item's clickability (games first, then
                // videos), so games is read here and 0x100 or 0x80 records whether videos is still
                // needed.
                if ((dirtyFlags & 0x65L) != 0) {
                        if (presenter != null) {
                            // read presenter.gamesChecked
                            presenterIsGamesChecked = presenter.isGamesChecked();
                        }
                        updateRegistration(5, presenterIsGamesChecked);


                        if (presenterIsGamesChecked != null) {
                            // read presenter.gamesChecked.get()
                            presenterIsGamesCheckedGet = presenterIsGamesChecked.get();
                        }
                    if((dirtyFlags & 0x65L) != 0) {
                        if(presenterIsGamesCheckedGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
        }
        // Fallback read of videos for the games item when music is unchecked. It reads again even
        // if the 0x45 block already did, which gives the same value.
        if ((dirtyFlags & 0x800L) != 0) {

                if (presenter != null) {
                    // read presenter.videosChecked
                    presenterIsVideosChecked = presenter.isVideosChecked();
                }
                updateRegistration(0, presenterIsVideosChecked);


                if (presenterIsVideosChecked != null) {
                    // read presenter.videosChecked.get()
                    presenterIsVideosCheckedGet = presenterIsVideosChecked.get();
                }
        }
        // Fallback read of games for the videos item when music is unchecked; it also re-derives
        // 0x100 or 0x80 for the music item, since the 0x65 block may not have run.
        if ((dirtyFlags & 0x200L) != 0) {

                if (presenter != null) {
                    // read presenter.gamesChecked
                    presenterIsGamesChecked = presenter.isGamesChecked();
                }
                updateRegistration(5, presenterIsGamesChecked);


                if (presenterIsGamesChecked != null) {
                    // read presenter.gamesChecked.get()
                    presenterIsGamesCheckedGet = presenterIsGamesChecked.get();
                }
            if((dirtyFlags & 0x65L) != 0) {
                if(presenterIsGamesCheckedGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // an item can only be toggled while another content type is checked
        if ((dirtyFlags & 0x6cL) != 0) {
            // read presenter.musicChecked.get() ? true : presenter.gamesChecked.get()
            mboundView11Clickable = ((presenterIsMusicCheckedGet) ? (true) : (presenterIsGamesCheckedGet));
        }
        // Games item: clickable if music or videos is checked.
        if ((dirtyFlags & 0x4dL) != 0) {
            // read presenter.musicChecked.get() ? true : presenter.videosChecked.get()
            mboundView12Clickable = ((presenterIsMusicCheckedGet) ? (true) : (presenterIsVideosCheckedGet));
        }
        // Fallback read of videos for the music item when games is unchecked.
        if ((dirtyFlags & 0x80L) != 0) {

                if (presenter != null) {
                    // read presenter.videosChecked
                    presenterIsVideosChecked = presenter.isVideosChecked();
                }
                updateRegistration(0, presenterIsVideosChecked);


                if (presenterIsVideosChecked != null) {
                    // read presenter.videosChecked.get()
                    presenterIsVideosCheckedGet = presenterIsVideosChecked.get();
                }
        }
        // Example: games and videos both unchecked give false, so the music item cannot be
        // toggled.
        if ((dirtyFlags & 0x65L) != 0) {
            // read presenter.gamesChecked.get() ? true : presenter.videosChecked.get()
            mboundView13Clickable = ((presenterIsGamesCheckedGet) ? (true) : (presenterIsVideosCheckedGet));
        }
        // The checked states use narrower masks than clickability: 0x45 writes videos, 0x64 games
        // and 0x4c music, each being its own bit plus presenter and full invalidation.
        if ((dirtyFlags & 0x45L) != 0) {
            this.mboundView11.setIsChecked(presenterIsVideosCheckedGet);
        }
        // Icons, titles and inverse listeners do not depend on the presenter, so they are set only
        // on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewDataBinding.setBindingInverseListener(this.mboundView11, mOldEventIsChecked876748029, mboundView11isChecked);
            this.mboundView11.setLeftIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_video_chip));
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.videos));
            ViewDataBinding.setBindingInverseListener(this.mboundView12, mOldEventIsChecked1956498087, mboundView12isChecked);
            this.mboundView12.setLeftIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_games_chip));
            this.mboundView12.setTitle(getRoot().getResources().getString(R.string.games));
            ViewDataBinding.setBindingInverseListener(this.mboundView13, mOldEventIsChecked1650306990, mboundView13isChecked);
            this.mboundView13.setLeftIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_audio_chip));
            this.mboundView13.setTitle(getRoot().getResources().getString(R.string.music));
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            this.mboundView11.setIsClickable(mboundView11Clickable);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView12.setIsChecked(presenterIsGamesCheckedGet);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            this.mboundView12.setIsClickable(mboundView12Clickable);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            this.mboundView13.setIsChecked(presenterIsMusicCheckedGet);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            this.mboundView13.setIsClickable(mboundView13Clickable);
        }
        // A null presenter or series list passes null to the adapter.
        if ((dirtyFlags & 0x46L) != 0) {
            RecyclerViewBindings.setItems(this.rvWhitelist, presenterSeries);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // A null presenter or durationText passes null as the text.
            TextViewBindingAdapter.setText(this.tvDuration, presenterDurationTextGet);
        }
        // Stored after the swaps above, so the next full bind detaches exactly these listeners.
        if ((dirtyFlags & 0x40L) != 0) {
                mOldEventIsChecked876748029 = mboundView11isChecked;
                mOldEventIsChecked1956498087 = mboundView12isChecked;
                mOldEventIsChecked1650306990 = mboundView13isChecked;
        }
        // The included bindings execute after their values were set in this pass, so those values
        // reach their views in the same pass.
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.mboundView12);
        executeBindingsOn(this.mboundView13);
    }
}
