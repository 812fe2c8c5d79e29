/*
 * Keeps track of which child profile is currently selected and derives that child's settings from
 * it: age range, avatar, allowed media types and hub states, daily play-time budget and allowed
 * time-of-day window. Profiles, blacklist entries and favourites are read from and written to the
 * local database through dbRepository, and mirrored to the backend through apiRepository using an
 * access token from userLogic. The synchronize methods replace local state with backend state,
 * while the blacklist and profile create/update methods push local changes to the backend.
 * Selection changes flow through setSelectedChildProfile, which updates currentChildProfile and
 * then notifies every registered updateListener on the main dispatcher.
 */
package de.cyvivan.medienhub.logic

import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import com.orhanobut.logger.Logger
import de.cyvivan.common.entity.HubStateEnum
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.entity.mediaWidthQualifier
import de.cyvivan.medienhub.enums.ContentTypeEnum
import de.cyvivan.medienhub.enums.MediaTypeEnum
import de.cyvivan.medienhub.enums.ProfilePictureEnum
import de.cyvivan.medienhub.events.IChildProfileUpdateListener
import de.cyvivan.medienhub.networking.IApiRepository
import de.cyvivan.medienhub.networking.model.request.NBlackListToUpdate
import de.cyvivan.medienhub.networking.model.result.childProfile.NAgeRange
import de.cyvivan.medienhub.networking.model.result.childProfile.NAllowedMediaTypes
import de.cyvivan.medienhub.networking.model.result.childProfile.NChildProfile
import de.cyvivan.medienhub.networking.model.result.childProfile.NEndTime
import de.cyvivan.medienhub.networking.model.result.childProfile.NPlayDurationLimit
import de.cyvivan.medienhub.networking.model.result.childProfile.NPlayTimeLimit
import de.cyvivan.medienhub.networking.model.result.childProfile.NStartTime
import de.cyvivan.medienhub.persistence.IDbRepository
import de.cyvivan.medienhub.ui.model.childProfile.AgeRange
import de.cyvivan.medienhub.ui.model.childProfile.AllowedMediaTypes
import de.cyvivan.medienhub.ui.model.childProfile.BlackList
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile
import de.cyvivan.medienhub.ui.model.childProfile.ChildProfile.Companion.areChildProfilesTheSame
import de.cyvivan.medienhub.ui.model.childProfile.Favourite
import de.cyvivan.medienhub.ui.model.formats.CheckableFormat
import de.cyvivan.medienhub.utils.KotlinExt.isNull
import de.cyvivan.medienhub.utils.ResourceProvider
import de.cyvivan.medienhub.utils.extensions.convertGermanStringToGender
import de.cyvivan.videos.R
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.get

/*
Logic for handling of childprofiles.
 */
class ChildProfileLogic(private val resourceProvider : ResourceProvider, internal val dbRepository: IDbRepository, private val apiRepository: IApiRepository, internal val favoritesLogic: FavoritesLogic) : KoinComponent {
    /**
     * Resolved only on first access and without synchronization, so the first read should not race
     * between threads; the same holds for dataLogic and mainLogic below.
     */
    internal val userLogic : UserLogic by lazy(LazyThreadSafetyMode.NONE, ChildProfileLogicSpecialInlinedInjectDefaultClosure(this, null, null))
    private val dataLogic : DataLogic by lazy(LazyThreadSafetyMode.NONE, ChildProfileLogicSpecialInlinedInjectDefaultClosure2(this, null, null))
    internal val mainLogic : MainLogic by lazy(LazyThreadSafetyMode.NONE, ChildProfileLogicSpecialInlinedInjectDefaultClosure3(this, null, null))
    /**
     * Most getters here read this field, so they report defaults or "no limit" while it is null;
     * setSelectedChildProfile and updateCurrentChildProfile write it, and only the former notifies
     * listeners.
     */
    var currentChildProfile : ChildProfile? = null

    /**
     * Listeners are called from setSelectedChildProfile and notifyChildProfileGotReselected;
     * registration and removal are left to callers through this public list.
     */
    val updateListener : ArrayList<IChildProfileUpdateListener> = arrayListOf()


    /**
     * With more than one stored child the saved selection is assigned silently, without listener
     * callbacks or the background step; with zero or one child it goes through
     * setSelectedChildProfile, which does notify listeners.
     */
    suspend fun init() {
        if(getChildCount() > 1)
            currentChildProfile = getChildProfileWithIdFromDB(getSelectedChildId())
        else
            setSelectedChildProfile(getChildProfileWithIdFromDB(getSelectedChildId()))
    }

