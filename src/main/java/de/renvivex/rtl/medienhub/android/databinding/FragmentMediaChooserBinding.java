/*
 * Declares the typed view holder for the media chooser layout, built on AndroidX data binding's
 * ViewDataBinding. The protected constructor receives the views found in the inflated layout and
 * passes the binding component, root view and local field count to the superclass. It keeps a
 * subset of those views in public final fields so fragment code can reach them without lookups.
 * The presenter sits in a protected field, and this abstract class declares no setter for it.
 */
package de.renvivex.rtl.medienhub.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.cyvivan.common.view.ResizablePatternBackground;
import de.cyvivan.medienhub.ui.presenters.MediaChooserPresenter;

public abstract class FragmentMediaChooserBinding extends ViewDataBinding {
  public final ImageView animationImageView;

  public final ImageView animationImageViewPreLollipop;

  public final ImageView btnAudio;

  public final ImageView btnFormats;

  public final ImageView btnGames;

  public final ImageView btnParentArea;

  public final ImageView btnVideos;

  public final FrameLayout flFavoritesAvatar;

  /**
   * Typed as the custom ResizablePatternBackground view rather than ImageView, so callers get that
   * class's own methods without a cast.
   */
  public final ResizablePatternBackground ivBackground;

  public final ImageView ivBackgroundBackup;

  public final ImageView ivFavoriteAvatar;

  public final ImageView ivFavoritesBackground;

  public final ImageView ivFormat;

  public final ImageView ivFormatBackBtn;

  public final ImageView ivFormatBackground;

  public final RecyclerView mediaRecyclerView;

  /**
   * Starts as null; nothing in this class assigns it.
   */
  protected MediaChooserPresenter mPresenter;

  /**
   * Argument order must match the order in which the subclass passes the mapped views. Most
   * arguments share the ImageView type, so swapping two of them still compiles but wires the wrong
   * views to the fields.
   */
  protected FragmentMediaChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView animationImageView, ImageView animationImageViewPreLollipop,
                                        ImageView btnAudio, ImageView imageView,
                                        ImageView btnFormats, ImageView btnGames,
                                        ImageView btnParentArea, ImageView btnVideos,
                                        FrameLayout flFavoritesAvatar, Guideline guidelineTop,
                                        Guideline guidelineBottom, Guideline guidelineStart,
                                        Guideline guidelineEnd, Guideline guidelineCenter,
                                        Guideline guidelineMiddle, Guideline guidelineInner,
                                        ResizablePatternBackground ivBackground,
                                        ImageView ivBackgroundBackup, ImageView ivFavoriteAvatar,
                                        ImageView ivFavoritesBackground, ImageView ivFormat,
                                        ImageView ivFormatBackBtn, ImageView ivFormatBackground,
                                        RecyclerView mediaRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationImageView = animationImageView;
    this.animationImageViewPreLollipop = animationImageViewPreLollipop;
    this.btnAudio = btnAudio;
    this.btnFormats = btnFormats;
    this.btnGames = btnGames;
    this.btnParentArea = btnParentArea;
    this.btnVideos = btnVideos;
    this.flFavoritesAvatar = flFavoritesAvatar;
    this.ivBackground = ivBackground;
    this.ivBackgroundBackup = ivBackgroundBackup;
    this.ivFavoriteAvatar = ivFavoriteAvatar;
    this.ivFavoritesBackground = ivFavoritesBackground;
    this.ivFormat = ivFormat;
    this.ivFormatBackBtn = ivFormatBackBtn;
    this.ivFormatBackground = ivFormatBackground;
    this.mediaRecyclerView = mediaRecyclerView;
  }
}
