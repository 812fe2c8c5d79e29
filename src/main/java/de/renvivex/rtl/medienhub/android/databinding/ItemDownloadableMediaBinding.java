/*
 * Declares the binding contract for the item_downloadable_media layout. The final fields expose
 * the layout's views directly, and the presenter variable lives in mItem, set through the abstract
 * setItem. A subclass hands the view references to the constructor, which stores each one once, so
 * the fields never change afterwards. The static inflate and bind helpers both resolve to the same
 * layout id, so a view given to bind is expected to come from that layout.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDownloadableMediaBinding extends ViewDataBinding {
    /**
     * The view references are marked non-null, but the constructor assigns whatever it receives
     * without checking. That promise therefore rests on the subclass passing views found in the
     * layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clImageContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTextContainer;
    @NonNull
    public final android.widget.LinearLayout infoTextContainer;
    @NonNull
    public final android.widget.FrameLayout ivIcDownload;
    @NonNull
    public final android.widget.ImageView ivIcInfo;
    @NonNull
    public final android.widget.TextView tvAgeRecommendation;
    @NonNull
    public final android.widget.TextView tvAgeRecommendationLabel;
    @NonNull
    public final android.widget.TextView tvDownloadSize;
    @NonNull
    public final android.widget.TextView tvDownloadStatus;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvDurationLabel;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSizeLabel;
    @NonNull
    public final android.view.View vBottomDivider;

    // variables
    @Bindable
    protected de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadableMediaPresenter mItem;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its slots for observed values
     * from it. The view arguments follow the same order as the fields above.
     */
    protected ItemDownloadableMediaBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clImageContainer
        , androidx.constraintlayout.widget.ConstraintLayout clTextContainer
        , android.widget.LinearLayout infoTextContainer
        , android.widget.FrameLayout ivIcDownload
        , android.widget.ImageView ivIcInfo
        , android.widget.TextView tvAgeRecommendation
        , android.widget.TextView tvAgeRecommendationLabel
        , android.widget.TextView tvDownloadSize
        , android.widget.TextView tvDownloadStatus
        , android.widget.TextView tvDuration
        , android.widget.TextView tvDurationLabel
        , android.widget.TextView tvName
        , android.widget.TextView tvSizeLabel
        , android.view.View vBottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clImageContainer = clImageContainer;
        this.clTextContainer = clTextContainer;
        this.infoTextContainer = infoTextContainer;
        this.ivIcDownload = ivIcDownload;
        this.ivIcInfo = ivIcInfo;
        this.tvAgeRecommendation = tvAgeRecommendation;
        this.tvAgeRecommendationLabel = tvAgeRecommendationLabel;
        this.tvDownloadSize = tvDownloadSize;
        this.tvDownloadStatus = tvDownloadStatus;
        this.tvDuration = tvDuration;
        this.tvDurationLabel = tvDurationLabel;
        this.tvName = tvName;
        this.tvSizeLabel = tvSizeLabel;
        this.vBottomDivider = vBottomDivider;
    }

    /**
     * Implementations are expected to store the presenter in mItem. getItem returns that field as
     * is, which is null before the first call.
     */
    public abstract void setItem(@Nullable de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadableMediaPresenter item);

    @Nullable
    public de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadableMediaPresenter getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDownloadableMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing null as the last argument lets the library use its default binding component.
        // attachToRoot keeps its usual LayoutInflater meaning.
        return DataBindingUtil.inflate(inflater, de.cyvivan.videos.R.layout.item_downloadable_media, root, attachToRoot, null);
    }

    @NonNull
    public static ItemDownloadableMediaBinding bind(@NonNull View view) {
        // Uses the same layout id as inflate, so both helpers yield bindings of this type for one
        // layout.
        return (ItemDownloadableMediaBinding) bind(null, view, de.cyvivan.videos.R.layout.item_downloadable_media);
    }
}