    /**
     * A null or unknown enum falls back to the same circle drawable as DEFAULT.
     */
    fun getProfilePictureFromEnum(profilePictureEnum : ProfilePictureEnum?): Drawable? {


        return when(profilePictureEnum) {
            ProfilePictureEnum.DEFAULT -> resourceProvider.getDrawable(R.drawable.circle)
            ProfilePictureEnum.boat -> resourceProvider.getDrawable(R.drawable.img_boat)
            ProfilePictureEnum.butterfly -> resourceProvider.getDrawable(R.drawable.img_butterfly)
            ProfilePictureEnum.car -> resourceProvider.getDrawable(R.drawable.img_car)
            ProfilePictureEnum.chicken -> resourceProvider.getDrawable(R.drawable.img_chicken)
            ProfilePictureEnum.hedgehog -> resourceProvider.getDrawable(R.drawable.img_hedgehog)
            ProfilePictureEnum.helicopter -> resourceProvider.getDrawable(R.drawable.img_helicopter)
            ProfilePictureEnum.worm -> resourceProvider.getDrawable(R.drawable.img_worm)
            else -> resourceProvider.getDrawable(R.drawable.circle)
        }
    }

    fun getAllAllowedMediaTypes() : AllowedMediaTypes? {
        return currentChildProfile?.allowedMediaTypes
    }

    /**
     * A value of -1 or a missing range falls back to 2 for the lower and 6 for the upper bound;
     * for example a stored range of (-1, 8) yields (2, 8), and no current profile yields (2, 6).
     */
    fun getAgeLimit() : Pair<Int, Int> {
        val from = currentChildProfile?.ageRange?.from?.let { if (it == -1) 2 else it } ?: 2
        val to = currentChildProfile?.ageRange?.to?.let { if (it == -1) 6 else it } ?: 6

        return Pair(from,to)
    }

    /**
     * Same mapping as getProfilePictureFromEnum but for the current profile, returning the
     * resource id instead of a drawable.
     */
    fun getProfilePictureResFromEnum() : Int {

        return when(currentChildProfile?.avatarEnum) {
            ProfilePictureEnum.boat -> R.drawable.img_boat
            ProfilePictureEnum.butterfly -> R.drawable.img_butterfly
            ProfilePictureEnum.car -> R.drawable.img_car
            ProfilePictureEnum.chicken -> R.drawable.img_chicken
            ProfilePictureEnum.hedgehog -> R.drawable.img_hedgehog
            ProfilePictureEnum.helicopter -> R.drawable.img_helicopter
            ProfilePictureEnum.worm -> R.drawable.img_worm
            else -> R.drawable.circle
        }
    }

    /**
     * Returns the newly selected profile, or null when stored profiles exist and the current one
     * is already among them. When no profile is stored, a placeholder dated today with ages 2 to 6
     * is created and saved locally, then sent to the backend, and only then selected.
     */
    suspend fun setupDefaultChildProfile() : ChildProfile? {
        val existingChildProfiles = getAllChildProfilesFromDB()
        val currentCalendarDate = Calendar.getInstance()
        return if(existingChildProfiles.isNotEmpty()) {
            selectChildProfileAsDefault(existingChildProfiles)
        } else {
            val childProfile = ChildProfile().apply {
                id = getRandomUUIDString()
                ageRange = AgeRange(2,6)
                birthDay = currentCalendarDate.get(Calendar.DAY_OF_MONTH)
                // Calendar.MONTH is zero-based, and calculateAge compares against the same field,
                // so stored birth months stay zero-based.
                birthMonth = currentCalendarDate.get(Calendar.MONTH)
                birthYear = currentCalendarDate.get(Calendar.YEAR)
                avatarEnum = ProfilePictureEnum.DEFAULT
                name = "Name"
                gender = "male"
            }
            insertOrUpdateChildProfileInDb(childProfile)
            createOrUpdateChildProfileInBackend(childProfile)
            setSelectedChildProfile(childProfile)
            childProfile

        }
    }

