/*
 * Integer ids of the bindable variables and properties that the layouts' bindings use; setVariable
 * and notifyPropertyChanged take these ids, e.g. footerPresenter (6) in FooterBindingImpl and
 * playerState (26) in FragmentBrightcoveBindingImpl.
 */
package de.renvivex.rtl.medienhub.android;

public class BR {
  /**
   * _all (0) is the field id a change notification carries when the whole observable changed
   * rather than one named property; the onChange handlers in the binding classes mark their object
   * dirty only for this id.
   */
  public static final int _all = 0;

  public static final int audioHasChapters = 1;

  public static final int chaptersPresenter = 2;

  public static final int disabled = 3;

  public static final int editable = 4;

  public static final int entry = 5;

  public static final int footerPresenter = 6;

  public static final int icon = 7;

  public static final int isChecked = 8;

  public static final int isClickable = 9;

  public static final int isContentLocked = 10;

  public static final int isEmptyState = 11;

  public static final int isHighlighted = 12;

  public static final int isLoading = 13;

  public static final int isLogoutItem = 14;

  public static final int isOnline = 15;

  public static final int isShowingBack = 16;

  public static final int isVisible = 17;

  public static final int item = 18;

  public static final int leftIcon = 19;

  public static final int listener = 20;

  public static final int mediaAudio = 21;

  public static final int mediaTypeIcon = 22;

  public static final int onClickHandler = 24;

  public static final int onLogoutClicked = 25;

  public static final int playerState = 26;

  public static final int presenter = 27;

  public static final int profilePicture = 28;

  public static final int showBottomDivider = 29;

  public static final int showTitle = 30;

  public static final int thumbnailUrl = 31;
  public static final int text = 32;

  public static final int title = 33;

  public static final int visible = 34;
}
