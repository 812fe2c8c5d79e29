/*
 * Abstract data-binding class for the custom media controller layout. It exposes each of the
 * controller's views as a final public field, fixed at construction. The player state is the
 * single bindable variable, whose setter subclasses provide. Static bind methods attach an
 * existing custom_media_controller view to its binding, either through the default component or
 * through an explicitly passed one.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brightcove.player.mediacontroller.BrightcoveControlBar;
import com.brightcove.player.mediacontroller.BrightcoveSeekBar;

import de.cyvivan.medienhub.viewmodel.BrightcovePlayerStateControl;
import de.cyvivan.videos.R;

public abstract class CustomMediaControllerBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageRecommendation;

  @NonNull
  public final BrightcoveControlBar brightcoveControlBar;

  @NonNull
  public final ConstraintLayout clAudioChapterContainer;

  @NonNull
  public final ImageView exitButton;

  @NonNull
  public final ImageView favoritesButton;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivNextBtn;

  @NonNull
  public final ImageView ivPlayPauseButton;

  @NonNull
  public final ImageView ivPreviousBtn;

  @NonNull
  public final TextView mediaName;

  @NonNull
  public final RecyclerView rvChapters;

  @NonNull
  public final BrightcoveSeekBar seekBar;

  @NonNull
  public final TextView tvChapterHint;

  @NonNull
  public final TextView tvChapterTitle;

  @NonNull
  public final TextView tvCurrentPlayHead;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFormatName;

  /**
   * Bindable player state that the layout's expressions read; it starts null until setPlayerState
   * is called.
   */
  @Bindable
  protected BrightcovePlayerStateControl mPlayerState;

  /**
   * Views arrive already resolved from the layout, and the constructor just stores them in the
   * public fields.
   */
  protected CustomMediaControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageRecommendation, BrightcoveControlBar brightcoveControlBar,
      ConstraintLayout clAudioChapterContainer, ConstraintLayout controllerRoot, ImageView exitButton,
      ImageView favoritesButton, ImageView ivCollapse, ImageView ivNextBtn,
      ImageView ivPlayPauseButton, ImageView ivPreviousBtn, TextView mediaName,
      RecyclerView rvChapters, BrightcoveSeekBar seekBar, TextView tvChapterHint,
      TextView tvChapterTitle, TextView tvCurrentPlayHead, TextView tvDuration, TextView tvFormatName) {
    // The superclass receives only the component, root and local field count; all view references
    // stay in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageRecommendation = ageRecommendation;
    this.brightcoveControlBar = brightcoveControlBar;
    this.clAudioChapterContainer = clAudioChapterContainer;
    this.exitButton = exitButton;
    this.favoritesButton = favoritesButton;
    this.ivCollapse = ivCollapse;
    this.ivNextBtn = ivNextBtn;
    this.ivPlayPauseButton = ivPlayPauseButton;
    this.ivPreviousBtn = ivPreviousBtn;
    this.mediaName = mediaName;
    this.rvChapters = rvChapters;
    this.seekBar = seekBar;
    this.tvChapterHint = tvChapterHint;
    this.tvChapterTitle = tvChapterTitle;
    this.tvCurrentPlayHead = tvCurrentPlayHead;
    this.tvDuration = tvDuration;
    this.tvFormatName = tvFormatName;
  }

  /**
   * Implementations store the state and schedule the layout's expressions to re-run.
   */
  public abstract void setPlayerState(@Nullable BrightcovePlayerStateControl playerState);

  public static CustomMediaControllerBinding bind(@NonNull View view) {
    // Uses the component set globally through DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomMediaControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding to build for the view; the result is
    // cast to this type.
    return (CustomMediaControllerBinding)ViewDataBinding.bind(component, view, R.layout.custom_media_controller);
  }
}