    /**
     * The list must not be empty, because first() throws on an empty list;
     * setupDefaultChildProfile only calls this with a non-empty list.
     */
    suspend fun selectChildProfileAsDefault(existingChildProfiles : List<ChildProfile>) : ChildProfile? {
        // If the current childprofile is one of the existing childprofiles, nothing has to change --> return
        existingChildProfiles.forEach {
            // This return leaves the whole function, since forEach is inline, and the selection
            // stays untouched.
            if (currentChildProfile.areChildProfilesTheSame(it)) return null
        }

        // If current Childprofile is not in existing childprofiles list take the first one
        val newTargetChildProfile = existingChildProfiles.first()

        setSelectedChildProfile(newTargetChildProfile)

        return currentChildProfile // Select the first one as current one
    }

    @Throws(Exception::class)
    fun getChildCount() : Int {
        return getAllChildProfilesFromDB().size
    }

    fun getRandomUUIDString() : String {
        return UUID.randomUUID().toString()
    }


    /*
        returns age of the given childprofile
     */
    fun calculateAge(childProfile: ChildProfile?): Int {
        val currentDate = Calendar.getInstance()
        val currentDay = currentDate.get(Calendar.DAY_OF_MONTH)
        val currentMonth = currentDate.get(Calendar.MONTH)
        val currentYear = currentDate.get(Calendar.YEAR)
        val childDay = childProfile?.birthDay ?: 0
        val childMonth = childProfile?.birthMonth?: 0
        val childYear = childProfile?.birthYear ?: 0

        // Example: with a current month index of 3 and a stored birth month index of 5, the
        // birthday is still ahead, so the year difference is reduced by one.
        var age = currentYear - childYear
        // Checks if the birth month has not yet been reached this year
        if (childMonth > currentMonth) {
            age -= 1
        }
        // Checks month and day of month to see if the birthday is not yet reached
        else if (childMonth == currentMonth) {
            if (childDay > currentDay) {
                age -= 1
            }
        }
        return if(age > 1000) 0 else age // Exeption handling due to invalid age settings
    }

    /**
     * GENERATES the allowed media types from save model normal list and returns it as a list
     */
    fun generateAllowedMediaTypes() : List<String> {
        val mediaTypes = mutableListOf<String>()

        if(currentChildProfile?.allowedMediaTypes?.audiobooks == true) {
            mediaTypes.add(MediaTypeEnum.AUDIO.backendName)
        }

        if(currentChildProfile?.allowedMediaTypes?.videos == true) {
            mediaTypes.add(MediaTypeEnum.VIDEO.backendName)
        }

        if(currentChildProfile?.allowedMediaTypes?.games == true) {
            mediaTypes.add(MediaTypeEnum.GAME.backendName)
        }

        if(currentChildProfile?.id.isNullOrBlank()) {
            // add all media types if there is no childprofile selected
            mediaTypes.add("audio")
            mediaTypes.add("video")
            mediaTypes.add("game")
        }

        return mediaTypes
    }




    // BACKEND KOMMUNIKATION

    suspend fun getAllChildProfilesFromBackend() : List<ChildProfile> {
        // When logged out, or when the response or its model is null, the result is an empty list
        // rather than an error.
        if(!userLogic.isLoggedIn) return listOf()

        val authHeader = userLogic.getAccessToken()

        val response = apiRepository.getAllChildProfiles(authHeader)

        return response?.model?.map { ChildProfile(it) } ?: listOf()
    }

    /**
     * Creates or updates the ChildProfile in the Backend
     */
    suspend fun createOrUpdateChildProfileInBackend(childProfile: ChildProfile) {
        val authHeader = userLogic.getAccessToken()

        val newChildProfile = NChildProfile().apply {
            this.id = childProfile.id
            this.avatarEnum = childProfile.avatarEnum
            this.ageRange = NAgeRange().apply {
                this.from = childProfile.ageRange?.from
                this.to = childProfile.ageRange?.to
            }
            this.birthDay = childProfile.birthDay
            this.birthMonth = childProfile.birthMonth
            this.birthYear = childProfile.birthYear
            this.favouriteSeries = childProfile.favouriteSeries
            this.gender = childProfile.gender.convertGermanStringToGender()
            this.allowedMediaTypes = NAllowedMediaTypes().apply {
                this.audiobooks = childProfile.allowedMediaTypes?.audiobooks
                this.games = childProfile.allowedMediaTypes?.games
                this.videos = childProfile.allowedMediaTypes?.videos
            }
            this.name = childProfile.name
            this.playDurationLimit = NPlayDurationLimit().apply {
                this.startTime = NStartTime().apply {
                    this.hour = childProfile.playDurationLimit?.startTime?.hour
                    this.minute = childProfile.playDurationLimit?.startTime?.minute
                }

                this.endTime = NEndTime().apply {
                    this.hour = childProfile.playDurationLimit?.endTime?.hour
                    this.minute = childProfile.playDurationLimit?.endTime?.minute
                }
            }
            this.playTimeLimit = NPlayTimeLimit().apply {
                this.minutes = childProfile.playTimeLimit?.minutes
            }
        }
        apiRepository.updateOrCreateChildProfile(authHeader, newChildProfile)

        if(currentChildProfile.areChildProfilesTheSame(childProfile))
            mainLogic.clearItemCache()
    }

