package de.cyvivan.medienhub.downloads

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import de.cyvivan.medienhub.AppHost
import de.cyvivan.medienhub.JobSteps
import de.cyvivan.medienhub.services.DownloadService
import de.cyvivan.videos.R
import de.renvivex.rtl.medienhub.android.databinding.ItemDownloadFormatBinding
import de.cyvivan.medienhub.ui.model.downloads.DownloadedMedia
import de.cyvivan.medienhub.ui.fragments.ParentAreaFragment
import de.cyvivan.medienhub.ui.fragments.download.DownloadContainerFragment
import de.cyvivan.medienhub.ui.fragments.download.DownloadDetailSubFragment
import de.cyvivan.medienhub.ui.fragments.download.DownloadsFragment
import de.cyvivan.medienhub.ui.presenters.items.downloads.ItemDownloadableMediaPresenter
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The parent's steps in the downloads of the parent area, shared by the download job tests. */
object DownloadSteps {

    /** From the wall: the downloads, the first format, its first video downloaded over wifi; the video's list item. */
    fun downloadAVideo(activity: FragmentActivity): ItemDownloadableMediaPresenter =
        startVideoDownload(activity).also { item -> AppHost.settle(20_000) { item.deleteButtonVisible.get() } }

    /** From the wall: the downloads, the first format, the parent's tap on its first video's download over wifi. */
    fun startVideoDownload(activity: FragmentActivity): ItemDownloadableMediaPresenter {
        openDownloads(activity)
        // Tab 1 holds the format list. Its first row is the first shown, because associateBy keeps
        // the order of the children.
        tab(activity, 1)
        formatRows(activity).values.first().performClick()
        AppHost.settle(10_000) { items(activity).isNotEmpty() }
        // Only a video item is taken; a format's list may also hold audio or games.
        val item = items(activity).first { it.media.mediaType == "video" }
        // Permission, wifi and the service's binding are all set up before the tap that starts the
        // download.
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppHost.useWifi()
        systemBindsDownloadService()
        item.onDownloadClicked()
        return item
    }

    /** The rows of the download screen's format list, by the name each shows. */
    fun formatRows(activity: FragmentActivity): Map<String, View> {
        val list = JobSteps.awaitFragment(activity, DownloadsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rv_formats)!!
        // Only rows bound as format items count. Each is keyed by its first TextView's text, so
        // two rows with the same name would become one entry.
        fun rows() = list.children.filter { DataBindingUtil.getBinding<ViewDataBinding>(it) is ItemDownloadFormatBinding }
            .associateBy { AppHost.findView(it, TextView::class.java)!!.text.toString() }
        // Waits until every adapter item has a child and no row shows an empty name yet, so the
        // map holds every format under its real name.
        AppHost.settle(10_000) { list.childCount > 1 && list.childCount == list.adapter?.itemCount && "" !in rows() }
        return rows()
    }

    /**
     * Gathers items from every detail sub-fragment still present, so an id may appear more than
     * once; callers pick first or last to match.
     */
    fun items(activity: FragmentActivity): List<ItemDownloadableMediaPresenter> =
        JobSteps.fragments(activity, DownloadDetailSubFragment::class.java)
            .flatMap { it.mPresenter?.downloadableListItems.orEmpty() }.filterIsInstance<ItemDownloadableMediaPresenter>()

    fun tab(activity: FragmentActivity, index: Int) {
        AppHost.settle(5_000) { AppHost.findView(activity.window.decorView, ViewPager::class.java) != null }
        AppHost.findView(activity.window.decorView, ViewPager::class.java)!!.currentItem = index
        AppHost.settle(2_000)
    }

    /** The parent's way into the downloads: the parent area button, the PIN, the my-downloads button. */
    fun openDownloads(activity: FragmentActivity) {
        AppHost.wall(activity)!!.mPresenter.onParentAreaClicked()
        JobSteps.solvePin(activity)
        val parentArea = JobSteps.awaitFragment(activity, ParentAreaFragment::class.java).mPresenter
        // The button's presenter is filled in after the parent area loads, so it is awaited before
        // the click.
        AppHost.settle(5_000) { parentArea.myDownloadsButtonPresenter.get() != null }
        parentArea.myDownloadsButtonPresenter.get()!!.onClick()
        JobSteps.awaitFragment(activity, DownloadContainerFragment::class.java)
    }

    /** The system creates the download service when the app binds it, and hands over its binder. */
    private fun systemBindsDownloadService() {
        // Robolectric doesn't create a service when the app binds it. The service is built here
        // and its binder registered for this intent, so the app's bind connects.
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, DownloadService::class.java)
        // create() runs onCreate before onBind hands out the binder.
        val service = Robolectric.buildService(DownloadService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, DownloadService::class.java), service.onBind(intent))
    }

    /** A game the device keeps as downloaded, with its page in the app's files, to be deleted at [deleteAt]. */
    fun downloadedGame(id: String, deleteAt: Long): DownloadedMedia {
        // The game's folder is filesDir/games/<id> with one page in it, so a deletion shows as the
        // folder no longer existing.
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "games/$id").apply { mkdirs() }
        File(dir, "index.html").writeText("<html></html>")
        return DownloadedMedia(id = id, mediaType = "game", contentId = id, path = dir.path, dtrDeleteAt = deleteAt)
    }
}
