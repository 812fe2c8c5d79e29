/*
 * Fetches hub pages, format assets, intro videos, formats and collection details from the API
 * repository and maps them into UI models, falling back to empty lists when the response or its
 * model is null. Page items are written to the database through DataLogic and then read back, so
 * callers get the stored versions. An offline-mode flag aborts active downloads when it is set to
 * true, and switching modes is gated by subscription and connectivity. Error dialogs go through a
 * single INetworkActionListener that must be set before an errored intro-video response arrives,
 * while forced logouts are broadcast to every registered INetworkErrorListener.
 */
package de.cyvivan.medienhub.logic

import androidx.databinding.ObservableBoolean

import de.cyvivan.common.entity.HubStateEnum
import de.cyvivan.medienhub.enums.BackendViewSizeEnum
import de.cyvivan.medienhub.events.INetworkErrorListener
import de.cyvivan.medienhub.logic.model.Page
import de.cyvivan.medienhub.logic.model.formats.FormatPage
import de.cyvivan.medienhub.networking.IApiRepository
import de.cyvivan.medienhub.networking.NetworkType
import de.cyvivan.medienhub.networking.model.result.error.NErrorResultModel
import de.cyvivan.medienhub.ui.model.error.ErrorDialogDetail
import de.cyvivan.medienhub.ui.model.formats.Format
import de.cyvivan.medienhub.ui.model.media.CollectionDetail
import de.cyvivan.medienhub.ui.model.media.page.PageMedia
import de.cyvivan.medienhub.ui.model.network.IntroVideo
import de.cyvivan.medienhub.utils.ErrorMapper
import de.cyvivan.medienhub.utils.NetworkUtils
import de.cyvivan.medienhub.utils.PageMediaMapper
import de.cyvivan.medienhub.utils.SharedPreferencesUtil
import de.cyvivan.medienhub.utils.extensions.addAllTo

import org.koin.core.KoinComponent
import org.koin.core.inject