    suspend fun deleteChildProfileFromBackend(childProfileId : String) {
        val authHeader = userLogic.getAccessToken()

        apiRepository.deleteChildProfile(authHeader, childProfileId)
    }

    /**
     * A format is marked checked when its formatId appears in favoriteIds; a null list leaves
     * every format unchecked.
     */
    fun getAllFormatsForFavoriteSeries(favoriteIds: List<String>?): ArrayList<CheckableFormat> {
        val pictureFormats = dataLogic.getAllPictureFormats()
        val formats = ArrayList<CheckableFormat>()

        pictureFormats.forEach { pictureFormat ->
            var isAlreadyInChildProfile = false
            favoriteIds?.forEach { favoriteId ->
                if(pictureFormat.format?.formatId == favoriteId)
                    isAlreadyInChildProfile = true
            }
            formats.add(CheckableFormat(pictureFormat, isAlreadyInChildProfile))
        }

        return formats
    }

    /**
     * Checked here means the format is not blacklisted: a format whose formatId matches any stored
     * entry's assetId starts unchecked. Afterwards each matching format gets that entry's id,
     * which splitBlackListToSaveAndDelete uses to recognise existing entries.
     */
    fun getFormatsForBlackList(childProfile: ChildProfile) : List<CheckableFormat> {
        val pictureFormats = dataLogic.getAllPictureFormats()
        val formats = ArrayList<CheckableFormat>()
        val whiteListFromChildProfile = getBlackList(childProfile.id)

        pictureFormats.forEach { pictureFormat ->
            formats.add(CheckableFormat(pictureFormat, whiteListFromChildProfile.all { it.assetId != pictureFormat.format?.formatId }, pictureFormat.format?.id))
        }
        setWhitelistIdsInCheckableFormats(whiteListFromChildProfile, formats)

        return formats
    }

    /**
     * Only the first format with a matching formatId receives the entry id.
     */
    private fun setWhitelistIdsInCheckableFormats(whiteList : List<BlackList>, checkableFormats : ArrayList<CheckableFormat>) {
        whiteList.forEach {white ->
            checkableFormats.find { it.pictureFormat?.format?.formatId == white.assetId }?.whiteListId = white.id
        }

    }


    /**
     * Entries to delete are removed from the local database before the backend call, and both
     * lists go to the backend in one request. The returned list holds only the entries to create;
     * this method does not insert them locally.
     */
    suspend fun createOrUpdateBlackListInBackend(blackListFormats : List<CheckableFormat>, childProfileId: String) : List<BlackList> {
        val deleteAndSaveList = splitBlackListToSaveAndDelete(blackListFormats, childProfileId)
        val authHeader = userLogic.getAccessToken()
        // delete from DB
       if(deleteAndSaveList.second.isNotEmpty()) {
           dbRepository.deleteBlackListItemsFromDB(deleteAndSaveList.second, childProfileId)
       }

        // update in backend
        val nBlackListToUpdate = NBlackListToUpdate(deleteAndSaveList.first, deleteAndSaveList.second)

        apiRepository.updateBlacklistForChild(authHeader, childProfileId, nBlackListToUpdate)

        return deleteAndSaveList.first
    }

