/*
 * Keeps in-memory lists of formats loaded from the network and the local database, and builds
 * PictureFormat objects that pair each format with its image URIs. Construction runs synchronize,
 * which blocks the calling thread while it fetches an access token, loads network formats,
 * replaces the stored database rows with them and reloads the database list, then starts image
 * work in background coroutines. Picture formats are built lazily from the network list, or from
 * the database list when the network list is empty. Every image URI comes from imageLogic, keyed
 * by the format id plus a fixed suffix.
 */
package de.cyvivan.medienhub.utils

import android.content.Context
import android.net.Uri

import com.orhanobut.logger.Logger

import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.logic.ImageLogic
import de.cyvivan.medienhub.logic.NetworkLogic
import de.cyvivan.medienhub.logic.UserLogic
import de.cyvivan.medienhub.persistence.IDbRepository
import de.cyvivan.medienhub.ui.model.formats.Format
import de.cyvivan.medienhub.ui.model.formats.PictureFormat
import de.cyvivan.videos.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The context is read once for the isTablet flag and not kept as a field.
 */
class FormatStore(
    context: Context,
    private val networkLogic: NetworkLogic,
    private val userLogic: UserLogic,
    private val dbRepository: IDbRepository,
    internal val imageLogic: ImageLogic,
) {

    private val allNetworkFormats: MutableList<Format> = mutableListOf()
    /**
     * Guarded by synchronized because downloadImages copies it from an IO coroutine while
     * synchronize may be replacing it.
     */
    private val allDatabaseFormats: MutableList<Format> = mutableListOf()
    private val allPictureFormats: MutableList<PictureFormat> = mutableListOf()
    private val formatsToAddOrUpdate: MutableList<Format> = mutableListOf()
    private val formatsToDeleteFromDb: MutableList<Format> = mutableListOf()
    /**
     * When true, the default coin URI is the tablet coin URI.
     */
    internal val isTablet: Boolean = context.resources.getBoolean(R.bool.isTablet)



    /**
     * Constructing the store therefore blocks on the token, network and database calls.
     */
    init {
        synchronize()
    }

    fun synchronize() {
        try {
            val accessToken = runBlocking {
                userLogic.getAccessToken()
            }

            runBlocking {
                // Appends without clearing, so only resetAllFormats empties this list before a new
                // fetch.
                allNetworkFormats.addAll(networkLogic.getAllFormats(accessToken))
                val databaseFormats = dbRepository.getFormatsFromDB()
                // Appended first so that synchronizeFormatsWithDatabase can delete exactly these
                // rows.
                synchronized(allDatabaseFormats) { allDatabaseFormats.addAll(databaseFormats) }
                synchronizeFormatsWithDatabase()
                formatsToAddOrUpdate.forEach {
                    Logger.d("formats to update = $it")
                }
                Logger.d("size of formats to update = ${formatsToAddOrUpdate.size}")
            }

            // synchronize returns before any image download or deletion has finished.
            CoroutineScope(Dispatchers.IO).launch {
                downloadImages()
                Logger.d("formats to delete: $formatsToDeleteFromDb")
                deleteImages(formatsToDeleteFromDb)
                formatsToAddOrUpdate.clear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun synchronizeFormatsWithDatabase() {
        // An empty network result leaves the database rows and the in-memory database list
        // untouched.
        if (allNetworkFormats.isEmpty()) {
            return
        }
        dbRepository.deleteFormatsFromDb(allDatabaseFormats)
        dbRepository.insertFormatsIntoDB(allNetworkFormats)
        val databaseFormats = dbRepository.getFormatsFromDB()
        // Replaces the list with the freshly inserted rows as read back from the database.
        synchronized(allDatabaseFormats) {
            allDatabaseFormats.clear()
            allDatabaseFormats.addAll(databaseFormats)
        }
    }

    fun getPictureFormatWithId(assetId: String?): PictureFormat? {
        return getAllPictureFormats().firstOrNull {
            // A null assetId also matches entries whose format or formatId is null, since both
            // sides are then null.
            it.format?.formatId == assetId
        }
    }

    fun getPictureFormatWithGuid(id: String?): PictureFormat? {
        return getAllPictureFormats().firstOrNull {
            it.format?.id == id
        }
    }

    fun resetAllFormats() {
        // The database list is not cleared, and synchronize replaces it only when the network
        // returns formats.
        allNetworkFormats.clear()
        allPictureFormats.clear()
        synchronize()
    }

    fun getAllFormats(): List<Format> {
        // Falls back to the database rows; the call below builds picture formats as a side effect,
        // and the live list is returned.
        if (allNetworkFormats.isEmpty()) {
            allNetworkFormats.addAll(dbRepository.getFormatsFromDB())
        }
        getAllPictureFormats()
        return allNetworkFormats
    }

    fun getAllPictureFormats(): List<PictureFormat> {
        // Example: five picture formats against three network formats triggers a rebuild to three;
        // three against five keeps the existing three.
        if (allPictureFormats.size > allNetworkFormats.size) {
            allPictureFormats.clear()
            fillPictureFormats()
        }
        if (allPictureFormats.isNotEmpty()) {
            return allPictureFormats
        } else {
            allPictureFormats.clear()
            fillPictureFormats()
            return allPictureFormats
        }
    }

    fun getAllPictureFormatsSorted(): List<PictureFormat> {
        return getAllPictureFormats().sortedWith(PictureFormat.comparator)
    }

    private fun fillPictureFormats() {
        // Falls back to the database formats when nothing was loaded from the network
        val formatsForPictureFormat: List<Format> = if (allNetworkFormats.isEmpty()) {
            allDatabaseFormats
        } else {
            allNetworkFormats
        }
        // One PictureFormat per format, in list order.
        formatsForPictureFormat.forEach { format ->
            allPictureFormats.add(
                PictureFormat(
                    format,
                    getDefaultCoinUri(format),
                    getCoinListUriForFormat(format),
                    getTabletCoinUri(format),
                    getBackgroundUri(format),
                    getBackgroundCharacterUri(format),
                )
            )
        }
    }


    private fun downloadImages() {
        // Copied under the lock so later changes to the list don't affect this iteration.
        val formats = synchronized(allDatabaseFormats) { allDatabaseFormats.toList() }
        CoroutineUtil.appScope.launch {
            // For each format, four download jobs run in parallel and are all joined before the
            // next format starts.
            formats.forEach { format ->
                listOf(
                    CoroutineUtil.appScope.launch(block = FormatStoreDownloadImagesClosure1x1(this@FormatStore, format)),
                    CoroutineUtil.appScope.launch(block = FormatStoreDownloadImagesClosure1x2(this@FormatStore, format)),
                    CoroutineUtil.appScope.launch(block = FormatStoreDownloadImagesClosure1x3(this@FormatStore, format)),
                    CoroutineUtil.appScope.launch(block = FormatStoreDownloadImagesClosure1x4(this@FormatStore, format))
                ).forEach { job ->
                    job.join()
                }
            }
        }
    }

    private fun deleteImages(formatsToDeleteFromDb: List<Format>) {
        // Runs in the application scope, so this method returns immediately.
        CoroutineUtil.appScope.launch(block = FormatStoreDeleteImagesClosure(formatsToDeleteFromDb, this@FormatStore))
    }


    private fun getCoinListUriForFormat(format: Format): Uri {
        // Example: id "42" gives the key "42coinList".
        return imageLogic.getUriForFormat(format.id + "coinList")
    }


    private fun getDefaultCoinUri(format: Format): Uri {
        if (isTablet) {
            return getTabletCoinUri(format)
        }
        return imageLogic.getUriForFormat(format.id + "default")
    }

    private fun getTabletCoinUri(format: Format): Uri {
        return imageLogic.getUriForFormat(format.id + "tablet")
    }

    private fun getBackgroundCharacterUri(format: Format): Uri {
        return imageLogic.getUriForFormat(format.id + "backgroundCharacter")
    }

    private fun getBackgroundUri(format: Format): Uri {
        return imageLogic.getUriForFormat(format.id + "backgroundImage")
    }
}
