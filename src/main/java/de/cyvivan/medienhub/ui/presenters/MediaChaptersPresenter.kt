/*
 * Keeps the chapter list and the chapter navigation state for an audio player and exposes them as
 * observable fields for data binding. setChapters fills the list. checkForNewChapter compares the
 * play-head position from MediaChaptersActions with each chapter's start time to highlight the
 * current chapter. Skip, previous and item clicks seek through the same actions interface.
 */
package de.cyvivan.medienhub.ui.presenters

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import de.renvivex.mvplib.util.ObservableString
import de.cyvivan.common.utils.CoroutineUtil
import de.cyvivan.medienhub.ui.model.media.brightcove.TimeCode
import de.cyvivan.medienhub.ui.presenters.items.ItemAudioChapterPresenter
import de.cyvivan.medienhub.ui.presenters.items.ItemAudioChapterPresenter.IAudioChapterItemEvents
import de.cyvivan.medienhub.utils.extensions.convertHHMMSSssToMillisec
import kotlinx.coroutines.launch

class MediaChaptersPresenter(private val actions: MediaChaptersActions) : BaseObservable(), IAudioChapterItemEvents {
    val isDrawerCollapsed = ObservableBoolean(true)
    val chapterHint = ObservableString("")
    val chapters = ObservableArrayList<ItemAudioChapterPresenter>()
    val chapterTitle = ObservableString("")
    val hasNext = ObservableBoolean(false)
    val hasPrevious = ObservableBoolean(false)

    /**
     * Only setChapters sets hasPrevious, and it sets it true whenever the list is non-empty, so
     * this mostly reflects whether chapters were loaded.
     */
    val audioHasChapters get() = hasPrevious.get() || hasNext.get()

    /**
     * setze die Liste an verfügbaren Kapiteln
     */
    fun setChapters(timeCodes: List<TimeCode>) {
        // Appends to the existing list. Chapter numbers are 1-based, and a null time code value
        // gives a chapter with a null timestamp.
        timeCodes.forEachIndexed{ index, timeCode ->
            chapters.add(
                ItemAudioChapterPresenter(
                    index + 1,
                    timeCode.value?.convertHHMMSSssToMillisec(),
                    timeCode.name,
                    this
                )
            )
        }

        hasPrevious.set(chapters.isNotEmpty())
    }

    /**
     * Menu collapse click
     */
    fun toggleCollapseExpandChapters() {
        val isDrawerCollapsed = isDrawerCollapsed.get()

        // The actions receive the state before it is flipped.
        actions.toggleCollapseExpandChapters(isDrawerCollapsed)

        // Drawer and Drawer-Button auf/zu-Glyph setzen
        this.isDrawerCollapsed.set(!isDrawerCollapsed)
    }

    /**
     * Es muss geschaut werden, ob es Kapitel gibt und ob sich das Aktuelle geändert hat
     */
    fun checkForNewChapter() {
        if (chapters.isEmpty()) {
            actions.noChaptersAvailable()
            return
        }

        // Runs asynchronously in the app-wide scope, so the title and hint update after this
        // method returns.
        CoroutineUtil.appScope.launch {
            val currentChapter = getCurrentChapter()

            chapterTitle.set(currentChapter?.title)
            chapterHint.set("${currentChapter?.chapterNumber?.get()} | ${chapters.size}")

            // The hasNext checks make each callback fire only on a transition. Reaching the last
            // chapter fires onLastChapterReached once, and moving back off it fires
            // onLastChapterRolledBack once.
            if (currentChapter == chapters.last()) {
                if (hasNext.get()) {
                    actions.onLastChapterReached()
                    hasNext.set(false)
                }
            } else if (!hasNext.get()) {
                actions.onLastChapterRolledBack()
                hasNext.set(true)
            }
        }
    }
    /**
     * Kapitel bestimmen
     */
    private fun getCurrentChapter(): ItemAudioChapterPresenter? {
        var lastMatchingChapter: ItemAudioChapterPresenter? = null

        chapters.forEach { chapter ->
            if (actions.playHeadTime > (chapter.timeStampInMillisec?.minus(10) ?: 0L)) {
                lastMatchingChapter = chapter
            }

            chapter.isEnabled.set(chapter == lastMatchingChapter)
        }

        // Enable some chapter due to new matching
        chapters.forEach { chapter ->
            chapter.isEnabled.set(chapter == lastMatchingChapter)
        }

        return lastMatchingChapter
    }


    override fun onChapterClicked(item: ItemAudioChapterPresenter) {
        // Clicks on chapters without a timestamp are ignored. The Long timestamp is narrowed to
        // Int for seeking.
        item.timeStampInMillisec?.let {
            actions.seekToChapterTime(it.toInt())

            chapters.forEach { chapter ->
                chapter.isEnabled.set(chapter == item)
            }
        }
    }

    fun skipChapter() {
        chapters.forEach { chapter ->
            if (actions.playHeadTime < (chapter.timeStampInMillisec?.minus(10) ?: 0L)) {
                onChapterClicked(chapter)

                return
            }
        }
    }


    fun previousChapter() {
        // Defaults to the first chapter. Example: with chapters at 0 and 60000, a play head at
        // 62000 picks index 0, while 70000 picks index 1 and restarts the current chapter.
        var chosenIndex = 0

        chapters.forEachIndexed { index, chapter ->
            if (actions.playHeadTime > (chapter.timeStampInMillisec?.plus(5000) ?: 0L)) {
                chosenIndex = index
            }
        }

        chapters.getOrNull(chosenIndex)?.let { chapter -> onChapterClicked(chapter) }
    }


    /**
     * Schnittstelle um mit Activity/Fragment zu kommunizieren
     */
    interface MediaChaptersActions {
        /**
         * Milliseconds, compared directly with the chapter timestamps.
         */
        val playHeadTime: Int
        fun toggleCollapseExpandChapters(isCollapsed: Boolean)
        fun seekToChapterTime(chapterTime: Int)
        fun onLastChapterReached()
        fun onLastChapterRolledBack()
        fun noChaptersAvailable()
    }
}