    /**
     * An unchecked format with no stored entry becomes a new entry with a fresh UUID, and a
     * checked format whose whiteListId matches a stored entry becomes a deletion; every other
     * combination is left alone. For example, unchecking a format that was never blacklisted
     * yields one create, while re-checking a blacklisted one yields one delete carrying its
     * existing id.
     */
    private fun splitBlackListToSaveAndDelete(blackListFormats : List<CheckableFormat>, childProfileId: String) : Pair<List<BlackList>, List<BlackList>> {
        val blackListToCreate = mutableListOf<BlackList>()
        val blackListToDelete = mutableListOf<BlackList>()
        val blackLists = getBlackList(childProfileId)

        blackListFormats.forEach { checkableFormat ->
            val isFoundInBlackList = blackLists.any { it.id == checkableFormat.whiteListId }
            val blackList = BlackList().apply {
                this.id = checkableFormat.whiteListId ?: getRandomUUIDString()
                this.assetId = checkableFormat.pictureFormat?.format?.formatId
                this.childProfileId= childProfileId
                this.type = ContentTypeEnum.format
            }

            if(checkableFormat.isChecked == false && !isFoundInBlackList) {
                blackListToCreate.add(blackList)
            } else if(checkableFormat.isChecked == true && isFoundInBlackList) {
                blackListToDelete.add(blackList)
            }
        }


        return Pair(blackListToCreate, blackListToDelete)
    }

    /*
        Return blackList depending on userlogic
     */
    fun getBlackList(childProfileId: String?) : List<BlackList> {
        // Logged-out users always get an empty blacklist, even if entries are stored locally.
        if(!userLogic.isLoggedIn) return listOf()

        return getBlackListFromDbForChildProfile(childProfileId)
    }

    /**
     * Collects every backend entry id that is not null and sends them as one delete-only update.
     * The local blacklist table is not touched here.
     */
    suspend fun deleteAllBlackListFromChildProfileInBackend(childProfile: ChildProfile) {
        if(!userLogic.isLoggedIn) return
        val authHeader = userLogic.getAccessToken()
        val deleteIdList = mutableListOf<String>()
        val allBlackListsFromBackend = apiRepository.getBlacklistForChild(authHeader, childProfile.id)?.model ?: arrayListOf()
        allBlackListsFromBackend.forEach { nBlackList ->
            nBlackList.id?.let {
                deleteIdList.add(it)
            }
        }
        val nBlackListToUpdate = NBlackListToUpdate().apply {
            this.delete = deleteIdList
        }
        apiRepository.updateBlacklistForChild(authHeader, childProfile.id, nBlackListToUpdate)
    }



    // Datenbankmethoden


    @Throws(Exception::class)
    fun getAllChildProfilesFromDB() : List<ChildProfile> {
        return dbRepository.getAllChildProfilesFromDB()
    }
    @Throws(Exception::class)
    fun getChildProfileWithIdFromDB(childId : String?) : ChildProfile? {
        return dbRepository.getChildProfileWithIdFromDB(childId)
    }

    @Throws(Exception::class)
    fun insertOrUpdateChildProfileInDb(childProfile: ChildProfile) {
        dbRepository.insertOrUpdateChildProfile(childProfile)
    }

    @Throws(Exception::class)
    suspend fun deleteChildProfile(childProfile: ChildProfile) {
        if(childProfile == currentChildProfile)
            setSelectedChildProfile(null)

        dbRepository.deleteChildProfileFromDB(childProfile)
    }

    /**
     * All work runs on the main dispatcher, so listeners are always called there. Selecting the
     * same profile again, or null, only assigns it and fires onChildProfileReselected. A different
     * profile is assigned first, then the Default-dispatcher step runs, and onChildProfileUpdated
     * fires only after that step completes.
     */
    suspend fun setSelectedChildProfile(childProfile: ChildProfile?) {
        withContext(Dispatchers.Main) {
            if(currentChildProfile.areChildProfilesTheSame(childProfile) || childProfile.isNull()) {
                currentChildProfile = childProfile
                updateListener.forEach {
                    it.onChildProfileReselected()
                }
                return@withContext
            }

            currentChildProfile = childProfile

            withContext(Dispatchers.Default, ChildProfileLogicSetSelectedChildProfileClosure2x2(this@ChildProfileLogic, childProfile))

            updateListener.forEach {
                it.onChildProfileUpdated()
            }
        }
    }

    fun notifyChildProfileGotReselected() {
        // Fire-and-forget: the call returns at once, and the token fetch, background step and
        // listener callbacks happen later in the app-wide scope.
        CoroutineUtil.appScope.launch {
            val authHeader = userLogic.getAccessToken()

            withContext(Dispatchers.Default, ChildProfileLogicNotifyChildProfileGotReselectedClosure1x1(this@ChildProfileLogic, authHeader))

            updateListener.forEach {
                it.onChildProfileReselected()
            }
        }

    }

