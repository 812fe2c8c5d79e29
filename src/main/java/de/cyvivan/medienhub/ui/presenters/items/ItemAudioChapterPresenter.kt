/*
 * A recycler row for one audio chapter that holds its number, title and start time, and hands
 * itself to the listener when tapped.
 */
package de.cyvivan.medienhub.ui.presenters.items

import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.presenter.MVPEvents
import de.renvivex.mvplib.presenter.MVPRecyclerItem
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.videos.R

class ItemAudioChapterPresenter(chapter: Int?, val timeStampInMillisec: Long?,
                                val title: String?,
                                private val events: IAudioChapterItemEvents) : MVPRecyclerItem() {

    interface IAudioChapterItemEvents : MVPEvents {
        fun onChapterClicked(item: ItemAudioChapterPresenter)
    }

    override fun getLayoutId() = R.layout.item_audio_chapter
    override fun getItemId() = 18

    /**
     * The chapter number is stored as text, converted once at construction.
     */
    val chapterNumber = ObservableString(chapter.toString())
    val isEnabled = ObservableBoolean(false)

    fun onClick() {
        // Passing the whole item lets the listener read its timestamp and title.
        this.events.onChapterClicked(this)
    }
}