class NetworkLogic(
   private val apiRepo: IApiRepository,
   private val downloadLogic: DownloadLogic,
   private val childProfileLogic:ChildProfileLogic,
   private val sharedPreferencesUtil: SharedPreferencesUtil,
   private val networkUtils: NetworkUtils,
):KoinComponent
{

   // Resolved lazily through Koin on first access, not through the constructor.
   private val userLogic:UserLogic by inject()
   private val mainLogic:MainLogic by inject()
   private val dataLogic:DataLogic by inject()

   // Must be set through setErrorListener before checkForError runs; reading it earlier throws
   // UninitializedPropertyAccessException.
   private lateinit var networkActionListener: INetworkActionListener

   fun setErrorListener(listener: INetworkActionListener)
   {
      networkActionListener = listener
   }

   // Callers add listeners to this list directly; showForceLogOutDialog calls each entry in list
   // order.
   val networkErrorListeners:ArrayList<INetworkErrorListener> = ArrayList()

   @Throws
   fun getPageItems(
      accessToken: String,
      tileSize:Int,
      page:Int,
      hubState: HubStateEnum,
      session:String?,
   ):Page<PageMedia>
   {
      val user = userLogic.getUserInfo()
      // All four branches pass the same user profile fields, tile size, session and page; only the
      // endpoint differs by hub state.
      val response = when(hubState){
         HubStateEnum.DEFAULT -> apiRepo.getStartPage(
            accessToken,
            user.blackListProperties,
            user.favoriteFormats,
            user.lastUsedFormat,
            user.lastUsedVideoFormat,
            user.lastUsedAudioFormat,
            user.lastUsedGameFormat,
            user.gender,
            user.age,
            tileSize,
            session,
            user.mediaTypes,
            user.ageLimit,
            page
         )
         HubStateEnum.AUDIO -> apiRepo.getAudioPage(
            accessToken,
            user.blackListProperties,
            user.favoriteFormats,
            user.lastUsedFormat,
            user.lastUsedVideoFormat,
            user.lastUsedAudioFormat,
            user.lastUsedGameFormat,
            user.gender,
            user.age,
            tileSize,
            session,
            user.mediaTypes,
            user.ageLimit,
            page
         )
         HubStateEnum.VIDEO -> apiRepo.getVideoPage(
            accessToken,
            user.blackListProperties,
            user.favoriteFormats,
            user.lastUsedFormat,
            user.lastUsedVideoFormat,
            user.lastUsedAudioFormat,
            user.lastUsedGameFormat,
            user.gender,
            user.age,
            tileSize,
            session,
            user.mediaTypes,
            user.ageLimit,
            page
         )
         HubStateEnum.GAME -> apiRepo.getGamePage(
            accessToken,
            user.blackListProperties,
            user.favoriteFormats,
            user.lastUsedFormat,
            user.lastUsedVideoFormat,
            user.lastUsedAudioFormat,
            user.lastUsedGameFormat,
            user.gender,
            user.age,
            tileSize,
            session,
            user.mediaTypes,
            user.ageLimit,
            page
         )
      }

      // A null response or a null model yields an empty page rather than an error.
      val allItems = response?.model?.let{ items ->
         items.map{ pageItem ->
            PageMediaMapper.mapPageItem(pageItem)
         }
      } ?: emptyList()
      // Items are stored first and then each one is read back, so the returned list has the same
      // order and length as the mapped list but holds whatever getPageItemFromDb returns for each
      // item.
      dataLogic.insertOrUpdateMediaContentToDb(allItems)
      val realItems = allItems.map {
         dataLogic.getPageItemFromDb(it)
      }

      return Page(realItems, response)
   }

   @Throws
   fun getAssetsForFormat(
      accessToken: String,
      formatId:String,
      page:Int,
      tileSize:Int,
      hubState: HubStateEnum,
      session:String?,
   ): FormatPage {
      // age range of the current child as "from-to", falling back to 2-6
      val ageRange = StringBuilder().append(childProfileLogic.currentChildProfile?.ageRange?.from ?: 2).append("-").append(
         childProfileLogic.currentChildProfile?.ageRange?.to ?: 6).toString()
      // DEFAULT asks for every media type the child profile allows; any other hub state narrows
      // the request to its own title, so AUDIO sends listOf(HubStateEnum.AUDIO.title).
      val mediaTypes:List<String> =
         when(hubState){
            HubStateEnum.DEFAULT ->childProfileLogic.generateAllowedMediaTypes()
            else -> listOf(hubState.title)
      }

      val assets = ArrayList<PageMedia>()
      val response =  apiRepo.getFormatAsset(accessToken,formatId,mediaTypes,ageRange,page,0,tileSize,session)
      response?.model?.map {
         PageMediaMapper.mapPageItem(it)
      }?.addAllTo(assets)

      val result = FormatPage(assets, response)
      // Without a response, all three flags default to true rather than false.
      result.hasAudios = response?.hasAudios ?: true
      result.hasVideos = response?.hasVideos ?: true
      result.hasGames = response?.hasGames ?: true
      return result
   }

   @Throws
   fun getAllIntroVideos(accessToken: String): List<IntroVideo> {
      val response = apiRepo.getAllIntroVideos(accessToken)
      // An errored response still falls through to the return below, so the dialog is shown and
      // whatever model came back, or an empty list, is returned.
      if(response?.didError == true){
         response.error?.let{ checkForError(it)}
      }
      return response?.model?.map{ IntroVideo(it)} ?: emptyList()
   }



   private fun checkForError(error: NErrorResultModel) {
      val errorDetail: ErrorDialogDetail = ErrorMapper.mapToErrorDialogDetail(error)
      networkActionListener.onShowErrorDialog(errorDetail)
   }

   @Throws
   fun getAllFormats(accessToken: String): ArrayList<Format> {
      // Both sizes come from MainLogic, and the repository call takes the background size before
      // the character size.
      val characterScreenSize = mainLogic.getScreenSizeForView(BackendViewSizeEnum.FORMAT_BACKGROUND_CHARACTER_SIZE)
      val backgroundScreenSize = mainLogic.getScreenSizeForView(BackendViewSizeEnum.FORMAT_BACKGROUND_IMAGE_SIZE)
      val response = apiRepo.getAllFormats(accessToken, backgroundScreenSize, characterScreenSize)
      val formats = ArrayList<Format>()
      // A null response or a null model leaves formats empty.
      response?.model?.map { it ->
         Format(
            it.name,
            it.formatId,
            it.isAdvertisement,
            it.isPremium,
            it.coinDefault,
            it.coinList,
            it.coinTablet,
            it.backgroundImage,
            it.backgroundCharacterImage,
            it.hash,
            it.id
         )
      }?.addAllTo(formats)
      return formats
   }


   // Only a switch to true aborts downloads; setting false just updates the value.
   val offlineMode: ObservableBoolean = object : ObservableBoolean(false) {
      override fun set(value: Boolean) {
         super.set(value)
         if(value){
            downloadLogic.abortAllActiveDownloads()
         }
      }
   }

   fun isNetworkConnected(): Boolean {
      return networkUtils.isNetworkConnected()
   }

   fun isWiFiConnected(): Boolean {
      return networkUtils.isWiFiConnected()
   }

   fun isCellularConnected(): Boolean {
      return networkUtils.isCellularConnected()
   }

   fun getNetworkType(): NetworkType {
      return networkUtils.getNetworkType()
   }

   @Throws
   fun getCollectionDetail(
      accessToken: String,
      collectionId:String,
      tileSize:Int,
      mediaType: List<String>
   ): CollectionDetail? {
      val response = apiRepo.getCollectionDetail(accessToken, collectionId, tileSize, mediaType)
      return response?.model?.let {
         CollectionDetail(it)
      }
   }


   fun showForceLogOutDialog() {
      networkErrorListeners.forEach {
         it.showLogoutAlert()
      }
   }

   fun switchToOfflineMode(): Boolean {
      // Unsubscribed users cannot go offline: the flag stays unchanged and false is returned.
      return if(!userLogic.isSubscribed){
         false
      }else{
         // The item cache is cleared after the flag changes, in both directions, so items cached
         // under the previous mode are dropped.
         offlineMode.set(true)
         mainLogic.clearItemCache()
         true
      }
   }

   fun switchToOnlineMode() {
      // Without a connection this returns silently and offline mode stays as it was.
      if(!isNetworkConnected()){
         return
      }
      offlineMode.set(false)
      mainLogic.clearItemCache()
   }

   val isManuallySwitchToOfflineFirstUse:Boolean
      get() = sharedPreferencesUtil.manuallySwitchToOfflineFirstTime

   fun manuallySwitchToOfflineUsed(){
      // After this call, the getter above reports false.
      sharedPreferencesUtil.manuallySwitchToOfflineFirstTime = false
   }

   @Throws(Exception::class)
   fun tryToConnect(){
      // Offline mode counts as usable, so this throws only when there is no connection and offline
      // mode is off.
      if(!isNetworkConnected() && !offlineMode.get()){
         throw Exception("No network connection")
      }
   }

   // Implemented by the object passed to setErrorListener, which displays the mapped API errors.
   interface INetworkActionListener
   {
      fun onShowErrorDialog(errorModel:ErrorDialogDetail)
   }
}