    private fun getSelectedChildId() : String {
        return dbRepository.getIdOfSelectedChildProfile()
    }

    fun deleteWhiteListFromDB(childId : String?) {
        dbRepository.deleteBlackListFromDB(childId)
    }

    fun getBlackListFromDbForChildProfile(childProfileId: String?) : List<BlackList> {
        return dbRepository.getBlackListFromDB(childProfileId)
    }
    fun insertOrUpdateBlackListInDb(whiteList : List<BlackList>) {
        dbRepository.insertOrUpdateBlackList(whiteList)
    }


    /**
     * Runs in two steps and in this order: local profiles whose id is missing from the backend
     * list are removed, then backend profiles that differ from the remaining local ones are
     * written. Nothing happens while logged out.
     */
    @Throws(Exception::class)
    suspend fun synchronizeChildProfiles(backendChildProfiles : List<ChildProfile>) {
        if(!userLogic.isLoggedIn) return
        val usersChildProfiles = getAllChildProfilesFromDB() // get all Childprofiles from database
        val updatedDBList = deleteChildProfilesFromDatabaseForSynchronisation(usersChildProfiles, backendChildProfiles)
        updateChildProfilesInDatabaseForSynchronisation(updatedDBList, backendChildProfiles)

        Logger.i("Synchronizing Childprofiles")
    }

    /**
     * Matching is by id only. Each removed profile also loses its local blacklist and favourites,
     * and deleteChildProfile clears the selection if it was the current one.
     */
    private suspend fun deleteChildProfilesFromDatabaseForSynchronisation(dbChildProfiles: List<ChildProfile>, backendChildProfiles: List<ChildProfile>) : List<ChildProfile> {
        val profilesNotToDelete : MutableList<ChildProfile> = ArrayList()

        dbChildProfiles.forEach { dbChildProfile ->
            val areTheSame = backendChildProfiles.any { it.id == dbChildProfile.id }
            if (areTheSame)
                profilesNotToDelete.add(dbChildProfile)

        }

        // subtract builds a set, so it relies on ChildProfile equality, and duplicate entries
        // collapse.
        dbChildProfiles.subtract(profilesNotToDelete).forEach {
            deleteChildProfile(it)
            deleteWhiteListFromDB(it.id)
            dbRepository.deleteFavoritesFromDatabase(dbRepository.getFavoritesForChildProfile(it.id))
        }

        return profilesNotToDelete
    }

    @Throws(Exception::class)
    private fun updateChildProfilesInDatabaseForSynchronisation(dbChilds: List<ChildProfile>, backendChilds: List<ChildProfile>) {
        val profilesNotToInsert : MutableList<ChildProfile> = arrayListOf()
        backendChilds.forEach { backendChild ->
            var areTheSame = false
            dbChilds.forEach {
                if (it == backendChild)
                    areTheSame = true
            }
            if(!areTheSame)
                profilesNotToInsert.add(backendChild)
        }


        profilesNotToInsert.forEach { insertOrUpdateChildProfileInDb(it) }

    }

