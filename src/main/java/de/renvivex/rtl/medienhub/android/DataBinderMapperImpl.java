/*
 * Turns an inflated layout plus its root view into the matching generated binding object for this
 * module, and turns a root-view tag string back into a layout id. getDataBinder maps an R.layout
 * id to a dense internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root view's tag
 * and hands both to one of two switch helpers, chosen by (internalId - 1) / 50. Each helper picks
 * the binding class whose tag string matches exactly and throws when none does. getLayoutId uses
 * the nested InnerLayoutIdLookup map, which is built lazily. collectDependencies returns four
 * further mappers from other modules.
 */
package de.renvivex.rtl.medienhub.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.rtl.medienhub.android.databinding.ActivityMainBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ActivityMediaBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.CustomMediaControllerBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FooterBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentAccountGigyaBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentAdBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentBrightcoveBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentCharactersBottomSheetBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentChildProfileBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentChildProfileBindingSw700dpImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentChildProfileEditBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentChildProfileEditContentBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentChildProfileEditMainBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentChildProfileEditUsageTimeBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentCollectionBottomSheetBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogAlertChoiceBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogAlertErrorBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogDefaultAlertBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogDefaultChoiceBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogDefaultChoiceBindingV21Impl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogDefaultRetryBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogDetailInfoBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogDetailInfoBindingV21Impl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogErrorBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogErrorUsageTimeBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogFavoriteSeriesBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogGigyaConsentBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogPreGigyaWallBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogPreGigyaWallBindingW640dpImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogPrePayWallBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogPrePayWallBindingW640dpImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogProfileChooserBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogProfilePicturesBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentDialogProfilePicturesBindingV21Impl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentDocumentsBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentDownloadContainerBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentDownloadContentDetailBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentDownloadsBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentGameBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentGigyaLoginBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentGigyaRegisterBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentGigyaThanksBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentGigyaThanksBindingSw700dpImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentGigyaThanksBindingW640dpImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentGigyaWallBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentGigyaWallBindingSw700dpImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentLastUsedDownloadsBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentMediaChooserBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentMyDownloadsBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentParentAreaBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentPayWallBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentPayWallBindingSw700dpImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentPayWallBindingW640dpImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentPayWallThanksBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentPayWallThanksBindingSw700dpImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentPinBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentPinBindingSw700dpImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentPinBindingV21Impl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentPrivacyManagerBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentSearchBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentSettingsBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentSplashScreenBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentSubDownloadDetailBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentSubscriptionBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentTabletParentsAreaBackgroundBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentTabletParentsAreaContainerBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.FragmentTabletParentsAreaMasterBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ItemAudioChapterBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ItemChildProfilePictureBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ItemCollectionLayoutBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ItemDeleteAllDownloadedBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ItemDownloadFormatBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ItemDownloadFormatTitleBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ItemDownloadableMediaBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ItemEmptyBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ItemFavoriteCoinBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ItemFormatBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ItemGameLogBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ItemMediaLayoutBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ItemMyDownloadsContentBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ItemMyDownloadsHeaderBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ItemRecommendationBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ItemSearchHeaderBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ItemSearchMediaBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ItemSearchNoDownloadedContentBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ItemSearchNoResultsBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ItemSearchRecommendationHeaderBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ItemSeriesLayoutBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ItemTeaserFormatAdLayoutBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ItemTeaserLayoutBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.RoundedToolbarBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.SpinningProgressBarBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ToolbarBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ViewAccountItemBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ViewAccountSwitchBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ViewBigButtonBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ViewBigButtonBindingSw700dpImpl;
import de.renvivex.rtl.medienhub.android.databinding.ViewBigButtonBindingV21Impl;
import de.renvivex.rtl.medienhub.android.databinding.ViewChildContentItemBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ViewChildProfileBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ViewChildProfileItemBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ViewChildProfilePictureBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ViewConnectionStatusParentsAreaBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ViewDownloadsContentChooserItemBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ViewDownloadsEmptyStateBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ViewGameDevConsoleBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ViewGamesDevConsoleGeneralBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ViewGamesDevConsoleLogBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ViewItemMediaTeaserBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ViewMediaChooserErrorBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ViewMediaRecommendationsBottomSheetBindingImpl;
import de.renvivex.rtl.medienhub.android.databinding.ViewOfflineModusBindingImpl;
import de.cyvivan.videos.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; both lookup tables are static and filled once during class
 * initialisation, so every instance shares them and construction costs nothing beyond the object
 * itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout id and valued by internal ids 1 to 96, in the order of the block below.
   * SparseIntArray.get returns 0 for an absent key, and 0 is never stored, so a result of 0 means
   * the layout does not belong to this module. The capacity of 96 equals the number of entries
   * put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(96);

  static {
    // Each layout resource gets exactly one internal id even when it has several qualified
    // variants; the variants are told apart later by the view tag, not here. Ids 1 to 50 go to the
    // first helper and 51 to 96 to the second. Inserting a layout in the middle therefore means
    // renumbering every following put and case label together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_media_controller, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_gigya, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ad, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brightcove, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_characters_bottom_sheet, 8);
    // fragment_child_profile has two directory variants but one internal id, 9; case 9 separates
    // them by the tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_profile, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_profile_edit, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_profile_edit_content, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_profile_edit_main, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_profile_edit_usage_time, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_bottom_sheet, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_alert_choice, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_alert_error, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_default_alert, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_default_choice, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_default_retry, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_detail_info, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_error, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_error_usage_time, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_favorite_series, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_gigya_consent, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_pre_gigya_wall, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_pre_pay_wall, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_profile_chooser, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_profile_pictures, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_documents, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_container, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_content_detail, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloads, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gigya_login, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gigya_register, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gigya_thanks, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gigya_wall, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_last_used_downloads, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_chooser, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_downloads, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parent_area, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_wall, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_wall_thanks, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_manager, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_screen, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_download_detail, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription, 50);
    // Id 51 is the first past the split: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1
    // instead of the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tablet_parents_area_background, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tablet_parents_area_container, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tablet_parents_area_master, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_chapter, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_profile_picture, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_layout, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delete_all_downloaded, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_format, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_format_title, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloadable_media, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_coin, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_format, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_log, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_layout, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_downloads_content, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_downloads_header, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommendation, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_header, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_media, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_no_downloaded_content, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_no_results, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_recommendation_header, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_series_layout, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_format_ad_layout, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teaser_layout, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rounded_toolbar, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinning_progress_bar, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_item, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_switch, 81);
    // view_big_button has three directory variants that share id 82; case 82 chooses among three
    // binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_big_button, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_child_content_item, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_child_profile, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_child_profile_item, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_child_profile_picture, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_connection_status_parents_area, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_downloads_content_chooser_item, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_downloads_empty_state, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_game_dev_console, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_games_dev_console_general, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_games_dev_console_log, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_media_teaser, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_media_chooser_error, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_media_recommendations_bottom_sheet, 95);
    // 96 is the last id; (96 - 1) / 50 = 1 keeps it in the second helper. An id of 101 or more
    // would give a quotient of 2, which getDataBinder's switch has no case for, so that layout
    // would come back as null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offline_modus, 96);
  }

  // internalId is the 1-based index assigned in INTERNAL_LAYOUT_ID_LOOKUP
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 1 to 50 have cases here, matching what getDataBinder's division sends. An id
    // without a case falls through to the null return after the switch.
    switch(internalId) {
      // Reached for R.layout.activity_main: the lookup gives 1 and (1 - 1) / 50 = 0. The layout
      // has a single directory, so exactly one tag string is accepted.
      case 1: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // A mismatched tag throws rather than returning null, so a layout id paired with a view
        // carrying another layout's tag surfaces at once. The message appends the received tag
        // through its toString.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 2. A new binding object is constructed for the passed component and view on every call;
      // nothing is cached between calls.
      case 2: {
        if ("layout/activity_media_0".equals(tag)) {
          return new ActivityMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media is invalid. Received: " + tag);
      }
      // Id 3, a single-directory layout; only the unqualified tag matches.
      case 3: {
        if ("layout/custom_media_controller_0".equals(tag)) {
          return new CustomMediaControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_media_controller is invalid. Received: " + tag);
      }
      // Id 4. A tag from any qualified directory fails here and throws, because no variant binding
      // class exists for this layout.
      case 4: {
        if ("layout/footer_0".equals(tag)) {
          return new FooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer is invalid. Received: " + tag);
      }
      // Id 5: (5 - 1) / 50 = 0, so it is handled in this first helper with one exact tag match.
      case 5: {
        if ("layout/fragment_account_gigya_0".equals(tag)) {
          return new FragmentAccountGigyaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_gigya is invalid. Received: " + tag);
      }
      // Id 6; the equals call is made on the string literal, so it would be false rather than fail
      // for a tag of any other type.
      case 6: {
        if ("layout/fragment_ad_0".equals(tag)) {
          return new FragmentAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ad is invalid. Received: " + tag);
      }
      // Id 7, one accepted tag; any other value ends in IllegalArgumentException.
      case 7: {
        if ("layout/fragment_brightcove_0".equals(tag)) {
          return new FragmentBrightcoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brightcove is invalid. Received: " + tag);
      }
      // Id 8; single directory, single binding class.
      case 8: {
        if ("layout/fragment_characters_bottom_sheet_0".equals(tag)) {
          return new FragmentCharactersBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_characters_bottom_sheet is invalid. Received: " + tag);
      }
      // Two directories supply this layout. A tag from the smallest-width 700dp directory gets the
      // Sw700dp class and the unqualified tag gets the plain class. The strings differ, so at most
      // one check matches and the order of the two checks does not change the result.
      case 9: {
        if ("layout-sw700dp/fragment_child_profile_0".equals(tag)) {
          return new FragmentChildProfileBindingSw700dpImpl(component, view);
        }
        if ("layout/fragment_child_profile_0".equals(tag)) {
          return new FragmentChildProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_profile is invalid. Received: " + tag);
      }
      // Id 10, the first of four consecutive child-profile-edit layouts (10 to 13), each with one
      // directory.
      case 10: {
        if ("layout/fragment_child_profile_edit_0".equals(tag)) {
          return new FragmentChildProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_profile_edit is invalid. Received: " + tag);
      }
      // Id 11; one accepted tag.
      case 11: {
        if ("layout/fragment_child_profile_edit_content_0".equals(tag)) {
          return new FragmentChildProfileEditContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_profile_edit_content is invalid. Received: " + tag);
      }
      // Id 12; one accepted tag.
      case 12: {
        if ("layout/fragment_child_profile_edit_main_0".equals(tag)) {
          return new FragmentChildProfileEditMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_profile_edit_main is invalid. Received: " + tag);
      }
      // Id 13; one accepted tag, closing the run that started at 10.
      case 13: {
        if ("layout/fragment_child_profile_edit_usage_time_0".equals(tag)) {
          return new FragmentChildProfileEditUsageTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_profile_edit_usage_time is invalid. Received: " + tag);
      }
      // Id 14; single-directory layout.
      case 14: {
        if ("layout/fragment_collection_bottom_sheet_0".equals(tag)) {
          return new FragmentCollectionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 15, the first of a run of dialog layouts; only some of the later ones (18, 20, 25, 26,
      // 28) have qualified variants.
      case 15: {
        if ("layout/fragment_dialog_alert_choice_0".equals(tag)) {
          return new FragmentDialogAlertChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_alert_choice is invalid. Received: " + tag);
      }
      // Id 16; one accepted tag.
      case 16: {
        if ("layout/fragment_dialog_alert_error_0".equals(tag)) {
          return new FragmentDialogAlertErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_alert_error is invalid. Received: " + tag);
      }
      // Id 17; one accepted tag.
      case 17: {
        if ("layout/fragment_dialog_default_alert_0".equals(tag)) {
          return new FragmentDialogDefaultAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_default_alert is invalid. Received: " + tag);
      }
      // The unqualified tag gives the plain binding class and the v21-directory tag gives the V21
      // class; both come from the same internal id, 18.
      case 18: {
        if ("layout/fragment_dialog_default_choice_0".equals(tag)) {
          return new FragmentDialogDefaultChoiceBindingImpl(component, view);
        }
        if ("layout-v21/fragment_dialog_default_choice_0".equals(tag)) {
          return new FragmentDialogDefaultChoiceBindingV21Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_default_choice is invalid. Received: " + tag);
      }
      // Id 19; single directory.
      case 19: {
        if ("layout/fragment_dialog_default_retry_0".equals(tag)) {
          return new FragmentDialogDefaultRetryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_default_retry is invalid. Received: " + tag);
      }
      // Like case 18, a plain and a v21 variant share id 20 and are separated only by the
      // directory part of the tag.
      case 20: {
        if ("layout/fragment_dialog_detail_info_0".equals(tag)) {
          return new FragmentDialogDetailInfoBindingImpl(component, view);
        }
        if ("layout-v21/fragment_dialog_detail_info_0".equals(tag)) {
          return new FragmentDialogDetailInfoBindingV21Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_detail_info is invalid. Received: " + tag);
      }
      // Id 21; one accepted tag.
      case 21: {
        if ("layout/fragment_dialog_error_0".equals(tag)) {
          return new FragmentDialogErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_error is invalid. Received: " + tag);
      }
      // Id 22; one accepted tag.
      case 22: {
        if ("layout/fragment_dialog_error_usage_time_0".equals(tag)) {
          return new FragmentDialogErrorUsageTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_error_usage_time is invalid. Received: " + tag);
      }
      // Id 23; one accepted tag.
      case 23: {
        if ("layout/fragment_dialog_favorite_series_0".equals(tag)) {
          return new FragmentDialogFavoriteSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_favorite_series is invalid. Received: " + tag);
      }
      // Id 24; single-directory layout.
      case 24: {
        if ("layout/fragment_dialog_gigya_consent_0".equals(tag)) {
          return new FragmentDialogGigyaConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_gigya_consent is invalid. Received: " + tag);
      }
      // Id 25 has a plain and a w640dp variant. A view inflated from the width-640dp directory
      // carries the qualified tag and gets its own binding class.
      case 25: {
        if ("layout/fragment_dialog_pre_gigya_wall_0".equals(tag)) {
          return new FragmentDialogPreGigyaWallBindingImpl(component, view);
        }
        if ("layout-w640dp/fragment_dialog_pre_gigya_wall_0".equals(tag)) {
          return new FragmentDialogPreGigyaWallBindingW640dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_pre_gigya_wall is invalid. Received: " + tag);
      }
      // Id 26 checks the w640dp tag before the plain one. Because the two strings differ, the
      // order has no effect on which class is returned.
      case 26: {
        if ("layout-w640dp/fragment_dialog_pre_pay_wall_0".equals(tag)) {
          return new FragmentDialogPrePayWallBindingW640dpImpl(component, view);
        }
        if ("layout/fragment_dialog_pre_pay_wall_0".equals(tag)) {
          return new FragmentDialogPrePayWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_pre_pay_wall is invalid. Received: " + tag);
      }
      // Id 27; one accepted tag.
      case 27: {
        if ("layout/fragment_dialog_profile_chooser_0".equals(tag)) {
          return new FragmentDialogProfileChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_profile_chooser is invalid. Received: " + tag);
      }
      // Id 28 accepts a v21 tag and a plain tag, each mapped to its own binding class.
      case 28: {
        if ("layout-v21/fragment_dialog_profile_pictures_0".equals(tag)) {
          return new FragmentDialogProfilePicturesBindingV21Impl(component, view);
        }
        if ("layout/fragment_dialog_profile_pictures_0".equals(tag)) {
          return new FragmentDialogProfilePicturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_profile_pictures is invalid. Received: " + tag);
      }
      // Id 29; single directory.
      case 29: {
        if ("layout/fragment_documents_0".equals(tag)) {
          return new FragmentDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_documents is invalid. Received: " + tag);
      }
      // Id 30, the first of several download layouts (30 to 32), each with one tag.
      case 30: {
        if ("layout/fragment_download_container_0".equals(tag)) {
          return new FragmentDownloadContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_container is invalid. Received: " + tag);
      }
      // Id 31; one accepted tag.
      case 31: {
        if ("layout/fragment_download_content_detail_0".equals(tag)) {
          return new FragmentDownloadContentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_content_detail is invalid. Received: " + tag);
      }
      // Id 32; one accepted tag.
      case 32: {
        if ("layout/fragment_downloads_0".equals(tag)) {
          return new FragmentDownloadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloads is invalid. Received: " + tag);
      }
      // Id 33; one accepted tag.
      case 33: {
        if ("layout/fragment_game_0".equals(tag)) {
          return new FragmentGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
      }
      // Id 34; single-directory layout.
      case 34: {
        if ("layout/fragment_gigya_login_0".equals(tag)) {
          return new FragmentGigyaLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gigya_login is invalid. Received: " + tag);
      }
      // Id 35; single-directory layout.
      case 35: {
        if ("layout/fragment_gigya_register_0".equals(tag)) {
          return new FragmentGigyaRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gigya_register is invalid. Received: " + tag);
      }
      // Id 36 has three variants: plain, smallest-width 700dp and width 640dp. Exactly one tag can
      // match, and a tag from any other directory still throws.
      case 36: {
        if ("layout/fragment_gigya_thanks_0".equals(tag)) {
          return new FragmentGigyaThanksBindingImpl(component, view);
        }
        if ("layout-sw700dp/fragment_gigya_thanks_0".equals(tag)) {
          return new FragmentGigyaThanksBindingSw700dpImpl(component, view);
        }
        if ("layout-w640dp/fragment_gigya_thanks_0".equals(tag)) {
          return new FragmentGigyaThanksBindingW640dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gigya_thanks is invalid. Received: " + tag);
      }
      // Id 37 has a plain and a smallest-width 700dp variant, each with its own binding class.
      case 37: {
        if ("layout/fragment_gigya_wall_0".equals(tag)) {
          return new FragmentGigyaWallBindingImpl(component, view);
        }
        if ("layout-sw700dp/fragment_gigya_wall_0".equals(tag)) {
          return new FragmentGigyaWallBindingSw700dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gigya_wall is invalid. Received: " + tag);
      }
      // Id 38; one accepted tag.
      case 38: {
        if ("layout/fragment_last_used_downloads_0".equals(tag)) {
          return new FragmentLastUsedDownloadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_last_used_downloads is invalid. Received: " + tag);
      }
      // Id 39; one accepted tag.
      case 39: {
        if ("layout/fragment_media_chooser_0".equals(tag)) {
          return new FragmentMediaChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_chooser is invalid. Received: " + tag);
      }
      // Id 40; one accepted tag.
      case 40: {
        if ("layout/fragment_my_downloads_0".equals(tag)) {
          return new FragmentMyDownloadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_downloads is invalid. Received: " + tag);
      }
      // Id 41; single-directory layout.
      case 41: {
        if ("layout/fragment_parent_area_0".equals(tag)) {
          return new FragmentParentAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_area is invalid. Received: " + tag);
      }
      // Id 42 has three variants, checked in the order sw700dp, plain, w640dp. Each tag maps to a
      // different binding class, so adding a fourth directory needs both a new check here and a
      // new key in InnerLayoutIdLookup.
      case 42: {
        if ("layout-sw700dp/fragment_pay_wall_0".equals(tag)) {
          return new FragmentPayWallBindingSw700dpImpl(component, view);
        }
        if ("layout/fragment_pay_wall_0".equals(tag)) {
          return new FragmentPayWallBindingImpl(component, view);
        }
        if ("layout-w640dp/fragment_pay_wall_0".equals(tag)) {
          return new FragmentPayWallBindingW640dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_wall is invalid. Received: " + tag);
      }
      // Id 43 has a smallest-width 700dp variant and a plain one.
      case 43: {
        if ("layout-sw700dp/fragment_pay_wall_thanks_0".equals(tag)) {
          return new FragmentPayWallThanksBindingSw700dpImpl(component, view);
        }
        if ("layout/fragment_pay_wall_thanks_0".equals(tag)) {
          return new FragmentPayWallThanksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_wall_thanks is invalid. Received: " + tag);
      }
      // Id 44 accepts three tags, for the v21, sw700dp and unqualified directories. The view's tag
      // alone decides the class, not the device running the code.
      case 44: {
        if ("layout-v21/fragment_pin_0".equals(tag)) {
          return new FragmentPinBindingV21Impl(component, view);
        }
        if ("layout-sw700dp/fragment_pin_0".equals(tag)) {
          return new FragmentPinBindingSw700dpImpl(component, view);
        }
        if ("layout/fragment_pin_0".equals(tag)) {
          return new FragmentPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pin is invalid. Received: " + tag);
      }
      // Id 45; one accepted tag.
      case 45: {
        if ("layout/fragment_privacy_manager_0".equals(tag)) {
          return new FragmentPrivacyManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_manager is invalid. Received: " + tag);
      }
      // Id 46; one accepted tag.
      case 46: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // Id 47; one accepted tag.
      case 47: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      // Id 48; single directory.
      case 48: {
        if ("layout/fragment_splash_screen_0".equals(tag)) {
          return new FragmentSplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
      }
      // Id 49; single directory.
      case 49: {
        if ("layout/fragment_sub_download_detail_0".equals(tag)) {
          return new FragmentSubDownloadDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_download_detail is invalid. Received: " + tag);
      }
      // Id 50 is the last id in this helper: (50 - 1) / 50 = 0. Id 51 already goes to the second
      // helper.
      case 50: {
        if ("layout/fragment_subscription_0".equals(tag)) {
          return new FragmentSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder's split keeps ids 51 to 96 away
    // from this helper, so a stored id from that caller does not end here.
    return null;
  }

  /**
   * Second half of the dispatch, for internal ids 51 to 96, following the same pattern: one case
   * per id, an exact tag match choosing the binding class, and a throw for an unmatched tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 51 to 96 have cases; any lower id passed here would fall through to null.
    switch(internalId) {
      // Id 51, the first case of this helper: (51 - 1) / 50 = 1. It starts a run of three tablet
      // parents-area layouts (51 to 53).
      case 51: {
        if ("layout/fragment_tablet_parents_area_background_0".equals(tag)) {
          return new FragmentTabletParentsAreaBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tablet_parents_area_background is invalid. Received: " + tag);
      }
      // Id 52; one accepted tag.
      case 52: {
        if ("layout/fragment_tablet_parents_area_container_0".equals(tag)) {
          return new FragmentTabletParentsAreaContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tablet_parents_area_container is invalid. Received: " + tag);
      }
      // Id 53; one accepted tag, ending the tablet run.
      case 53: {
        if ("layout/fragment_tablet_parents_area_master_0".equals(tag)) {
          return new FragmentTabletParentsAreaMasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tablet_parents_area_master is invalid. Received: " + tag);
      }
      // Id 54, the first of the item layouts that run to id 76, all of them single-directory.
      case 54: {
        if ("layout/item_audio_chapter_0".equals(tag)) {
          return new ItemAudioChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audio_chapter is invalid. Received: " + tag);
      }
      // Id 55; one accepted tag.
      case 55: {
        if ("layout/item_child_profile_picture_0".equals(tag)) {
          return new ItemChildProfilePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_profile_picture is invalid. Received: " + tag);
      }
      // Id 56; one accepted tag.
      case 56: {
        if ("layout/item_collection_layout_0".equals(tag)) {
          return new ItemCollectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_layout is invalid. Received: " + tag);
      }
      // Id 57; one accepted tag.
      case 57: {
        if ("layout/item_delete_all_downloaded_0".equals(tag)) {
          return new ItemDeleteAllDownloadedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_all_downloaded is invalid. Received: " + tag);
      }
      // Id 58; one accepted tag.
      case 58: {
        if ("layout/item_download_format_0".equals(tag)) {
          return new ItemDownloadFormatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_format is invalid. Received: " + tag);
      }
      // Id 59; one accepted tag.
      case 59: {
        if ("layout/item_download_format_title_0".equals(tag)) {
          return new ItemDownloadFormatTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_format_title is invalid. Received: " + tag);
      }
      // Id 60; one accepted tag.
      case 60: {
        if ("layout/item_downloadable_media_0".equals(tag)) {
          return new ItemDownloadableMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_downloadable_media is invalid. Received: " + tag);
      }
      // Id 61; one accepted tag.
      case 61: {
        if ("layout/item_empty_0".equals(tag)) {
          return new ItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
      }
      // Id 62; one accepted tag.
      case 62: {
        if ("layout/item_favorite_coin_0".equals(tag)) {
          return new ItemFavoriteCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_coin is invalid. Received: " + tag);
      }
      // Id 63; one accepted tag.
      case 63: {
        if ("layout/item_format_0".equals(tag)) {
          return new ItemFormatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_format is invalid. Received: " + tag);
      }
      // Id 64; one accepted tag.
      case 64: {
        if ("layout/item_game_log_0".equals(tag)) {
          return new ItemGameLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_log is invalid. Received: " + tag);
      }
      // Id 65; one accepted tag.
      case 65: {
        if ("layout/item_media_layout_0".equals(tag)) {
          return new ItemMediaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_media_layout is invalid. Received: " + tag);
      }
      // Id 66; one accepted tag.
      case 66: {
        if ("layout/item_my_downloads_content_0".equals(tag)) {
          return new ItemMyDownloadsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_downloads_content is invalid. Received: " + tag);
      }
      // Id 67; one accepted tag.
      case 67: {
        if ("layout/item_my_downloads_header_0".equals(tag)) {
          return new ItemMyDownloadsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_downloads_header is invalid. Received: " + tag);
      }
      // Id 68; one accepted tag.
      case 68: {
        if ("layout/item_recommendation_0".equals(tag)) {
          return new ItemRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommendation is invalid. Received: " + tag);
      }
      // Id 69, the first of five search item layouts (69 to 73).
      case 69: {
        if ("layout/item_search_header_0".equals(tag)) {
          return new ItemSearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_header is invalid. Received: " + tag);
      }
      // Id 70; one accepted tag.
      case 70: {
        if ("layout/item_search_media_0".equals(tag)) {
          return new ItemSearchMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_media is invalid. Received: " + tag);
      }
      // Id 71; one accepted tag.
      case 71: {
        if ("layout/item_search_no_downloaded_content_0".equals(tag)) {
          return new ItemSearchNoDownloadedContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_no_downloaded_content is invalid. Received: " + tag);
      }
      // Id 72; one accepted tag.
      case 72: {
        if ("layout/item_search_no_results_0".equals(tag)) {
          return new ItemSearchNoResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_no_results is invalid. Received: " + tag);
      }
      // Id 73; one accepted tag, closing the search run.
      case 73: {
        if ("layout/item_search_recommendation_header_0".equals(tag)) {
          return new ItemSearchRecommendationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_recommendation_header is invalid. Received: " + tag);
      }
      // Id 74; one accepted tag.
      case 74: {
        if ("layout/item_series_layout_0".equals(tag)) {
          return new ItemSeriesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_series_layout is invalid. Received: " + tag);
      }
      // Id 75; one accepted tag.
      case 75: {
        if ("layout/item_teaser_format_ad_layout_0".equals(tag)) {
          return new ItemTeaserFormatAdLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teaser_format_ad_layout is invalid. Received: " + tag);
      }
      // Id 76, the last item layout.
      case 76: {
        if ("layout/item_teaser_layout_0".equals(tag)) {
          return new ItemTeaserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teaser_layout is invalid. Received: " + tag);
      }
      // Id 77; one accepted tag.
      case 77: {
        if ("layout/rounded_toolbar_0".equals(tag)) {
          return new RoundedToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rounded_toolbar is invalid. Received: " + tag);
      }
      // Id 78; one accepted tag.
      case 78: {
        if ("layout/spinning_progress_bar_0".equals(tag)) {
          return new SpinningProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinning_progress_bar is invalid. Received: " + tag);
      }
      // Id 79; one accepted tag.
      case 79: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      // Id 80; one accepted tag.
      case 80: {
        if ("layout/view_account_item_0".equals(tag)) {
          return new ViewAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_item is invalid. Received: " + tag);
      }
      // Id 81; one accepted tag.
      case 81: {
        if ("layout/view_account_switch_0".equals(tag)) {
          return new ViewAccountSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_switch is invalid. Received: " + tag);
      }
      // Id 82 is the only layout in this helper with variants: plain, v21 and smallest-width
      // 700dp. Each tag yields a different binding class built from the same component and view.
      case 82: {
        if ("layout/view_big_button_0".equals(tag)) {
          return new ViewBigButtonBindingImpl(component, view);
        }
        if ("layout-v21/view_big_button_0".equals(tag)) {
          return new ViewBigButtonBindingV21Impl(component, view);
        }
        if ("layout-sw700dp/view_big_button_0".equals(tag)) {
          return new ViewBigButtonBindingSw700dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_big_button is invalid. Received: " + tag);
      }
      // Id 83; one accepted tag.
      case 83: {
        if ("layout/view_child_content_item_0".equals(tag)) {
          return new ViewChildContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_child_content_item is invalid. Received: " + tag);
      }
      // Id 84; one accepted tag.
      case 84: {
        if ("layout/view_child_profile_0".equals(tag)) {
          return new ViewChildProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_child_profile is invalid. Received: " + tag);
      }
      // Id 85; one accepted tag.
      case 85: {
        if ("layout/view_child_profile_item_0".equals(tag)) {
          return new ViewChildProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_child_profile_item is invalid. Received: " + tag);
      }
      // Id 86; one accepted tag.
      case 86: {
        if ("layout/view_child_profile_picture_0".equals(tag)) {
          return new ViewChildProfilePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_child_profile_picture is invalid. Received: " + tag);
      }
      // Id 87; one accepted tag.
      case 87: {
        if ("layout/view_connection_status_parents_area_0".equals(tag)) {
          return new ViewConnectionStatusParentsAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_connection_status_parents_area is invalid. Received: " + tag);
      }
      // Id 88; one accepted tag.
      case 88: {
        if ("layout/view_downloads_content_chooser_item_0".equals(tag)) {
          return new ViewDownloadsContentChooserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_downloads_content_chooser_item is invalid. Received: " + tag);
      }
      // Id 89; one accepted tag.
      case 89: {
        if ("layout/view_downloads_empty_state_0".equals(tag)) {
          return new ViewDownloadsEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_downloads_empty_state is invalid. Received: " + tag);
      }
      // Id 90, the first of three dev-console layouts (90 to 92).
      case 90: {
        if ("layout/view_game_dev_console_0".equals(tag)) {
          return new ViewGameDevConsoleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_game_dev_console is invalid. Received: " + tag);
      }
      // Id 91; one accepted tag.
      case 91: {
        if ("layout/view_games_dev_console_general_0".equals(tag)) {
          return new ViewGamesDevConsoleGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_games_dev_console_general is invalid. Received: " + tag);
      }
      // Id 92; one accepted tag.
      case 92: {
        if ("layout/view_games_dev_console_log_0".equals(tag)) {
          return new ViewGamesDevConsoleLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_games_dev_console_log is invalid. Received: " + tag);
      }
      // Id 93; one accepted tag.
      case 93: {
        if ("layout/view_item_media_teaser_0".equals(tag)) {
          return new ViewItemMediaTeaserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_media_teaser is invalid. Received: " + tag);
      }
      // Id 94; one accepted tag.
      case 94: {
        if ("layout/view_media_chooser_error_0".equals(tag)) {
          return new ViewMediaChooserErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_media_chooser_error is invalid. Received: " + tag);
      }
      // Id 95; one accepted tag.
      case 95: {
        if ("layout/view_media_recommendations_bottom_sheet_0".equals(tag)) {
          return new ViewMediaRecommendationsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_media_recommendations_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 96 is the last case: (96 - 1) / 50 = 1, still within this helper.
      case 96: {
        if ("layout/view_offline_modus_0".equals(tag)) {
          return new ViewOfflineModusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_offline_modus is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here; from getDataBinder that means an id above 96 whose
    // quotient is still 1, and none is stored.
    return null;
  }

  /**
   * Entry point for a single root view. Returns null when layoutId is not one of this module's 96
   * layouts. Throws when the layout is known but the view has no tag, or when the tag matches no
   * variant of that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means absent, since SparseIntArray.get defaults to 0 and no layout is stored
    // with 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read before dispatch because every case chooses its binding class by this
      // value.
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is an error, not a null result, since no case
        // could pick a class without it.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into blocks of 50: id 1 gives 0 / 50 = 0, id 50 gives 49 /
      // 50 = 0, id 51 gives 50 / 50 = 1, and id 96 gives 95 / 50 = 1. Any other quotient has no
      // case and falls out to the null return.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Unknown layout ids end here without the view being touched, so a view without a tag is not
    // an error for them.
    return null;
  }

  /**
   * Overload taking an array of root views. For this module's layouts it only checks the first
   * view's tag: a null tag throws, and any non-null tag leads to the null return. An unknown
   * layout id also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is only read when
    // the array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout is not in this module.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first element's tag is read; the remaining views are not examined.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null; neither helper is called from this
    // overload.
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id, the reverse of the tag checks in the two
   * helpers.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before sKeys is touched, so such calls do not trigger initialisation of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initialises the nested class, so the 112-entry map is built on the
    // first non-null lookup rather than when this mapper loads. Variant tags share a value:
    // "layout-sw700dp/fragment_pin_0", "layout-v21/fragment_pin_0" and "layout/fragment_pin_0" all
    // give R.layout.fragment_pin.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields 0, the same value as a null tag; otherwise the stored Integer is
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns a new list on each call, holding four freshly created mappers: the data binding base
   * adapters mapper and three mappers from other modules, always in this order. The initial
   * capacity of 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.renvivex.mvplib.DataBinderMapperImpl());
    result.add(new de.cyvivan.analytics.DataBinderMapperImpl());
    result.add(new de.cyvivan.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the tag-to-layout table in its own nested class. Java initialises such a class on first
   * use, so the map is only built when getLayoutId first reads sKeys with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 112 entries: one per layout plus 16 extra tags for qualified variants, one extra each
     * for eight layouts and two each for four. Keys are the exact tag strings checked in the
     * helpers; values are R.layout ids, not internal ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(112);

    static {
      // This table has to stay in step with the helpers. A tag added to a case but not here makes
      // getLayoutId return 0 for it; a tag here with no case makes getDataBinder throw for views
      // carrying it.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_media_0", R.layout.activity_media);
      sKeys.put("layout/custom_media_controller_0", R.layout.custom_media_controller);
      sKeys.put("layout/footer_0", R.layout.footer);
      sKeys.put("layout/fragment_account_gigya_0", R.layout.fragment_account_gigya);
      sKeys.put("layout/fragment_ad_0", R.layout.fragment_ad);
      sKeys.put("layout/fragment_brightcove_0", R.layout.fragment_brightcove);
      sKeys.put("layout/fragment_characters_bottom_sheet_0", R.layout.fragment_characters_bottom_sheet);
      // Both child-profile directories map to the same R.layout id; the directory matters only
      // when case 9 picks the binding class.
      sKeys.put("layout-sw700dp/fragment_child_profile_0", R.layout.fragment_child_profile);
      sKeys.put("layout/fragment_child_profile_0", R.layout.fragment_child_profile);
      sKeys.put("layout/fragment_child_profile_edit_0", R.layout.fragment_child_profile_edit);
      sKeys.put("layout/fragment_child_profile_edit_content_0", R.layout.fragment_child_profile_edit_content);
      sKeys.put("layout/fragment_child_profile_edit_main_0", R.layout.fragment_child_profile_edit_main);
      sKeys.put("layout/fragment_child_profile_edit_usage_time_0", R.layout.fragment_child_profile_edit_usage_time);
      sKeys.put("layout/fragment_collection_bottom_sheet_0", R.layout.fragment_collection_bottom_sheet);
      sKeys.put("layout/fragment_dialog_alert_choice_0", R.layout.fragment_dialog_alert_choice);
      sKeys.put("layout/fragment_dialog_alert_error_0", R.layout.fragment_dialog_alert_error);
      sKeys.put("layout/fragment_dialog_default_alert_0", R.layout.fragment_dialog_default_alert);
      // The plain and v21 tags for the default-choice dialog both resolve to one layout id,
      // matching the two checks in case 18.
      sKeys.put("layout/fragment_dialog_default_choice_0", R.layout.fragment_dialog_default_choice);
      sKeys.put("layout-v21/fragment_dialog_default_choice_0", R.layout.fragment_dialog_default_choice);
      sKeys.put("layout/fragment_dialog_default_retry_0", R.layout.fragment_dialog_default_retry);
      // As with case 20, two tags (plain and v21) resolve to one layout id.
      sKeys.put("layout/fragment_dialog_detail_info_0", R.layout.fragment_dialog_detail_info);
      sKeys.put("layout-v21/fragment_dialog_detail_info_0", R.layout.fragment_dialog_detail_info);
      sKeys.put("layout/fragment_dialog_error_0", R.layout.fragment_dialog_error);
      sKeys.put("layout/fragment_dialog_error_usage_time_0", R.layout.fragment_dialog_error_usage_time);
      sKeys.put("layout/fragment_dialog_favorite_series_0", R.layout.fragment_dialog_favorite_series);
      sKeys.put("layout/fragment_dialog_gigya_consent_0", R.layout.fragment_dialog_gigya_consent);
      // The plain and width-640dp tags give the same R.layout value, since qualified directories
      // share one resource id.
      sKeys.put("layout/fragment_dialog_pre_gigya_wall_0", R.layout.fragment_dialog_pre_gigya_wall);
      sKeys.put("layout-w640dp/fragment_dialog_pre_gigya_wall_0", R.layout.fragment_dialog_pre_gigya_wall);
      // Listed w640dp first, mirroring the check order in case 26. Insertion order has no effect
      // on lookups in a HashMap.
      sKeys.put("layout-w640dp/fragment_dialog_pre_pay_wall_0", R.layout.fragment_dialog_pre_pay_wall);
      sKeys.put("layout/fragment_dialog_pre_pay_wall_0", R.layout.fragment_dialog_pre_pay_wall);
      sKeys.put("layout/fragment_dialog_profile_chooser_0", R.layout.fragment_dialog_profile_chooser);
      // The v21 and plain profile-pictures tags resolve to the same layout id.
      sKeys.put("layout-v21/fragment_dialog_profile_pictures_0", R.layout.fragment_dialog_profile_pictures);
      sKeys.put("layout/fragment_dialog_profile_pictures_0", R.layout.fragment_dialog_profile_pictures);
      sKeys.put("layout/fragment_documents_0", R.layout.fragment_documents);
      sKeys.put("layout/fragment_download_container_0", R.layout.fragment_download_container);
      sKeys.put("layout/fragment_download_content_detail_0", R.layout.fragment_download_content_detail);
      sKeys.put("layout/fragment_downloads_0", R.layout.fragment_downloads);
      sKeys.put("layout/fragment_game_0", R.layout.fragment_game);
      sKeys.put("layout/fragment_gigya_login_0", R.layout.fragment_gigya_login);
      sKeys.put("layout/fragment_gigya_register_0", R.layout.fragment_gigya_register);
      // Three keys for one layout, covering the plain, sw700dp and w640dp directories handled by
      // case 36.
      sKeys.put("layout/fragment_gigya_thanks_0", R.layout.fragment_gigya_thanks);
      sKeys.put("layout-sw700dp/fragment_gigya_thanks_0", R.layout.fragment_gigya_thanks);
      sKeys.put("layout-w640dp/fragment_gigya_thanks_0", R.layout.fragment_gigya_thanks);
      // Two keys, plain and sw700dp, both resolving to the layout of case 37.
      sKeys.put("layout/fragment_gigya_wall_0", R.layout.fragment_gigya_wall);
      sKeys.put("layout-sw700dp/fragment_gigya_wall_0", R.layout.fragment_gigya_wall);
      sKeys.put("layout/fragment_last_used_downloads_0", R.layout.fragment_last_used_downloads);
      sKeys.put("layout/fragment_media_chooser_0", R.layout.fragment_media_chooser);
      sKeys.put("layout/fragment_my_downloads_0", R.layout.fragment_my_downloads);
      sKeys.put("layout/fragment_parent_area_0", R.layout.fragment_parent_area);
      // Three keys map to R.layout.fragment_pay_wall, one for each directory that case 42 accepts.
      sKeys.put("layout-sw700dp/fragment_pay_wall_0", R.layout.fragment_pay_wall);
      sKeys.put("layout/fragment_pay_wall_0", R.layout.fragment_pay_wall);
      sKeys.put("layout-w640dp/fragment_pay_wall_0", R.layout.fragment_pay_wall);
      // Two keys, sw700dp and plain, for the layout of case 43.
      sKeys.put("layout-sw700dp/fragment_pay_wall_thanks_0", R.layout.fragment_pay_wall_thanks);
      sKeys.put("layout/fragment_pay_wall_thanks_0", R.layout.fragment_pay_wall_thanks);
      // Three keys for the layout of case 44, covering the v21, sw700dp and unqualified
      // directories.
      sKeys.put("layout-v21/fragment_pin_0", R.layout.fragment_pin);
      sKeys.put("layout-sw700dp/fragment_pin_0", R.layout.fragment_pin);
      sKeys.put("layout/fragment_pin_0", R.layout.fragment_pin);
      sKeys.put("layout/fragment_privacy_manager_0", R.layout.fragment_privacy_manager);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_splash_screen_0", R.layout.fragment_splash_screen);
      sKeys.put("layout/fragment_sub_download_detail_0", R.layout.fragment_sub_download_detail);
      sKeys.put("layout/fragment_subscription_0", R.layout.fragment_subscription);
      sKeys.put("layout/fragment_tablet_parents_area_background_0", R.layout.fragment_tablet_parents_area_background);
      sKeys.put("layout/fragment_tablet_parents_area_container_0", R.layout.fragment_tablet_parents_area_container);
      sKeys.put("layout/fragment_tablet_parents_area_master_0", R.layout.fragment_tablet_parents_area_master);
      // From here down to id 76, each item layout has a single unqualified tag, so each key here
      // corresponds to exactly one case.
      sKeys.put("layout/item_audio_chapter_0", R.layout.item_audio_chapter);
      sKeys.put("layout/item_child_profile_picture_0", R.layout.item_child_profile_picture);
      sKeys.put("layout/item_collection_layout_0", R.layout.item_collection_layout);
      sKeys.put("layout/item_delete_all_downloaded_0", R.layout.item_delete_all_downloaded);
      sKeys.put("layout/item_download_format_0", R.layout.item_download_format);
      sKeys.put("layout/item_download_format_title_0", R.layout.item_download_format_title);
      sKeys.put("layout/item_downloadable_media_0", R.layout.item_downloadable_media);
      sKeys.put("layout/item_empty_0", R.layout.item_empty);
      sKeys.put("layout/item_favorite_coin_0", R.layout.item_favorite_coin);
      sKeys.put("layout/item_format_0", R.layout.item_format);
      sKeys.put("layout/item_game_log_0", R.layout.item_game_log);
      sKeys.put("layout/item_media_layout_0", R.layout.item_media_layout);
      sKeys.put("layout/item_my_downloads_content_0", R.layout.item_my_downloads_content);
      sKeys.put("layout/item_my_downloads_header_0", R.layout.item_my_downloads_header);
      sKeys.put("layout/item_recommendation_0", R.layout.item_recommendation);
      sKeys.put("layout/item_search_header_0", R.layout.item_search_header);
      sKeys.put("layout/item_search_media_0", R.layout.item_search_media);
      sKeys.put("layout/item_search_no_downloaded_content_0", R.layout.item_search_no_downloaded_content);
      sKeys.put("layout/item_search_no_results_0", R.layout.item_search_no_results);
      sKeys.put("layout/item_search_recommendation_header_0", R.layout.item_search_recommendation_header);
      sKeys.put("layout/item_series_layout_0", R.layout.item_series_layout);
      sKeys.put("layout/item_teaser_format_ad_layout_0", R.layout.item_teaser_format_ad_layout);
      sKeys.put("layout/item_teaser_layout_0", R.layout.item_teaser_layout);
      sKeys.put("layout/rounded_toolbar_0", R.layout.rounded_toolbar);
      sKeys.put("layout/spinning_progress_bar_0", R.layout.spinning_progress_bar);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/view_account_item_0", R.layout.view_account_item);
      sKeys.put("layout/view_account_switch_0", R.layout.view_account_switch);
      // Three keys, plain, v21 and sw700dp, all map to R.layout.view_big_button, matching the
      // three checks in case 82.
      sKeys.put("layout/view_big_button_0", R.layout.view_big_button);
      sKeys.put("layout-v21/view_big_button_0", R.layout.view_big_button);
      sKeys.put("layout-sw700dp/view_big_button_0", R.layout.view_big_button);
      sKeys.put("layout/view_child_content_item_0", R.layout.view_child_content_item);
      sKeys.put("layout/view_child_profile_0", R.layout.view_child_profile);
      sKeys.put("layout/view_child_profile_item_0", R.layout.view_child_profile_item);
      sKeys.put("layout/view_child_profile_picture_0", R.layout.view_child_profile_picture);
      sKeys.put("layout/view_connection_status_parents_area_0", R.layout.view_connection_status_parents_area);
      sKeys.put("layout/view_downloads_content_chooser_item_0", R.layout.view_downloads_content_chooser_item);
      sKeys.put("layout/view_downloads_empty_state_0", R.layout.view_downloads_empty_state);
      sKeys.put("layout/view_game_dev_console_0", R.layout.view_game_dev_console);
      sKeys.put("layout/view_games_dev_console_general_0", R.layout.view_games_dev_console_general);
      sKeys.put("layout/view_games_dev_console_log_0", R.layout.view_games_dev_console_log);
      sKeys.put("layout/view_item_media_teaser_0", R.layout.view_item_media_teaser);
      sKeys.put("layout/view_media_chooser_error_0", R.layout.view_media_chooser_error);
      sKeys.put("layout/view_media_recommendations_bottom_sheet_0", R.layout.view_media_recommendations_bottom_sheet);
      // Last of the 112 puts; the map is complete once this static block finishes, before
      // getLayoutId's first lookup returns.
      sKeys.put("layout/view_offline_modus_0", R.layout.view_offline_modus);
    }
  }
}