    /**
     * Replaces the local blacklist of the given child with the backend copy: the local entries are
     * deleted, then the fetched entries are converted and inserted. A null or blank id does
     * nothing, and exceptions are only printed.
     */
    fun synchronizeBlackList(accessToken : String, childProfile: ChildProfile?) {
        if(childProfile?.id.isNullOrBlank()) return

        try {

            Logger.i("synchronizing Blacklist")

            val blackLists = apiRepository.getBlacklistForChild(accessToken, childProfile?.id)?.model ?: listOf()

            // delete blackList from Database for given ChildProfileID
            dbRepository.deleteBlackListFromDB(childProfile?.id)

            val dbBlackList : MutableList<BlackList> = arrayListOf()
            blackLists.forEach { blackList ->
                dbBlackList.add(BlackList(blackList.id,blackList.assetId, blackList.childProfileId, blackList.type))
            }

            insertOrUpdateBlackListInDb(dbBlackList)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * When the backend returns any favourites, the media behind their asset ids is fetched at the
     * injected width and stored first, so favourites refer to locally present media. The child's
     * local favourites are then replaced by the fetched ones. Any exception is logged at debug
     * level and skips the remaining steps.
     */
    fun synchronizeFavorites(accessToken : String, childProfile: ChildProfile?) {
        if(childProfile?.id.isNullOrBlank()) return
        try {
        // need to fetch all new media Ids for media downloading

            Logger.i("synchronizing Favorites")

            val favoritesFromBackend = apiRepository.getAllFavoritesFromChild(accessToken, childProfile?.id)?.model ?: listOf()

            val dbFavorites : MutableList<Favourite> = arrayListOf()

            favoritesFromBackend.forEach { nConnection ->
                dbFavorites.add(Favourite(nConnection.id, nConnection.assetId, nConnection.childProfileId, nConnection.type))
            }


            if(dbFavorites.isNotEmpty()) {
                val favoriteIds = mutableListOf<String>()
                dbFavorites.forEach {
                    it.assetId?.let { assetId -> favoriteIds.add(assetId) }
                }

                val media = dataLogic.getSpecificPageMedia(accessToken, favoriteIds, get<Int>(mediaWidthQualifier))
                dataLogic.insertOrUpdateMediaContentToDb(media ?: emptyList())
            }

            dbRepository.deleteFavoritesFromDatabase(dbRepository.getFavoritesForChildProfile(childProfile?.id))

            dbRepository.insertOrUpdateFavorites(dbFavorites)
        } catch (e : Exception) {
            Logger.d("Failed to synchronize favorites due to $e")
        }
    }



    /**
     * The hh pattern gives a 12-hour clock without an AM/PM marker.
     */
    private fun convertDate(dateInMilliseconds: String): String {
        return DateFormat.format("dd/MM/yyyy hh:mm:ss", dateInMilliseconds.toLong()).toString()
    }

    /**
     * Example: a last start on day 365 of one year and a current date on day 1 of the next counts
     * as a new day through the year check, while two times on the same day of the same year do
     * not.
     */
    private fun isNewDaySinceLastStart() : Boolean {
        val currentDate = Calendar.getInstance()
        val lastStartDate = Calendar.getInstance().apply {
            this.timeInMillis  = dbRepository.getUsageStartTimeInMillisec()
        }

        // Compares only the calendar day, not the time of day
        return lastStartDate.get(Calendar.YEAR) < currentDate.get(Calendar.YEAR) ||
                (lastStartDate.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR) &&
                        lastStartDate.get(Calendar.DAY_OF_YEAR) < currentDate.get(Calendar.DAY_OF_YEAR))
    }

    /**
     * On a new day the accumulated time is zeroed along with the new start; on the same day only
     * the start moves and the accumulated time carries over, so usage adds up across sessions
     * within one day.
     */
    fun startAppLimitTimer() {
        if(isNewDaySinceLastStart()) {
            resetAppLimitTimer()
            Logger.d("Timer resetted : New Day")
        } else { // its today --> save the new start
            // set the value to the new date
            val currentStartDateInMillis = Calendar.getInstance().timeInMillis
            dbRepository.saveUsageStartTime(currentStartDateInMillis)
            Logger.d("New Usage Start Time saved: ${convertDate(currentStartDateInMillis.toString())}")
        }
    }

    fun resetAppLimitTimer() {
        dbRepository.updateUsageDurationElapsedTime(0)
        dbRepository.saveUsageStartTime(Calendar.getInstance().timeInMillis)
        Logger.d("Timer resetted: ${convertDate(Calendar.getInstance().timeInMillis.toString())}")
    }

    /**
     * It does not move the saved start time, so each call adds the full span since the last saved
     * start; a second call without startAppLimitTimer in between adds that span again.
     */
    fun updateElapsedUsageTime() {
        val elapsedTimeNow = Calendar.getInstance().timeInMillis - dbRepository.getUsageStartTimeInMillisec()

        val newElapsedTime = dbRepository.getUsageDurationElapsedTime() + elapsedTimeNow

        dbRepository.updateUsageDurationElapsedTime(newElapsedTime)

        Logger.d("Elapsed Time Updated: ${convertDate(newElapsedTime.toString())}")
    }


    /**
     * returns if the game can be started depending on the time spend in the app
     */
    fun checkIsInUsageDuration() : Boolean {
        val appUsageDuration = currentChildProfile?.playTimeLimit?.minutes?.times(60)?.times(1000)
        if(currentChildProfile?.playTimeLimit?.minutes == -1 || appUsageDuration == 0 || appUsageDuration == null) return true // -1 means there is no usage duration Limit

        // get elapsed time since the startdate
        val elapsedTimeNow = Calendar.getInstance().timeInMillis - dbRepository.getUsageStartTimeInMillisec()

        val fullElapsedTime = dbRepository.getUsageDurationElapsedTime() + elapsedTimeNow

        Logger.d("Elapsed Time For Today = ${convertDate(fullElapsedTime.toString())}")

        // if limit is exceeded return false
        return appUsageDuration >= fullElapsedTime
    }

    /**
     * A -1 in any of the four fields disables the window and returns true. Otherwise the current
     * time must lie from just after the start minute to just before the end minute within one day.
     * Example: with a window of 8:30 to 18:15, 18:10 returns true, while 8:30 and 18:15 both
     * return false. Start must come before end for any time to count as allowed.
     */
    fun isAppInUsageTime() : Boolean {
        val startTime = currentChildProfile?.playDurationLimit?.startTime
        val endTime = currentChildProfile?.playDurationLimit?.endTime
        val currentTimeOfDay = Calendar.getInstance()
        val currentHour = currentTimeOfDay.get(Calendar.HOUR_OF_DAY)
        val currentMinute = currentTimeOfDay.get(Calendar.MINUTE)
        val startHour = startTime?.hour
        val startMinute = startTime?.minute
        val endHour = endTime?.hour
        val endMinute = endTime?.minute

        if(startHour != -1 && startMinute != -1 && endHour != -1 && endMinute != -1) {
            if (endHour == null) return true
            // strictly between start and end hour
            if (currentHour < endHour && currentHour > startHour!!) return true
            if (currentHour <= endHour && currentHour >= startHour!!) {
                if (currentHour == endHour) {
                    when {
                        currentMinute < endMinute!! -> return true
                        currentMinute >= endMinute -> return false
                    }
                }
                if (currentHour == startHour) {
                    when {
                        currentMinute > startMinute!! -> return true
                        currentMinute <= startMinute -> return false
                    }
                }
                return true
            }
            return false
        }
        return true
    }

    /**
     * With no current profile or no allowed types, every hub state is returned; the return inside
     * forEach leaves the whole function. DEFAULT is always allowed, and since the when has no
     * else, it must cover every enum value.
     */
    fun getAllowedHubStates() :  List<HubStateEnum> {
        val allHubStates = HubStateEnum.values()
        val allowedHubStates : MutableList<HubStateEnum> = arrayListOf()

            allHubStates.forEach { hubState ->
                val allowedMediaTypes = getAllAllowedMediaTypes() ?: return HubStateEnum.values().toList()

                val enabled = when(hubState) {
                    HubStateEnum.VIDEO -> allowedMediaTypes.videos == true
                    HubStateEnum.GAME -> allowedMediaTypes.games == true
                    HubStateEnum.AUDIO -> allowedMediaTypes.audiobooks == true
                    HubStateEnum.DEFAULT -> true
                }

                if(enabled) allowedHubStates.add(hubState)
            }

        return allowedHubStates
    }

    /**
     * Unlike setSelectedChildProfile, this assigns the profile without running the background step
     * or notifying listeners.
     */
    fun updateCurrentChildProfile(childProfile : ChildProfile) {
        currentChildProfile = childProfile
    }


    /**
     * Maps the five slider stops 0, 25, 50, 75 and 100 to ages 2 through 6; any other percentage
     * gives 0.
     */
    fun generateContentAgeLabelNumbers(sliderPercentage : Int): Int {
        return when(sliderPercentage) {
            0 -> 2
            25 -> 3
            50 -> 4
            75 -> 5
            100 -> 6
            else -> 0
        }
    }

    /**
     * Inverse of generateContentAgeLabelNumbers, except that ages outside 2 to 6 also map to 0,
     * the same position as age 2.
     */
    fun generateSliderPercentageWithAgeNumbers(age : Int): Int {
        return when(age) {
           2 -> 0
           3 -> 25
           4 -> 50
           5 -> 75
           6 -> 100
           else -> 0
        }
    }

    fun isSelectedProfilePicture(selectedProfilePicture: ProfilePictureEnum, profilePictureEnum : ProfilePictureEnum) : Boolean {
        return selectedProfilePicture == profilePictureEnum
    }

}
